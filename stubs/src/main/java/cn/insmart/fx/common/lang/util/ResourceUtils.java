/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

import java.io.InputStream;

import org.springframework.util.ClassUtils;

public class ResourceUtils {

    /**
     * Reads a classpath resource; null when it is absent.
     */
    public static InputStream getResourceAsStream(String name) {
        return ClassUtils.getDefaultClassLoader().getResourceAsStream(name);
    }
}
