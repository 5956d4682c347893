package cn.dalbelia.sem.baidu.sdk.core.dto;

import java.util.List;

import lombok.Data;

@SuppressWarnings("ALL")
@Data
public class ResHeader {

  /**
   * Values for status: 0 success, 1 partial failure, 2 all failed, 3 system error.
   */
  public final static int STATUS_SUCCESS = 0;

  public final static int STATUS_PART_FAIL = 1;

  public final static int STATUS_ALL_FAIL = 2;

  public final static int STATUS_SYSTEM_ERROR = 3;

  private Integer status;// 状态，取值见 STATUS_ 常量
  private String desc;// 非必须	失败原因的描述
  private List<Failure> failures; // 非必须	失败信息列表
  private Long oprs; // 操作数
  private Long oprtime; //	操作总时间 毫秒
  private Long quota; // 创建的资源数目
  private Long rquota; // 剩余的资源数目
  private Long succ; //	操作成功的数目
  private String traceid; // 非必须	系统定位errorid

}
