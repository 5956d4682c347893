/*
 * Feign client that looks up the province and city of a phone number from the
 * is-sem-activityconfig service.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.PhoneAreaDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-activityconfig",
        path = PhoneFacade.PATH,
        url = "${service.direct-url.is-sem-activityconfig:}",
        contextId = "phone",
        primary = false)
public interface PhoneFacade {
    String PATH = "/rpc/v1/phone";
    /**
     * The phone number is placed in the URL path, giving GET PATH/area/{phone}, and the reply is
     * mapped to PhoneAreaDTO.
     */
    @ResponseBody
    @GetMapping({ "/area/{phone}" })
    PhoneAreaDTO getPhoneArea(@PathVariable("phone") String phone);
}
