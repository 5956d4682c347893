/*
 * Lombok data holder for one activity's cost in one area.
 */
package cn.dalbelia.sem.sogou.api.facade.v1.dto;

import lombok.Data;

@Data
public class ActivityAreaCostReportDTO {


    private Long activityId;
    /**
     * 地域ID
     */
    private Long areaCode;
    /**
     * 花费
     */
    private Double cost;

}
