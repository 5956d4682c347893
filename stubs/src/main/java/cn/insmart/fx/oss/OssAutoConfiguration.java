/*
 * Stand-in for the maker's object-storage library (not published): registers the local-folder
 * OssTemplate, rooted at stub.oss.local-root.
 */
package cn.insmart.fx.oss;

import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class OssAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public OssTemplate ossTemplate(@Value("${stub.oss.local-root:${java.io.tmpdir}/oss}") String root) {
        return new OssTemplate(Path.of(root));
    }
}
