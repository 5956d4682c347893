/*
 * Groups failures by the item index in their position text, then pairs those groups with the
 * submitted items in the same order.
 */
package cn.dalbelia.sem.sogou.sdk.common;

import cn.dalbelia.sem.sogou.sdk.exception.MapErrorException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.Factory;
import org.apache.commons.collections4.map.LazyMap;

public class FailureUtils {

    // 以\w+[xx]的结构提取xx
    private static Pattern PATTERN = Pattern.compile("\\w+\\[(\\d+)\\]");

    // 根据position中的index信息，将Failure按index分组，生成一个Map
    public static <E> Map<Integer, List<Failure>> mapError(List<Failure> failures) throws MapErrorException {

        // LazyMap inserts a new empty ArrayList when get finds no key, so the returned map also
        // gives back, and adds, an empty list for any index without failures.
        final Map<Integer, List<Failure>> map = LazyMap.lazyMap(new HashMap<>(failures.size()), (Factory<List<Failure>>) ArrayList::new);

        for (Failure failure : failures) {
            Matcher matcher = PATTERN.matcher(failure.getPosition());
            if (!matcher.find()) {
                throw new MapErrorException("没找到index, failure: %s", failure);
            }

            // Only the first match counts, so "a[1].b[4]" goes under index 1; digits beyond int
            // range throw NumberFormatException.
            int index = Integer.parseInt(matcher.group(1));
            map.get(index).add(failure);
        }


        return map;
    }

    // 生成一个Map，key是提交参数的值，value是对应的Failure
    public static <E> Map<E, List<Failure>> mapError(List<E> list, Response header) throws MapErrorException {
        Map<Integer, List<Failure>> mapError = mapError(header.getFailures());

        int i = 0;
        final Map<E, List<Failure>> map = new LinkedHashMap<>();
        for (E e : list) {
            // Index i follows the list's iteration order; if an element appears twice, the map
            // keeps only the failures for its last index.
            map.put(e, mapError.get(i++));
        }
        return map;
    }
}
