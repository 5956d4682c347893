/*
 * Operation kinds: update, status change and create. Each has a string value equal to its constant
 * name and a Chinese description, and it implements IOptionEnum.
 */
package cn.dalbelia.sem.toutiao.common.enums;

import cn.insmart.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Arrays;
import java.util.List;

public enum OperationTypeEnum implements IOptionEnum<String> {
    UPDATE("UPDATE","更新"),
    UPDATE_STATUS("UPDATE_STATUS","修改状态"),
    CREATE("CREATE","创建"),
    ;

    /**
     * MyBatis-Plus persists this value, not the ordinal, so renaming a value changes what is
     * stored.
     */
    @EnumValue
    String value;

    String description;

    OperationTypeEnum(final String value, final String description) {
        this.value = value;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getValue() {
        return value;
    }

    public List<IOptionEnum<String>> listEnums() {
        // Returns a fixed-size, one-element list holding only this constant.
        return Arrays.asList(this);
    }

    public boolean isCombination() {
        return false;
    }

    /**
     * Both isCombination and isSingle return false for every constant.
     */
    public boolean isSingle() {
        return false;
    }
}
