/*
 * A consuming application puts this meta-annotation on a configuration class to register every
 * Feign client in this package and its subpackages, together with their fallback factories.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.fallback.ActivityFacadeFallbackFactory;
import cn.dalbelia.sem.activity.api.facade.v1.fallback.AutoSerialFacadeFallbackFactory;
import cn.dalbelia.sem.activity.api.facade.v1.fallback.ReplaceFacadeFallbackFactory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableActivityFeignClients.Config.class)
public @interface EnableActivityFeignClients {
    @Configuration
    @EnableFeignClients(basePackageClasses = EnableActivityFeignClients.class)
    @Import({ActivityFacadeFallbackFactory.class, AutoSerialFacadeFallbackFactory.class, ReplaceFacadeFallbackFactory.class})
    class Config {
    }
}
