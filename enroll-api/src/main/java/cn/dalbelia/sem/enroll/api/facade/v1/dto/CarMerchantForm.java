/*
 * Lombok form sent as the JSON body of CarMerchantFacade.getEntryId, carrying the enroll, contact,
 * serial, province, city and dealer IDs.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

/**
 * 登记爆喷贴数据的参数
 */
@Data
public class CarMerchantForm {
    /**
     * 报名ID
     */
    private Long enrollId;
    /**
     * 报名表名
     */
    private String enrollTableName;
    private String name;
    private String phone;
    private Long serialId;
    private Long provinceId;
    private Long cityId;
    /**
     * 代理商ID，逗号分隔
     */
    private String dealerIds;
}
