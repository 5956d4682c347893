/*
 * Feign client for the method-timing settings held by the is-sem-report service. One call returns
 * a list of RecordMethodTimeConfig entries, and the other asks when a given class method is
 * expected to finish.
 */
package cn.dalbelia.sem.report.api.facade.v1;

import cn.dalbelia.sem.report.api.facade.v1.dto.RecordMethodTimeConfig;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * A distinct contextId lets this client share the service name is-sem-report with the other
 * facades while still getting its own Feign context and bean.
 */
@FeignClient(name = "is-sem-report", path = ReportRecordMethodTimeConfigFacade.PATH, url = "${service.direct-url.is-sem-report:}", contextId = "reportRecordMethodTimeConfig", primary = false)
public interface ReportRecordMethodTimeConfigFacade {

    String PATH = "/rpc/v1/reportRecordMethodTimeConfig";

    /**
     * 获取方法埋点配置信息
     */
    @RequestMapping("/getReportRecordMethodTimeConfig")
    List<RecordMethodTimeConfig> getReportRecordMethodTimeConfig();

    /**
     * 获取某个方法的预计执行完成的时间
     * @param clazzName 目标类名
     * @param methodName 目标方法名
     */
    @RequestMapping("/getMethodFinishTime")
    LocalDateTime getMethodFinishTime(@RequestParam("clazzName") String clazzName, @RequestParam("methodName") String methodName);

}
