/*
 * Lookup request by extra-idea ids plus an Integer temp; its Lombok setters return this for
 * chaining.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcextraidea;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpExtIdeaGetByIdReq {
	private List<Long> exIdeaIds;
	private Integer temp;
}
