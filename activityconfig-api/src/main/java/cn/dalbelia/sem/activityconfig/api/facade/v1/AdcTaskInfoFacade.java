/*
 * Feign client that queries task information from the is-sem-activityconfig service. It sends a
 * QueryTaskInfoDTO as the request body and reads the reply as a list of TaskInfoDTO, under PATH
 * and through the direct URL when one is configured.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.QueryTaskInfoDTO;
import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.TaskInfoDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "is-sem-activityconfig",
        path = AdcTaskInfoFacade.PATH,
        url = "${service.direct-url.is-sem-activityconfig:}",
        contextId = "adcTaskInfo",
        primary = false)
public interface AdcTaskInfoFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/adc-task-info";
    String PATH = "/rpc/v1/adc-task-info";

    @ResponseBody
    @GetMapping({ "/getInfoList" })
    List<TaskInfoDTO> getInfoList(@RequestBody QueryTaskInfoDTO queryDTO);
}
