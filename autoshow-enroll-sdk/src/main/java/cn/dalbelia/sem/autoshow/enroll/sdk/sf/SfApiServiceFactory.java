package cn.dalbelia.sem.autoshow.enroll.sdk.sf;

/**
 * 顺丰 API 服务工厂
 */
public interface SfApiServiceFactory {

    /**
     * 创建一个新的接口
     *
     * @param apiServiceClass 接口类
     * @param <T> 接口类型
     * @return 实例
     */
    <T extends SfApiService> T create(Class<T> apiServiceClass);
}
