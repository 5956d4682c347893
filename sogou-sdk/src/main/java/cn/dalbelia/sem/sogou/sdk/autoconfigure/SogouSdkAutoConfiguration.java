/*
 * Spring configuration that registers SogouSdkProperties as a bound configuration-properties bean
 * and uses it to build a DefaultApiServiceFactory as the application's ApiServiceFactory.
 */
package cn.dalbelia.sem.sogou.sdk.autoconfigure;

import cn.dalbelia.sem.sogou.sdk.ApiServiceFactory;
import cn.dalbelia.sem.sogou.sdk.support.DefaultApiServiceFactory;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Data
@Configuration
@EnableConfigurationProperties(SogouSdkProperties.class)
public class SogouSdkAutoConfiguration {

    private static final Logger log = LoggerFactory.getLogger(SogouSdkAutoConfiguration.class);


    @Bean
    @ConditionalOnMissingBean
    ApiServiceFactory serviceFactory(SogouSdkProperties props) {
        log.info("实例化 ServiceFactory, 配置信息：{}", props);
        return new DefaultApiServiceFactory(props);
    }
}
