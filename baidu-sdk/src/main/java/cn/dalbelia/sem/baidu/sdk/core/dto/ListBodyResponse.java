/*
 * Typed view of a Response whose body is a ListBody, adding index access and a failure check. The
 * copy constructor reuses the source's body and header references.
 */
package cn.dalbelia.sem.baidu.sdk.core.dto;

import cn.dalbelia.sem.baidu.sdk.core.exception.SdkException;

import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;

@SuppressWarnings("unused")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ListBodyResponse<T> extends Response<ListBody<T>> {


  public ListBodyResponse() {
  }

  public ListBodyResponse(Response<ListBody<T>> response) {
    this.setBody(response.getBody());
    this.setHeader(response.getHeader());
  }

  @Override
  public List<T> list() {
    // Requires a non-null body; a null body throws a NullPointerException.
    return getBody().getData();
  }

  /**
   * Returns null when the list is null or the index is at or past its size; a negative index still
   * reaches List.get and throws.
   */
  public T get(int index) {
    List<T> list = list();
    if(!Objects.isNull(list) && index < list.size()) {
      return list.get(index);
    }
    return null;
  }

  /**
   * Returns this for chaining, and throws SdkException when the header lists any failure; a null
   * header throws a NullPointerException.
   */
  public ListBodyResponse<T> checkFailure() {
    List<Failure> failures = getHeader().getFailures();
    if (CollectionUtils.isNotEmpty(failures))  {
      throw new SdkException("有错误 %s", failures);
    }
    return this;
  }

}
