/*
 * Report detail levels written to JSON as integer codes through @JsonValue. The codes don't follow
 * ordinal(): ADGROUP is ordinal 2 but sends 5, so only getValue gives the wire code.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 数据层级
 */
public enum LevelOfDetailEnum {
    ACCOUNT(2), // 账户粒度
    CAMPAIGN(3), // 计划粒度
    ADGROUP(5), // 单元粒度
    CREATIVE(7), // 创意粒度
    KEYWORD(11), // 关键词粒度
    QUERY_KEYWORD_AND_CREATIVE(12); // 搜索词+关键词+创意粒度

    @JsonValue
    private final int value;

    LevelOfDetailEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
