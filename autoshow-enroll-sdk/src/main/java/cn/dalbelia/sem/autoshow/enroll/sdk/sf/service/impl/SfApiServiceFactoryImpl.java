/*
 * Builds Feign clients for SF API interfaces, sending calls through an Apache HTTP client with an
 * optional proxy and converting bodies with one shared Jackson mapper set up in the static block.
 * create wires encode and decoder into each client it returns: encode writes the body argument as
 * JSON, and decoder reads the whole response and maps it to the called method's return type. An
 * SfResp that reports failure is logged but still returned, so callers must check success
 * themselves. properties.isDebug switches logging of raw request and response bodies.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.service.impl;

import cn.insmart.fx.common.lang.util.StringUtils;
import cn.dalbelia.sem.autoshow.enroll.sdk.exception.SdkException;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.SfApiService;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.SfApiServiceFactory;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.autoconfigure.SfProperties;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfResp;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalTimeSerializer;

import feign.Feign;
import feign.RequestTemplate;
import feign.codec.Decoder;
import feign.httpclient.ApacheHttpClient;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.apache.http.HttpHost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SfApiServiceFactoryImpl implements SfApiServiceFactory {
    private static final Logger log = LoggerFactory.getLogger(SfApiServiceFactoryImpl.class);

    // 序列化器
    private static final ObjectMapper MAPPER = new ObjectMapper();

    // 配置
    private final SfProperties properties;

    static {
        // 序列化时过滤空值
        MAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Beans with no serializable properties are written as {} instead of making serialization
        // throw.
        MAPPER.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // 格式化输出, 便于debug
        MAPPER.configure(SerializationFeature.INDENT_OUTPUT, true);

        // 允许LocalDate LocalDateTime序列化
        JavaTimeModule javaTimeModule = new JavaTimeModule();
        // 自定义格式
        javaTimeModule.addSerializer(LocalTime.class, new LocalTimeSerializer(DateTimeFormatter.ofPattern("HH:mm:ss")));
        // These patterns only affect writing; no deserializers are replaced, so dates in responses
        // are read with the module's default formats.
        javaTimeModule.addSerializer(LocalDate.class, new LocalDateSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        javaTimeModule.addSerializer(LocalDateTime.class, new LocalDateTimeSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));

        // Registration comes after the serializers are added because the module hands over its
        // serializers at the moment it is registered.
        MAPPER.registerModule(javaTimeModule);

    }

    public SfApiServiceFactoryImpl(final SfProperties properties) {
        this.properties = properties;
    }

    @Override
    public <T extends SfApiService> T create(Class<T> apiInterfaceClass) {
        HttpClientBuilder builder = HttpClientBuilder.create();

        // A proxy is used only when a non-blank host is configured; the port is taken as given.
        if (StringUtils.isNotBlank(properties.getHost())) {
            HttpHost httpHost = new HttpHost(properties.getHost(), properties.getPort());
            builder.setProxy(httpHost);
        }

        // Each call builds a new HttpClient, so every created client has its own connection
        // handling; the base URL comes from properties.getApi().
        return Feign.builder()
            .client(new ApacheHttpClient(builder.build()))
            .logLevel(feign.Logger.Level.FULL)
            .logger(new feign.Logger() {
                @Override
                protected void log(String configKey, String format, Object... args) {
                    // With level FULL, headers and bodies pass through this logger, but only at
                    // debug level.
                    log.debug("feign: {}, {}, {}", configKey, format, args);
                }
            })
            .encoder(this::encode)
            .decoder(decoder())
            .target(apiInterfaceClass, properties.getApi());
    }

    public Decoder decoder() {
        return (resp, type) -> {
            // The body is read fully into memory so the same bytes can be parsed twice: once for
            // the debug dump and once for the typed value.
            byte[] bytes = resp.body().asInputStream().readAllBytes();
            if (properties.isDebug()) {
                log.info("响应数据: \n{}", MAPPER.readTree(bytes).toPrettyString());
            }
            // constructType keeps the generic arguments of the return type, so SfResp<SfOrder> is
            // filled with SfOrder data rather than maps.
            Object data = MAPPER.readValue(bytes, MAPPER.constructType(type));
            if (!(data instanceof SfResp)) {
                return data;
            }
            SfResp response = (SfResp) data;
            // A business failure is only logged here, not thrown.
            if (!response.success())
            {
                log.info("sf response businiess error,{}", JSON.toJSONString(response));
            }
            return data;
        };
    }

    private void encode(Object object, Type bodyType, RequestTemplate template) {
        try {
            String request = MAPPER.writeValueAsString(object);
            template.body(request);
            if (properties.isDebug()) {
                log.info("请求数据: \n{}", request);
            }
        }
        catch (JsonProcessingException e) {
            // The checked Jackson exception is wrapped in SdkException, so a failed serialization
            // aborts the call before any request is sent.
            throw new SdkException("序列化请求体出错", e);
        }
    }
}
