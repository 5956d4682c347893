/*
 * A BeanUtils number converter whose default type is BigDecimal, used for report values. It first
 * rewrites string input: "--" becomes "0", and percent text is divided by 100, so "12.5%" becomes
 * "0.125". Everything else goes unchanged to NumberConverter.
 */
package cn.dalbelia.sem.sogou.sdk.support.csv.convert;

import java.math.BigDecimal;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.converters.NumberConverter;

/**
 * 转换成 BigDecimal 对象
 */
public class BigDecimalConverter extends NumberConverter {

    private static final BigDecimal HUNDRED = new BigDecimal("100");

    public BigDecimalConverter() {
        // Passing true lets NumberConverter accept decimal values.
        super(Boolean.TRUE);
    }

    @Override
    public <T> T convert(final Class<T> type, final Object value) {
        Object v = value;
        if (value instanceof String) {
            String text = (String) value;
            if ("--".equals(text)) {
                v = "0";
            } else if (text.endsWith("%")) {
                // Exact division by 100 always terminates, so no rounding mode is needed. The text
                // before "%" must parse as a BigDecimal, or a NumberFormatException escapes here.
                v = new BigDecimal(text.substring(0, text.length() - 1))
                        .divide(HUNDRED).toString();
            }
        }

        try {
            return super.convert(type, v);
        } catch (ConversionException e) {
            // The message shows the original input, not the rewritten text.
            throw new ConversionException(String.format("转换数字出错 %s", value));
        }

    }

    @Override
    protected Class<?> getDefaultType() {
        return BigDecimal.class;
    }
}
