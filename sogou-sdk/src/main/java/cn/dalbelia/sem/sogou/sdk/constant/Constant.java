/*
 * Holds the default base address for calls to the remote API.
 */
package cn.dalbelia.sem.sogou.sdk.constant;

public interface Constant {
    /**
     * 默认API地址
     */
    String DEFAULT_API = "https://xuriapi.p4p.sogou.com";
}
