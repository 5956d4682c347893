/*
 * Builds Feign client proxies for annotated interfaces such as TokenService and EnrollService.
 * createDatong passes the configured Datong base URL to createPost, which assembles an Apache HTTP
 * client, optionally behind a proxy. createPost then binds that client, with Jackson encoding,
 * decoding and full logging, to the target URL.
 */
package cn.dalbelia.sem.enroll.sdk.service.impl;

import cn.insmart.fx.common.lang.util.StringUtils;
import cn.dalbelia.sem.enroll.sdk.autoconfigure.EnrollDatongProperties;
import cn.dalbelia.sem.enroll.sdk.autoconfigure.EnrollSdkProperties;
import cn.dalbelia.sem.enroll.sdk.codec.JacksonDecoder;
import cn.dalbelia.sem.enroll.sdk.codec.JacksonEncoder;
import cn.dalbelia.sem.enroll.sdk.service.ApiFactoryService;

import feign.Feign;
import feign.httpclient.ApacheHttpClient;

import lombok.AllArgsConstructor;

import org.apache.http.HttpHost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class ApiFactoryServiceImpl implements ApiFactoryService {

    private static final Logger log = LoggerFactory.getLogger(ApiFactoryServiceImpl.class);

    private final EnrollSdkProperties properties;

    private final EnrollDatongProperties datongProperties;

    @Override
    public void test() {
        log.info("properties : {}", properties);
        log.info("datongProperties : {}", datongProperties);
    }

    @Override
    public <T> T createDatong( Class<T> apiClass) {
        return createPost(apiClass, datongProperties.getUrl());
    }


    @Override
    public <T> T createPost(Class<T> apiClass, String uri) {
        // Each call builds a new HTTP client, so every returned proxy has its own connection
        // handling.
        HttpClientBuilder builder = HttpClientBuilder.create();
        // A blank or missing host means no proxy; otherwise traffic goes through the host and port
        // from the SDK properties.
        if (StringUtils.isNotBlank(properties.getHost())) {
            HttpHost httpHost = new HttpHost(properties.getHost(), properties.getPort());
            builder.setProxy(httpHost);
        }
        return Feign.builder()
                .client(new ApacheHttpClient(builder.build()))
                .logLevel(feign.Logger.Level.FULL)
                .logger(new feign.Logger() {
                    @Override
                    protected void log(String configKey, String format, Object... args) {
                        // Every Feign log line goes to this class's logger at info level.
                        ApiFactoryServiceImpl.log.info("feign: {}, {}", format, args);
                    }
                })
                .decoder(new JacksonDecoder())
                .encoder(new JacksonEncoder())
                .target(apiClass, uri);
    }

}
