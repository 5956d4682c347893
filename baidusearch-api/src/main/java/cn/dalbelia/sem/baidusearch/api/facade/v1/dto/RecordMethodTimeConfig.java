/*
 * Holds one monitoring rule for a target method. It sets how long the method may go without
 * running before a warning, the SMS interval and recipients, and separate switches for monitoring
 * and for SMS. BaiduSearchRecordMethodTimeConfigFacade returns these as a list.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 监控开关配置类
 */
@Data
public class RecordMethodTimeConfig implements Serializable {

  private static final long serialVersionUID = 1L;

  private String moduleName;

  private String targetClassName;

  private String methodName;

  private String description;

  /**
   * 警戒线（多长时间没有该方法没有执行）
   */
  private int warningTimeOffsetMinutes;

  private int smsIntervalSeconds;

  private List<String> phoneNumbers;

  private boolean enabled;

  private boolean smsEnabled;

  /**
   * Fixes the module to baidusearch. The numeric fields stay 0, both switches stay false, and
   * description and phoneNumbers stay null until they are set.
   */
  public static RecordMethodTimeConfig create(String targetClassName, String methodName) {
    RecordMethodTimeConfig config = new RecordMethodTimeConfig();
    config.setModuleName("baidusearch");
    config.setTargetClassName(targetClassName);
    config.setMethodName(methodName);
    return config;
  }

}
