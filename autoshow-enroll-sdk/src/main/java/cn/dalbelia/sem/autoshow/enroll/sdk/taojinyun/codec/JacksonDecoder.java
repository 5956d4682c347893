/*
 * Feign decoder sharing the encoder's static ObjectMapper, so both use one date format.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.codec;

/**
 * Jackson 解码器，使用陶金云的时间格式
 */
public class JacksonDecoder extends feign.jackson.JacksonDecoder {

    public JacksonDecoder() {
        super(JacksonEncoder.MAPPER);
    }
}
