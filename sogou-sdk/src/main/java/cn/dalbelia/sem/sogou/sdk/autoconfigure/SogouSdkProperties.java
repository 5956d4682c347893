/*
 * Binds the sem.sogou.sdk properties: the API base URL, a logging switch, and the accounts keyed
 * by site id.
 */
package cn.dalbelia.sem.sogou.sdk.autoconfigure;

import cn.dalbelia.sem.sogou.sdk.constant.Constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "sem.sogou.sdk")
public class SogouSdkProperties {

    /**
     * The base URL every built client targets; this default is used unless the property sets
     * another.
     */
    private String api = Constant.DEFAULT_API;

    /**
     * Logs request and response bodies at info.
     */
    private boolean logger;

    /**
     * siteId → the credentials sent in each request's header.
     */
    private Map<String, Account> accounts = new HashMap<>();

    @Data
    public static class Account {
        private String username;
        /**
         * Excluded only from Lombok's toString; Jackson still writes both fields into every
         * request header.
         */
        @ToString.Exclude
        private String password;
        @ToString.Exclude
        private String token;
    }
}
