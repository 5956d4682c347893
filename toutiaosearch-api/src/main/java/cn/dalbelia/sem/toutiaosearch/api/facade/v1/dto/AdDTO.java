/*
 * Ad unit record from the activity lookup, pairing an activity id with its toutiaoId, name, status
 * and serialId.
 */
package cn.dalbelia.sem.toutiaosearch.api.facade.v1.dto;

import cn.dalbelia.sem.toutiao.common.constant.ToutiaoConstant;
import lombok.Data;

@Data
public class AdDTO {

  private Long activityId;
  private Long toutiaoId;
  private String name;
  private ToutiaoConstant.AdOptStatusEnum status;
  /** 预期操作 */
  private ToutiaoConstant.AD_OPT_STATUS expectOperation;
  private Long serialId;
}
