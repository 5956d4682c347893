/*
 * Feign client that retrieves activity report rows from the is-sem-activity service, either
 * overall or per day, taking the same ActivityReportRequest for both.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityReportDTO;
import cn.dalbelia.sem.activity.api.facade.v1.request.ActivityReportRequest;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(
        primary = false,
        name = "is-sem-activity",
        contextId = "act-report",
        path = "/rpc/v1/report",
        url = "${service.direct-url.is-sem-activity:}")
public interface ReportFacade {
    String PATH = "/rpc/v1/report";

    /**
     * The request object is serialized into the message body rather than into query parameters, so
     * every filter field travels in the body.
     */
    @GetMapping("/listActivityReport")
    List<ActivityReportDTO> listActivityReport(@RequestBody ActivityReportRequest activityReportRequest);

    @GetMapping("/listActivityDayReport")
    List<ActivityReportDTO> listActivityDayReport(@RequestBody ActivityReportRequest activityReportRequest);
}
