/*
 * Lombok data holder for one activity's impressions, clicks, cost and enrollments, plus its cost
 * split by area.
 */
package cn.dalbelia.sem.sogou.api.facade.v1.dto;

import java.util.List;

import lombok.Data;

@Data
public class ActivityReportDTO {


    private Long activityId;
    /**
     * 展现次数/展现量
     */
    private Long impression;
    /**
     * 点击次数/点击量
     */
    private Long click;
    /**
     * 花费
     */
    private Double cost;

    /**
     * 询价量
     */
    private Long enroll;

    /**
     * 花费和地域
     */
    private List<ActivityAreaCostReportDTO> areaCostDetail;

}
