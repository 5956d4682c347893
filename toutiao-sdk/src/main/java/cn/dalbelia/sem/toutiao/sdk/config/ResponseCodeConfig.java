package cn.dalbelia.sem.toutiao.sdk.config;

/**
 * 接口返回码
 */
public class ResponseCodeConfig {
    /**
     * 成功（code 0, message OK）；装箱类型，供 equals 比较
     */
    public static final Integer OK = 0;
}
