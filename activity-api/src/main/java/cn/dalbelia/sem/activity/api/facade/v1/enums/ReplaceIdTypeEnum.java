package cn.dalbelia.sem.activity.api.facade.v1.enums;

/**
 * 替换数据ID类型(品牌, 厂商, 车系)
 */
public enum ReplaceIdTypeEnum {
    /**
     * 品牌
     */
    BRAND,
    /**
     * 厂商
     */
    MANUFACTURER,
    /**
     * 车系
     */
    SERIAL
}
