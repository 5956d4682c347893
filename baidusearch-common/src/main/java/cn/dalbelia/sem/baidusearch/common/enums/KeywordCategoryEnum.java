package cn.dalbelia.sem.baidusearch.common.enums;

/**
 * 关键词类别
 */
public enum KeywordCategoryEnum {
}
