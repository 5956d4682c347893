/*
 * One activity's report figures: impressions, clicks, cost and enrollments.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto;

import lombok.Data;

@Data
public class ActivityReportDTO {

    private Long activityId;

    private Long impression;

    private Long click;

    private Double cost;

    private Long enroll;
}
