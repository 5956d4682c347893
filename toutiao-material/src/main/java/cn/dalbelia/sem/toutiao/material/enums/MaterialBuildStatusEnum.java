/*
 * Build status enum whose integer codes 0 to 3 are what MyBatis-Plus persists through @EnumValue
 * and what getValue reports.
 */
package cn.dalbelia.sem.toutiao.material.enums;

import cn.insmart.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Arrays;
import java.util.List;

public enum MaterialBuildStatusEnum implements IOptionEnum<Integer> {
    NEW(0),

    RERECORD(1),

    RECORDING(2),

    FINISH(3)

    ;

    @EnumValue
    Integer value;

    /**
     * Each constant's group holds only itself, so listEnums returns a one-element list; the
     * description is just the constant name.
     */
    MaterialBuildStatusEnum[] groupEnums;

    MaterialBuildStatusEnum(Integer value) {
        this.value = value;
        this.groupEnums = new MaterialBuildStatusEnum[]{this};
    }

    public String getDescription() {
        return this.name();
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public List<IOptionEnum<Integer>> listEnums() {
        return Arrays.asList((IOptionEnum<Integer>[]) this.groupEnums);
    }

    public boolean isCombination() {
        return false;
    }

    public boolean isSingle() {
        return false;
    }
}
