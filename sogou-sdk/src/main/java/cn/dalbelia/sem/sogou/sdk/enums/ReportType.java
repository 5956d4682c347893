/*
 * Lists report kinds, each paired with an integer code and a description, and Jackson serializes
 * each constant as its code.
 */
package cn.dalbelia.sem.sogou.sdk.enums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum  ReportType {


    ACCOUNT(1, "账户报告（支持分时及分钟级报告）"),
    CAMPAIGN(2, "计划报告（支持分时及分钟级报告）"),
    GROUP(3, "推广组报告 （支持分时及分钟级报告）"),
    CREATIVE(4, "创意报告"),
    KEYWORD(5, "关键词报告 (cpcid) 报告（支持分时及分钟级报告）"),
    ;


    /**
     * The emitted number comes from this field, not from the ordinal, so CREATIVE is written as 4
     * even if the constants are reordered.
     */
    @JsonValue
    private final int value;
    private final String description;

    ReportType(int value, String description) {
        this.value = value;
        this.description = description;
    }
}
