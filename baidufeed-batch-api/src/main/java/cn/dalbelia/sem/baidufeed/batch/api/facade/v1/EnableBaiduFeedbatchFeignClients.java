package cn.dalbelia.sem.baidufeed.batch.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * 启用 Api接口
 *
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableBaiduFeedbatchFeignClients.Config.class)
public @interface EnableBaiduFeedbatchFeignClients {

    /**
     * 配置类
     */
    @Configuration
    @EnableFeignClients(basePackageClasses = EnableBaiduFeedbatchFeignClients.class)
    class Config {
    }
}
