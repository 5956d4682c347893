/*
 * Groups API failures by the index of the request item they belong to. The grouping itself is done
 * by ResponseBinder, and its index-lookup exception is rewrapped as MapErrorException. A second
 * overload pairs each element of a caller's list with the failures at the same position. A helper
 * pulls the numeric index out of a position string such as items[3].
 */
package cn.dalbelia.sem.baidu.sdk.core.utils;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.ResHeader;
import cn.dalbelia.sem.baidu.sdk.core.exception.FailureIndexNotFindException;
import cn.dalbelia.sem.baidu.sdk.core.exception.MapErrorException;
import cn.dalbelia.sem.baidu.sdk.core.support.ResponseBinder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class FailureUtils {
    /**
     * Matches a word followed by a bracketed decimal index and captures only the digits; because
     * find() scans anywhere, a.items[3].name still yields 3.
     */
    private static Pattern PATTERN = Pattern.compile("\\w+\\[(\\d+)\\]");

    public static Map<Integer, List<Failure>> mapError(List<Failure> failures) throws MapErrorException {
        try {
            return ResponseBinder.mapError(failures);
        } catch (FailureIndexNotFindException e) {
            throw new MapErrorException(e);
        }
    }

    /**
     * Elements are paired with failure groups by iteration order, so the first element gets index
     * 0. An element with no failures is stored with a null value. Equal elements share one key,
     * and the later one's failures replace the earlier one's.
     */
    public static <E> Map<E, List<Failure>> mapError(List<E> list, ResHeader header) throws MapErrorException {
        Map<Integer, List<Failure>> mapError = mapError(header.getFailures());
        int i = 0;
        Map<E, List<Failure>> map = new LinkedHashMap<>();
        for (E e : list) {
            map.put(e, mapError.get(i++));
        }

        return map;
    }

    /**
     * For example, items[12] gives 12 and a string with no bracketed index gives empty; digits
     * beyond int range make Integer.valueOf throw NumberFormatException.
     */
    public static Optional<Integer> resolvePositionIndex(String position) {
        Matcher matcher = PATTERN.matcher(position);
        if (matcher.find()) {
            return Optional.of(Integer.valueOf(matcher.group(1)));
        }
        return Optional.empty();
    }
}
