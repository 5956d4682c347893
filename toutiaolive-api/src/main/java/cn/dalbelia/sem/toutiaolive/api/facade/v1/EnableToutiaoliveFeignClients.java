/*
 * Placed on a configuration class, this annotation imports the nested Config, which turns on Feign
 * client scanning for this package and its subpackages, so clients declared here are registered.
 */
package cn.dalbelia.sem.toutiaolive.api.facade.v1;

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
@Import({EnableToutiaoliveFeignClients.Config.class})
public @interface EnableToutiaoliveFeignClients {
    // Reached only through the Import above, so scanning starts from this annotation's own package
    // rather than the caller's.
    @Configuration
    @EnableFeignClients(basePackageClasses = EnableToutiaoliveFeignClients.class)
    class Config {
    }
}
