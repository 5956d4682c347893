/*
 * Declares a Feign client on the is-sem-baidusearch service for method monitoring. One call
 * fetches the full list of monitoring configs, and the other fetches the last finish time recorded
 * for one class and method. Both calls share the PATH prefix.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1;

import cn.dalbelia.sem.baidusearch.api.facade.v1.dto.RecordMethodTimeConfig;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 获取返回监控开关的RPC接口类，供各个服务调用。
 *
 */
@FeignClient(name = "is-sem-baidusearch", path = BaiduSearchRecordMethodTimeConfigFacade.PATH, url = "${service.direct-url.is-sem-baidusearch:}", contextId = "baiduSearchRecordMethodTimeConfigFacade", primary = false)
public interface BaiduSearchRecordMethodTimeConfigFacade {

  String PATH = "/rpc/v1/baidusearch/method-monitor/config";

  /**
   * The sub-path is empty, so this request goes to PATH itself.
   */
  @ResponseBody
  @RequestMapping("")
  List<RecordMethodTimeConfig> getRecordMethodTimeConfig();

  /**
   * 获取方法的最新执行时间
   */
  @RequestMapping("/getMethodFinishTime")
  LocalDateTime getMethodFinishTime(
      @RequestParam("clazzName") String clazzName,
      @RequestParam("methodName") String methodName
  );
}
