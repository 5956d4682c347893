/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.objectlogger.common;

public interface Snapshot<T> {
}
