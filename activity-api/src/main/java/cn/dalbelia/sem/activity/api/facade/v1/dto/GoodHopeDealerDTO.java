/*
 * Mutable record of one dealer entry tied to a task, holding brand, manufacturer, series, model,
 * region, ad placement and tracking identifiers plus audit fields, with Lombok generating its
 * accessors, equals, hashCode and toString.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class GoodHopeDealerDTO {

    /**
     * The generated equals and hashCode compare this id together with every other field, not
     * alone.
     */
    private Integer id;
    /**
     * 任务ID
     */
    private Integer taskId;
    /**
     * 品牌id
     */
    private Long brandId;
    /**
     * 品牌name
     */
    private String brandName;
    /**
     * 厂商id
     */
    private Long manufacturerId;
    /**
     * 厂商name
     */
    private String manufacturerName;
    /**
     * 车系id
     */
    private Integer pcSerialId;
    /**
     * 车系name
     */
    private String pcSerialName;
    /**
     * 经销商车系ID
     */
    private String dealerSerialId;
    /**
     * 经销商车系名称
     */
    private String dealerSerialName;
    /**
     * 经销商车款ID
     */
    private String dealerModelsId;
    /**
     * 经销商车款名称
     */
    private String dealerModelsName;
    /**
     * 所属省份
     */
    private String dealerProvince;
    /**
     * 所属省份ID
     */
    private String dealerProvinceId;
    /**
     * 所属城市
     */
    private String dealerCity;
    /**
     * 所属城市ID
     */
    private String dealerCityId;
    /**
     * 经销商公司名称
     */
    private String dealerName;
    /**
     * 经销商ID
     */
    private String dealerId;
    /**
     * 广告位ID
     */
    private String adZone;
    /**
     * 媒体code
     */
    private String mediaCodeId;
    /**
     * 跟踪ID
     */
    private String trackingId;
    /**
     * 创建人
     */
    private String creator;
    /**
     * 更新人
     */
    private String updater;
    /**
     * 创建时间
     */
    private LocalDateTime createTime;
    /**
     * 修改时间
     */
    private LocalDateTime updateTime;
}
