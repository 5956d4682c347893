package cn.dalbelia.sem.enroll.api.facade.v1.support;

/**
 * 常量
 */
public interface Constant {
    /**
     * 服务URL
     */
    public static final String API_URL = "${service.direct-url.is-sem-enroll:}";
}
