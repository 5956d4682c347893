/*
 * Feign client for the is-sem-activity service that fetches task-channel records by a batch of
 * task ids or by one channel id. Requests go to the annotation's open-rpc path, not to the PATH
 * constant.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.GoodHopeTaskChannelDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(
        primary = false,
        contextId = "act-goodhopeTaskChannel",
        name = "is-sem-activity",
        path = "/open-rpc/v1/taskChannel",
        url = "${service.direct-url.is-sem-activity:}")
public interface GoodHopeTaskChannelFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/taskChannel";
    String PATH = "/rpc/v1/taskChannel";

    /**
     * Each list element becomes a repeated query parameter, so ids 5 and 9 are sent as
     * taskIds=5&taskIds=9.
     */
    @GetMapping("/getGoodHopeTaskChannelIdsByTaskIds")
    public List<GoodHopeTaskChannelDTO> getChannelIdsByTaskId(@RequestParam("taskIds") List<Long> taskIds);

    @GetMapping("/getGoodHopeTaskChannelIdsByChannelId")
    public List<GoodHopeTaskChannelDTO> getChannelIdsByChannelId(@RequestParam("channelId") String channelId);
}
