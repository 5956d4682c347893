/*
 * Declares a Feign client that asks the is-sem-baidusearch service for an adgroup's data by id.
 * The url placeholder defaults to empty, so unless service.direct-url.is-sem-baidusearch is set,
 * the service is reached by its name.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1;

import cn.dalbelia.sem.baidusearch.api.facade.v1.dto.AdgroupDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-baidusearch", path = BaiduSearchAdgroupFacade.PATH, url = "${service.direct-url.is-sem-baidusearch:}", contextId = "BaiduSearchAdgroupFacade", primary = false)
public interface BaiduSearchAdgroupFacade {
  String PATH = "/rpc/v1/baidusearch/adgroup";

  @ResponseBody
  @RequestMapping("/getActIdByAdId/{adgroupId}")
  AdgroupDTO getActIdByAdId(@PathVariable("adgroupId") Long adgroupId);

}
