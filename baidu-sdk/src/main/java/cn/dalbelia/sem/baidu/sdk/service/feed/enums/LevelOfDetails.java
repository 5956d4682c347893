/*
 * Maps each level of detail to an integer code. Because of @JsonValue, Jackson writes that int
 * rather than the constant name, and the description is only read through its getter.
 */
package cn.dalbelia.sem.baidu.sdk.service.feed.enums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum LevelOfDetails {
    ACCOUNT(2, "账户报告"),
    PLAN(3, "计划报告"),
    UNIT(5, "单元报告"),
    CREATIVE(7, "创意报告");

    /**
     * The JSON form of each constant, for example 5 for UNIT.
     */
    @JsonValue
    private final int value;
    private final String description;

    LevelOfDetails(int value, String description) {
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
