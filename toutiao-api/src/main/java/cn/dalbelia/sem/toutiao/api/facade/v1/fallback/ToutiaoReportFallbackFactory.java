/*
 * Builds the Feign Hystrix fallback for ToutiaoReportFacade, logging the failure cause and
 * returning a stub whose single method yields null for any date.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1.fallback;

import cn.dalbelia.sem.toutiao.api.facade.v1.ToutiaoReportFacade;

import feign.hystrix.FallbackFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ToutiaoReportFallbackFactory implements FallbackFactory<ToutiaoReportFacade> {
    private static final Logger log = LoggerFactory.getLogger(ToutiaoReportFallbackFactory.class);

    @Override
    public ToutiaoReportFacade create(Throwable e) {
        log.error("服务降级了...", e);
        // Callers must treat a null report as a failed remote call.
        return date -> null;
    }
}
