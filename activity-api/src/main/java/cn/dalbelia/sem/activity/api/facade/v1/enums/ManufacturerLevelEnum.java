/*
 * Ranks manufacturers as first-tier, second-tier or niche brands, using the Chinese label both as
 * the value MyBatis-Plus persists and as the description.
 */
package cn.dalbelia.sem.activity.api.facade.v1.enums;

import cn.insmart.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Collections;
import java.util.List;

public enum ManufacturerLevelEnum implements IOptionEnum<String> {

    FIRST("一线品牌"),
    SECOND("二线品牌"),
    COLD("冷门品牌");

    @EnumValue
    private final String value;
    private final String description;

    ManufacturerLevelEnum(String description) {
        this.value = description;
        this.description = description;
    }

    /**
     * Looks up by exact label. Null or an unknown label returns null, because no constant's
     * description equals it.
     */
    public static ManufacturerLevelEnum get(String description) {
        for (ManufacturerLevelEnum value : values()) {
            if (value.description.equals(description)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public List<IOptionEnum<String>> listEnums() {
        // Offers only the constant itself as an option.
        return Collections.singletonList(this);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
