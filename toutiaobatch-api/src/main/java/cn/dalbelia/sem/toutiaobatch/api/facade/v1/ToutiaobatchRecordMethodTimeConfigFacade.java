/*
 * Declares a Feign client for method timing on the is-sem-toutiaobatch service: it fetches the
 * list of method-time configs and asks for the finish time of one method.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1;

import cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto.RecordMethodTimeConfig;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-toutiaobatch", path = ToutiaobatchRecordMethodTimeConfigFacade.PATH,
        url = "${service.direct-url.is-sem-toutiaobatch:}", contextId = "toutiaobatchRecordMethodTimeConfigFacade",
        primary = false)
public interface ToutiaobatchRecordMethodTimeConfigFacade {

    String PATH = "/rpc/v1/toutiaobatch/method-monitor/config";

    @ResponseBody
    @RequestMapping("")
    List<RecordMethodTimeConfig> getRecordMethodTimeConfig();

    /**
     * Both names are required query parameters, and the pair identifies the method whose finish
     * time is returned.
     */
    @RequestMapping(value = "/getMethodFinishTime")
    LocalDateTime getMethodFinishTime(@RequestParam(value = "clazzName") String clazzName,
                                      @RequestParam(value = "methodName") String methodName);
}
