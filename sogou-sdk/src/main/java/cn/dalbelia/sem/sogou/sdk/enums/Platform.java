/*
 * Maps each device platform to an integer code from 0 to 4, and Jackson writes that code in place
 * of the constant name.
 */
package cn.dalbelia.sem.sogou.sdk.enums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum Platform {


    ALL(0, "全部设备"),
    PC(1, "计算机"),
    MOBIL(2, "移动设备"),
    ANDROID(3, "安卓系统（APP下载）"),
    IOS(4, "iOS系统（APP下载）"),
    ;

    @JsonValue
    private final int value;
    private final String description;

    Platform(int value, String description) {
        this.value = value;
        this.description = description;
    }
}
