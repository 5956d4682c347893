package cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto;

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

    /**
     * Warning offset is in minutes while the SMS interval is in seconds.
     */
    private int warningTimeOffsetMinutes;

    private int smsIntervalSeconds;

    private List<String> phoneNumbers;

    private boolean enabled;

    private boolean smsEnabled;

    /**
     * Builds an entry with only the module fixed to toutiaobatch and the target set; the flags stay
     * false and the numbers zero.
     */
    public static RecordMethodTimeConfig create(String targetClassName, String methodName) {
        RecordMethodTimeConfig recordMethodTimeConfig = new RecordMethodTimeConfig();
        recordMethodTimeConfig.setModuleName("toutiaobatch");
        recordMethodTimeConfig.setTargetClassName(targetClassName);
        recordMethodTimeConfig.setMethodName(methodName);
        return recordMethodTimeConfig;
    }
}
