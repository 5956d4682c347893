/*
 * Status values for a promoted component, each holding the string Jackson writes for it and an
 * integer code: 0 for suspended, 1 for normal.
 */
package cn.dalbelia.sem.tencent.sdk.service.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 组件状态
 */
public enum AdStatusEnum {
    /**
     * 推广组件状态：
     * AD_STATUS_SUSPEND -- 暂停
     * AD_STATUS_NORMAL  -- 有效
     */
    AD_STATUS_SUSPEND("AD_STATUS_SUSPEND",0),
    AD_STATUS_NORMAL("AD_STATUS_NORMAL",1);
    @JsonValue
    private final String value;
    private final Integer description;


    AdStatusEnum(String value, Integer description) {
        this.value = value;
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public Integer getDescription() {
        return description;
    }
}
