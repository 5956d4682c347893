/*
 * Promotion types written to JSON through @JsonValue as their codes 1 or 3, not as constant names.
 */
package cn.dalbelia.sem.baidu.sdk.service.feed.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 推广类型
 */
public enum BsType {
    FEED(1), // 普通推广
    APP(3); // 应用推广

    @JsonValue
    private final int value;

    BsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
