package cn.dalbelia.sem.baidu.sdk.core.support;

/**
 * Supplies the access token placed in each request header for the given account.
 */
public interface TokenProvider {

    /**
     * 获取对应账号 token
     *
     * @param account 用户名
     */
    String getToken(String account);
}
