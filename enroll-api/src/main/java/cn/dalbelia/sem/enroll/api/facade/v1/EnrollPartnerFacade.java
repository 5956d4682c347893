/*
 * Feign client for the third-party channel enroll endpoints of is-sem-enroll. One call pushes CSB
 * details as a JSON body with no return value. The other returns statistics for a list of filter
 * ids within a yyyy-MM-dd date range. The two calls share nothing but the target service.
 */
package cn.dalbelia.sem.enroll.api.facade.v1;

import cn.dalbelia.sem.enroll.api.facade.v1.dto.AdAnalysisEnrollPartnerDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.EnrollPartnerCsbDto;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 第三方渠道数据报名信息表 服务调用类
 * </p>
 */
@FeignClient(
        name = "is-sem-enroll",
        path = EnrollPartnerFacade.PATH,
        url = "${service.direct-url.is-sem-enroll:}",
        contextId = "enrollPartner",
        primary = false
)
public interface EnrollPartnerFacade {

    /**
     * Prefix joined to both mappings, for example /rpc/v1/enrollPartners/updateCsbInfo.
     */
    String PATH = "/rpc/v1/enrollPartners";

    /**
     * The DTO travels as the JSON body. The void return means only a failure status reaches the
     * caller, as an exception.
     */
    @ResponseBody
    @RequestMapping("/updateCsbInfo")
    void updateCsbInfo(@RequestBody EnrollPartnerCsbDto enrollPartnerCsbDto);

    /**
     * 第三方渠道数据报名抢占统计
     * @param filterIds
     * @param startDate
     * @param endDate
     * @return
     */
    @ResponseBody
    @RequestMapping("/adAnalysisEnrollPartner")
    List<AdAnalysisEnrollPartnerDto> selectAdAnalysisEnrollPartner(@RequestParam("filterIds") List<Long> filterIds, @DateTimeFormat(pattern="yyyy-MM-dd") @RequestParam("startDate") LocalDate startDate,
                                                                 @DateTimeFormat(pattern="yyyy-MM-dd") @RequestParam("endDate") LocalDate endDate);

}
