/*
 * Stand-in for the maker's Toutiao common library (not published): only the members this project calls.
 */
package cn.insmart.mp.toutiao.common.constants;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiConstants {

    /**
     * Creative word as written in a title → its id (stand-in ids).
     */
    public static final Map<String, Integer> CREATIVE_WORD_MAP;

    static {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("{地点}", 1);
        map.put("{日期}", 2);
        CREATIVE_WORD_MAP = Collections.unmodifiableMap(map);
    }
}
