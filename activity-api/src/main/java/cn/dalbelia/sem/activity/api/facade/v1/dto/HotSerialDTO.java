/*
 * Adds a popularity index and the series' manufacturer to SerialDTO; equality ignores inherited
 * fields, while toString includes them.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class HotSerialDTO extends SerialDTO {
	protected Double hotIndex;

	protected Long manufacturerId;
	protected String manufacturerName;
	
}
