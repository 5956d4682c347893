/*
 * Time units written as integer codes through @JsonValue; DAY sends 5, which the ad group day
 * report test checks.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 统计时间单位
 */
public enum UnitOfTimeEnum {
    YEAR(1), // 年报
    MONTH(3), // 月报
    WEEK(4), // 周报
    DAY(5), // 日报
    HOUR(7), // 分时报
    SUMMARY(8); // 请求时间段汇总

    @JsonValue
    private final int value;

    UnitOfTimeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
