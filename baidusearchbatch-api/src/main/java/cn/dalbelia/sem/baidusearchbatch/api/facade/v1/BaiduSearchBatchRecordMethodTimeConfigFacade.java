/*
 * Feign client that fetches method-monitoring settings and a method's finish time from the batch
 * service over HTTP. Spring builds the implementation, so callers only inject it and call it.
 */
package cn.dalbelia.sem.baidusearchbatch.api.facade.v1;

import cn.dalbelia.sem.baidusearchbatch.api.facade.v1.dto.RecordMethodTimeConfig;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * An empty direct-url property makes Feign find the service by its name, and contextId keeps this
 * bean apart from the other client that shares that name.
 */
@FeignClient(
    name = "is-sem-baidusearch-batch",
    path = BaiduSearchBatchRecordMethodTimeConfigFacade.PATH,
    url = "${service.direct-url.is-sem-baidusearch-batch:}",
    contextId = "baiduSearchBatchRecordMethodTimeConfigFacade",
    primary = false
)
public interface BaiduSearchBatchRecordMethodTimeConfigFacade {

    String PATH = "/rpc/v1/baidusearchBatch/method-monitor/config";

    /**
     * The empty mapping sends the request to PATH itself.
     */
    @ResponseBody
    @RequestMapping("")
    List<RecordMethodTimeConfig> getRecordMethodTimeConfig();

    /**
     * 获取方法完成时间
     */
    @RequestMapping(value = "/getMethodFinishTime")
    LocalDateTime getMethodFinishTime(@RequestParam("clazzName") String clazzName, @RequestParam("methodName") String methodName);

}
