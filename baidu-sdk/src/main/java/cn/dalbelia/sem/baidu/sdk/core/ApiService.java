/*
 * Base contract for per-entity API services. add and update throw SdkUnsupportedOperationException
 * unless an implementation overrides them. The mapping overloads convert each input before
 * delegating to those two methods. toMap builds a lookup map and logs duplicate keys together with
 * the service environment.
 */
package cn.dalbelia.sem.baidu.sdk.core;

import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.core.exception.SdkUnsupportedOperationException;
import cn.dalbelia.sem.baidu.sdk.service.search.KeywordApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 百度SemAPI SemService 父类
 **/
public interface ApiService<R> {

  /**
   * Interface fields are implicitly static, so every implementing service logs through this one
   * logger.
   */
  Logger LOGGER = LoggerFactory.getLogger(KeywordApiService.class);

  /**
   * The service's target and MCC user; DefaultApiServiceFactory answers it, this default body
   * returns null.
   */
  default ApiServiceEnvironment getEnvironment() {
      return null;
  }

  default Response<ListBody<R>> add(List<R> add) {
    throw new SdkUnsupportedOperationException("不支持添加操作，请实现");
  }

  default Response<ListBody<R>> update(List<R> update) {
    throw new SdkUnsupportedOperationException("不支持修改操作，请实现");
  }

  default <T> Response<ListBody<R>> add(List<T> add, Function<T, R> mapping) {
    return add(add.stream().map(mapping).collect(Collectors.toList()));
  }

  default <T> Response<ListBody<R>> update(List<T> update, Function<T, R> mapping) {
    return update(update.stream().map(mapping).collect(Collectors.toList()));
  }

  default <T , K, V> Map<K, V> toMap(List<T> list, Function<T, K> keyMapping, Function<T, V> valueMapping) {
    Map<K, T> byKey = new HashMap<>();
    Map<K, V> ret = new HashMap<>();
    for (T t : list) {
      // A later element replaces an earlier one with the same key; for keys a, b, a the result has
      // two entries, a holds the third element's value, and one warning is logged.
      T previous = byKey.put(keyMapping.apply(t), t);
      if (Objects.nonNull(previous)) {
        LOGGER.warn("存在重复 {} {} {}",getEnvironment(),previous,t);
      }
      // keyMapping is applied a second time here, so it must return an equal key on each call.
      ret.put(keyMapping.apply(t), valueMapping.apply(t));
    }
    return ret;
  }

}
