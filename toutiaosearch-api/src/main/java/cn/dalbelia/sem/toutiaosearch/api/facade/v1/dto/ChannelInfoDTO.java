package cn.dalbelia.sem.toutiaosearch.api.facade.v1.dto;

import lombok.Data;

/**
 * 频道信息
 */
@Data
public class ChannelInfoDTO {

  /** 频道名 */
  private String channelName;

  /** 频道组 */
  private String group;

  /** 频道归属地 */
  private String areaType;

  /**
   * 串码
   */
  private Long serialId;

  /**
   * 地域id
   */
  private Long areaId;
}
