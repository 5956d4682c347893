/*
 * Per-ad metrics for one report day. Cost is a BigDecimal, so decimal amounts avoid floating-point
 * rounding.
 */
package cn.dalbelia.sem.toutiaosearch.api.facade.v1.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class DayReportDTO {

  private Long adId;
  private String adName;
  private Long impression;
  private Long click;
  private BigDecimal cost;
  private Long convert;
}
