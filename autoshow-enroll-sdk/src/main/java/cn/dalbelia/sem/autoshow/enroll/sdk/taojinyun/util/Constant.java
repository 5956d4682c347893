/*
 * Result codes from Taojinyun: 200 means success, and the other three mark authentication,
 * parameter and other failures.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.util;

public interface Constant {
    /**
     * 陶金云结果成功
     */
    Integer TAOJINYUN_SUCCESS = 200;

    /**
     * 鉴权失败
     */
    Integer TAOJINYUN_AUTHENTICATION_FAIL = 101001;
    /**
     * 参数有误
     */
    Integer TAOJINYUN_PARAM_FAIL = 102001;
    /**
     * 其他错误
     */
    Integer TAOJINYUN_OTHER_FAIL = 109001;
}
