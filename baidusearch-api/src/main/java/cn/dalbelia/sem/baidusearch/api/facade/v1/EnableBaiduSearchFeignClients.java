/*
 * Provides an annotation that a consuming application puts on a configuration class to switch on
 * the Feign clients in this package. Doing so imports the nested Config, which scans for the
 * client interfaces and registers the fallback factory that the report client names.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1;

import cn.dalbelia.sem.baidusearch.api.facade.v1.fallback.BaiduSearchFacadeFallbackFactory;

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
@Import(EnableBaiduSearchFeignClients.Config.class)
public @interface EnableBaiduSearchFeignClients {

  /**
   * Scanning starts at this annotation's package, so client interfaces must sit in that package or
   * below it to be found.
   */
  @Configuration
  @EnableFeignClients(basePackageClasses = EnableBaiduSearchFeignClients.class)
  @Import(BaiduSearchFacadeFallbackFactory.class)
  class Config {

  }
}
