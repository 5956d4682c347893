/*
 * Holds the path of a generated report, and its setters return this for chaining.
 */
package cn.dalbelia.sem.sogou.sdk.dto.report;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@ToString
@Accessors(chain = true)
@EqualsAndHashCode
public class ReportPath {

    private String reportPath;


}
