/*
 * Builds the Feign Hystrix fallback used when a call to the report facade fails, logging the
 * failure cause before handing back a stub.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1.fallback;

import cn.dalbelia.sem.baidusearch.api.facade.v1.BaiduSearchReportFacade;

import feign.hystrix.FallbackFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class BaiduSearchFacadeFallbackFactory implements FallbackFactory<BaiduSearchReportFacade> {

  private static final Logger log = LoggerFactory.getLogger(BaiduSearchFacadeFallbackFactory.class);

  @Override
  public BaiduSearchReportFacade create(Throwable e) {
    log.error("服务降级了...", e);
    // The stub answers every date with null, so callers must handle a null report.
    return (date) -> null;
  }
}
