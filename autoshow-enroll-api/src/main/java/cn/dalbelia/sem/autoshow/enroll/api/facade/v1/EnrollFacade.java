/*
 * Feign client that POSTs a batch of InitEnrollDTO or EnrollDTO to is-sem-autoshow-enroll and
 * reads back a list of the same type. When a call fails, EnrollFacadeFallbackFactory supplies
 * empty lists. An empty result can therefore mean either a real empty reply or a degraded call.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.EnrollFacadeFallbackFactory.EnrollFacadeFallbackFactory;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.EnrollDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.InitEnrollDTO;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 经销商资源报名接口
 */
@FeignClient(name = "is-sem-autoshow-enroll",
        path = EnrollFacade.PATH,
        url = "${service.direct-url.is-sem-autoshow-enroll:}",
        contextId = "autoshow-enroll",
        fallbackFactory = EnrollFacadeFallbackFactory.class,
        primary = false)
public interface EnrollFacade {

    /**
     * Only a constant; requests are built from PATH, not from this prefix.
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/enrolls";

    /**
     * With the relative mappings this yields /rpc/v1/enrolls/receiveInitEnrolls and
     * /rpc/v1/enrolls/receiveEnrolls.
     */
    String PATH = "/rpc/v1/enrolls";

    /**
     * 接收线索池同步
     *
     * @param initEnrollDTOS
     */
    @PostMapping("receiveInitEnrolls")
    @ResponseBody
    public List<InitEnrollDTO> receiveInitEnrolls(@Valid @RequestBody List<InitEnrollDTO> initEnrollDTOS);

    /**
     * 接收经销商线索上报
     *
     * @param enrollDTOS
     */
    @PostMapping("receiveEnrolls")
    @ResponseBody
    public List<EnrollDTO> receiveEnrolls(@Valid @RequestBody List<EnrollDTO> enrollDTOS);

}
