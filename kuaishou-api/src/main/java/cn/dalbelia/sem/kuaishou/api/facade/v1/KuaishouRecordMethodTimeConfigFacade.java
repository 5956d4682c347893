/*
 * Feign client that reads method timing settings from the is-sem-kuaishou service: the list of
 * RecordMethodTimeConfig entries, and the recorded finish time of one method.
 */
package cn.dalbelia.sem.kuaishou.api.facade.v1;

import cn.dalbelia.sem.kuaishou.api.facade.v1.dto.RecordMethodTimeConfig;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "is-sem-kuaishou", path = KuaishouRecordMethodTimeConfigFacade.PATH, url = "${service.direct-url.is-sem-kuaishou:}", contextId = "kuaishouRecordMethodTimeConfig", primary = false)
public interface KuaishouRecordMethodTimeConfigFacade {

    String PATH = "/rpc/v1/kuaishouRecordMethodTimeConfig";

    /**
     * With no HTTP method given, Spring Cloud OpenFeign sends this as a GET.
     */
    @RequestMapping("/getKuaishouRecordMethodTimeConfig")
    List<RecordMethodTimeConfig> getKuaishouRecordMethodTimeConfig();

    /**
     * Class and method names travel as the clazzName and methodName query parameters.
     */
    @RequestMapping("/getMethodFinishTime")
    LocalDateTime getMethodFinishTime(@RequestParam("clazzName") String clazzName, @RequestParam("methodName") String methodName);
}
