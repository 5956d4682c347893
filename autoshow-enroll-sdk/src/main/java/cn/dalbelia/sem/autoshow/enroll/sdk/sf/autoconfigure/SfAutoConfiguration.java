/*
 * Spring configuration that binds SfProperties under the app.sdk.sf prefix and registers an
 * SfApiServiceFactory backed by SfApiServiceFactoryImpl, skipped when another factory bean is
 * already present.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.autoconfigure;

import cn.dalbelia.sem.autoshow.enroll.sdk.sf.SfApiServiceFactory;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.service.impl.SfApiServiceFactoryImpl;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 顺丰自动配置
 *
 */
@Configuration
@Data
@EnableConfigurationProperties({SfProperties.class})
public class SfAutoConfiguration {
    private static final Logger log = LoggerFactory.getLogger(SfAutoConfiguration.class);

    /**
     * 创建顺丰 API服务 工厂
     * @param properties 顺丰配置信息
     * @return api服务工厂
     */
    @Bean
    @ConditionalOnMissingBean
    SfApiServiceFactory sfApiServiceFactory(SfProperties properties) {
        // The log uses the @Data toString of SfProperties, which leaves out privateKey and
        // appSecret through @ToString.Exclude.
        log.info("实例化 ServiceFactory, 配置信息：{}", properties);
        return new SfApiServiceFactoryImpl(properties);
    }
}
