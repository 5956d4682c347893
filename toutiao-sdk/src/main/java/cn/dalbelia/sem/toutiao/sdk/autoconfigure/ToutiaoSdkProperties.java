/*
 * Binds the proxy host and port under the prefix sem.toutiao.sdk.config, through the accessors
 * Lombok's @Data generates.
 */
package cn.dalbelia.sem.toutiao.sdk.autoconfigure;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("sem.toutiao.sdk.config")
public class ToutiaoSdkProperties {

    /**
     * HTTP 代理主机；为空时不走代理
     */
    private String host;

    /**
     * HTTP 代理端口；-1 表示协议的默认端口
     */
    private int port = -1;

}
