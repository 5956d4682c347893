/*
 * Holds one activity's cost in a single province or city; ActivityReportDTO nests a list of these.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ActivityAreaCostReportDTO {

  private Long activityId;

  /**
   * 省/市 id
   */
  private Long areaCode;
  /**
   * 省/市 名
   */
  private String areaName;

  private BigDecimal cost;

}
