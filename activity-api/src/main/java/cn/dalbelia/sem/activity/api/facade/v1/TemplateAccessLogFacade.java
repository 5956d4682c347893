/*
 * Feign client for template access-log data on the is-sem-activity service: the average load time
 * over a time window, and a plain string endpoint named test.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import java.time.LocalDateTime;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(
        primary = false,
        name = "is-sem-activity",
        contextId = "templateAccessLog",
        path = "/rpc/v1/templateAccessLog",
        url = "${service.direct-url.is-sem-activity:}")
public interface TemplateAccessLogFacade {
    String PATH = "/rpc/v1/templateAccessLog";

    @ResponseBody
    @RequestMapping("/getAvgLoadTimee")
    Double getAvgLoadTime(@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") @RequestParam("startTime") LocalDateTime startTime,
                          @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") @RequestParam("endTime") LocalDateTime endTime);

    @ResponseBody
    @RequestMapping("/test")
    String test();
}
