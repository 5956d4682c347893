package cn.dalbelia.sem.sogou.sdk.dto.account;

/**
 * Same shape as ChangedCpcIdType, with the same four fields.
 */
public class ChangedCpcIdeaIdType {
    private Integer operator;
    private Long cpcPlanId;
    private Long cpcGrpId;
    private Long cpcIdeaId;
}
