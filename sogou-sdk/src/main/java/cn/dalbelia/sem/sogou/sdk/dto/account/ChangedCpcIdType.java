/*
 * Operator code plus three boxed Long ids; Lombok @Data generates the accessors.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

import lombok.Data;

@Data
public class ChangedCpcIdType{
    private Integer operator;
    private Long cpcPlanId;
    private Long cpcGrpId;
    private Long cpcIdeaId;
}
