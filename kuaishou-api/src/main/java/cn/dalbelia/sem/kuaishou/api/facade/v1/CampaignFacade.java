/*
 * Feign client that fetches a single campaign from the is-sem-kuaishou service by campaign id.
 */
package cn.dalbelia.sem.kuaishou.api.facade.v1;

import cn.dalbelia.sem.kuaishou.api.facade.v1.dto.CampaignDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * The contextId keeps this client's bean apart from the other clients that share the
 * is-sem-kuaishou name.
 */
@FeignClient(name = "is-sem-kuaishou", path = CampaignFacade.PATH, url = "${service.direct-url.is-sem-kuaishou:}", contextId = "CampaignSemFacade", primary = false)
public interface CampaignFacade {

    String PATH = "/rpc/v1/kuaishou/campaign";

    @GetMapping("/getCampaign/{ksCampaignId}")
    CampaignDTO getCampaign(@PathVariable("ksCampaignId") Long ksCampaignId);
}
