/*
 * Deprecated Feign client that sends a message request to the is-sem-activityconfig service as a
 * map of string pairs in the body and receives a list of SendMessageResultDTO.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.SendMessageResultDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@Deprecated
@FeignClient(name = "is-sem-activityconfig",
        path = SendMessageFacade.PATH,
        url = "${service.direct-url.is-sem-activityconfig:}",
        contextId = "sendMessage",
        primary = false)
public interface SendMessageFacade {
    String PATH = "/rpc/v1/sendMessage";
    @Deprecated
    @ResponseBody
    @GetMapping({ "" })
    List<SendMessageResultDTO> sendMessage(@RequestBody Map<String, String> paramMap);
}
