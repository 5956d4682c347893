/*
 * Feign client that asks the is-sem-activityconfig service to send an error message described by a
 * SendErrorMessageRequest, and returns the result as a Boolean.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.SendErrorMessageRequest;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-activityconfig",
        path = SendAliMessageFacade.PATH,
        url = "${service.direct-url.is-sem-activityconfig:}",
        contextId = "sendAliMessage",
        primary = false)
public interface SendAliMessageFacade {
    String PATH = "/rpc/v1/sendAliMessage";
    @ResponseBody
    @GetMapping({ "/sendErrorMessage" })
    Boolean sendErrorMessage(@RequestBody @Validated SendErrorMessageRequest request);
}
