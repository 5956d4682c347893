/*
 * Lombok data holder for one target package; @Data generates accessors, equals, hashCode and
 * toString from every field, so any field added here joins equality and output.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import java.util.List;
import lombok.Data;

@Data
public class TargetPackageType {
    private Long targetPackageId;
    private String targetPackageName;
    private Integer ocpcBidType;
    private Double ocpcBid;
    private Double ecpcMaxBidRatio;
    private Double ecpcMinBidRatio;
    private List<TargetPackageBindInfo> scope;
    private TargetPackageDataflowInfo[] dataFlowData;
    private Integer ocpcStage;
    private Integer adoptNoThreshold;
    private Integer astat;
    String wiseAuditTime;
    private Integer[] assistTransTypes;
    private Integer packageStatus;
    private Double ocpcDeepCpa;
    private Integer deepTypeStat;
}
