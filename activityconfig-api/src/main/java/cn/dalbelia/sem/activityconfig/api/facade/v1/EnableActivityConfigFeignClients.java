/*
 * Meta-annotation for a consumer's configuration class. It imports Config, whose
 * @EnableFeignClients scan registers Feign proxies for the client interfaces in this annotation's
 * package and its subpackages.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Import({ EnableActivityConfigFeignClients.Config.class})
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EnableActivityConfigFeignClients {
    // Basing the scan on this annotation's class makes it cover this facade package rather than
    // the importing application's packages.
    @Configuration
    @EnableFeignClients(basePackageClasses = {EnableActivityConfigFeignClients.class})
    class Config {}
}
