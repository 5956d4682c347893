/*
 * Pairs each request item of a batch call with either its returned data item or the failures
 * reported for its position. Failures are grouped by the index parsed from their position string,
 * so "_params.keywordTypes[3].keywordId" maps to 3. Request items without failures consume data
 * items in order. The data list is therefore read as holding only the successful items, in request
 * order.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.core.exception.FailureIndexNotFindException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResponseBinder {

    /**
     * Captures the digits inside the first bracket that follows "_params.<word>". Empty brackets
     * or non-digits do not match.
     */
    private static Pattern PATTERN = Pattern.compile("_params\\.\\w+\\[(\\d+)\\]");

    /**
     * @param <T> 响应全部对象
     * @param <E> 请求全部对象
     */
    public static <T, E> List<ResultBinder<E, T>> bind(Response<ListBody<T>> response,
                                                       final E... list) throws FailureIndexNotFindException {
        return bind(response, Arrays.asList(list));
    }

    /**
     * @param <T> 响应全部对象
     * @param <E> 请求全部对象
     */
    public static <T, E> List<ResultBinder<E, T>> bind(Response<ListBody<T>> response,
                                                       List<E> list) throws FailureIndexNotFindException {
        // A single failure whose position has no parsable index aborts the whole bind with
        // FailureIndexNotFindException.
        Map<Integer, List<Failure>> errorMap = mapError(response.getHeader().getFailures());
        List<ResultBinder<E, T>> responseMapperList = new ArrayList<>();
        List<T> data = response.getBody().getData();
        // 返回数量大于请求参数
        if (Objects.nonNull(data) && list.size() < data.size()) {
            throw new RuntimeException(String.format("返回数据比请求数据多，请求条数：%s, 返回条数: %s", list.size(), data.size()));
        }
        // dataIndex advances only for request items without failures.
        int dataIndex = 0;
        for (int index = 0; index < list.size(); index++) {
            // A null request item throws a NullPointerException naming its index.
            E req = Objects.requireNonNull(list.get(index), String.format("请求数据下标 %s 的数据项为空", index));
            if (errorMap.containsKey(index)) {
                responseMapperList.add(new ResultBinder<>(req, Objects.requireNonNull(errorMap.get(index))));
            } else  {
                // Example: requests [a, b, c] with a failure at index 1 and data [x, y] give a→x,
                // b→its failures, c→y.
                responseMapperList.add(new ResultBinder<>(req, Objects.requireNonNull(data.get(dataIndex++))));
            }
        }
        return responseMapperList;
    }

    public static Map<Integer, List<Failure>> mapError(List<Failure> failures) throws FailureIndexNotFindException {
        if (!Objects.isNull(failures) && !failures.isEmpty()) {
            Map<Integer, List<Failure>> indexMap = new HashMap<>(failures.size());
            for (Failure failure : failures) {
                Optional<Integer> positionIndex = resolvePositionIndex(failure.getPosition());
                Integer index = positionIndex.orElseThrow(() -> new FailureIndexNotFindException(failure));
                // Several failures at the same index are collected into one list.
                indexMap.computeIfAbsent(index, integer -> new ArrayList<>()).add(failure);
            }
            return indexMap;
        }
        return Collections.emptyMap();

    }

    /**
     * Returns empty for a null position or one without a match. Digits beyond int range make
     * Integer.valueOf throw NumberFormatException.
     */
    public static Optional<Integer> resolvePositionIndex(String position) {
        if (Objects.nonNull(position)) {
            Matcher matcher = PATTERN.matcher(position);
            if (matcher.find()) {
                return Optional.of(Integer.valueOf(matcher.group(1)));
            }
        }
        return Optional.empty();
    }

    /**
     * Prints Optional[0], Optional[10009], then Optional.empty twice, because "null" and empty
     * brackets hold no digits.
     */
    public static void main(String[] args) {
        System.out.println(resolvePositionIndex("_params.keywordTypes[0].keywordId"));
        System.out.println(resolvePositionIndex("_params.keywordTypes[10009].keywordId"));
        System.out.println(resolvePositionIndex("_params.keywordTypes[null].keywordId"));
        System.out.println(resolvePositionIndex("_params.keywordTypes[].keywordId"));
    }
}
