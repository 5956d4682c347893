/*
 * Serializable setting for one monitored method: its class and name, a warning offset, an SMS
 * interval, recipients, and on/off switches.
 */
package cn.dalbelia.sem.baidusearchbatch.api.facade.v1.dto;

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
     * Fills only the module, class and method names. The other fields keep Java defaults: both
     * switches are false, the numbers are zero and the phone list is null.
     */
    public static RecordMethodTimeConfig create(String targetClassName, String methodName) {
        RecordMethodTimeConfig config = new RecordMethodTimeConfig();
        config.setModuleName("baidusearch-batch");
        config.setTargetClassName(targetClassName);
        config.setMethodName(methodName);
        return config;
    }
}
