/*
 * Meta-annotation for a configuration class: its import pulls in Config, which registers the Feign
 * client interfaces in this package and the fallback factory bean they can reference.
 */
package cn.dalbelia.sem.sogou.api.facade.v1;

import cn.dalbelia.sem.sogou.api.facade.v1.fallback.SogouFacadeFallbackFactory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * open-rpc feign client 配置导入类
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({EnableSogouFeignClients.Config.class})
public @interface EnableSogouFeignClients {


    // basePackageClasses scans this annotation's package and its subpackages, so both facade
    // interfaces here become Feign clients; importing the factory makes it available as a bean for
    // fallbackFactory.
    @Configuration
    @EnableFeignClients(basePackageClasses = EnableSogouFeignClients.class)
    @Import(SogouFacadeFallbackFactory.class)
    class Config {
    }
}
