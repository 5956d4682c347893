/*
 * Same shape as the full-record response, but each cpcGrpId entry carries only Long idea ids;
 * Lombok setters chain.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcidea;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpIdeaIdByCpcGrpIdResp {

    private List<CpcGrpIdea> cpcGrpIdeaIds;

    @Data
    @Accessors(chain = true)
    public static class CpcGrpIdea {
        private Long cpcGrpId;
        private List<Long> cpcIdeaIds;
    }

}
