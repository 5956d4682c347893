package cn.dalbelia.sem.sogou.sdk.request.report;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Asks for the state or the path of a report by its id.
 */
@Data
@Accessors(chain = true)
public class ReportIdGetReq {

    /**
     * Chained setters let a request be built in one expression, e.g. new
     * ReportIdGetReq().setReportId(id).
     */
    private String reportId;
}
