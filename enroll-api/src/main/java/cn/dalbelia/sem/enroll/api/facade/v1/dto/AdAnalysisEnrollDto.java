/*
 * Holds one enrollment record for ad analysis as a plain data carrier with no logic or validation.
 * Its fields take the record and parent ids, the event, series, manufacturer and brand, the
 * person's name and phone, location and source data, and status flags.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import java.time.LocalDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter and setter for every field, an equals/hashCode that compares all
 * fields, and a toString that prints them all, including name and phone. With no declared
 * constructor, a new instance starts with every field null.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class AdAnalysisEnrollDto {
    /**
     * 用户报名表ID
     */
    private Long id;

    /**
     * 父节点id
     */
    private Long pId;

    /**
     * 专场id
     */
    private Long speId;

    /**
     * 车系id
     */
    private Long serialId;

    /**
     * 车系名称
     */
    private String serialName;

    /**
     * 所在省id
     */
    private Long provinceId;

    /**
     * 所在地市id
     */
    private Long cityId;

    /**
     * 上报数据库
     */
    private String datTable;

    /**
     * 姓名
     */
    private String name;

    /**
     * 电话
     */
    private String phone;

    /**
     * 上报时间
     */
    private LocalDateTime createat;

    /**
     * 角色id
     */
    private Long roleId;

    /**
     * 上报操作人
     */
    private String speCreateBy;

    /**
     * 是否系统上报
     */
    private Integer speSystemCreate;

    /**
     * 0原始上报，1处理上报
     */
    private Integer yh;

    /**
     * 上报来源域名
     */
    private String regFrom;

    /**
     * 所在市
     */
    private String city;

    /**
     * 所在省
     */
    private String province;

    /**
     * 上报来源
     */
    private String referer;

    /**
     * Like the other Integer fields, this starts as null rather than zero, so unboxing an unset
     * value into an int throws NullPointerException.
     */
    private Integer dffgpost;

    /**
     * whois数据
     */
    private String whoisArea;

    /**
     * 归属地数据
     */
    private String mobileCity;

    /**
     * 是否是二手车（0：不是，1：是，-1：没有系列不确定）
     */
    private Integer secondHand;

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
     * 品牌名称
     */
    private String brandName;

    /**
     * 是否测试 0 否 1 是
     */
    private Integer isTest;

    /**
     * 跟进状态
     */
    private Integer followType;

    /**
     * 黑名单处理结果
     */
    private Integer blackFlag;
}
