package cn.dalbelia.sem.toutiao.sdk.codec;

/**
 * Feign's Jackson decoder on the SDK's mapper (see {@link ObjectMappers}): unknown keys are
 * ignored, LocalDateTime reads "yyyy-MM-dd HH:mm:ss", and String fields take JSON arrays and
 * objects as text.
 */
public class JacksonDecoder extends feign.jackson.JacksonDecoder {

    public JacksonDecoder() {
        // Each decoder builds its own mapper, and no mapper is shared between instances.
        super(ObjectMappers.create());
    }
}
