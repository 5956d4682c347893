/*
 * Looks up the token string to use for one advertiser id.
 */
package cn.dalbelia.sem.kuaishou.sdk.support;

public interface TokenProvider {
    String getToken(Long advertiserId);
}
