/*
 * Declares a Feign client that fetches the full advertiser list from the is-sem-toutiaobatch
 * service in one call under PATH.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1;

import cn.dalbelia.sem.toutiao.common.dto.AdvertiserDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * When the direct-url property is unset, the url resolves to empty, so the client is located by
 * its service name instead.
 */
@FeignClient(name = "is-sem-toutiaobatch", path = AdvertiserFacade.PATH,
        url = "${service.direct-url.is-sem-toutiaobatch:}", contextId = "toutiaobatchAdvertiserFacade",
        primary = false)
public interface AdvertiserFacade {

    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/toutiaobatch/advertiser";

    String PATH = "/rpc/v1/toutiaobatch/advertiser";

    @ResponseBody
    @RequestMapping("")
    List<AdvertiserDTO> list();
}
