/*
 * Feign client for is-sem-enroll that fetches brand statistics as a list of
 * AdAnalysisEnrollBrandDto. The request carries a list of order numbers plus a start and end date,
 * each written as yyyy-MM-dd.
 */
package cn.dalbelia.sem.enroll.api.facade.v1;

import cn.dalbelia.sem.enroll.api.facade.v1.dto.AdAnalysisEnrollBrandDto;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * contextId keeps this client's bean and settings apart from the other clients that share the name
 * is-sem-enroll, and primary = false stops its proxy bean from being marked primary.
 */
@FeignClient(
        name = "is-sem-enroll",
        path = EnrollBrandFacade.PATH,
        url = "${service.direct-url.is-sem-enroll:}",
        contextId = "enrollBrand",
        primary = false
)
public interface EnrollBrandFacade {

    /**
     * The oaOrderNums list is expanded into one repeated query parameter per element under this
     * prefix.
     */
    String PATH = "/rpc/v1/enrollBrands";

    /**
     * 品牌抢占统计
     * @param oaOrderNums
     * @param startDate
     * @param endDate
     * @return
     */
    @ResponseBody
    @RequestMapping("/adAnalysisEnrollBrand")
    List<AdAnalysisEnrollBrandDto> selectAdAnalysisEnrollBrand(@RequestParam("oaOrderNums") List<String> oaOrderNums, @DateTimeFormat(pattern="yyyy-MM-dd") @RequestParam("startDate") LocalDate startDate,
                                               @DateTimeFormat(pattern="yyyy-MM-dd")  @RequestParam("endDate")  LocalDate endDate);
}
