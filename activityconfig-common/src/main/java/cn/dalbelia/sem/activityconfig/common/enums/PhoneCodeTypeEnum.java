/*
 * Lists the kinds of phone verification code, each with a persisted numeric value and a
 * description. The values in use are 0, 2 and 3.
 */
package cn.dalbelia.sem.activityconfig.common.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum PhoneCodeTypeEnum{
    NORMAL(0, "正常的"),
    SHOW(2, "鲸团车展"),
    ZHI_XIAO_TIONG(3, "智效通");

    @EnumValue
    int originalValue;
    String description;

    /**
     * Scans values() in declaration order and returns the first match. An unmatched number, such
     * as 1 or -5, falls back to NORMAL rather than returning null or throwing.
     */
    public static PhoneCodeTypeEnum getByOriginalValue(int originalValue) {
        for (PhoneCodeTypeEnum value : values()) {
            if(value.getOriginalValue() == originalValue) {
                return value;
            }
        }
        return NORMAL;
    }

    public int getOriginalValue() {
        return originalValue;
    }

    public String getDescription() {
        return description;
    }

    PhoneCodeTypeEnum(final int originalValue, final String description) {
        this.originalValue = originalValue;
        this.description = description;
    }
}
