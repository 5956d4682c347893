/*
 * Binds TaojinyunProperties from app.sdk.taojinyun and exposes one API service factory built from
 * them. ConditionalOnMissingBean lets an application supply its own TaojinyunApiServiceFactory;
 * the factory method is then skipped, and the properties are still bound.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.autoconfigure;

import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.TaojinyunApiServiceFactory;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.service.impl.TaojinyunApiServiceFactoryImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 陶金云自动配置
 */
@Configuration
@EnableConfigurationProperties({TaojinyunProperties.class})
public class TaojinyunAutoConfiguration {

    /**
     * 创建陶金云 API服务 工厂
     * @param properties 陶金云配置信息
     * @return api服务工厂
     */
    @Bean
    @ConditionalOnMissingBean
    TaojinyunApiServiceFactory taojinyunApiServiceFactory(TaojinyunProperties properties) {
        return new TaojinyunApiServiceFactoryImpl(properties);
    }
}
