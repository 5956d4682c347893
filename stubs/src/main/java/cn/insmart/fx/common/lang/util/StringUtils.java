/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

import java.util.Arrays;

public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /**
     * "1, 2,,3" gives [1, 2, 3].
     */
    public static Long[] splitLongs(String str) {
        return Arrays.stream(split(str, ',')).map(String::trim).filter(s -> !s.isEmpty())
                .map(Long::valueOf).toArray(Long[]::new);
    }
}
