/*
 * Feign client that sends one PushContentDTO per call to the is-sem-report push endpoint under
 * /rpc/v1/wxBot.
 */
package cn.dalbelia.sem.report.api.facade.v1;

import cn.dalbelia.sem.report.api.facade.v1.dto.PushContentDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description 企业微信机器人
 */
@FeignClient(name = "is-sem-report", path = WxBotFacade.PATH, url = "${service.direct-url.is-sem-report:}", contextId = "wxBotFacade", primary = false)
public interface WxBotFacade {

    String PATH = "/rpc/v1/wxBot";

    /**
     * The method returns void, so a failed push reaches the caller only as an exception from the
     * Feign client.
     */
    @ResponseBody
    @RequestMapping(value = "/push")
    void push(@RequestBody PushContentDTO content);

}
