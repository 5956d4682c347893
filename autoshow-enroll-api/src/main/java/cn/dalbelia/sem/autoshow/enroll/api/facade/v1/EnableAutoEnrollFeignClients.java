/*
 * Meta-annotation that imports Config when it is placed on a configuration class. Its TYPE target
 * and RUNTIME retention are what let Spring see the @Import while reading that class's
 * annotations.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.EnrollFacadeFallbackFactory.EnrollCallBackFacadeFallbackFactory;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.EnrollFacadeFallbackFactory.EnrollFacadeFallbackFactory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * 启动 RPC 接口包扫描
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableAutoEnrollFeignClients.Config.class)
public @interface EnableAutoEnrollFeignClients {

    @Configuration
    @EnableFeignClients(basePackageClasses = EnableAutoEnrollFeignClients.class)
    @Import({EnrollFacadeFallbackFactory.class, EnrollCallBackFacadeFallbackFactory.class})
    class Config {
    }
}
