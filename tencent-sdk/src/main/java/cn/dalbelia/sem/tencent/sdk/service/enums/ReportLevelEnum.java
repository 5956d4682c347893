/*
 * Report granularities, from advertiser down to single ad, plus union position, creative template,
 * material, product-catalog and WeChat-specific levels. Each constant carries the string Jackson
 * writes for it and a Chinese label for display.
 */
package cn.dalbelia.sem.tencent.sdk.service.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 报表级别
 */
public enum ReportLevelEnum {
    /**
     * Declaration order sets ordinal() and the order of values(). The serialized string does not
     * depend on position.
     */
    REPORT_LEVEL_ADVERTISER("REPORT_LEVEL_ADVERTISER", "广告主级别报表"),
    REPORT_LEVEL_CAMPAIGN("REPORT_LEVEL_CAMPAIGN", "推广计划级别报表"),
    REPORT_LEVEL_ADGROUP("REPORT_LEVEL_ADGROUP", "广告组级别报表"),
    REPORT_LEVEL_AD("REPORT_LEVEL_AD", "广告级别报表"),
    REPORT_LEVEL_PROMOTED_OBJECT("REPORT_LEVEL_PROMOTED_OBJECT", "推广目标级别报表"),
    REPORT_LEVEL_UNION_POSITION("REPORT_LEVEL_UNION_POSITION", "优量汇广告位级别报表"),
    REPORT_LEVEL_CREATIVE_TEMPLATE("REPORT_LEVEL_CREATIVE_TEMPLATE", "创意形式级别报表"),
    REPORT_LEVEL_EXPAND_TARGETING_ADGROUP("REPORT_LEVEL_EXPAND_TARGETING_ADGROUP", "扩量广告报表"),
    REPORT_LEVEL_MATERIAL_VIDEO("REPORT_LEVEL_MATERIAL_VIDEO", "视频素材报表"),
    REPORT_LEVEL_MATERIAL_IMAGE("REPORT_LEVEL_MATERIAL_IMAGE", "图片素材报表"),
    REPORT_LEVEL_PRODUCT_CATELOG("REPORT_LEVEL_PRODUCT_CATELOG", "商品库报表"),
    REPORT_LEVEL_ADVERTISER_WECHAT("REPORT_LEVEL_ADVERTISER_WECHAT", "微信广告主级别报表"),
    REPORT_LEVEL_CAMPAIGN_WECHAT("REPORT_LEVEL_CAMPAIGN_WECHAT", "微信推广计划级别报表"),
    REPORT_LEVEL_ADGROUP_WECHAT("REPORT_LEVEL_ADGROUP_WECHAT", "微信广告组级别报表"),
    REPORT_LEVEL_AD_WECHAT("REPORT_LEVEL_AD_WECHAT", "微信广告级别报表");
    /**
     * Serialization goes through this field, so the JSON holds the value string, which matches
     * each constant's name.
     */
    @JsonValue
    private final String value;
    private final String description;

    ReportLevelEnum(String value, String description) {
        this.value = value;
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
