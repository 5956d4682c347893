/*
 * Request carrying the CpcGrpExIdeaType entries to update, built with chained Lombok setters that
 * return this.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcextraidea;

import cn.dalbelia.sem.sogou.sdk.dto.cpcextraidea.CpcGrpExIdeaType;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpExtIdeaUpdateReq {
	private List<CpcGrpExIdeaType> extraIdeas;
}
