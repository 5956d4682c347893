package cn.dalbelia.sem.baidu.sdk.core.dto;

import cn.dalbelia.sem.baidu.sdk.core.exception.SdkException;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.Data;

/**
 * 接口响应: 响应头和响应体
 */
@Data
public class Response<T> {

  private ResHeader header;

  private T body;

  /**
   * Set by Coder from the HTTP response headers.
   */
  private HttpResponseHeader httpResponseHeader;

  /**
   * The header's failures; empty when the header or its failure list is null.
   */
  public List<Failure> failures() {
    if (Objects.isNull(header) || Objects.isNull(header.getFailures())) {
      return Collections.emptyList();
    }
    return header.getFailures();
  }

  /**
   * The data of a ListBody body.
   */
  @SuppressWarnings("unchecked")
  public <E> List<E> list() {
    // Unchecked cast: a body that is not a ListBody throws ClassCastException, and a null body
    // throws NullPointerException.
    return ((ListBody<E>) body).getData();
  }

  public Response<T> checkFailure() {
    List<Failure> failures = failures();
    if (!failures.isEmpty()) {
      // Any failure throws, even when the body also holds data; otherwise this is returned for
      // chaining.
      throw new SdkException("有错误 %s", failures);
    }
    return this;
  }
}
