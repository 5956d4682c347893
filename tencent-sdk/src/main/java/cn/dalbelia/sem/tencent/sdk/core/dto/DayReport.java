/*
 * Holds one row of a daily advertising report: account, campaign, ad group and ad identifiers plus
 * the day's cost, view, valid click and conversion counts. Jackson binds snake_case keys such as
 * valid_click_count onto the camelCase fields, and Lombok generates the accessors.
 */
package cn.dalbelia.sem.tencent.sdk.core.dto;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.time.LocalDate;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class DayReport {

    private Long accountId;

    private Long campaignId;

    private Long adgroupId;

    private String adgroupName;

    private Long adId;

    private String adName;

    /**
     * Spring's formatting reads and writes this field as year-month-day text.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate date;

    private Long cost;

    private Long viewCount;

    // 有效点击量
    private Long validClickCount;


    private Long conversionsCount;

}
