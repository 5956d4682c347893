/*
 * One activity's impressions, clicks, cost and enrolls for a channel on a day. BigDecimal fields
 * keep scale, so a cost of 9.90 stays 9.90.
 */
package cn.dalbelia.sem.report.api.facade.v1.dto;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;

/**
 * 活动渠道日消耗
 */
@Data
public class ActivityChannelCostDayReportDTO {
    private Long activityId;
    private String channel;
    private LocalDate day;
    private BigDecimal impression;
    private BigDecimal click;
    private BigDecimal cost;
    private BigDecimal enroll;
}
