/*
 * Jackson BigDecimal deserializer that returns zero for blank text or a lone dash, and otherwise
 * uses Jackson's standard BigDecimal parsing.
 */
package cn.dalbelia.sem.baidu.sdk.core.coder;

import cn.insmart.fx.common.lang.util.StringUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalDeserializer extends NumberDeserializers.BigDecimalDeserializer {

  @Override
  public BigDecimal deserialize(JsonParser p, DeserializationContext ctxt)
      throws IOException, JsonProcessingException {
    // The text is trimmed first, so both " - " and whitespace-only values become BigDecimal.ZERO
    // instead of a parse error.
    String text = p.getText().trim();
    if (StringUtils.isBlank(text) || "-".equals(text.trim())) {
      return BigDecimal.ZERO;
    }
    // super reads the current token itself, so a numeric token such as 12.50 yields 12.50.
    return super.deserialize(p, ctxt);
  }
}
