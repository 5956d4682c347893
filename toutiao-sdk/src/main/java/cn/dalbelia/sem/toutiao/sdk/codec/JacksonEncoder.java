package cn.dalbelia.sem.toutiao.sdk.codec;

/**
 * Feign's Jackson encoder on the SDK's mapper (see {@link ObjectMappers}): null fields are left
 * out, and Strings holding a JSON array or object are written as JSON.
 */
public class JacksonEncoder extends feign.jackson.JacksonEncoder {

    public JacksonEncoder() {
        // This uses the same mapper setup as the decoder, so dates and JSON held in Strings follow
        // the same rules both ways.
        super(ObjectMappers.create());
    }
}
