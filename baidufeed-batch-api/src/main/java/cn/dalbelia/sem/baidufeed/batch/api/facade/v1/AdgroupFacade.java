/*
 * Remote Feign client that looks up the group for an ad ID through GET
 * /rpc/v1/ad/getActIdByAdId?adId=… and decodes the reply into an AdgroupDto.
 */
package cn.dalbelia.sem.baidufeed.batch.api.facade.v1;

import cn.dalbelia.sem.baidufeed.batch.api.facade.v1.dto.AdgroupDto;
import cn.dalbelia.sem.baidufeed.batch.api.facade.v1.support.Constant;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares its service name with the report client, so its contextId must stay unique to keep the
 * two proxies' beans apart.
 */
@FeignClient(name = "is-sem-baidufeed-batch", path = AdgroupFacade.PATH, url = Constant.API_URL, primary = false, contextId = "fdAdgroupFacade")
public interface AdgroupFacade {

    String PATH = "/rpc/v1/ad";


    /**
     * 通过信息流创意ID获取组ID
     *
     * @param adId 信息流创意 ID
     * @return 信息流组 ID
     */
    @GetMapping(value = "/getActIdByAdId")
    AdgroupDto getActIdByAdId(@RequestParam("adId") Long adId);


}
