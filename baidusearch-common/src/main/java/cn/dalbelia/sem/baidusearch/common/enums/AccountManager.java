package cn.dalbelia.sem.baidusearch.common.enums;

/**
 * 管家账户
 */
public enum AccountManager {
}
