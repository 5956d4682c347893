/*
 * Declares a Feign client that asks the is-sem-baidusearch service for keyword templates. It
 * matches on a serial id, a manufacturer id and a category, all sent as query parameters of a GET
 * request.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1;

import cn.dalbelia.sem.baidusearch.api.facade.v1.dto.KewordsTemplateDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "is-sem-baidusearch", path = KewordsTemplateFacade.PATH, url = "${service.direct-url.is-sem-baidusearch:}", contextId = "KewordsTemplateFacade", primary = false)
public interface KewordsTemplateFacade {

  /**
   * Although this constant is marked deprecated, the client annotation still uses it as the prefix
   * of every request.
   */
  @Deprecated
  String PATH = "/rpc/v1/baidusearch/keywords";

  /**
   * 车系 品牌 类型
   */
  @GetMapping("/templates")
  List<KewordsTemplateDTO> getKewordsTemplateDTOs(@RequestParam("serialId") Long serialId,
      @RequestParam("manufacturerId") Long manufacturerId,
      @RequestParam("category") Integer category);

}
