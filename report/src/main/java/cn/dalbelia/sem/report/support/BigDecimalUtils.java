/*
 * Picks the largest of several BigDecimals by numeric order.
 */
package cn.dalbelia.sem.report.support;

import java.math.BigDecimal;

public class BigDecimalUtils {

    /**
     * The largest of the values by compareTo.
     */
    public static BigDecimal max(BigDecimal... values) {
        // Needs at least one value, since an empty array throws here. On ties, such as 1.0 and
        // 1.00, the first one is kept.
        BigDecimal max = values[0];
        for (BigDecimal value : values) {
            if (value.compareTo(max) > 0) {
                max = value;
            }
        }
        return max;
    }
}
