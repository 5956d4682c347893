/*
 * Serializable settings for one monitored method: the module, target class and method, a
 * description, a warning offset in minutes, an SMS interval in seconds, phone numbers and two
 * on/off switches. Lombok generates the accessors.
 */
package cn.dalbelia.sem.report.api.facade.v1.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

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
     * Sets only the module, class and method names. The ints stay 0, the flags stay false, and
     * description and phoneNumbers stay null.
     */
    public static RecordMethodTimeConfig create(String targetClassName, String methodName) {
        RecordMethodTimeConfig config = new RecordMethodTimeConfig();
        config.setModuleName("report");
        config.setTargetClassName(targetClassName);
        config.setMethodName(methodName);
        return config;
    }
}
