/*
 * An ad group's fields as read from or sent to the search service; every field is a boxed type, so
 * a value that was not set stays null rather than zero or false.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import java.util.List;

import lombok.Data;

/**
 * 推广单元
 */
@Data
public class AdgroupType {

    private Long adgroupId;
    private Long campaignId;
    private String adgroupName;
    private Boolean pause;
    private Double maxPrice;
    private List<String> negativeWords;
    private List<String> exactNegativeWords;
    private Integer status;
    private Double accuPriceFactor;
    private Double wordPriceFactor;
    private Double widePriceFactor;
    private Integer matchPriceStatus;
    private Double priceRatio;
    private Double pcPriceRatio;
    private Integer segmentRecommendStatus;
}
