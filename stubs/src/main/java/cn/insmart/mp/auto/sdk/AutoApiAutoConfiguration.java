/*
 * Stand-in for the maker's car-data SDK (not published): registers the local-folder AutoApi,
 * reading stub.auto.local-dir.
 */
package cn.insmart.mp.auto.sdk;

import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class AutoApiAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public AutoApi autoApi(@Value("${stub.auto.local-dir:${java.io.tmpdir}/auto}") String dir) {
        return new AutoApi(Path.of(dir));
    }
}
