/*
 * Lookup request by group ids plus an Integer temp, built with chained Lombok setters that return
 * the request.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcextraidea;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpExtIdeaGetByGrpIdReq {
	private List<Long> groupIds;
	private Integer temp;
}
