/*
 * Report time granularities, from daily to per-minute, each serialized by Jackson as an int code.
 */
package cn.dalbelia.sem.sogou.sdk.enums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum UnitOfTime {


    DAY(1, "日报"),
    WEEKEND(2, "周报"),
    MONTH(3, "月报 （搜索词报告不支持月报）"),
    HOUR(4, "分时报告（仅支持账户报告、推广计划报告、推广组报告、关键词报告）"),
    MINUTE(5, "分钟级报告（仅支持当天的账户报告、推广计划报告、推广组报告、关键词报告）"),
    ;

    /**
     * Jackson writes HOUR as 4 and MINUTE as 5, taken from this field.
     */
    @JsonValue
    private final int value;
    private final String description;

    UnitOfTime(int value, String description) {
        this.value = value;
        this.description = description;
    }
}
