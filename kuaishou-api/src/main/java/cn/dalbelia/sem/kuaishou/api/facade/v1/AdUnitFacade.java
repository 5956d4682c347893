/*
 * Feign client that fetches a single ad unit from the is-sem-kuaishou service with one GET
 * request.
 */
package cn.dalbelia.sem.kuaishou.api.facade.v1;

import cn.dalbelia.sem.kuaishou.api.facade.v1.dto.AdUnitDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(name = "is-sem-kuaishou", path = AdUnitFacade.PATH, url = "${service.direct-url.is-sem-kuaishou:}", contextId = "AdUnitSemFacade", primary = false)
public interface AdUnitFacade {

    /**
     * Base path shared with CampaignFacade; the GET paths below are appended to it.
     */
    String PATH = "/rpc/v1/kuaishou/campaign";

    @GetMapping("/getAdUnit/{ksUnitId}")
    AdUnitDTO getAdUnit(@PathVariable("ksUnitId") Long ksUnitId);
}
