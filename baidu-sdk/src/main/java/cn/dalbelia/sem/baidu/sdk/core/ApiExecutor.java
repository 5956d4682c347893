/*
 * Functional contract that runs a request of type T and wraps the result R in a Response.
 */
package cn.dalbelia.sem.baidu.sdk.core;

import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

@FunctionalInterface
public interface ApiExecutor<T, R> {

  /**
   * 执行请求并返回响应
   */
  Response<R> execute(T t);
}
