/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> coll) {
        return coll == null || coll.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> coll) {
        return !isEmpty(coll);
    }
}
