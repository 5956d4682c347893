/*
 * Pairs each brace-wrapped message placeholder token with a property name. For example, CITY pairs
 * "{城市}" with "cityName".
 */
package cn.dalbelia.sem.activityconfig.common.enums;

import cn.insmart.fx.common.lang.annotation.EnumDefinition;
import cn.insmart.fx.common.lang.annotation.EnumLabel;

import com.baomidou.mybatisplus.annotation.EnumValue;

@EnumDefinition
public enum MessageTag {
    BRAND("{品牌}","brandName"),
    MANUFACTURER("{厂商}", "manufacturerName"),
    SERIAL("{车系}", "serialName"),
    NAME("{姓名}", "name"),
    CITY("{城市}", "cityName")
    ;
    /**
     * MyBatis-Plus stores and reads this placeholder text rather than the ordinal, so changing a
     * token breaks rows already saved.
     */
    @EnumValue
    String value;

    /**
     * Despite the field name, this holds a property name such as "brandName", not prose.
     */
    @EnumLabel
    String description;

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    MessageTag(final String value, final String description) {
        this.value = value;
        this.description = description;
    }


}
