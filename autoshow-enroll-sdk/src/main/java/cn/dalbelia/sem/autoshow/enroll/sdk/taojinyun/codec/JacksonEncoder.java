/*
 * Feign JSON encoder built on one static ObjectMapper that the package's decoder reuses, so
 * requests and responses share settings. The static block runs once at class load, before any
 * encoder or decoder exists, and fixes tolerance of unknown fields, omission of nulls and the date
 * pattern.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.codec;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import feign.RequestTemplate;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Jackson 编码器，使用陶金云的时间格式
 */
public class JacksonEncoder extends feign.jackson.JacksonEncoder {

    /**
     * 编码与解码共用的 ObjectMapper
     */
    static final ObjectMapper MAPPER = new ObjectMapper();

    static {
        // Unknown response fields are skipped instead of failing the decode.
        MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Null fields are left out of request bodies entirely.
        MAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JavaTimeModule javaTimeModule = new JavaTimeModule();
        // LocalDateTime goes both ways as text such as 2024-01-05 13:07:09, the same pattern set
        // below for java.util.Date.
        javaTimeModule.addSerializer(LocalDateTime.class, new LocalDateTimeSerializer(formatter));
        javaTimeModule.addDeserializer(LocalDateTime.class, new LocalDateTimeDeserializer(formatter));
        MAPPER.registerModule(javaTimeModule);
        // Applies the same pattern to java.util.Date fields.
        MAPPER.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    public JacksonEncoder() {
        super(MAPPER);
    }

    /**
     * 声明 UTF-8，否则 ApacheHttpClient 按 ISO-8859-1 发送，中文变成 "?"
     */
    @Override
    public void encode(Object object, Type bodyType, RequestTemplate template) {
        template.header("Content-Type", "application/json;charset=UTF-8");
        super.encode(object, bodyType, template);
    }
}
