/*
 * Lets an application turn on every Feign client in this package and its subpackages by putting
 * one annotation on a configuration class. The annotation imports the nested Config, which runs
 * the Feign scan.
 */
package cn.dalbelia.sem.report.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * 使用该注解即可使用当前包目录下的 feignClient
 **/
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableReportFeignClients.Config.class)
public @interface EnableReportFeignClients {

    /**
     * The scan is anchored on the annotation's own class, so no package name has to be written as
     * a string.
     */
    @Configuration
    @EnableFeignClients(basePackageClasses = EnableReportFeignClients.class)
    class Config {
    }

}
