/*
 * Looks up an account's ApiServiceFactory and builds a typed ApiService from it. A
 * NullPointerException with a formatted message is thrown at once if either the factory or the
 * created service is null.
 */
package cn.dalbelia.sem.baidu.sdk.core;

import java.util.List;
import java.util.Objects;

public interface AccountManager {

  ApiServiceFactory getServiceFactory(String accountName);

  /**
   * 代理客户元数据信息管理账号
   */
  List<String> getUserNameList();

  default <T extends ApiService> T createService(String accountName, String target, Class<T> clz) {
    ApiServiceFactory factory = Objects.requireNonNull(getServiceFactory(accountName),
        () -> String.format("无法找到账号 %s 的ApiServiceFactory",accountName));
    return Objects.requireNonNull(factory.create(clz, target),
        () -> String.format("不能创建账号 %s service",target));
  }

}
