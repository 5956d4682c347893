/*
 * Meta-annotation that, when placed on a configuration class, imports the nested Config. Config's
 * @EnableFeignClients then registers the facade interfaces in this package as injectable Feign
 * client beans.
 */
package cn.dalbelia.sem.toutiaosearch.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * 开启今日头条搜索服务 feign client
 *
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableToutiaoSearchFeignClients.Config.class)
public @interface EnableToutiaoSearchFeignClients {
	/**
	 * Scanning starts at this annotation's package, so only interfaces in it or its subpackages
	 * are picked up.
	 */
	@Configuration
	@EnableFeignClients(basePackageClasses = EnableToutiaoSearchFeignClients.class)
	class Config {
	}
}
