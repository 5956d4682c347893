/*
 * Lombok @Data class holding the same names as TargetPackageType, but every value as a String,
 * even those typed there as numbers, lists or arrays.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

@Data
public class TargetPackageTypeField {
    private String targetPackageId;
    private String targetPackageName;
    private String ocpcBid;
    private String ocpcBidType;
    private String ecpcMaxBidRatio;
    private String ecpcMinBidRatio;
    private String scope;
    private String dataFlowData;

    /**
     * Has no counterpart in TargetPackageType.
     */
    private String equipmentType;
    private String ocpcStage;
    private String assistTransTypes;
    private String ocpcDeepCpa;
    private String astat;
    private String wiseAuditTime;
    private String packageStatus;
    private String deepTypeStat;
}
