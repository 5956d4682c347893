/*
 * Creates Feign HTTP clients for ApiService interfaces against the configured API base URL. Each
 * create call builds a fresh Apache HTTP client and routes it through the configured proxy when
 * one is set. That client is paired with Coder instances built from the same SdkProperties, one
 * for request encoding and one for response decoding.
 */
package cn.dalbelia.sem.kuaishou.sdk.support.impl;

import cn.dalbelia.sem.kuaishou.sdk.configuration.SdkProperties;
import cn.dalbelia.sem.kuaishou.sdk.core.coder.Coder;
import cn.dalbelia.sem.kuaishou.sdk.service.ApiService;
import cn.dalbelia.sem.kuaishou.sdk.support.ApiServiceFactory;
import cn.insmart.fx.common.lang.util.StringUtils;

import feign.Feign;
import feign.httpclient.ApacheHttpClient;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.http.HttpHost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class ApiServiceFactoryImpl implements ApiServiceFactory {
    private final SdkProperties properties;

    @Override
    public <T extends ApiService> T create(Class<T> apiInterfaceClass) {
        HttpClientBuilder builder = HttpClientBuilder.create();
        // The proxy is applied only when a proxy section exists and its host is non-blank. The
        // port is used exactly as configured.
        if (properties.getProxy() != null && StringUtils.isNotBlank(properties.getProxy().getHost())) {
            builder.setProxy(new HttpHost(properties.getProxy().getHost(), properties.getProxy().getPort()));
        }
        return Feign.builder()
                .requestInterceptor(template -> template.header("Content-Type", "application/json"))
                .client(new ApacheHttpClient(builder.build()))
                .logLevel(feign.Logger.Level.FULL)
                .logger(new feign.Logger() {
                    @Override
                    protected void log(String configKey, String format, Object... args) {
                        // The format string and its arguments are logged raw rather than formatted
                        // together.
                        log.debug("feign: {}, {}, {}", configKey, format, args);
                    }
                })
                .decoder(new Coder(properties))
                .encoder(new Coder(properties))
                .target(apiInterfaceClass, properties.getApi());
    }
}
