/*
 * Fallback factory for EnrollCallBackFacade that builds no substitute implementation. create
 * throws BusyException, so a failed callback call ends in an exception rather than a default
 * result.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.EnrollFacadeFallbackFactory;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.EnrollCallBackFacade;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.exception.BusyException;

import feign.hystrix.FallbackFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 经销商资源报名回调接口降级处理类
 */
@Component
public class EnrollCallBackFacadeFallbackFactory implements FallbackFactory<EnrollCallBackFacade> {

    private static final Logger log = LoggerFactory.getLogger(EnrollCallBackFacadeFallbackFactory.class);

    @Override
    public EnrollCallBackFacade create(Throwable throwable) {
        throw new BusyException("服务降级");
    }
}
