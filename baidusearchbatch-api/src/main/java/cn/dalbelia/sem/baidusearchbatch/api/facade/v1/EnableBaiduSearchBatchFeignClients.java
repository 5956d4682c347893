/*
 * Meta-annotation that, placed on a configuration class, imports the nested Config so this
 * package's Feign interfaces become beans.
 */
package cn.dalbelia.sem.baidusearchbatch.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * 启用本包下的Feign客户端
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableBaiduSearchBatchFeignClients.Config.class)
public @interface EnableBaiduSearchBatchFeignClients {

    /**
     * Scanning starts at this annotation's package, which covers both facade interfaces.
     */
    @Configuration
    @EnableFeignClients(basePackageClasses = EnableBaiduSearchBatchFeignClients.class)
    class Config {
    }
}
