/*
 * Declares a Feign client that fetches a single promotion record from the is-sem-toutiaobatch
 * service by its toutiao id, which is carried in the URL path.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1;

import cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto.PromotionDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Several clients share one service name, so each contextId must stay distinct for their beans to
 * coexist.
 */
@FeignClient(name = "is-sem-toutiaobatch", path = PromotionFacade.PATH,
        url = "${service.direct-url.is-sem-toutiaobatch:}", contextId = "semPromotionFacade",
        primary = false)
public interface PromotionFacade {

    String PATH = "/rpc/v1/toutiaobatch/promotion";

    @ResponseBody
    @RequestMapping(value = "/{toutiaoId}")
    PromotionDTO getByToutiaoId(@PathVariable("toutiaoId") Long toutiaoId);
}
