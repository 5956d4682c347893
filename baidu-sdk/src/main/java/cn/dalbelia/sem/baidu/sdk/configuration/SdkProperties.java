/*
 * Binds the settings under sem.baidu.sdk: the base API, a flag to log requests and responses, the
 * number of retries after the first request, an optional proxy, the manager accounts and the JDBC
 * settings used to look up an account's token by its name.
 */
package cn.dalbelia.sem.baidu.sdk.configuration;

import cn.dalbelia.sem.baidu.sdk.core.support.MccProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import lombok.Data;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * SDK 配置
 */
@Data
@ConfigurationProperties("sem.baidu.sdk")
public class SdkProperties {

    /**
     * 接口地址
     */
    private String api;

    /**
     * 打印请求和响应
     */
    private boolean logger;

    /**
     * 首次请求之后的重试次数
     */
    private int tryTimes = 3;

    /**
     * 代理, null 不使用代理
     */
    private ProxyProperties proxy;

    /**
     * 管家账号
     */
    private List<DefaultMccProperties> mccProperties = new ArrayList<>();

    /**
     * token 数据库
     */
    private DataSourceProperties dataSource = new DataSourceProperties();

    @Data
    public static class ProxyProperties {

        private String host;

        private int port;
    }

    /**
     * One manager account; services are created by its username, and an unknown name fails when
     * the service is created.
     */
    @Data
    public static class DefaultMccProperties implements MccProperties {

        private String username;

        /**
         * Password and token are left out of toString, so logging these properties doesn't print
         * them.
         */
        @ToString.Exclude
        private String password;

        @ToString.Exclude
        private String token;

        private Set<String> target;
    }

    @Data
    public static class DataSourceProperties {

        private String url;

        private String username;

        /**
         * Left out of toString, like the account passwords.
         */
        @ToString.Exclude
        private String password;

        private String driverClassName;

        private Class<? extends DataSource> type;

        /**
         * 按推广账号查询 token
         */
        private String sql = "SELECT access_token FROM baidu_sdk_token WHERE user_name = ?";
    }
}
