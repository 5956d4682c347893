/*
 * Lists entries that each pair one cpcGrpId with its full CpcGrpIdeaType records; Lombok generates
 * accessors whose setters return this for chaining.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcidea;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpIdeaByCpcGrpIdResp {

    private List<CpcGrpIdea> cpcGrpIdeas;

    @Data
    @Accessors(chain = true)
    public static class CpcGrpIdea {
        private Long cpcGrpId;
        private List<CpcGrpIdeaType> cpcIdeaTypes;
    }

}
