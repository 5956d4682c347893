/*
 * Feign client for the method timing settings of the is-sem-activityconfig service. One call
 * returns the list of RecordMethodTimeConfig entries, and the other returns the finish time
 * recorded for a single class and method. Requests go under PATH.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.RecordMethodTimeConfig;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "is-sem-activityconfig",
        path = ActivityconfigRecordMethodTimeConfigFacade.PATH,
        url = "${service.direct-url.is-sem-activityconfig:}",
        contextId = "activityconfigRecordMethodTimeConfig",
        primary = false)
public interface ActivityconfigRecordMethodTimeConfigFacade {
    String PATH = "/rpc/v1/activityconfigRecordMethodTimeConfig";
    @RequestMapping({ "/getActivityconfigRecordMethodTimeConfig" })
    List<RecordMethodTimeConfig> getActivityconfigRecordMethodTimeConfig();

    /**
     * Both names are sent as the query parameters clazzName and methodName, and the response body
     * is converted to a LocalDateTime.
     */
    @RequestMapping({ "/getMethodFinishTime" })
    LocalDateTime getMethodFinishTime(@RequestParam("clazzName") String clazzName, @RequestParam("methodName") String methodName);
}
