/*
 * Plain data holder for one car series in an activity: the series, manufacturer, brand and model
 * IDs and names, plus config text, channel, SMS flag, open flag and sort order.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, and the
 * Integer flags stay null until set.
 */
@Data
public class ActivitySerialDTO {


    /**
     * 车系ID
     */
    private Long serialId;
    /**
     * 车系名称
     */
    private String serialName;
    /**
     * 厂商ID
     */
    private Long manufacturerId;
    /**
     * 厂商名称
     */
    private String manufacturerName;

    /**
     * 品牌ID
     */
    private Long brandId;

    /**
     * 品牌名字
     */
    private String brandName;

    /**
     * 车型ID
     */
    private Long modelId;

    /**
     * 款型名称
     */
    private String modelName;

    /**
     * 车系配置参数
     */
    private String serialParam;

    /**
     * 活动指定渠道
     */
    private String specifyMerchant;

    /**
     * 是否短信通知
     */
    private Integer isMsgNotification;

    /**
     * 活动是否开启
     */
    private Integer open;

    /**
     * 活动次序排序
     */
    private Integer seq;


}
