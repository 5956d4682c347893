/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

import java.lang.reflect.InvocationTargetException;

public class PropertyUtils {

    public static void setProperty(Object bean, String name, Object value)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        org.apache.commons.beanutils.PropertyUtils.setProperty(bean, name, value);
    }
}
