/*
 * Feign client for the is-sem-activity message-info path with two reads: a single record looked up
 * by pid, or the full list.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.MessageInfoDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(
        primary = false,
        name = "is-sem-activity",
        contextId = "MessageInfoFacade",
        path = "/rpc/v1/messageInfo",
        url = "${service.direct-url.is-sem-activity:}")
public interface MessageInfoFacade {
    String PATH = "/rpc/v1/messageInfo";

    @GetMapping("/getMessageInfos")
    MessageInfoDTO getMessageInfos(@RequestParam("pid") Long pid);

    /**
     * The empty mapping sends the request to the base path itself, /rpc/v1/messageInfo, with no
     * parameters.
     */
    @GetMapping("")
    List<MessageInfoDTO> listMessageInfo();

}
