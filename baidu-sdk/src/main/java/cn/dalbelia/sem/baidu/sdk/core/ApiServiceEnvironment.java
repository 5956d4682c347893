package cn.dalbelia.sem.baidu.sdk.core;

/**
 * Identifies the account a service acts for.
 */
public interface ApiServiceEnvironment {

  /**
   * 账号名称
   * @return accountName
   */
  String getUsername();

  /**
   * 代理账号名称 数据查询时根据代理账号查询
   * @return proxy
   */
  String getTarget();

}
