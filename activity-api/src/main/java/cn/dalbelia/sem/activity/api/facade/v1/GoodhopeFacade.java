/*
 * Feign client for the is-sem-activity service that returns the dealer list for one activity, sent
 * as the activityId query parameter to the open-rpc goodhope path. When the direct-url property is
 * blank, the service is looked up by name rather than called at a fixed address.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.GoodhopeDealerInfoDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(
        primary = false,
        contextId = "act-goodhope",
        name = "is-sem-activity",
        path = "/open-rpc/v1/goodhope",
        url = "${service.direct-url.is-sem-activity:}")
public interface GoodhopeFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/goodhope";
    String PATH = "/rpc/v1/goodhope";

    @GetMapping("/getDealerList")
    List<GoodhopeDealerInfoDTO> getDealerList(@RequestParam("activityId") Long activityId);
}
