/*
 * Names the blacklist entry types with integer codes 1 to 5, which MyBatis-Plus persists, and
 * resolves a type from its code or from its label.
 */
package cn.dalbelia.sem.activity.api.facade.v1.enums;

import cn.insmart.fx.common.lang.annotation.EnumDefinition;
import cn.insmart.fx.common.lang.annotation.EnumLabel;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.baomidou.mybatisplus.annotation.IEnum;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 黑名单类型
 */

@Getter
@EnumDefinition
@AllArgsConstructor
public enum BlackClueTypeEnum  implements IEnum<Integer>{

    PHONE(1, "手机"),
    IP(2, "ip"),
    NAME(3, "姓名"),
    UUID(4, "uuid"),
    UA(5, "ua");

    @EnumValue
    private final Integer value;
    @EnumLabel
    private final String description;

    /**
     * The int is boxed for Objects.equals, and an unknown code such as 6 yields null.
     */
    public static BlackClueTypeEnum getByValue(int value) {
        for (BlackClueTypeEnum clueBlacklistEnum : BlackClueTypeEnum.values()) {
            if (Objects.equals(clueBlacklistEnum.getValue(), value)) {
                return clueBlacklistEnum;
            }

        }
        return null;
    }

    /**
     * Matches the label exactly, so "ip" gives IP, but "IP" or null gives null.
     */
    public static BlackClueTypeEnum getByDescription(String description) {
        for (BlackClueTypeEnum clueBlacklistEnum : BlackClueTypeEnum.values()) {
            if (Objects.equals(clueBlacklistEnum.getDescription(), description)) {
                return clueBlacklistEnum;
            }

        }
        return null;
    }

}
