/*
 * Feign client that fetches per-activity report rows for one day. The date is written into the URL
 * path, and failed calls can be answered by the fallback factory instead of the remote service.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1;

import cn.dalbelia.sem.toutiao.api.facade.v1.dto.ToutiaoActivityReportDTO;
import cn.dalbelia.sem.toutiao.api.facade.v1.fallback.ToutiaoReportFallbackFactory;
import cn.dalbelia.sem.toutiao.api.facade.v1.support.Constant;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-toutiao",
        path = ToutiaoReportFacade.PATH,
        url = Constant.API_URL,
        contextId = "toutiaoReportFacade",
        fallbackFactory = ToutiaoReportFallbackFactory.class,
        primary = false)
public interface ToutiaoReportFacade {


    /**
     * @deprecated 已改为{@link #PATH}
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/toutiao/reports";

    String PATH = "/rpc/v1/toutiao/reports";

    /**
     * The pattern writes the date as a four-digit year, two-digit month and two-digit day with no
     * separators, forming a single path segment.
     */
    @RequestMapping("/{date}")
    @ResponseBody
    List<ToutiaoActivityReportDTO> getReport(@DateTimeFormat(pattern = "yyyyMMdd") @PathVariable("date") LocalDate date);
}
