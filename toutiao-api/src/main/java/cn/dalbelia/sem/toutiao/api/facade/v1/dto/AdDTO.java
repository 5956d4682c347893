/*
 * Ad record returned by ToutiaoFacade.getAd. It pairs the ad's current status with an expected
 * operation, and each comes from a separate ToutiaoConstant enum.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1.dto;

import cn.dalbelia.sem.toutiao.common.constant.ToutiaoConstant;

import lombok.Data;

@Data
public class AdDTO {

    private Long activityId;

    private Long toutiaoId;

    private String name;

    private ToutiaoConstant.AdOptStatusEnum status;

    private ToutiaoConstant.AD_OPT_STATUS expectOperation;

    private Long serialId;
}
