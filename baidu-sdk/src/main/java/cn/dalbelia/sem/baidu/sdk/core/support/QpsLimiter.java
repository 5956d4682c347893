/*
 * Applies per-method rate limits to Feign calls. Methods carrying both RequestLine and QpsLimit
 * get one Guava RateLimiter, cached in a static concurrent map. limit blocks the calling thread
 * until a permit is free.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import cn.dalbelia.sem.baidu.sdk.core.annotation.QpsLimit;

import com.google.common.util.concurrent.RateLimiter;

import feign.RequestLine;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QpsLimiter {
    private static final Logger LOGGER = LoggerFactory.getLogger(QpsLimiter.class);
    /**
     * The map is static, so one method's limit is shared by all proxies and accounts in the JVM.
     */
    private static final Map<Method, RateLimiter> LIMITER_MAP = new ConcurrentHashMap<>();


    public static RateLimiter get(Method method) {
        if (Objects.isNull(method.getAnnotation(RequestLine.class))) {
            return null;
        }
        QpsLimit qpsLimit = method.getAnnotation(QpsLimit.class);
        if (Objects.isNull(qpsLimit)) {
            return null;
        }
        // computeIfAbsent creates at most one limiter per method even when several threads hit the
        // method first. The annotation value is used as permits per second.
        return LIMITER_MAP.computeIfAbsent(method, m -> RateLimiter.create(qpsLimit.value()));
    }

    public static void limit(Method method) {
        // @QPS
        RateLimiter limiter = QpsLimiter.get(method);
        if (Objects.nonNull(limiter)) {
            double acquire = limiter.acquire();
            // acquire returns the seconds spent waiting, so the warning appears only when the call
            // was actually slowed.
            if (acquire > 0) LOGGER.warn("接口需要进行限流 {}, sleep time = {}", method, acquire);
        }
    }
}
