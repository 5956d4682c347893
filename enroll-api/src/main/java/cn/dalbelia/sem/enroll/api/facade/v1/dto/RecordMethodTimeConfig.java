/*
 * Holds the setup for timing one method: which module, class and method to watch, a description,
 * the early-warning offset in minutes, and whether SMS alerts go to the listed phone numbers and
 * how often. Lombok generates the getters, setters, equals and toString, and the class is
 * Serializable.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 方法耗时统计配置
 */
@Data
public class RecordMethodTimeConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 模块名称
     */
    private String moduleName;

    /**
     * 类名全称
     */
    private String targetClassName;

    /**
     * 方法名
     */
    private String methodName;

    /**
     * 任务描述
     */
    private String description;

    /**
     * 提前预警时间（单位：分钟）
     */
    private int warningTimeOffsetMinutes;

    /**
     * 短信发送间隔时间（秒）, 即：给同一个手机号客户发短信时的最小时间间隔
     */
    private int smsIntervalSeconds;

    /**
     * 需要发送短信的手机号
     */
    private List<String> phoneNumbers;

    /**
     * 是否启用该配置
     */
    private boolean enabled;

    /**
     * 是否需要发送短信预警
     */
    private boolean smsEnabled;

    /**
     * Sets only the module (always "enroll"), the class and the method. Every other field keeps
     * its Java default, so enabled and smsEnabled are false, both int settings are 0 and
     * phoneNumbers is null until set.
     */
    public static RecordMethodTimeConfig create(final String targetClassName, final String methodName) {
        final RecordMethodTimeConfig config = new RecordMethodTimeConfig();
        config.setModuleName("enroll");
        config.setTargetClassName(targetClassName);
        config.setMethodName(methodName);
        return config;
    }
}
