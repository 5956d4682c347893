package cn.dalbelia.sem.autoshow.enroll.sdk.common;

/**
 * 基础返回类
 *
 */
public class BaseResp {
}
