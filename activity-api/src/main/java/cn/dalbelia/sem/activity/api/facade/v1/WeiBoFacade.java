/*
 * Feign client that fetches a Weibo token DTO by id from the is-sem-activity service. Requests go
 * to the annotation's open-rpc weibo path, which matches OPEN_PATH, while the PATH constant names
 * the rpc path instead.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.WeiBoTokenDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(
        primary = false,
        contextId = "act-weibo",
        name = "is-sem-activity",
        path = "/open-rpc/v1/weibo",
        url = "${service.direct-url.is-sem-activity:}")
public interface WeiBoFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/weibo";
    String PATH = "/rpc/v1/weibo";

    /**
     * 获取微博 Token
     */
    @ResponseBody
    @RequestMapping("/getToken")
    WeiBoTokenDTO getToken(@RequestParam("id") Long id);
}
