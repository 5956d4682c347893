/*
 * Registers the SDK's ApiFactoryService, built from ToutiaoSdkProperties, which
 * @EnableConfigurationProperties binds from configuration.
 */
package cn.dalbelia.sem.toutiao.sdk.autoconfigure;

import cn.dalbelia.sem.toutiao.sdk.service.ApiFactoryService;
import cn.dalbelia.sem.toutiao.sdk.service.impl.ApiFactoryServiceImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(ToutiaoSdkProperties.class)
public class ToutiaoSdkAutoConfiguration {

    /**
     * ConditionalOnMissingBean skips this bean when the application already defines its own
     * ApiFactoryService.
     */
    @Bean
    @ConditionalOnMissingBean
    public ApiFactoryService toutiaoApiFactoryService(ToutiaoSdkProperties properties) {
        return new ApiFactoryServiceImpl(properties);
    }
}
