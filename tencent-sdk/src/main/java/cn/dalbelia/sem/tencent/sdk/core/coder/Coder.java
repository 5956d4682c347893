/*
 * Turns Feign request bodies into JSON and JSON reply bodies into the declared return type, both
 * through one Jackson mapper configured once when the class loads. An instance only holds the
 * SdkProperties, whose logger flag decides whether each request and reply JSON is also logged at
 * info.
 */
package cn.dalbelia.sem.tencent.sdk.core.coder;

import cn.dalbelia.sem.tencent.sdk.configuration.SdkProperties;
import cn.dalbelia.sem.tencent.sdk.core.exception.SdkException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;

import feign.FeignException;
import feign.RequestTemplate;
import feign.Response;
import feign.Util;
import feign.codec.Decoder;
import feign.codec.EncodeException;
import feign.codec.Encoder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;


/**
 * Feign encoder and decoder sharing one static ObjectMapper.
 */
@Slf4j
@RequiredArgsConstructor
public class Coder implements Decoder, Encoder {

    /**
     * Static, so every Coder instance shares it; it is configured only in the static block below,
     * before any encode or decode can run.
     */
    private final static ObjectMapper mapper = new ObjectMapper();

    static {
        JavaTimeModule javaTimeModule = new JavaTimeModule();
        // LocalDate values are written as year-month-day text in place of the module's default
        // form.
        javaTimeModule.addSerializer(LocalDate.class,
                new LocalDateSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        mapper.registerModule(javaTimeModule);
        // With this off, an object that has no readable properties is written as {} instead of
        // failing the request.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    private final SdkProperties properties;

    @Override
    public Object decode(final Response response, final Type type) throws IOException, FeignException {
        // The whole body is read into a string as UTF-8, whatever charset the reply declares, so
        // it can be logged before it is parsed.
        String json = Util.toString(response.body().asReader(StandardCharsets.UTF_8));
        if (properties.isLogger()) {
            log.info("\n响应数据:\n{}", json);
        }
        // constructType keeps generic arguments, so a method returning Response<PageInfo> gets its
        // data field parsed as a PageInfo and not as a map.
        return mapper.readValue(json, mapper.constructType(type));
    }

    @Override
    public void encode(final Object object, final Type bodyType, final RequestTemplate template) throws EncodeException {
        try {
            String json = mapper.writeValueAsString(object);
            template.body(json);
            if (properties.isLogger()) {
                log.info("\n请求数据:\n{}", json);
            }
        } catch (JsonProcessingException e) {
            // A serialization failure is rethrown as SdkException, carrying the Jackson exception
            // as its cause.
            throw new SdkException("序列化请求体出错", e);
        }
    }
}
