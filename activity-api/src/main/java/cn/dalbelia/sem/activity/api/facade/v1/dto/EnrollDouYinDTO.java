package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 类目一======EnrollDouYinBaseDTO==== <br/>
 * 类目二======EnrollDouYinExtendDTO==== <br/>
 *
 *
 **/
@Data
public class EnrollDouYinDTO {


    /*<!--====EnrollDouYinBaseDTO==== -->*/

    /**
     * 主键ID
     */
    private Long   id;

    /**
     * 线索ID
     */
    private Long   clueId;

    /**
     * 姓名
     */
    private String   name;

    /**
     * 手机号
     */
    private String   phone;

    /**
     * 广告主ID
     */
    private Long     advertiserId;

    /**
     * 广告主名称
     */
    private String   advertiserName;

    /**
     * 用户设备所使用app，如头条、抖音等 ;头条：OS_Anded ; 抖音：OS_ANDED_DOUYIN
     */
    private String   appName;

    /**
     * ip所在地
     */
    private String   location;

    /**
     * 省份名称
     */
    private String   provinceName;

    /**
     * 城市名称
     */
    private String   cityName;

    /**
     * 转化状态
     */
    private String   convertStatus;

    /**
     * 留资创建时间
     */
    private LocalDateTime createTimeDetail;

    /**
     * 计划ID
     */
    private Long     promotionId;

    /**
     * 计划名称
     */
    private String   promotionName;

    /**
     * 役男落款管理，需要归属员工id
     */
    private String   remark;

    /**
     * 归属员工id字段。
     */
    private String   remarkDict;

    /**
     * 活动ID
     */
    private Long     activityId;

    /**
     * 车型品牌 id
     */
    private Long     brandId;

    /**
     * 车型品牌
     */
    private String   brandName;

    /**
     * 车型厂商id
     */
    private Long   manufacturerId;

    /**
     * 车型厂商名称
     */
    private String   manufacturerName;

    /**
     * 车型子品牌id
     */
    private Long  serialId;

    /**
     * 车型子品牌
     */
    private String   serialName;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;

    /**
     * 更新时间
     */
    private LocalDateTime updateTime;

    /*<!--====EnrollDouYinBaseDTO==== -->*/

    /*<!--====EnrollDouYinExtendDTO==== -->*/


    /**
     * 激活标识，未激活-null,已激活-id
     */
    private Integer enrollLevel;

    /**
     * 留资索引生成状态标志
     */
    private Long enrollIndexSyncFlag;
    /*<!--====EnrollDouYinExtendDTO==== -->*/
}
