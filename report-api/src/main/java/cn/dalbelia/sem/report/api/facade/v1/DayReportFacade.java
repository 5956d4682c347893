/*
 * Feign client for the daily activity-channel cost reports kept by the is-sem-report service.
 * Callers can insert a batch of report DTOs, fetch today's report for one activity, or fetch one
 * report by activity, channel and day.
 */
package cn.dalbelia.sem.report.api.facade.v1;

import cn.dalbelia.sem.report.api.facade.v1.dto.ActivityChannelCostDayReportDTO;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * An empty default url means the client finds the service by name unless
 * service.direct-url.is-sem-report is set. primary = false keeps this proxy from being the
 * preferred bean of its type.
 */
@FeignClient(name = "is-sem-report", path = DayReportFacade.PATH, url = "${service.direct-url.is-sem-report:}", contextId = "dayReport", primary = false)
public interface DayReportFacade {

    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/report";
    String PATH = "/rpc/v1/report";

    @ResponseBody
    @RequestMapping(value = "")
    Boolean insertReport(@RequestBody List<ActivityChannelCostDayReportDTO> reports);

    @ResponseBody
    @RequestMapping(value = "/findToday")
    ActivityChannelCostDayReportDTO findToday(@RequestParam Long activityId);

    /**
     * The day must be sent as yyyy-MM-dd, with the month and day zero-padded to two digits.
     */
    @ResponseBody
    @RequestMapping(value = "/findChannelCostDayReportByActivityId")
    ActivityChannelCostDayReportDTO findActivityChannelCostDayReportByActivityId(@RequestParam Long activityId, @RequestParam String channel, @RequestParam @DateTimeFormat(pattern = "yyyy-MM-dd") LocalDate day);

}
