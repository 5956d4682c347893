/*
 * Builds Feign clients for any ApiService interface, all pointed at the configured API base
 * address. Before each request, an interceptor reads account_id from the URL, looks up that
 * account in SdkProperties.ACCOUNTS, and adds its access token plus a timestamp and nonce.
 * Requests and responses go through Coder, and Feign's full logs go to debug.
 */
package cn.dalbelia.sem.tencent.sdk.service.impl;

import cn.dalbelia.sem.tencent.sdk.configuration.SdkProperties;
import cn.dalbelia.sem.tencent.sdk.core.coder.Coder;
import cn.dalbelia.sem.tencent.sdk.service.ApiService;
import cn.dalbelia.sem.tencent.sdk.service.ApiServiceFactory;

import feign.Feign;
import feign.httpclient.ApacheHttpClient;

import java.util.Map;
import java.util.UUID;

import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ApiServiceFactoryImpl implements ApiServiceFactory {
    private static final Logger log = LoggerFactory.getLogger(ApiServiceFactoryImpl.class);

    private final SdkProperties properties;

    @Override
    public <T extends ApiService> T create(Class<T> apiInterfaceClass) {
        return Feign.builder()
                .requestInterceptor(template -> {
                    // 设置公共参数, 请求地址中没有account_id时只记录日志
                    String url = template.url();
                    try {
                        // If the URL has no account_id, indexOf returns -1 and this substring
                        // throws. The catch below then logs it, and the request goes out without
                        // the common parameters.
                        String accountIdBeginUrl = url.substring(url.indexOf("account_id"));
                        // The id runs from after "account_id=" to the next "&" or the end of the
                        // URL. For example, "account_id=123&page=1" yields 123.
                        long accountId = Long.parseLong(accountIdBeginUrl.substring("account_id=".length(), accountIdBeginUrl.contains("&") ? accountIdBeginUrl.indexOf("&") : accountIdBeginUrl.length()));
                        Map<String, String> account = SdkProperties.ACCOUNTS.get(accountId);
                        template.header("Content-Type", "application/json");
                        template.query("access_token", account.get("access_token"));
                        // Unix time in seconds, not milliseconds.
                        template.query("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                        // A random UUID with its dashes removed, which leaves 32 hex characters.
                        template.query("nonce", UUID.randomUUID().toString().replace("-", ""));
                    } catch (Exception e) {
                        // Any failure above, such as an id that is not a number or not in
                        // ACCOUNTS, is only logged here.
                        log.info("tencent set common params error url: {}", url);
                    }

                })
                .client(new ApacheHttpClient(HttpClientBuilder.create().build()))
                .logLevel(feign.Logger.Level.FULL)
                .logger(new feign.Logger() {
                    @Override
                    protected void log(String configKey, String format, Object... args) {
                        // Feign's format string and arguments are passed as they are, without
                        // being formatted first.
                        ApiServiceFactoryImpl.log.debug("feign: {}, {}, {}", configKey, format, args);
                    }
                })
                .decoder(new Coder(properties))
                .encoder(new Coder(properties))
                .target(apiInterfaceClass, properties.getApi());
    }

    public ApiServiceFactoryImpl(final SdkProperties properties) {
        this.properties = properties;
    }
}
