/*
 * Feign client for phone verification codes on the is-sem-activityconfig service. sendCode posts a
 * SendPhoneRequestDTO and returns a SendCodeResultDTO, checkCode checks a submitted code against a
 * phone, and getByUniqueKey returns the PhoneCodeDTO for a phone.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.CheckCodeResultDTO;
import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.PhoneCodeDTO;
import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.SendCodeResultDTO;
import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.SendPhoneRequestDTO;
import cn.dalbelia.sem.activityconfig.common.enums.PhoneCodeTypeEnum;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-activityconfig",
        path = SendCodeFacade.PATH,
        url = "${service.direct-url.is-sem-activityconfig:}",
        contextId = "sendCode",
        primary = false)
public interface SendCodeFacade {
    String PATH = "/rpc/v1/sendCode";
    /**
     * Phone and code are required query parameters, but type is optional; when type is null, Feign
     * sends no type parameter.
     */
    @ResponseBody
    @GetMapping({ "/checkCode" })
    CheckCodeResultDTO checkCode(@RequestParam("phone") String phone, @RequestParam(value = "type", required = false) PhoneCodeTypeEnum type, @RequestParam("code") String code);

    /**
     * Only the phone number is sent, and it serves as the lookup key.
     */
    @ResponseBody
    @GetMapping({ "/getByUniqueKey" })
    PhoneCodeDTO getByUniqueKey(@RequestParam("phone") String phone);

    @ResponseBody
    @PostMapping({ "/sendCode" })
    SendCodeResultDTO sendCode(@RequestBody SendPhoneRequestDTO requestDTO);
}
