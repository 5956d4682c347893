/*
 * Spring configuration that binds the sem.tencent.sdk properties into SdkProperties and registers
 * an ApiServiceFactoryImpl built from them as the ApiServiceFactory bean.
 */
package cn.dalbelia.sem.tencent.sdk.configuration;

import cn.dalbelia.sem.tencent.sdk.service.ApiServiceFactory;
import cn.dalbelia.sem.tencent.sdk.service.impl.ApiServiceFactoryImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(SdkProperties.class)
public class SdkAutoConfiguration {

    /**
     * The factory is only created when the context holds no other ApiServiceFactory bean, so an
     * application can replace it by declaring its own.
     */
    @Bean
    @ConditionalOnMissingBean
    ApiServiceFactory tencentApiServiceFactory(SdkProperties properties) {
        return new ApiServiceFactoryImpl(properties);
    }
}
