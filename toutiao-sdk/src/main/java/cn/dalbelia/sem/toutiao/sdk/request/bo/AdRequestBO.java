/*
 * Plain data holder whose getters, setters, equals and toString come from Lombok, and which
 * Jackson reads and writes as snake_case JSON, skipping unknown incoming keys instead of failing.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Data
public class AdRequestBO {

    /**
     * An explicit JsonProperty overrides the naming strategy, so toutiaoId maps to the key "ad_id"
     * rather than "toutiao_id"; the same holds for the next three ids.
     */
    @JsonProperty("ad_id")
    private Long toutiaoId;
    @JsonProperty("campaign_id")
    private Long ttCampaignId;
    @JsonProperty("convert_id")
    private Long ttConvertId;
    @JsonProperty("advertiser_id")
    private Long ttAdvertiserId;
    private String name;
    /**
     * Fields without JsonProperty get their key from the snake-case strategy, for example
     * deliveryRange becomes "delivery_range".
     */
    private String deliveryRange;
    private String budgetMode;
    private String interestActionMode;
    private Integer actionDays;
    private String actionCategories;
    private String interestCategories;
    /**
     * Serialized as a JSON number array under "asset_ids"; a null value is written as null.
     */
    private Long[] assetIds;
    private String externalAction;
    private String externalActions;
    private String deepExternalAction;
    private Double budget;
    private String scheduleType;
    private String scheduleTime;
    private String startTime;
    private String endTime;
    private String pricing;
    private Double bid;
    private Double cpaBid;
    private String deepBidType;
    private String flowControlMode;
    private String smartBidType;
    private String hideIfConverted;
    private String externalUrl;

    private String gender;
    private String age;
    private String carrier;
    private String deviceBrand;
    private String articleCategory;
    private String activateType;
    private String district;
    private String city;
    private String locationType;
    private String adTag;
    private String superiorPopularityType;
    private String platform;

    /**
     * These also pass through snake-case, giving "modify_time" and "unique_fk".
     */
    private String modifyTime;
    private String uniqueFk;
}
