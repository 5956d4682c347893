/*
 * Meta-annotation for a configuration class: it imports Config, whose @EnableFeignClients scans
 * this annotation's package and its subpackages, so every Feign client interface declared there
 * gets registered.
 */
package cn.dalbelia.sem.enroll.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * 扫描注册FeignClient.
 */

@Documented
@Target(value = ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
@Import(EnableEnrollFeignClients.Config.class)
public @interface EnableEnrollFeignClients {
    /**
     * basePackageClasses fixes the scan root to this package, whichever package the annotated
     * class lives in.
     */
    @Configuration
    @EnableFeignClients(basePackageClasses = EnableEnrollFeignClients.class)
    class Config { }
}
