package cn.dalbelia.sem.baidusearch.common.enums;

/**
 * 关键词模板范围
 */
public enum KeywordTemplateScopeEnum {
}
