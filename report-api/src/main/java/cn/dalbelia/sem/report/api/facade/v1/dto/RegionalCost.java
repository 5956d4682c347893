/*
 * Lombok data holder pairing a region's code and name with its cost.
 */
package cn.dalbelia.sem.report.api.facade.v1.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class RegionalCost {
    //地域编码
    private Long areaCode;

    //地域名称
    private String areaName;

    //消耗
    private BigDecimal cost;
}
