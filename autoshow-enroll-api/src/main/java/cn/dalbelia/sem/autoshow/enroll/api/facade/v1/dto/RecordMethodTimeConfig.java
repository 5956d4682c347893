/*
 * Holds the timing settings for one target method, including an optional SMS warning sent to a
 * list of phone numbers. @Data supplies the accessors, and the create factory fills in only the
 * module, class and method names.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 记录每个方法耗时时间设置
 **/
@Data
public class RecordMethodTimeConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String moduleName;

    private String targetClassName;

    private String methodName;

    private String description;

    private int warningTimeOffsetMinutes;

    private int smsIntervalSeconds;

    private List<String> phoneNumbers;

    private boolean enabled;

    private boolean smsEnabled;

    /**
     * All other fields keep Java defaults: both flags false, both numbers zero and phoneNumbers
     * null, so callers must set them.
     */
    public static RecordMethodTimeConfig create(String targetClassName, String methodName) {
        RecordMethodTimeConfig config = new RecordMethodTimeConfig();
        config.setModuleName("autoshow");
        config.setTargetClassName(targetClassName);
        config.setMethodName(methodName);
        return config;
    }
}
