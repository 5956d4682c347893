/*
 * Report row for one activity, with impression, click and enroll counts and a floating-point cost.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1.dto;

import lombok.Data;

@Data
public class ToutiaoActivityReportDTO {

    private Long activityId;

    private Long impression;

    private Long click;

    private Double cost;

    private Long enroll;
}
