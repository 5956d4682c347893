/*
 * Holds one report row as two parallel lists, with a metric name and its value at the same
 * position, and looks values up by name. The typed getters for common metrics, except getCost, go
 * through getBigDecimal, which rejects names that were not requested, and then convert the
 * BigDecimal to the type they need. The @Transient marks flag these derived accessors as transient
 * bean properties.
 */
package cn.dalbelia.sem.baidu.sdk.core.utils;

import java.beans.Transient;
import java.math.BigDecimal;
import java.util.List;

public class Kpi {
    public static final String COST = "cost";
    public static final String CPC = "cpc";
    public static final String CLICK = "click";
    public static final String IMPRESSION = "impression";
    public static final String CTR = "ctr";
    public static final String CPM = "cpm";
    public static final String POSITION = "position";
    public static final String CONVERSION = "conversion";
    public static final String OCPCCONVERSIONSDETAIL3 = "ocpcConversionsDetail3";

    private final List<String> names;
    private final List<BigDecimal> values;

    public Kpi(List<String> names, List<BigDecimal> values) {
        // Only the sizes are compared here; both lists are stored as given, not copied, so later
        // changes made by the caller show through.
        if (names.size() != values.size()) {
            throw new RuntimeException(String.format("大小不一致 %s，  %s", names.size(), values));
        }
        this.names = names;
        this.values = values;
    }

    public static Kpi of(List<String> names, List<BigDecimal> values) {
        return new Kpi(names, values);
    }

    public BigDecimal getValue(String name) {
        // The first position of the name is used. For an unknown name, indexOf gives -1 and
        // List.get throws IndexOutOfBoundsException. getCost calls this directly, so it skips the
        // clearer check in getBigDecimal.
        return values.get(names.indexOf(name));
    }

    public int intValue(String name) {
        // intValue drops any fraction, so a stored 12.7 returns 12.
        return getValue(name).intValue();
    }

    public double doubleValue(String name) {
        return getValue(name).doubleValue();
    }

    public List<BigDecimal> getValues() {
        return values;
    }

    @Transient
    public BigDecimal getCost() {
        return getValue(COST);
    }

    @Transient
    public BigDecimal getCpc() {
        return getBigDecimal(CPC);
    }

    @Transient
    public Integer getClick() {
        return getInteger(CLICK);
    }

    @Transient
    public Integer getImpression() {
        return getInteger(IMPRESSION);
    }

    @Transient
    public BigDecimal getCtr() {
        return getBigDecimal(CTR);
    }

    @Transient
    public BigDecimal getCpm() {
        return getBigDecimal(CPM);
    }

    @Transient
    public BigDecimal getPosition() {
        return getBigDecimal(POSITION);
    }

    @Transient
    public Long getOcpcConversionsDetail3() {
        // The value is first read as an int, so any fraction is dropped before it is widened to
        // Long; for example, 5.8 becomes 5.
        return Long.parseLong(getInteger(OCPCCONVERSIONSDETAIL3).toString());
    }

    @Transient
    public BigDecimal getConversion() {
        return getBigDecimal(CONVERSION);
    }

    @Transient
    public BigDecimal getBigDecimal(String name) {
        // Checking contains first turns a metric that was not requested into an
        // IllegalArgumentException that names it, instead of an index error.
        if (!names.contains(name)) {
            throw new IllegalArgumentException(String.format("没有请求参数 ”%s“", name));
        }
        return getValue(name);
    }

    @Transient
    public Integer getInteger(String name) {
        // BigDecimal.intValue truncates, so 3.9 becomes 3, and it keeps only the low 32 bits of
        // values beyond int range.
        return getBigDecimal(name).intValue();
    }
}
