/*
 * Feign client that asks the is-sem-activity service for the city tied to a phone number. Both
 * methods take the same input and return the same DTO and differ only in endpoint; the older one
 * is marked deprecated.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.MobileCityDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(
        primary = false,
        contextId = "MobileCityFacade",
        name = "is-sem-activity",
        path = "/rpc/v1/mobileCity",
        url = "${service.direct-url.is-sem-activity:}")
public interface MobileCityFacade {
    String PATH = "/rpc/v1/mobileCity";

    /**
     * 根据手机号获取城市信息
     */
    @Deprecated
    @RequestMapping("/getMobileCity/{phone}")
    MobileCityDTO getMobileCity(@PathVariable("phone") String phone);

    /**
     * 根据手机号获取城市信息
     */
    @RequestMapping("/getMobileCityDTO/{phone}")
    MobileCityDTO getMobileCityDTO(@PathVariable("phone") String phone);

}
