package cn.dalbelia.sem.enroll.sdk.autoconfigure;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * SDK 公共配置，代理主机与端口
 */
@Data
@ConfigurationProperties("sem.enroll.sdk.config")
public class EnrollSdkProperties {

    /**
     * 代理主机
     */
    private String host;

    /**
     * 代理端口
     */
    private int port;
}
