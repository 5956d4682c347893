/*
 * Feign decoder that reads answers with the ObjectMapper JacksonEncoder configures.
 */
package cn.dalbelia.sem.enroll.sdk.codec;

/**
 * Jackson 解码器
 */
public class JacksonDecoder extends feign.jackson.JacksonDecoder {

    public JacksonDecoder() {
        super(JacksonEncoder.MAPPER);
    }
}
