/*
 * Annotation that a Spring configuration class can carry to pull in the nested Config. Config
 * turns on Feign client scanning rooted at this package and registers the report fallback factory,
 * so the facade interfaces beside it become injectable beans.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1;

import cn.dalbelia.sem.toutiao.api.facade.v1.fallback.ToutiaoReportFallbackFactory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableToutiaoFeignClients.Config.class)
public @interface EnableToutiaoFeignClients {
    /**
     * Registers the Feign clients found in the package of this annotation and the report
     * fallback factory.
     */
    @Configuration
    @EnableFeignClients(basePackageClasses = {EnableToutiaoFeignClients.class})
    @Import(ToutiaoReportFallbackFactory.class)
    class Config {}
}
