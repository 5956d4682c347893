package cn.dalbelia.sem.baidu.sdk.core.support;

import java.util.Set;

/**
 * user mcc property
 */
public interface MccProperties {

    /**
     * 操作 token
     */
    String getToken();

    /**
     * 操作用户
     */
    String getUsername();

    /**
     * 操作密码
     */
    String getPassword();

    /**
     * 拥有的推广账号
     */
    Set<String> getTarget();
}
