/*
 * Feign client that fetches the list of AliMessageCodeDTO entries from the is-sem-activityconfig
 * service with a parameterless GET on /code under PATH.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.AliMessageCodeDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

@FeignClient(name = "is-sem-activityconfig",
        path = PhoneMessageCodeFacade.PATH,
        url = "${service.direct-url.is-sem-activityconfig:}",
        contextId = "phoneMessage",
        primary = false)
public interface PhoneMessageCodeFacade {
    String PATH = "/rpc/v1/phoneMessage";
    @GetMapping({ "/code" })
    List<AliMessageCodeDTO> getAliMessageCodes();
}
