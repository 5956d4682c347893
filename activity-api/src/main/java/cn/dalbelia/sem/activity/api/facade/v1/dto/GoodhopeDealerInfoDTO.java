/*
 * Holds one dealer record tied to a task: the dealer's id, name, province and city, the brand and
 * the dealer-side series and model it sells, the platform series id and name that go with them,
 * and who created or last updated the record and when. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 经销商表
 */
@Data
public class GoodhopeDealerInfoDTO {
    /**
     * Row id, a boxed Integer that stays null until set; dealer, province, city and dealer-side
     * series and model ids are kept as strings, unlike the numeric pcSerialId and brandId.
     */
    private Integer id;
    /**
     * 任务id
     */
    private Integer taskId;
    /**
     * 车系id
     */
    private Integer pcSerialId;
    /**
     * 车系名称
     */
    private String pcSerialName;
    /**
     * 经销商车系id
     */
    private String dealerSerialId;
    /**
     * 经销商车系名称
     */
    private String dealerSerialName;
    /**
     * 经销商车型id
     */
    private String dealerModelsId;
    /**
     * 经销商车型名
     */
    private String dealerModelsName;
    /**
     * 品牌id
     */
    private Long brandId;
    /**
     * 品牌名
     */
    private String brandName;
    /**
     * 经销商所在省
     */
    private String dealerProvince;
    /**
     * 经销商所在省id
     */
    private String dealerProvinceId;
    /**
     * 经销商所在城市
     */
    private String dealerCity;
    /**
     * 经销商所在城市id
     */
    private String dealerCityId;
    /**
     * 经销商名
     */
    private String dealerName;
    /**
     * 经销商id
     */
    private String dealerId;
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
     * 更新时间
     */
    private LocalDateTime updateTime;

}
