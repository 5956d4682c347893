package cn.dalbelia.sem.kuaishou.sdk.configuration;

import javax.sql.DataSource;

import lombok.Data;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "sem.kuaishou.sdk")
public class SdkProperties {

    /**
     * Base URL that every ApiService interface path is appended to.
     */
    private String api = "https://ad.e.kuaishou.com";

    /**
     * Logs request and response bodies at info.
     */
    private boolean logger;

    /**
     * Set only when calls go out through a proxy.
     */
    private ProxyProperties proxy;

    /**
     * Created by default so nested data-source properties can bind without an explicit object.
     */
    private DataSourceProperties dataSource = new DataSourceProperties();

    @Data
    public static class ProxyProperties {
        private String host;
        private int port;
    }

    /**
     * The database holding each advertiser's access token.
     */
    @Data
    public static class DataSourceProperties {
        private String url;
        private String username;
        /**
         * Kept out of the generated toString so the password does not appear in logs.
         */
        @ToString.Exclude
        private String password;
        private Class<? extends DataSource> type;
        private String driverClassName;
        /**
         * The single placeholder takes the advertiser id.
         */
        private String sql = "SELECT access_token FROM ks_advertiser_token WHERE advertiser_id = ?";
    }
}
