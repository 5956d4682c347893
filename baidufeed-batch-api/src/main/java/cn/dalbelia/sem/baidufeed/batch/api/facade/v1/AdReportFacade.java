/*
 * Remote Feign client: each queryCostActivity call becomes a GET on PATH plus /queryCostActivity,
 * sends the date as reportDate in yyyy-MM-dd form, and decodes the reply into a list of daily cost
 * rows.
 */
package cn.dalbelia.sem.baidufeed.batch.api.facade.v1;

import cn.dalbelia.sem.baidufeed.batch.api.facade.v1.dto.AdCostDayReportDto;
import cn.dalbelia.sem.baidufeed.batch.api.facade.v1.support.Constant;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * When API_URL resolves to nothing, the host is looked up by the service name. contextId keeps
 * this client's Feign settings apart from other clients that use the same name.
 */
@FeignClient(name = "is-sem-baidufeed-batch", path = AdReportFacade.PATH, url = Constant.API_URL, primary = false, contextId = "fdAdReportFacade")
public interface AdReportFacade {

    String PATH = "/rpc/v1/adReport";


    /**
     * 查询活动日消耗
     * @param reportDate 日期
     * @return 消耗list
     */
    @GetMapping("/queryCostActivity")
    List<AdCostDayReportDto> queryCostActivity(@RequestParam("reportDate") @DateTimeFormat(pattern = "yyyy-MM-dd") LocalDate reportDate);

}
