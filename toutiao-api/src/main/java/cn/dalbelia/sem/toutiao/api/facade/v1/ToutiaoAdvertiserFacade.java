/*
 * Declarative Feign client for advertiser lookups. Spring generates a proxy that sends HTTP
 * requests to Constant.API_URL plus PATH and decodes the replies into AdvertiserDTO.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1;

import cn.dalbelia.sem.toutiao.api.facade.v1.support.Constant;
import cn.dalbelia.sem.toutiao.common.dto.AdvertiserDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * primary = false stops this proxy from becoming the preferred bean of its type, and contextId
 * keeps it apart from the other clients that share the same service name.
 */
@FeignClient(name = "is-sem-toutiao",
        path = ToutiaoAdvertiserFacade.PATH,
        url = Constant.API_URL,
        contextId = "toutiaoAdvertiserFacade",
        primary = false)
public interface ToutiaoAdvertiserFacade {


    /**
     * @deprecated 已改为{@link #PATH}
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/toutiao/advertiser";


    String PATH = "/rpc/v1/toutiao/advertiser";

    /**
     * The mapping gives no HTTP method, so Spring's Feign contract sends a GET to PATH itself.
     */
    @RequestMapping("")
    @ResponseBody
    List<AdvertiserDTO> list();

    @GetMapping("/get/{domain}")
    @ResponseBody
    AdvertiserDTO getByDomain(@PathVariable String domain);


}
