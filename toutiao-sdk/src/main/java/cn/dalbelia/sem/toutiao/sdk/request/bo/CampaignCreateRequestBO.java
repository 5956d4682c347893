/*
 * JSON body for creating an ad campaign; Jackson writes each field in snake_case, but
 * ttAdvertiserId goes out as advertiser_id, because an explicit JsonProperty name is not renamed
 * by the naming strategy.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

/**
 * Unknown JSON properties are skipped on reading rather than failing deserialization.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CampaignCreateRequestBO {

    /**
     * 广告主ID
     */
    @JsonProperty("advertiser_id")
    private Long ttAdvertiserId;

    /**
     * 推广计划名称
     */
    private String campaignName;

    /**
     * 预算类型
     */
    private String budgetMode;

    /**
     * 落地页类型
     */
    private String landingType;

    /**
     * 推广计划唯一标识
     */
    private String uniqueFk;

    /**
     * 推广计划状态
     */
    private String optStatus;

    /**
     * 推广计划类型
     */
    private String campaignType;

    /**
     * 推广计划最近一次变更时间
     */
    private String modifyTime;

}
