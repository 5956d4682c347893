/*
 * Builds Feign clients for ApiService interfaces, such as the report and tool services, each
 * backed by a new Apache HTTP client. The injected ToutiaoSdkProperties decide routing: a
 * non-blank host sends traffic through that host and port as a proxy. Requests are encoded by a
 * form encoder wrapping the Jackson encoder, and responses are read by the Jackson decoder.
 */
package cn.dalbelia.sem.toutiao.sdk.service.impl;

import cn.dalbelia.sem.toutiao.sdk.autoconfigure.ToutiaoSdkProperties;
import cn.dalbelia.sem.toutiao.sdk.codec.JacksonDecoder;
import cn.dalbelia.sem.toutiao.sdk.codec.JacksonEncoder;
import cn.dalbelia.sem.toutiao.sdk.service.ApiFactoryService;
import cn.dalbelia.sem.toutiao.sdk.service.ApiService;
import cn.insmart.fx.common.lang.util.StringUtils;

import feign.Feign;
import feign.form.FormEncoder;
import feign.httpclient.ApacheHttpClient;

import lombok.AllArgsConstructor;

import org.apache.http.HttpHost;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.ssl.SSLContexts;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class ApiFactoryServiceImpl implements ApiFactoryService {
    private static final Logger log = LoggerFactory.getLogger(ApiFactoryServiceImpl.class);
    private final ToutiaoSdkProperties properties;

    @Override
    public void test() {
        log.info("host test : {}, port {}", properties.getHost(), properties.getPort());
    }

    @Override
    public <T extends ApiService> T createPost(Class<T> apiClass) {
        // Without an explicit base, interface paths such as /report/ad/get/ resolve under this
        // version 2 API root.
        return createPost(apiClass, "https://ad.oceanengine.com/open_api/2/");
    }

    @Override
    public <T extends ApiService> T createPost(Class<T> apiClass, String uri) {
        HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();
        // Allows only TLS 1.2 and 1.3; the null cipher list leaves the default suites in place.
        httpClientBuilder.setSSLSocketFactory(new SSLConnectionSocketFactory(SSLContexts.createDefault(),
                        new String[]{"TLSv1.2", "TLSv1.3"},
                        null,
                        SSLConnectionSocketFactory.getDefaultHostnameVerifier()));
        if (StringUtils.isNotBlank(properties.getHost())) {
            HttpHost httpHost = new HttpHost(properties.getHost(), properties.getPort());
            httpClientBuilder.setProxy(httpHost);
        }

        // Every call builds its own HTTP client and proxy, so repeated calls yield independent
        // clients with separate connection pools.
        return Feign.builder()
                .client(new ApacheHttpClient(httpClientBuilder.build()))
                .logLevel(feign.Logger.Level.FULL)
                .logger(new feign.Logger() {
                    @Override
                    protected void log(String configKey, String format, Object... args) {
                        // FULL logging includes headers and bodies, but only through this debug
                        // call, so nothing shows unless debug is enabled.
                        ApiFactoryServiceImpl.log.debug("feign: {}, {}", format, args);
                    }
                })
                .encoder(new FormEncoder(new JacksonEncoder()))
                .decoder(new JacksonDecoder())
                .target(apiClass, uri);
    }
}
