package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import java.time.LocalDateTime;
import lombok.Data;

@Data
public class AdAnalysisEnrollBrandDto {
  /** 咨询ID */
  private Long id;

  /** 用户电话 */
  private String phone;

  /** 用户名字 */
  private String name;

  /** 咨询车系ID */
  private Integer serialId;

  /** 咨询车系名称 */
  private String serialName;

  /** 车型ID */
  private Integer modelId;

  /** 车厂ID */
  private Integer manufacturerId;

  /** 车厂名称 */
  private String manufacturerName;

  /** 品牌ID */
  private Integer brandId;

  /** 品牌名称 */
  private String brandName;

  /** 订单ID */
  private Long orderEntryId;

  /** 任务ID */
  private Long taskId;

  /** 任务名称 */
  private String taskName;

  /** 出口ID */
  private Integer entryId;

  /** OA 单号 */
  private String oaOrderNum;

  /** 申请人 */
  private String applyUser;

  /** 验证状态 */
  private Integer verifyStatus;

  /** 是否经纪人验证 */
  private Integer verifyCarrier;

  /** 提交咨询省份ID */
  private Integer provinceId;

  /** 提交咨询省份名称 */
  private String provinceName;

  /** 提交咨询城市ID */
  private Integer cityId;

  /** 提交咨询城市名称 */
  private String cityName;

  /** 手机前缀省份ID */
  private Integer phoneProvinceId;

  /** 手机前缀省份名称 */
  private String phoneProvinceName;

  /** 电话前缀城市ID */
  private Integer phoneCityId;

  /** 电话前缀城市名称 */
  private String phoneCityName;

  /** 访问门户类型 */
  private String portal;

  /** 软件平台名称 */
  private String softwarePlatform;

  /** 跳转页面来源地址 */
  private String referer;

  /** 客户端IP地址 */
  private String ip;

  /** 客户Cookie信息 */
  private String cookie;

  /** 设备号 */
  private String devid;

  /** 提交咨询时间 */
  private LocalDateTime createTime;

  /** 拦截时间 */
  private LocalDateTime interceptTime;

  /** 推送时间 */
  private LocalDateTime pushTime;

  /** 是否为测试数据 */
  private Boolean test;
}
