/*
 * Feign client that looks up the batch for an ad unit on the is-sem-kuaishou service.
 */
package cn.dalbelia.sem.kuaishou.api.facade.v1;

import cn.dalbelia.sem.kuaishou.api.facade.v1.dto.BatchDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "is-sem-kuaishou", path = BatchFacade.PATH, url = "${service.direct-url.is-sem-kuaishou:}", contextId = "BatchFacade", primary = false)
public interface BatchFacade {

    String PATH = "/rpc/v1/batch";

    /**
     * Sends the unit id as a ksUnitId query parameter, not as a path segment.
     */
    @GetMapping("/getBatchByUnitId")
    BatchDTO getBatchByKsUnitId(@RequestParam("ksUnitId") Long ksUnitId);
}
