/*
 * Maps each group id to a bare list of keyword ids instead of full keyword records.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpckeyword;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcKeywordByCpcGrpIdResp {

    /**
     * Inside this file, the name refers to the nested class below, not the same-package CpcGrpCpc.
     */
    private List<CpcGrpCpc> cpcGrpIdeaIds;

    @Data
    @Accessors(chain = true)
    public static class CpcGrpCpc {

        private Long       cpcGrpId;
        private List<Long> cpcIds;
    }
}
