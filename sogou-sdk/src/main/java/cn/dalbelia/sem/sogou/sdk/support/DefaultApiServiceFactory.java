/*
 * Creates a Feign client for an API interface on behalf of one site's account, aimed at the
 * configured base URL. The encoder and decoder share one static ObjectMapper. Both read the logger
 * switch from the properties on every call, so the switch affects clients that were already built.
 */
package cn.dalbelia.sem.sogou.sdk.support;

import cn.dalbelia.sem.sogou.sdk.ApiServiceFactory;
import cn.dalbelia.sem.sogou.sdk.autoconfigure.SogouSdkProperties;
import cn.dalbelia.sem.sogou.sdk.exception.SdkException;
import cn.dalbelia.sem.sogou.sdk.service.ApiService;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import feign.Feign;
import feign.Util;
import feign.codec.Decoder;
import feign.codec.EncodeException;
import feign.codec.Encoder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the API clients of one account: each request body goes out as {"header": account, "body": request}.
 */
public class DefaultApiServiceFactory implements ApiServiceFactory {

    private static final Logger log = LoggerFactory.getLogger(DefaultApiServiceFactory.class);

    /**
     * Writes dates as ISO text and beans without properties as {}, ignores unknown reply fields
     * and drops nulls. As a result, a request with only reportType set sends {"reportType":1}.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private final SogouSdkProperties properties;

    public DefaultApiServiceFactory(SogouSdkProperties properties) {
        this.properties = properties;
    }

    @Override
    public <T extends ApiService> T create(Class<T> apiClass, String siteId) {
        // An unknown site id, e.g. site2 when only site1 is configured, throws SdkException before
        // any client is built.
        SogouSdkProperties.Account account = properties.getAccounts().get(siteId);
        if (Objects.isNull(account)) {
            throw new SdkException("没有配置账户, siteId = %s", siteId);
        }
        // Each call builds a fresh client. Its encoder captures this account, so every request
        // from it carries that site's credentials.
        return Feign.builder()
                .encoder(encoder(account))
                .decoder(decoder())
                .target(apiClass, properties.getApi());
    }

    private Encoder encoder(SogouSdkProperties.Account account) {
        return (object, bodyType, template) -> {
            // LinkedHashMap keeps header ahead of body in the written JSON.
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("header", account);
            envelope.put("body", object);
            try {
                String json = MAPPER.writeValueAsString(envelope);
                // Only the request object is logged, not the envelope, so the account's header
                // stays out of the log.
                if (properties.isLogger()) {
                    log.info("请求数据: {}", MAPPER.writeValueAsString(object));
                }
                template.body(json);
            } catch (JsonProcessingException e) {
                throw new EncodeException("序列化请求体出错", e);
            }
        };
    }

    private Decoder decoder() {
        return (response, type) -> {
            // The whole body is read as UTF-8 text first, so it can be logged before it is parsed.
            String json = Util.toString(response.body().asReader(StandardCharsets.UTF_8));
            if (properties.isLogger()) {
                log.info("响应数据: {}", json);
            }
            // constructType keeps the generic arguments, so a Response<CpcPlanTypes> reply binds
            // data to CpcPlanTypes.
            return MAPPER.readValue(json, MAPPER.constructType(type));
        };
    }
}
