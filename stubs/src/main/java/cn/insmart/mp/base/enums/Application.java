/*
 * Stand-in for the maker's media-platform base library (not published): only the members this project calls.
 */
package cn.insmart.mp.base.enums;

public enum Application {
    SEM_DOUYIN_FEEDS_AUTOSHOW,
    SEM_DOUYIN_FEEDS_SINGLE
}
