/*
 * Feign encoder, plus the one ObjectMapper that encoding and decoding share. A static block
 * configures the mapper once, and reading MAPPER from JacksonDecoder runs that block first, so
 * both codecs see the same settings.
 */
package cn.dalbelia.sem.enroll.sdk.codec;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Jackson 编码器
 */
public class JacksonEncoder extends feign.jackson.JacksonEncoder {

    /**
     * 编码与解码共用的 ObjectMapper
     */
    static final ObjectMapper MAPPER = new ObjectMapper();

    static {
        // Unknown JSON fields are skipped, so answers with extra fields still decode.
        MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Null fields are left out of encoded bodies.
        MAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // LocalDateTime is written and read as, e.g., 2024-01-05 13:07:09, with a space, no T and
        // no fraction.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JavaTimeModule javaTimeModule = new JavaTimeModule();
        javaTimeModule.addSerializer(LocalDateTime.class, new LocalDateTimeSerializer(formatter));
        javaTimeModule.addDeserializer(LocalDateTime.class, new LocalDateTimeDeserializer(formatter));
        MAPPER.registerModule(javaTimeModule);
        // java.util.Date values use the same pattern.
        MAPPER.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    public JacksonEncoder() {
        super(MAPPER);
    }
}
