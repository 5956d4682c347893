/*
 * One report row; the name array is decoded into its parts, and a kpi sent as "-" decodes to zero.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 实时报表数据行
 */
@Data
public class SearchReport {

    private Long id;

    /**
     * 账户、计划、单元和关键词名称
     */
    private NameArrayList name;

    private String date;

    /**
     * 与请求的 performanceData 同序
     */
    private List<BigDecimal> kpis;
}
