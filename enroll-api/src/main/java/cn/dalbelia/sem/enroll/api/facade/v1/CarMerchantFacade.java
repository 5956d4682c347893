/*
 * Declares a Spring Cloud OpenFeign client for the is-sem-enroll service. Callers register an
 * entry by sending a CarMerchantForm as the JSON body, then look up dealers either by entry id or
 * by serial id, city id and the returnVip flag; each call returns one CarMerchantDTO. If
 * service.direct-url.is-sem-enroll is unset, the url resolves to empty and the client finds the
 * service by its name.
 */
package cn.dalbelia.sem.enroll.api.facade.v1;

import cn.dalbelia.sem.enroll.api.facade.v1.dto.CarMerchantDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.CarMerchantForm;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 数据报名关联关系表 提供FeignClient接口
 * </p>
 */
@FeignClient(
        name = "is-sem-enroll",
        path = CarMerchantFacade.PATH,
        url = "${service.direct-url.is-sem-enroll:}",
        contextId = "carMerchant",
        primary = false
)
public interface CarMerchantFacade {

    /**
     * Prefix joined to each mapping below, so getDefaultDealer is requested at
     * /rpc/v1/carMerchant/getDefaultDealer.
     */
    String PATH = "/rpc/v1/carMerchant";


    /**
     * 登记爆喷贴数据
     *
     * @param carMerchantForm
     * @return
     */
    @ResponseBody
    @RequestMapping("/getEntryId")
    CarMerchantDTO getEntryId(@RequestBody CarMerchantForm carMerchantForm);


    /**
     * 根据entryId获取所有dealerIds
     * @param entryId
     */
    @ResponseBody
    @RequestMapping("/getDealerIdsByEntryId")
    CarMerchantDTO getDealerIdsByEntryId(@RequestParam("entryId") Long entryId);

    /**
     * 根据车系获取默认经销商
     * @param serialId
     * @param cityId
     * @param returnVip
     * @return
     */
    @ResponseBody
    @RequestMapping("/getDefaultDealer")
    CarMerchantDTO getDefaultDealer(@RequestParam("serialId") Long serialId, @RequestParam("cityId") Long cityId, @RequestParam("returnVip") Boolean returnVip);
}
