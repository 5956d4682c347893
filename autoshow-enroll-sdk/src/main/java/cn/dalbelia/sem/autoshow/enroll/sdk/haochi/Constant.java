/*
 * Two shared string constants for the HaoChi client, implicitly public static final.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.haochi;

/**
 * 好驰接口常量
 *
 */
public interface Constant {
    String HAOCHI_SUCCESS_FLAG_1 = "0000";
    String HAOCHI_SUCCESS_FLAG_2 = "0002";
}
