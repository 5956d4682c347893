/*
 * Feign client with a single call: the caller posts a CheckRepeatChannelEnrollDTO as JSON to
 * /rpc/v1/checkRepeat/check and gets back the duplicate-check result as a
 * CheckRepeatChannelResultDTO. No fallback factory is set, so call failures reach the caller as
 * exceptions.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.CheckRepeatChannelEnrollDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.CheckRepeatChannelResultDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 检测线索重复
 *
 */
@FeignClient(
        name = "is-sem-activity",
        path = CheckRepeatChannelEnrollFacade.PATH,
        url = "${service.direct-url.is-sem-activity:}",
        contextId = "checkRepeatChannelEnroll",
        primary = false)
public interface CheckRepeatChannelEnrollFacade {
    /**
     * Deprecated /open-rpc prefix; requests are built on PATH below instead.
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/checkRepeat";
    String PATH = "/rpc/v1/checkRepeat";

    /**
     * 验证线索是否重复
     *
     * @param checkEnroll
     * @return
     */
    @ResponseBody
    @PostMapping(value = "/check")
    CheckRepeatChannelResultDTO check(@RequestBody CheckRepeatChannelEnrollDTO checkEnroll);
}
