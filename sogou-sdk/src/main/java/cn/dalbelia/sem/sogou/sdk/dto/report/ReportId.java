/*
 * Holds a report id; its chained setters return this instance.
 */
package cn.dalbelia.sem.sogou.sdk.dto.report;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ReportId {

    private String reportId;
}
