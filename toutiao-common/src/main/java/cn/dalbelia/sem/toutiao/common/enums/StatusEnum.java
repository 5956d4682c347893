/*
 * On/off status stored as an integer, ON as 0 and OFF as 1, and exposed through IOptionEnum. Each
 * constant holds a one-element array of itself that listEnums returns as a list.
 */
package cn.dalbelia.sem.toutiao.common.enums;

import cn.insmart.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Arrays;
import java.util.List;

public enum StatusEnum implements IOptionEnum<Integer> {

    ON(0,"开启"),
    OFF(1,"关闭"),
    ;

    /**
     * MyBatis-Plus stores this integer, so 0 in a column reads back as ON.
     */
    @EnumValue
    Integer value;
    String description;
    StatusEnum[] statusEnums;


    StatusEnum(final Integer value, final String description) {
        this.value = value;
        this.description = description;
        // The array is built once per constant, while the constant is constructed, and holds only
        // that constant.
        statusEnums = new StatusEnum[]{this};
    }

    public String getDescription() {
        return description;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public List<IOptionEnum<Integer>> listEnums() {
        // Arrays.asList wraps the shared field array as a fixed-size view. Setting an element
        // through the list would change the array itself.
        return Arrays.asList(statusEnums);
    }

    public boolean isCombination() {
        return false;
    }

    public boolean isSingle() {
        return false;
    }
}
