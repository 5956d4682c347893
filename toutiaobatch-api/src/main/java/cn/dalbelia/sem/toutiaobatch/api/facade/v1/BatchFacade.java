/*
 * Declares a Feign client that returns batch information keyed by ad id or promotion id from the
 * is-sem-toutiaobatch service, and fetches ads for a list of ids.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1;

import cn.dalbelia.sem.toutiao.common.dto.AdDTO;
import cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto.BatchInfoDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-toutiaobatch", path = BatchFacade.PATH,
        url = "${service.direct-url.is-sem-toutiaobatch:}", contextId = "toutiaobatchBatchFacade",
        primary = false)
public interface BatchFacade {

    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/toutiaobatch/batch";

    String PATH = "/rpc/v1/toutiaobatch/batch";

    /**
     * The empty mapping targets PATH itself, and the ids travel as repeated query parameters, so a
     * very long list makes a long URL.
     */
    @ResponseBody
    @RequestMapping("")
    Map<Long, BatchInfoDTO> getBatchInfoByToutiaoAdId(@RequestParam(name = "toutiaoAdIdList") List<Long> toutiaoAdIdList);

    @ResponseBody
    @RequestMapping("/getBatchInfoByPromotionId")
    Map<Long, BatchInfoDTO> getBatchInfoByPromotionId(@RequestParam(name = "promotionIds") List<Long> promotionIds);

    /**
     * Unlike the two lookups above, this call sends its ids in the request body rather than the
     * query string.
     */
    @ResponseBody
    @RequestMapping("/getActIds")
    List<AdDTO> getActIds(@RequestBody List<Long> ids);
}
