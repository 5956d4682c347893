/*
 * Annotation that, on a configuration class, imports a nested configuration registering remote
 * event types with Spring Cloud Bus so incoming bus messages can be deserialized into them.
 */
package cn.dalbelia.sem.enroll.bus.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.bus.jackson.RemoteApplicationEventScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableEnrollBusEvenScan.Config.class)
public @interface EnableEnrollBusEvenScan {
    @Configuration
    @RemoteApplicationEventScan(basePackageClasses = EnableEnrollBusEvenScan.class)
    class Config {

    }
}
