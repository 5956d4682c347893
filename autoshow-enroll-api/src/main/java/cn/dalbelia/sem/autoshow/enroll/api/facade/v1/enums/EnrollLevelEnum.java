/*
 * Lead grades; Jackson sends each by its constant name, e.g. "A".
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.enums;

/**
 * 线索等级
 */
public enum EnrollLevelEnum {
    H,
    A,
    B,
    C
}
