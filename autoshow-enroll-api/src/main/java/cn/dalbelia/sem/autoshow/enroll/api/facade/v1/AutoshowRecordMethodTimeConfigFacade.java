/*
 * Declares an OpenFeign client for the is-sem-autoshow-enroll service under PATH. It reads the
 * list of RecordMethodTimeConfig entries and the finish time for one class and method pair. The
 * url property defaults to empty, so the service name is resolved through discovery unless a
 * direct URL is configured. No fallback is set, so call failures reach the caller.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.RecordMethodTimeConfig;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "is-sem-autoshow-enroll",
        path = AutoshowRecordMethodTimeConfigFacade.PATH,
        url = "${service.direct-url.is-sem-autoshow-enroll:}",
        contextId = "autoshowRecordMethodTimeConfig",
        primary = false)
public interface AutoshowRecordMethodTimeConfigFacade {

    String PATH = "/rpc/v1/autoshowRecordMethodTimeConfig";

    @RequestMapping(value = "/getAutoshowRecordMethodTimeConfig")
    List<RecordMethodTimeConfig> getAutoshowRecordMethodTimeConfig();

    /**
     * No HTTP method is given, so Spring's Feign contract sends a GET, with both names as query
     * parameters.
     */
    @RequestMapping(value = "/getMethodFinishTime")
    LocalDateTime getMethodFinishTime(@RequestParam("clazzName") String clazzName,
                                      @RequestParam("methodName") String methodName);
}
