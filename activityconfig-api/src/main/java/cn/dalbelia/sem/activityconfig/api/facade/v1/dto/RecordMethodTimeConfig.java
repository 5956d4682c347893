package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 方法时间配置DTO
 */
@Data
public class RecordMethodTimeConfig implements Serializable {

    /**
     * Keep this fixed so serialised instances stay compatible when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Always sets moduleName to activityconfig; description, intervals, phones and both flags keep
     * their defaults of null, zero or false until set.
     */
    public static RecordMethodTimeConfig create(String targetClassName, String methodName) {
        RecordMethodTimeConfig config = new RecordMethodTimeConfig();
        config.setModuleName("activityconfig");
        config.setTargetClassName(targetClassName);
        config.setMethodName(methodName);
        return config;
    }
    /**
     * 模块名称
     * <p>
     * 用于区分不同的服务模块
     * </p>
     */
    private String moduleName;
    /**
     * 类名
     */
    private String targetClassName;

    /**
     * 方法名
     */
    private String methodName;

    /**
     * 方法描述
     */
    private String description;

    /**
     * 预警时间偏移（分钟）
     */
    private int warningTimeOffsetMinutes;

    /**
     * 预警短信发送间隔（秒）
     * <p>
     * 例如：300 表示每 5 分钟发送一次
     * </p>
     */
    private int smsIntervalSeconds;


    /**
     * 预警手机号码列表
     * <p>
     * 发送预警短信的目标手机号码
     * </p>
     */
    private List<String> phoneNumbers;

    /**
     * 是否启用预警
     */
    private boolean enabled;

    /**
     * 是否开启短信预警
     * <p>
     * false 表示不发送短信
     * </p>
     */
    private boolean smsEnabled;
}
