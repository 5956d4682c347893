package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.autoconfigure;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 陶金云 SDK 相关配置
 */
@Data
@ConfigurationProperties("app.sdk.taojinyun")
public class TaojinyunProperties {

    /**
     * 陶金云 API 地址
     */
    private String api;

    /**
     * 代理主机
     */
    private String host;

    /**
     * 代理端口
     */
    private int port;
}
