package cn.dalbelia.sem.baidu.sdk.service.feed.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Subject codes skip 4 and 5. ALL is 0, so a zero code means all subjects, not "unset".
 */
public enum Subject {
    ALL(0, "全部"),
    LINK(1, "网站链接"),
    APP_IOS(2, "APP（IOS）"),
    APP_ANDROID(3, "APP（ANDROID）"),
    STORE_PROMOTION(6, "门店推广"),
    COMMERC_SHOP(7, "电商店铺");

    @JsonValue
    private final int value;
    private final String description;

    Subject(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
