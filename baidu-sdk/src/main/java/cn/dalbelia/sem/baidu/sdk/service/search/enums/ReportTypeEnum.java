/*
 * Report types written as integer codes through @JsonValue; QUERY_WORD comes last yet has code 6,
 * so ordinal() can't stand for the code.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 报表类型
 */
public enum ReportTypeEnum {
    ACCOUNT(2), // 账户报告
    CAMPAIGN(10), // 计划报告
    ADGROUP(11), // 单元报告
    CREATIVE(12), // 创意报告
    KEYWORD(14), // 关键词报告
    QUERY_WORD(6); // 搜索词报告

    @JsonValue
    private final int value;

    ReportTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
