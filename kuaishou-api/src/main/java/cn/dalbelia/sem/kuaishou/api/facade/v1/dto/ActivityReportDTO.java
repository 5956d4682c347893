/*
 * One activity's report row of impressions, clicks, enrollments and cost, with Lombok generating
 * accessors.
 */
package cn.dalbelia.sem.kuaishou.api.facade.v1.dto;

import lombok.Data;

@Data
public class ActivityReportDTO {

    private Long activityId;

    private Long impression;

    private Long click;

    private Double cost;

    private Long enroll;
}
