/*
 * Creates ApiService instances for an account, optionally scoped to a target, and exposes that
 * account's MCC properties.
 */
package cn.dalbelia.sem.baidu.sdk.core;

import cn.dalbelia.sem.baidu.sdk.core.support.MccProperties;

public interface ApiServiceFactory {

  default <T extends ApiService> T create(Class<T> clz) {
    return create(clz, null);
  }

  <T extends ApiService> T create(Class<T> clz, String target);

  MccProperties getMccConfiguration();

}
