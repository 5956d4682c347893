/*
 * Lists activity lifecycle codes -1 to 2 and the AVAILABLE group of codes 0 and 1, with Lombok
 * generating getters for value, values and description. Single-code constants copy their code into
 * a one-element values array. AVAILABLE has a null value, which the generated getValue returns
 * unchanged.
 */
package cn.dalbelia.sem.activity.api.facade.v1.enums;

import cn.insmart.fx.common.lang.annotation.EnumDefinition;
import cn.insmart.fx.common.lang.annotation.EnumLabel;
import cn.insmart.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.baomidou.mybatisplus.annotation.IEnum;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@EnumDefinition
@AllArgsConstructor
public enum ActivityStatus implements IEnum<Integer>, IOptionEnum<Integer> {
    FORBBIDEN(-1, "禁用"),
    NOTUSE(0, "未开始"),
    ONUSING(1, "进行中"),
    ENDED(2, "已结束"),
    AVAILABLE(new Integer[]{NOTUSE.value, ONUSING.value}, "有效");
    @EnumValue
    private final Integer value;
    private final Integer[] values;
    @EnumLabel
    private final String description;

    ActivityStatus(Integer value, String description) {
        this.value = value;
        this.values = new Integer[]{value};
        this.description = description;
    }

    ActivityStatus(Integer[] values, String description) {
        this.value = null;
        this.values = values;
        this.description = description;
    }

    /**
     * Returns null for null or unmatched input. AVAILABLE never matches because its value is null,
     * so of(1) gives ONUSING and of(3) gives null.
     */
    public static ActivityStatus of(Integer status) {
        if (status == null) {
            return null;
        }
        for (ActivityStatus activityStatus : ActivityStatus.values()) {
            if (Objects.equals(activityStatus.value, status)){
                return activityStatus;
            }
        }
        return null;
    }
}
