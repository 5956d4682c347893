/*
 * Registers both property classes for binding and builds an ApiFactoryServiceImpl from them,
 * unless another ApiFactoryService bean exists, logging both bound property sets first.
 */
package cn.dalbelia.sem.enroll.sdk.autoconfigure;

import cn.dalbelia.sem.enroll.sdk.service.ApiFactoryService;
import cn.dalbelia.sem.enroll.sdk.service.impl.ApiFactoryServiceImpl;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Data
@Configuration
@EnableConfigurationProperties({EnrollSdkProperties.class, EnrollDatongProperties.class})
public class EnrollSdkAutoConfiguration {
    private static final Logger log = LoggerFactory.getLogger(EnrollSdkAutoConfiguration.class);

    // ConditionalOnMissingBean skips this method when another ApiFactoryService bean is already
    // defined, so an application can supply its own factory.
    @Bean
    @ConditionalOnMissingBean
    ApiFactoryService serviceFactory(EnrollSdkProperties properties, EnrollDatongProperties datongProperties) {
        log.info("实例化 ServiceFactory, properties: {}", properties);
        // The Datong secret does not appear in this output because its toString excludes it.
        log.info("实例化 ServiceFactory, datongProperties: {}", datongProperties);
        return new ApiFactoryServiceImpl(properties, datongProperties);
    }
}
