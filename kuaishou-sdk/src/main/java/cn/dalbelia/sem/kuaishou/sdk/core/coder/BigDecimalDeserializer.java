/*
 * Jackson deserializer for BigDecimal fields that turns blank text or a lone dash into zero
 * instead of parsing it.
 */
package cn.dalbelia.sem.kuaishou.sdk.core.coder;

import cn.insmart.fx.common.lang.util.StringUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Json转BigDecimal处理类
 */
public class BigDecimalDeserializer extends NumberDeserializers.BigDecimalDeserializer {
    @Override
    public BigDecimal deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException, JsonProcessingException {
        var text = jsonParser.getText().trim();
        // The text is trimmed first, so " - " also yields zero; any other text goes to the
        // standard Jackson BigDecimal parsing.
        if(!StringUtils.isBlank(text) && !"-".equals(text.trim())){
            return super.deserialize(jsonParser, context);
        }
        return BigDecimal.ZERO;
    }
}
