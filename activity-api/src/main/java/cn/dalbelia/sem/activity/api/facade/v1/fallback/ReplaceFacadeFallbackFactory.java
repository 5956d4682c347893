package cn.dalbelia.sem.activity.api.facade.v1.fallback;

import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;

import feign.hystrix.FallbackFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 服务降级
 */
@Component
public class ReplaceFacadeFallbackFactory implements FallbackFactory<ReplaceFacade> {

    private static final Logger log = LoggerFactory.getLogger(ReplaceFacadeFallbackFactory.class);

    /**
     * Unlike the other factories, this one yields no fallback object at all.
     */
    @Override
    public ReplaceFacade create(Throwable e) {
        // The placeholder has no matching argument, so SLF4J treats the lone throwable as the
        // exception and prints its stack trace, leaving "{}" unfilled.
        log.error("服务降级了.... {}", e);
        // Returns null instead of a stub implementation, so no degraded behaviour is provided for
        // this facade.
        return null;
    }
}
