/*
 * Stand-in for the maker's Toutiao common library (not published): only the members this project calls.
 */
package cn.insmart.mp.toutiao.common.enums;

public enum ImageMode {
    CREATIVE_IMAGE_MODE_VIDEO_VERTICAL
}
