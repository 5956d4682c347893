/*
 * Lombok @Data bean carrying advertiser, ad and activity ids together.
 */
package cn.dalbelia.sem.toutiao.common.dto;

import lombok.Data;

@Data
public class AdDTO {
  private Long advertiserId;
  private Long adId;
  private Long activityId;

}
