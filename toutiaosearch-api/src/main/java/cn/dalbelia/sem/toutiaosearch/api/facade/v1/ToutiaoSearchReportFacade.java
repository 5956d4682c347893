/*
 * Feign client for report endpoints under /rpc/v1/toutiaosearch/reports, a different prefix from
 * the /open-rpc paths used by the other facades. It fetches per-ad daily metrics for one date and
 * resolves an ad name to its channel information.
 */
package cn.dalbelia.sem.toutiaosearch.api.facade.v1;

import cn.dalbelia.sem.toutiaosearch.api.facade.v1.dto.ChannelInfoDTO;
import cn.dalbelia.sem.toutiaosearch.api.facade.v1.dto.DayReportDTO;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Uses the same service name and url property as the other facades, with its own contextId so each
 * client is configured separately.
 */
@FeignClient(
  name = "is-sem-toutiaosearch",
  url = "${feign.toutiaosearch.facade:}",
  contextId = "toutiaosearchReportFacade",
  primary = false)
@RequestMapping("/rpc/v1/toutiaosearch/reports")
public interface ToutiaoSearchReportFacade {

  /**
   * The date goes into the path in yyyyMMdd form, so the fifth day of the third month ends in
   * 0305. Each element of the result is one ad's figures for that day.
   */
  @ResponseBody
  @GetMapping("/day/{date}")
  List<DayReportDTO> getDayReport(
      @PathVariable("date")
          @DateTimeFormat(pattern = "yyyyMMdd")
          LocalDate date);

  /**
   * 根据广告名获取频道信息
   *
   * @param adName 广告名
   * @return 频道信息
   */
  @ResponseBody
  @GetMapping("/convert")
  ChannelInfoDTO convertAdNameToChannelInfo(@RequestParam(value = "adName") String adName);
}
