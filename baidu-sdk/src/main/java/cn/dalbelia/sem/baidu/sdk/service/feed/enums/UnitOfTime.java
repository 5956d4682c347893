package cn.dalbelia.sem.baidu.sdk.service.feed.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Time-unit codes fall as the period grows from week to month (4 to 3), and DAY is 5, so compare
 * by getValue, never by ordinal.
 */
public enum UnitOfTime {
    DAY(5, "日报"),
    WEEKEND(4, "周报"),
    MONTH(3, "月报"),
    HOUR(7, "分时报"),
    MINUTE(8, "请求时间段汇总");

    /**
     * Jackson emits this integer in place of the constant name.
     */
    @JsonValue
    private final int value;
    private final String description;

    UnitOfTime(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
