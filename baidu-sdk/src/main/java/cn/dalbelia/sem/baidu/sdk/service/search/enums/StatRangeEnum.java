/*
 * Statistics scopes written as integer codes 2, 3 and 5 through @JsonValue, not as their names.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 统计范围
 */
public enum StatRangeEnum {
    ACCOUNT(2), // 账户范围
    CAMPAIGN(3), // 计划范围
    ADGROUP(5); // 单元范围

    @JsonValue
    private final int value;

    StatRangeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
