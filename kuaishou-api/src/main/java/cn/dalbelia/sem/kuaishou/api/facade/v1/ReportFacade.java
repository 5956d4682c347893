/*
 * Feign client that fetches per-activity report rows for one day from the is-sem-kuaishou service.
 */
package cn.dalbelia.sem.kuaishou.api.facade.v1;

import cn.dalbelia.sem.kuaishou.api.facade.v1.dto.ActivityReportDTO;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-kuaishou", path = ReportFacade.PATH, url = "${service.direct-url.is-sem-kuaishou:}", contextId = "kuaiShouActivityFacade", primary = false)
public interface ReportFacade {

    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/kuaishou/reports";

    String PATH = "/rpc/v1/kuaishou/reports";

    /**
     * The date is written into the path as yyyyMMdd, eight digits with month and day zero-padded,
     * after PATH; no HTTP method is given, so Spring Cloud OpenFeign sends a GET.
     */
    @ResponseBody
    @RequestMapping("/{date}")
    List<ActivityReportDTO> getReport(@DateTimeFormat(pattern = "yyyyMMdd") @PathVariable("date") LocalDate date);
}
