/*
 * An operator code and three nullable boxed ids; Lombok @Data supplies the accessors.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

import lombok.Data;

@Data
public class ChangedCpcIdeaIdType {
    private Integer operator;
    private Long cpcPlanId;
    private Long cpcGrpId;
    private Long cpcIdeaId;
}
