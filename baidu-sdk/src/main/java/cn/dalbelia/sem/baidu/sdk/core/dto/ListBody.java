package cn.dalbelia.sem.baidu.sdk.core.dto;

import java.util.List;
import java.util.Optional;

import lombok.Data;

/**
 * 列表响应体
 */
@Data
public class ListBody<T> {

  private List<T> data;

  /**
   * Empty when the data is null or the index is out of range.
   */
  public Optional<T> get(int index) {
    if (data == null || index < 0 || index >= data.size()) {
      return Optional.empty();
    }
    // A null element at a valid index also gives an empty Optional.
    return Optional.ofNullable(data.get(index));
  }
}
