/*
 * Stand-in for the maker's Toutiao common library (not published): only the members this project calls.
 */
package cn.insmart.mp.toutiao.common.util;

import java.util.Arrays;
import java.util.Map;

public class ToutiaoCommonUtils {

    public ToutiaoCommonUtils() {
    }

    /**
     * The title's length after removing every creative word it contains; 0 for null.
     */
    public static int calTitleLength(String title, Map<String, ?> creativeWords) {
        if (title == null) {
            return 0;
        }
        String rest = title;
        for (String word : creativeWords.keySet()) {
            rest = rest.replace(word, "");
        }
        return rest.length();
    }

    /**
     * "8-23" (or "8-12,14-18") → 7 days × 48 half-hours of "0"/"1", "1" for the hours from start
     * (inclusive) to end (exclusive).
     */
    public static String parseHourRangesToScheduleTime(String hourRanges) {
        char[] day = new char[48];
        Arrays.fill(day, '0');
        for (String range : hourRanges.split(",")) {
            String[] bounds = range.trim().split("-");
            int start = Integer.parseInt(bounds[0].trim());
            int end = Integer.parseInt(bounds[bounds.length - 1].trim());
            for (int slot = start * 2; slot < end * 2 && slot < 48; slot++) {
                day[slot] = '1';
            }
        }
        StringBuilder week = new StringBuilder(7 * 48);
        for (int i = 0; i < 7; i++) {
            week.append(day);
        }
        return week.toString();
    }
}
