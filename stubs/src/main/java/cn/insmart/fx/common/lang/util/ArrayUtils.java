/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

public class ArrayUtils extends org.apache.commons.lang3.ArrayUtils {
}
