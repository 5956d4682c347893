package cn.dalbelia.sem.baidusearch.common.enums;

/**
 * 计划分类
 */
public enum CategoryGroup {
}
