/*
 * Feign client for the is-sem-activityconfig service that fetches activity data by activityId.
 * Requests resolve under PATH, through the direct URL property when it is set and otherwise by
 * service name.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Setting primary = false keeps the Feign proxy from being registered as the primary bean for this
 * interface.
 */
@FeignClient(name = "is-sem-activityconfig",
        path = ActivityAdcFacade.PATH,
        url = "${service.direct-url.is-sem-activityconfig:}",
        contextId = "activityAdc",
        primary = false)
public interface ActivityAdcFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/activity-config";
    String PATH = "/rpc/v1/activity-config";
    @ResponseBody
    @GetMapping({ "/updateActivity" })
    List<String> getTaskIdStr(@RequestParam("activityId") Long activityId);

    @ResponseBody
    @GetMapping({ "/getAdcActivityRedisNumber" })
    List<Integer> getAdcActivityRedisNumber(@RequestParam("activityId") Long activityId);
}
