/*
 * Feign client for the callback endpoints of is-sem-autoshow-enroll; each method POSTs its DTO as
 * a JSON request body. Its own contextId keeps its Feign configuration apart from other clients
 * that share the service name. Failed calls are routed to EnrollCallBackFacadeFallbackFactory.
 * @Valid asks for bean validation only where a Spring MVC controller implements this interface.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.EnrollFacadeFallbackFactory.EnrollCallBackFacadeFallbackFactory;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.HaoChiEnrollCallBackDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.TaojinyunCallBackDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 经销商资源报名回调接口
 */
@FeignClient(name = "is-sem-autoshow-enroll",
        path = EnrollCallBackFacade.PATH,
        url = "${service.direct-url.is-sem-autoshow-enroll:}",
        contextId = "autoshow-enroll-callback",
        fallbackFactory = EnrollCallBackFacadeFallbackFactory.class,
        primary = false)
public interface EnrollCallBackFacade {

    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/callback";

    /**
     * Joined with the relative mappings, e.g. PATH plus haoChiEnrolls gives
     * /rpc/v1/callback/haoChiEnrolls.
     */
    String PATH = "/rpc/v1/callback";

    /**
     * 好驰资源回调
     *
     * @param haoChiEnrollCallBackDTO
     */
    @PostMapping("haoChiEnrolls")
    public void haoChiEnrolls(@Valid @RequestBody final HaoChiEnrollCallBackDTO haoChiEnrollCallBackDTO);

    /**
     * Unlike the other method, this one carries no Javadoc; the DTO is validated before the body
     * is used.
     */
    @PostMapping("taojinyunEnrolls")
    public void taojinyunEnrolls(@Valid @RequestBody TaojinyunCallBackDTO taojinyunCallBackDTO);
}
