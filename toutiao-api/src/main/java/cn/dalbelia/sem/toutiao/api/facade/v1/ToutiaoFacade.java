/*
 * Feign client for ad, activity and creative material queries against the same remote service.
 * Each request path is PATH plus the method's own mapping. Id lists go out as JSON request bodies,
 * and replies decode into this package's DTOs, except for getActIds.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1;

import cn.dalbelia.sem.toutiao.api.facade.v1.dto.AdActivityDTO;
import cn.dalbelia.sem.toutiao.api.facade.v1.dto.AdDTO;
import cn.dalbelia.sem.toutiao.api.facade.v1.dto.ToutiaoCreativeMaterialDTO;
import cn.dalbelia.sem.toutiao.api.facade.v1.support.Constant;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * contextId gives this client its own Spring context, separate from the other facades that share
 * the name is-sem-toutiao.
 */
@FeignClient(name = "is-sem-toutiao",
        path = ToutiaoFacade.PATH,
        url = Constant.API_URL,
        contextId = "toutiaoFacade",
        primary = false)
public interface ToutiaoFacade {

    /**
     * @deprecated 已改为{@link #PATH}
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/toutiao";

    String PATH = "/rpc/v1/toutiao";

    /**
     * Sends the id list as a JSON body on a GET request and decodes the reply into this package's
     * AdDTO.
     */
    @GetMapping("/group")
    @ResponseBody
    List<AdDTO> getAd(@RequestBody List<Long> ids);

    @RequestMapping("/activity")
    @ResponseBody
    AdActivityDTO getActivity();

    /**
     * Returns the common package's AdDTO, which is a different class from the one getAd returns
     * even though both share a simple name.
     */
    @RequestMapping("/getActIds")
    @ResponseBody
    List<cn.dalbelia.sem.toutiao.common.dto.AdDTO> getActIds(@RequestBody List<Long> ids);

    /**
     * 获取头条广告素材对应的车系id
     */
    @RequestMapping("/material/serial/{toutiaoId}")
    @ResponseBody
    ToutiaoCreativeMaterialDTO getMaterialSerial(@PathVariable Long toutiaoId);
}
