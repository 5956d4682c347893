/*
 * Spring configuration that binds HaoChiSdkProperties and registers one HaoChiApiServiceFactory
 * built from them, unless the application already defines its own factory bean.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.haochi;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 好驰 SDK AutoConfiguration
 *
 */
@Configuration
@Data
@EnableConfigurationProperties({HaoChiSdkProperties.class})
public class HaoChiSdkAutoConfiguration {
    private static final Logger log = LoggerFactory.getLogger(HaoChiSdkAutoConfiguration.class);

    @Bean
    @ConditionalOnMissingBean
    HaoChiApiServiceFactory haochiServiceFactory(HaoChiSdkProperties properties) {
        // The whole properties object goes into the startup log through its toString.
        log.info("实例化 ServiceFactory, 配置信息：{}", properties);
        return new HaoChiApiServiceFactoryImpl(properties);
    }
}
