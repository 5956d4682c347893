/*
 * Fallback factory for EnrollFacade. Each time Feign asks for a fallback, it logs the cause at
 * error level. It then returns a fresh anonymous EnrollFacade whose methods ignore their input and
 * answer with an empty list.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.EnrollFacadeFallbackFactory;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.EnrollFacade;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.EnrollDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.InitEnrollDTO;

import com.google.common.collect.Lists;

import feign.hystrix.FallbackFactory;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 经销商报名接口降级处理类
 */
@Component
public class EnrollFacadeFallbackFactory implements FallbackFactory<EnrollFacade> {

    private static final Logger log = LoggerFactory.getLogger(EnrollFacadeFallbackFactory.class);

    @Override
    public EnrollFacade create(final Throwable e) {
        // Passing the throwable keeps its stack trace in the log; this runs on every fallback
        // creation, not once per application.
        log.error("服务降级了...", e);
        return new EnrollFacade() {

            @Override
            public List<InitEnrollDTO> receiveInitEnrolls(@Valid final List<InitEnrollDTO> initEnrollDTOS) {
                // Guava's newArrayList returns a new mutable list on each call, so a caller may
                // add to the result without affecting later calls.
                return Lists.newArrayList();
            }

            @Override
            public List<EnrollDTO> receiveEnrolls(@Valid final List<EnrollDTO> enrollDTOS) {
                return Lists.newArrayList();
            }
        };
    }
}
