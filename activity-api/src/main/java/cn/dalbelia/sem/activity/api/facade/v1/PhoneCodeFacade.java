/*
 * Feign client, marked deprecated as a whole, that sends an SMS verification-code check to the
 * is-sem-activity phone-code path and returns the check result.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.CheckCodeDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.PhoneCheckCodeDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Deprecated
@FeignClient(
        primary = false,
        name = "is-sem-activity",
        contextId = "act-phone-code",
        path = "/rpc/v1/phoneCode",
        url = "${service.direct-url.is-sem-activity:}")
public interface PhoneCodeFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/phoneCode";
    String PATH = "/rpc/v1/phoneCode";

    /**
     * 短信验证码校验接口
     */
    @ResponseBody
    @Deprecated
    @RequestMapping("/checkCode")
    PhoneCheckCodeDTO phoneCheckCode(@RequestBody CheckCodeDTO checkCodeDTO);
}
