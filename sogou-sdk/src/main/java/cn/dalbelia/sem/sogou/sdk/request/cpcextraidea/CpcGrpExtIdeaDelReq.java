/*
 * Request listing the extra-idea ids to delete; its Lombok setters return this, so calls can be
 * chained.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcextraidea;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpExtIdeaDelReq {
	private List<Long> exIdeaIds;
}
