package cn.dalbelia.sem.tencent.sdk.configuration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "sem.tencent.sdk")
public class SdkProperties {

    /**
     * Account id → its parameters (access_token), read by the request interceptor.
     */
    public static final Map<Long, Map<String, String>> ACCOUNTS = new ConcurrentHashMap<>();

    private String api;

    /**
     * Logs response bodies at info.
     */
    private boolean logger;

    /**
     * Copies into the static ACCOUNTS map. It only adds or overwrites ids and never removes them,
     * so every instance sees the same accounts.
     */
    public void setAccounts(Map<Long, Map<String, String>> accounts) {
        ACCOUNTS.putAll(accounts);
    }

    public Map<Long, Map<String, String>> getAccounts() {
        return ACCOUNTS;
    }
}
