/*
 * One report row per campaign and unit, read from JSON. Keys such as stat_date or photo_click bind
 * to these fields, and keys not declared here are ignored.
 */
package cn.dalbelia.sem.kuaishou.sdk.service.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CampaignReportDetail {
    private Long campaignId;
    private String campaignName;
    private Long unitId;
    private String unitName;
    /**
     * This pattern drives Spring's parameter binding and formatting. Jackson does not read this
     * annotation when it parses stat_date.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate statDate;
    /**
     * The metrics use BigDecimal so that fractional values keep exact decimals.
     */
    private BigDecimal show;
    private BigDecimal aclick;
    private BigDecimal charge;
    private BigDecimal photoClick;
    private BigDecimal bclick;
    private BigDecimal formCount;
}
