/*
 * Declares a Feign client that fetches per-activity report rows for a single day from the
 * is-sem-baidusearch service. When Feign's fallback support is active, failed calls are handled by
 * BaiduSearchFacadeFallbackFactory. EnableBaiduSearchFeignClients registers that factory as a
 * bean.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1;

import cn.dalbelia.sem.baidusearch.api.facade.v1.dto.ActivityReportDTO;
import cn.dalbelia.sem.baidusearch.api.facade.v1.fallback.BaiduSearchFacadeFallbackFactory;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-baidusearch", path = BaiduSearchReportFacade.PATH, url = "${service.direct-url.is-sem-baidusearch:}", contextId = "baiduSearchReportFacade", primary = false, fallbackFactory = BaiduSearchFacadeFallbackFactory.class)
public interface BaiduSearchReportFacade {

  /**
   * The client annotation does not use OPEN_PATH; every request goes under PATH.
   */
  @Deprecated
  String OPEN_PATH = "/open-rpc/v1/baidusearch/reports";
  String PATH = "/rpc/v1/baidusearch/reports";

  /**
   * The date is sent in the path as eight digits in yyyyMMdd form: four for the year, then two for
   * the month and two for the day. The service side parses it back with the same pattern.
   */
  @ResponseBody
  @RequestMapping(value = "/{date}")
  List<ActivityReportDTO> getReport(
      @DateTimeFormat(pattern = "yyyyMMdd")
      @PathVariable("date")
          LocalDate date);

}
