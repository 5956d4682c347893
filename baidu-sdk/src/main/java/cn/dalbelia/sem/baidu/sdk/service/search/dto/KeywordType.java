/*
 * One keyword's fields for the keyword service; a request may set only the keyword text.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * 关键词
 */
@Data
public class KeywordType {

    private Long keywordId;
    private Long campaignId;
    private Long adgroupId;
    private String keyword;
    private Double price;
    private Boolean pause;
    private Integer matchType;
    private Integer phraseType;
    private Integer status;
    private Integer wmatchprefer;
    private String pcDestinationUrl;
    private Integer pcQuality;
    private Integer pcScale;
    private String mobileDestinationUrl;
    private Integer mobileQuality;
    private Integer mobileScale;
    private List<Integer> tabs;
    private Double leftPriceGuide;
    /**
     * Lombok names this field's getter getMPriceGuide, which Jackson would read as the property
     * "mpriceGuide"; the annotation keeps the JSON name mPriceGuide.
     */
    @JsonProperty("mPriceGuide")
    private Double mPriceGuide;
    private Double pcQualityFactor;
    private Double mobileQualityFactor;
    private String miniProgramUrl;
    private List<OfflineReason> offlineReasons;
    private Long strategyId;
}
