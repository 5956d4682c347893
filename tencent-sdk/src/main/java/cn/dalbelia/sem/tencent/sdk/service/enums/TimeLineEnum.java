/*
 * Time bases for measuring report data: request, reporting or activation time. Jackson serializes
 * each constant as its value string and keeps the Chinese label out of the JSON.
 */
package cn.dalbelia.sem.tencent.sdk.service.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 时间口径
 */
public enum TimeLineEnum {
    /**请求时间 */
    REQUEST_TIME("REQUEST_TIME", "请求时间口径"),
    /**上报时间 */
    REPORTING_TIME("REPORTING_TIME", "上报时间口径"),
    /**激活时间 */
    ACTIVE_TIME("ACTIVE_TIME", "激活时间口径");

    /**
     * Marks the field Jackson uses for JSON output.
     */
    @JsonValue
    private final String value;
    private final String description;

    TimeLineEnum(String value, String description) {
        this.value = value;
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
