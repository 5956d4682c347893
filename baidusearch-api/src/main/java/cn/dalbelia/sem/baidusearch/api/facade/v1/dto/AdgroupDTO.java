/*
 * Lombok data holder for a promotion unit decoded from RPC replies, with generated accessors,
 * equals and hashCode.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1.dto;

import lombok.Data;

/**
 * 推广单元
 */
@Data
public class AdgroupDTO {
  private Long id;
  private Long baiduId;
  private Long campaignId;
  private Long activityId;
  private Long roleId;
  private Long brandId;
  private Long manufacturerId;
  private String adgroupName;
}
