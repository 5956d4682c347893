/*
 * A yes/no flag as an enum, sent by constant name.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.enums;

/**
 * 是否推送经销商
 */
public enum PushDealerFlagEnum {
    YES,
    NO
}
