/*
 * Feign client through which callers create one export log entry on is-sem-enroll by sending an
 * ExportLogDTO as the JSON body.
 */
package cn.dalbelia.sem.enroll.api.facade.v1;

import cn.dalbelia.sem.enroll.api.facade.v1.dto.ExportLogDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 导出日志 Facade
 * </p>
 */
@FeignClient(
        name = "is-sem-enroll",
        contextId = "exportLog",
        path = ExportLogFacade.PATH,
        url = "${service.direct-url.is-sem-enroll:}",
        primary = false
)
public interface ExportLogFacade {
    /**
     * Prefix for createLog, giving /rpc/v1/exportLog/createLog; the call returns nothing.
     */
    String PATH = "/rpc/v1/exportLog";

    /**
     * 创建一条导出日志
     * @param exportLogDTO
     */
    @ResponseBody
    @RequestMapping("/createLog")
    void createLog(@RequestBody ExportLogDTO exportLogDTO);
}
