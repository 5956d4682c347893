/*
 * A report row type that adds no columns beyond those inherited from Report.
 */
package cn.dalbelia.sem.sogou.sdk.dto.report;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GrpReport extends Report {
}
