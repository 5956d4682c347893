/*
 * Annotation that, placed on a configuration class, imports a nested configuration which scans for
 * Feign clients, so the facade interfaces here become beans.
 */
package cn.dalbelia.sem.kuaishou.api.facade.v1;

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
@Import(EnableKuaiShouFeignClients.Config.class)
public @interface EnableKuaiShouFeignClients {
    /**
     * Scanning starts at this annotation's package, picking up the facades in it and in packages
     * below.
     */
    @Configuration
    @EnableFeignClients(basePackageClasses = EnableKuaiShouFeignClients.class)
    class Config {}
}
