/*
 * Wires the SDK into a Spring context by binding SdkProperties, building an ApiServiceFactory from
 * them, and asking that factory for the token and unit-report service clients. Each bean is
 * skipped when the application already defines one of that type, so a custom factory replaces the
 * default and still feeds both service beans.
 */
package cn.dalbelia.sem.kuaishou.sdk.configuration;

import cn.dalbelia.sem.kuaishou.sdk.service.KsTokenService;
import cn.dalbelia.sem.kuaishou.sdk.service.KsUnitReportService;
import cn.dalbelia.sem.kuaishou.sdk.support.ApiServiceFactory;
import cn.dalbelia.sem.kuaishou.sdk.support.impl.ApiServiceFactoryImpl;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Data
@Slf4j
@Configuration
@EnableConfigurationProperties(SdkProperties.class)
public class SdkAutoConfiguration {
    @Bean
    @ConditionalOnMissingBean
    ApiServiceFactory ksApiServiceFactory(SdkProperties properties) {
        return new ApiServiceFactoryImpl(properties);
    }

    @Bean
    @ConditionalOnMissingBean
    KsTokenService ksTokenService(ApiServiceFactory factory) {
        return factory.create(KsTokenService.class);
    }

    @Bean
    @ConditionalOnMissingBean
    KsUnitReportService ksReportService(ApiServiceFactory factory) {
        return factory.create(KsUnitReportService.class);
    }
}
