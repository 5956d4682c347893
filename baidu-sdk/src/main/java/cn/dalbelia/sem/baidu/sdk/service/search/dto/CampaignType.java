/*
 * A campaign's fields for the campaign service, all boxed so fields that were not requested stay
 * null. The tests build a name-to-campaignId map from these; when two campaigns share a name, the
 * later id is kept.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import java.util.List;

import lombok.Data;

/**
 * 推广计划
 */
@Data
public class CampaignType {

    private Long campaignId;
    private String campaignName;
    private Double budget;
    private List<OfflineTimeType> budgetOfflineTime;
    private Integer campaignType;
    private Integer device;
    private List<String> exactNegativeWords;
    private Boolean isDynamicCreative;
    private Boolean isDynamicTagSublink;
    private Boolean isDynamicTitle;
    private Boolean isDynamicHotRedirect;
    private List<Integer> regionTarget;
    private List<String> negativeWords;
    private Boolean pause;
    private Double priceRatio;
    private Double pcPriceRatio;
    private List<Object> schedule;
    private Integer showProb;
    private Integer status;
    private Integer bidPrefer;
}
