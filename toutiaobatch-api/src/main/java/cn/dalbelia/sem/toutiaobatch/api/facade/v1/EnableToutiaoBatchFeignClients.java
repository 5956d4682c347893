/*
 * Meta-annotation that imports Config when placed on an application's configuration class, so that
 * the Feign clients declared in this package are registered as beans.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Import(EnableToutiaoBatchFeignClients.Config.class)
@Target(value = ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EnableToutiaoBatchFeignClients {

@Configuration
@EnableFeignClients(basePackageClasses = EnableToutiaoBatchFeignClients.class)
class Config {

}
}
