/*
 * Feign client with one parameterless call, GET /rpc/v1/event/getCarShow, whose response is
 * decoded into a list of CarShowDTO.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.CarShowDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 跟车啦活动
 *
 */
@FeignClient(
        name = "is-sem-activity",
        path = EventFacade.PATH,
        url = "${service.direct-url.is-sem-activity:}",
        contextId = "act-event",
        primary = false)
public interface EventFacade {
    /**
     * Deprecated /open-rpc prefix; requests are built on PATH.
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/event";
    String PATH = "/rpc/v1/event";

    @GetMapping("/getCarShow")
    List<CarShowDTO> getCarShow();
}
