package cn.dalbelia.sem.sogou.sdk.dto.account;

/**
 * Ids of a changed plan, group and idea together with the change operator.
 */
public class ChangedCpcIdType{
    private Integer operator;
    private Long cpcPlanId;
    private Long cpcGrpId;
    private Long cpcIdeaId;
}
