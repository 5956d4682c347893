package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.time.LocalDateTime;

@Data
public class AdAnalysisEnrollPartnerDto {
    /**
     * 主键ID
     */
    private Long id;
    /**
     * 问卷抽象简称#问卷简称+结尾页名称
     */
    private String configName;
    /**
     * 问卷类型
     * 1-基础问卷
     * 2-问卷星填写二次型号问卷
     * 3-二次车型意向落地页
     * 4-车型与城市组合填写问卷通路，即二次车型问大卷
     * 5-配置大卷
     * 6-APP邀约页通路
     * 7-咨询入口
     */
    private int configType;
    /**
     * 问卷ID，CONFIG_TYPE为1，2时，引用AD_ANALYSIS_ENROLL_CONFIG配置表
     * 为3，4，5，6时，引用AD_ANALYSIS_RESERVE_LANDING_PAGE_CONFIG配置表
     */
    private Long configId;
    /**
     * 姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 合作方名称
     */
    private String partnerName;
    /**
     * 省份ID
     */
    private Long provinceId;
    /**
     * 省份名称#
     */
    private String provinceName;
    /**
     * 城市ID
     */
    private Long cityId;
    /**
     * 城市名称#
     */
    private String cityName;
    /**
     * 城市代码#
     */
    private Long cityCode;
    /**
     * 厂商ID
     */
    private Long manufacturerId;
    /**
     * 厂商名称#
     */
    private String manufacturerName;
    /**
     * 车系ID
     */
    private Long serialId;
    /**
     * 车系名称#
     */
    private String serialName;
    /**
     * 落地页提交时间
     */
    private LocalDateTime enrollTime;
    /**
     * 对象入库时间
     */
    private LocalDateTime createTime;
    /**
     * 是否删除
     * 0表示未删除
     * 1表示已删除
     */
    private Integer isDeleted;
    /**
     * 营销类型（2二次品牌 3配置大卷 4二次车型）
     */
    private String projectType;
    /**
     * 否为测试数据
     * 0-白广线索
     * 1-测试线索
     * 2-试驾预约
     */
    private Integer isTest;
    /**
     * 0-未被使用
     * 1-已使用
     */
    private Integer isUsed;
    /**
     * 渠道
     */
    private String channelPy;
    /**
     * 品牌id
     */
    private Long brandId;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 手机归属地
     */
    private String phoneAddress;
    /**
     * 是否重复线索;
     * 0表示不重复；1表示重复
     */
    private Integer isRepeated;
    /**
     * 过滤明细ID
     */
    private Long filterId;
    /**
     * express_expand_system_data.created_by
     */
    private String filterCreateBy;
    /**
     * 推送adc时间
     */
    private LocalDateTime pushAdcTime;
    /**
     * 备注
     */
    private String remark;
}
