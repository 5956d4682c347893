/*
 * Supplies the fallback for failed SogouReportFacade remote calls, logging each triggering
 * exception at error level as a Spring-managed component.
 */
package cn.dalbelia.sem.sogou.api.facade.v1.fallback;

import cn.dalbelia.sem.sogou.api.facade.v1.SogouReportFacade;

import feign.hystrix.FallbackFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SogouFacadeFallbackFactory implements FallbackFactory<SogouReportFacade> {

    private final static Logger log = LoggerFactory.getLogger(SogouFacadeFallbackFactory.class);

    /**
     * Feign's Hystrix support calls this with the failure cause when a facade call falls back.
     */
    @Override
    public SogouReportFacade create(Throwable e) {
        log.error("服务降级了...", e);
        return null;
    }
}
