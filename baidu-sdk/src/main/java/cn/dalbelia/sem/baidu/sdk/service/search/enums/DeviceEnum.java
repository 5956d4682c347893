/*
 * Device choice written to JSON through @JsonValue as its code 0, 1 or 2 rather than its name.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 终端
 */
public enum DeviceEnum {
    ALL(0), // 全部
    PC(1), // 计算机
    MOBILE(2); // 移动

    @JsonValue
    private final int value;

    DeviceEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
