/*
 * Three grouping choices: by day, by activity or by channel.
 */
package cn.dalbelia.sem.report.enums;

/**
 * 报表分组维度
 */
public enum GroupByEnum {
    DAY,
    ACTIVITY,
    CHANNEL
}
