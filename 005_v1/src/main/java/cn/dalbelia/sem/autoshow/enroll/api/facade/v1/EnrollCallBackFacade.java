package cn.dalbelia.sem.autoshow.enroll.api.facade.v1;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.HaoChiEnrollCallBackDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.TaojinyunCallBackDTO;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 经销商资源报名回调接口
 */
@FeignClient(name = "is-sem-autoshow-enroll",
        path = EnrollCallBackFacade.PATH,
        url = "${service.direct-url.is-sem-autoshow-enroll:}",
        contextId = "autoshow-enroll-callback",
        primary = false)
public interface EnrollCallBackFacade {

    /**
     * Kept only for old callers; new code should build on PATH.
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/callback";

    String PATH = "/rpc/v1/callback";

    /**
     * 好驰资源回调
     *
     * @param haoChiEnrollCallBackDTO
     */
    public void haoChiEnrolls(final HttpServletRequest request, @Valid @RequestBody final HaoChiEnrollCallBackDTO haoChiEnrollCallBackDTO);

    /**
     * Unlike the other method, this one carries no Javadoc; the DTO is validated before the body
     * is used, and the request object is not sent as a body.
     */
    public void taojinyunEnrolls(final HttpServletRequest request, @Valid @RequestBody TaojinyunCallBackDTO taojinyunCallBackDTO);
}
