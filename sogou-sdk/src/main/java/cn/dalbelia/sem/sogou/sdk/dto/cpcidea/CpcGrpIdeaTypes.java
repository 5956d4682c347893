/*
 * Wraps a bare list of CpcGrpIdeaType records without any cpcGrpId grouping.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcidea;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpIdeaTypes {

    private List<CpcGrpIdeaType> cpcIdeaTypes;

}
