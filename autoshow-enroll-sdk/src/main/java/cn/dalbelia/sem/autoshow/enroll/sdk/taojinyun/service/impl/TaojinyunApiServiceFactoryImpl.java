/*
 * Builds a Feign client for any interface that extends TaojinyunApiService, aiming it at the base
 * URL from properties.getApi(). Request bodies go through a FormEncoder wrapping JacksonEncoder,
 * and responses are decoded by JacksonDecoder. Each create call builds a fresh Apache HttpClient
 * and Feign target, and nothing is cached, so callers should keep the returned proxy rather than
 * call create per request.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.service.impl;

import cn.insmart.fx.common.lang.util.StringUtils;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.TaojinyunApiService;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.TaojinyunApiServiceFactory;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.autoconfigure.TaojinyunProperties;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.codec.JacksonDecoder;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.codec.JacksonEncoder;

import feign.Feign;
import feign.form.FormEncoder;
import feign.httpclient.ApacheHttpClient;

import org.apache.http.HttpHost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TaojinyunApiServiceFactoryImpl implements TaojinyunApiServiceFactory {

    private static final Logger log = LoggerFactory.getLogger(TaojinyunApiServiceFactoryImpl.class);

    private final TaojinyunProperties properties;


    @Override
    @SuppressWarnings("unchecked")
    public <T extends TaojinyunApiService> T create(Class<T> apiInterfaceClass) {
        // A new builder per call means the proxy settings read below apply only to the client
        // built in this call.
        HttpClientBuilder builder = HttpClientBuilder.create();

        // 配置了代理主机时通过代理访问
        if (StringUtils.isNotBlank(properties.getHost())) {
            // The port is used only when a host is set; with a blank host the client connects
            // directly.
            HttpHost httpHost = new HttpHost(properties.getHost(), properties.getPort());
            builder.setProxy(httpHost);
        }

        // The FULL level logs headers and bodies, but only through this class's debug logger.
        return Feign.builder()
                .client(new ApacheHttpClient(builder.build()))
                .logLevel(feign.Logger.Level.FULL)
                .logger(new feign.Logger() {
                    @Override
                    protected void log(String configKey, String format,
                                       Object... args) {
                        // This logs the raw format string next to the args array; the two are not
                        // merged into one message.
                        TaojinyunApiServiceFactoryImpl.log.debug("feign: {}, {}, {}", configKey, format, args);
                    }
                })
                .encoder(new FormEncoder(new JacksonEncoder()))
                .decoder(new JacksonDecoder())
                .target(apiInterfaceClass, properties.getApi());
    }

    public TaojinyunApiServiceFactoryImpl(final TaojinyunProperties properties) {
        this.properties = properties;
    }
}
