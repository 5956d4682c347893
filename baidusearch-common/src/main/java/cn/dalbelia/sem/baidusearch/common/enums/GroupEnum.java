package cn.dalbelia.sem.baidusearch.common.enums;

/**
 * 计划分组类型
 */
public enum GroupEnum {
}
