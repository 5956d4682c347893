/*
 * Holds one ad record as a plain Jackson-bound bean. Jackson maps snake_case JSON keys such as
 * advertiser_id onto the camelCase fields and drops keys with no matching field. Lombok generates
 * the accessors Jackson reads and writes. Every field is a wrapper, array or String, so a key
 * absent from the JSON stays null.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

/**
 * Generates getters, setters, equals, hashCode and toString over all fields, so adding a field
 * changes equality too.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AdBO {
    /**
     * Filled from the key id.
     */
    private Long id;
    /**
     * Filled from the key advertiser_id.
     */
    private Long advertiserId;
    /**
     * Filled from the key campaign_id.
     */
    private Long campaignId;
    /**
     * Filled from the key name.
     */
    private String name;
    //操作
    private String operation;
    //状态
    private String status;
    //操作状态
    private String optStatus;
    //投放范围
    private String deliveryRange;
    //预算模式
    private String budgetMode;
    //预算
    private Double budget;
    //投放时间类型
    private String scheduleType;
    //投放时间段
    private String scheduleTime;
    //资产id列表
    private Long[] assetIds;
    //优化目标
    private String externalAction;
    //优化目标列表
    private String externalActions;
    //深度优化目标
    private String deepExternalAction;
    //库存类型
    private String[] inventoryType;
    //是否启用版位智能扩量
    private String smartInventory;
    //计费方式
    private String pricing;
    //出价
    private Double bid;
    //转化出价
    private Double cpaBid;
    //流量控制方式
    private String flowControlMode;
    //深度转化出价方式
    private String deepBidType;
    //已转化用户过滤
    private String hideIfConverted;
    //跳转的url
    private String externalUrl;
    //性别
    private String gender;
    //年龄
    private String age;
    //区域
    private String district;
    //城市
    private String city;
    //位置类型
    private String locationType;
    //广告标签
    private String adTag;
    //优选媒体类型
    private String superiorPopularityType;
    //修改时间
    private String modifyTime;
    //投放计划关联唯一id
    private String uniqueFk;
    //再营销类型
    private String retargetingType;
    //包含定向包
    private String retargetingTagsInclude;
    //排除定向包
    private String retargetingTagsExclude;
}
