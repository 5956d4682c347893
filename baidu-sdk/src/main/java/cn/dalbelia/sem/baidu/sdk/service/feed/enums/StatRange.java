/*
 * Carries the same four constants and codes as LevelOfDetails, but as a separate type, so a value
 * of one cannot be passed where the other is expected.
 */
package cn.dalbelia.sem.baidu.sdk.service.feed.enums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum StatRange {
    ACCOUNT(2, "账户报告"),
    PLAN(3, "计划报告"),
    UNIT(5, "单元报告"),
    CREATIVE(7, "创意报告");

    @JsonValue
    private final int value;
    private final String description;

    StatRange(int value, String description) {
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
