/*
 * Stand-in for the maker's image library (not published): only the members this project calls.
 * The named faces are licensed and not shipped, so every constant maps to the logical SansSerif font.
 */
package cn.insmart.fx.image.enums;

import java.awt.Font;

public enum FontEnum {
    HAN_YI_LING_XIN_JIAN_TI,
    FANG_ZHENG_DA_HEI_JIAN_TI,
    FANG_ZHENG_LAN_TING_HEI_JIAN,
    HAN_YI_YA_KU_HEI_95J,
    FANG_ZHEN_LA_GOU_BIAO_TI,
    MS_YA_HEI;

    public Font of(int size, int style) {
        return new Font(Font.SANS_SERIF, style, size);
    }
}
