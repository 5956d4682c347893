package cn.dalbelia.sem.autoshow.enroll.sdk.sf.autoconfigure;

import cn.dalbelia.sem.autoshow.enroll.sdk.sf.util.SfUtils;

import java.security.interfaces.RSAPublicKey;
import java.util.Map;

import lombok.Data;
import lombok.ToString;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 顺丰SDK 相关配置
 *
 */
@Data
@ConfigurationProperties(prefix = "app.sdk.sf")
public class SfProperties implements InitializingBean {

    /**
     * 顺丰 API 地址
     */
    private String api;

    /**
     * 主机
     */
    private String host;

    /**
     * 端口
     */
    private int port;

    /**
     * 是否开启调试模式
     */
    private boolean debug;

    /**
     * 顺丰RSA公钥
     */
    public String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCxNpB5dHjuFzawszGp9nHosVXbuT/qAoauaOmqXTnkGWf4YPiL0saUHLtknh6Y+dnsqQpFynykmT6g/k/YuZl9ZHRf4zRQkeui3ITbD8fJH50yC16k+uIluejwxHhxchV/MS3RcNvaYD2OBf+ZQhk+B/+XUNtHHslg6y3OPO4z8wIDAQAB";

    /**
     * 顺丰RSA私钥
     */
    @ToString.Exclude
    public String privateKey = "YOUR_SF_RSA_PRIVATE_KEY";

    /**
     * 顺丰APP ID
     */
    private String appId = "YOUR_SF_APP_ID";

    /**
     * 顺丰APP 应用接入码
     */
    @ToString.Exclude
    private String appSecret = "YOUR_SF_APP_SECRET";

    /**
     * 顺丰RSA公钥
     */
    public RSAPublicKey rsaPublicKey;

    /**
     * 已加密的 顺丰RSA APP ID
     */
    public String rsaAppId;

    /**
     * 已加密的 顺丰RSA APP 应用接入码
     */
    public String rsaAppSecret;

    /**
     * 存放快递单号映射
     */
    private Map<Long, Map<String,Object>> expressMap;

    {
        // The map is always reset to null when an instance is built.
        expressMap = null;
    }

    /**
     * Runs after binding, so the encrypted values come from the configured key, app id and secret.
     */
    @Override
    public void afterPropertiesSet() {
        try {
            rsaPublicKey = SfUtils.getPublicKey(publicKey);
            rsaAppId = SfUtils.publicEncrypt(appId, rsaPublicKey);
            rsaAppSecret = SfUtils.publicEncrypt(appSecret, rsaPublicKey);
        } catch (Exception e) {
            // A failure here is only printed; the RSA fields then stay null.
            e.printStackTrace();
        }
    }

}
