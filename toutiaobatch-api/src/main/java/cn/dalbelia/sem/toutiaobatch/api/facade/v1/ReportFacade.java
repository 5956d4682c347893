/*
 * Declares a Feign client that pulls per-activity report rows for a single day from the
 * is-sem-toutiaobatch service, with one call for general reports and one for launch reports.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1;

import cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto.ActivityReportDTO;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-toutiaobatch", path = ReportFacade.PATH,
        url = "${service.direct-url.is-sem-toutiaobatch:}", contextId = "toutiaobatchReportFacade",
        primary = false)
public interface ReportFacade {

    /**
     * Kept only as a constant, because the client itself is bound to PATH.
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/toutiaobatch/reports";

    String PATH = "/rpc/v1/toutiaobatch/reports";

    /**
     * The date is written into the path as eight digits with no separators: year, then month, then
     * day.
     */
    @ResponseBody
    @RequestMapping("/{date}")
    List<ActivityReportDTO> getReport(@DateTimeFormat(pattern = "yyyyMMdd") @PathVariable("date") LocalDate date);

    @ResponseBody
    @RequestMapping("/getLaunchReport/{date}")
    List<ActivityReportDTO> getLaunchReport(@DateTimeFormat(pattern = "yyyyMMdd") @PathVariable("date") LocalDate date);
}
