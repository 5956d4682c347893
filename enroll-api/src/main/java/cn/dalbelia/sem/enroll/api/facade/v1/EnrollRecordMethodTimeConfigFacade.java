/*
 * Deprecated Feign client that reads method-timing configuration from is-sem-enroll: either every
 * RecordMethodTimeConfig entry, or one finish time looked up by class name and method name.
 */
package cn.dalbelia.sem.enroll.api.facade.v1;

import cn.dalbelia.sem.enroll.api.facade.v1.dto.RecordMethodTimeConfig;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 数据报名表逻辑删除方法执行时间配置 Facade
 */
@Deprecated
@FeignClient(
        name = "is-sem-enroll",
        path = EnrollRecordMethodTimeConfigFacade.PATH,
        url = "${service.direct-url.is-sem-enroll:}",
        contextId = "enrollRecordMethodTimeConfig",
        primary = false
)
public interface EnrollRecordMethodTimeConfigFacade {
    /**
     * Prefix joined to both mappings below.
     */
    String PATH = "/rpc/v1/enrollRecordMethodTimeConfig";

    /**
     * No parameters and no HTTP method declared, so the contract sends a GET.
     */
    @RequestMapping("/getEnrollRecordMethodTimeConfig")
    List<RecordMethodTimeConfig> getEnrollRecordMethodTimeConfig();

    /**
     * The response body is decoded into a LocalDateTime. Both strings travel as query parameters.
     */
    @RequestMapping("/getMethodFinishTime")
    LocalDateTime getMethodFinishTime(@RequestParam("clazzName") String clazzName, @RequestParam("methodName") String methodName);
}
