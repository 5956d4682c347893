/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

import org.springframework.beans.BeanUtils;

public class ObjectUtils {

    /**
     * A bean copy: a new instance of the same class with every property copied.
     */
    @SuppressWarnings("unchecked")
    public static <T> T clone(T src) {
        if (src == null) {
            return null;
        }
        T copy = (T) BeanUtils.instantiateClass(src.getClass());
        BeanUtils.copyProperties(src, copy);
        return copy;
    }
}
