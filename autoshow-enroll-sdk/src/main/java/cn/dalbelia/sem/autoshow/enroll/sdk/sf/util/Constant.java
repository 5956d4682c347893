package cn.dalbelia.sem.autoshow.enroll.sdk.sf.util;

/**
 * 通用接口常量
 */
public interface Constant {

    /**
     * 成功
     */
    String SF_SUCCESS = "200";

}
