/*
 * Lombok data holder that groups CpcGrpType records under a plan id, one CpcPlanGrp per plan.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcgrp;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpByPlanIdResp {
    private List<CpcPlanGrp> cpcPlanGrps;

    @Data
    @Accessors(chain = true)
    public static class CpcPlanGrp {
        /**
         * Chained setters return this, so an entry can be built in one expression.
         */
        private Long cpcPlanId;
        private List<CpcGrpType> cpcGrpTypes;
    }
}
