/*
 * Report row for one activity with impression, click and enrollment counts and cost, and with
 * Lombok-generated accessors and equality.
 */
package cn.dalbelia.sem.baidusearchbatch.api.facade.v1.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ActivityReportDTO {
    private Long activityId;
    private Long impression;
    private Long click;
    private BigDecimal cost;
    private Long enroll;
}
