/*
 * Links a toutiao promotion id to its activity and advertiser.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto;

import lombok.Data;

@Data
public class PromotionDTO {

    private Long activityId;

    private Long ttAdvertiserId;

    private Long toutiaoId;
}
