/*
 * Feign client for the is-sem-activity replacement configuration: the set for a channel and
 * position, one entry by id and id type, or a channel's whole packet. Failed calls can be handed
 * to the instance built by ReplaceFacadeFallbackFactory when circuit-breaker support is enabled.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplaceConfigPacket;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplaceDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplacePositionPacket;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ReplaceIdTypeEnum;
import cn.dalbelia.sem.activity.api.facade.v1.fallback.ReplaceFacadeFallbackFactory;
import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(
        primary = false,
        name = "is-sem-activity",
        contextId = "replaceFacade",
        path = "/rpc/v1/replaces",
        url = "${service.direct-url.is-sem-activity:}",
        fallbackFactory = ReplaceFacadeFallbackFactory.class)
public interface ReplaceFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/replaces";
    String PATH = "/rpc/v1/replaces";

    /**
     * With no path value the request goes to /rpc/v1/replaces itself, with channel and position as
     * query parameters.
     */
    @RequestMapping
    ReplacePositionPacket getReplaceSet(@RequestParam("channel") ChannelEnum channel, @RequestParam("position") ReplacePositionEnum position);

    /**
     * The id goes into the path and the three enums into the query, so id 42 becomes
     * /rpc/v1/replaces/42?channel=…&position=…&idType=….
     */
    @RequestMapping("/{id}")
    ReplaceDTO getDisplace(@RequestParam("channel") ChannelEnum channel, @RequestParam("position") ReplacePositionEnum position, @RequestParam("idType") ReplaceIdTypeEnum idType, @PathVariable("id") Long id);

    /**
     * The relative value "packet" is joined to the base path, giving /rpc/v1/replaces/packet.
     */
    @RequestMapping("packet")
    ReplaceConfigPacket getReplacePacket(@RequestParam("channel") ChannelEnum channel);
}
