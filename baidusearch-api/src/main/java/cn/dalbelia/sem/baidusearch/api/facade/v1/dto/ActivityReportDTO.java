/*
 * Holds one activity's totals for the day requested through BaiduSearchReportFacade, with its cost
 * also split by area.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1.dto;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ActivityReportDTO {

  private Long activityId;

  private Long impression;

  private Long click;

  private BigDecimal cost;

  private Long enroll;

  private List<ActivityAreaCostReportDTO> areaCostDetail;

}
