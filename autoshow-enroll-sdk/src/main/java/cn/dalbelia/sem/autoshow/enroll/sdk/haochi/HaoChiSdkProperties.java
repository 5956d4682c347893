package cn.dalbelia.sem.autoshow.enroll.sdk.haochi;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 好驰 SDK 配置
 *
 */
@Data
@ConfigurationProperties("app.sdk.haochi")
public class HaoChiSdkProperties {

    /**
     * 好驰 API 地址
     */
    private String api;

    /**
     * 是否开启调试模式
     */
    private boolean debug;

    /**
     * 请求体类型
     */
    private String contentType = "application/json;charset=UTF-8";
}
