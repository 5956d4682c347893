package cn.dalbelia.sem.baidusearch.common.enums;

/**
 * 推广账户
 */
public enum AccountEnum {
}
