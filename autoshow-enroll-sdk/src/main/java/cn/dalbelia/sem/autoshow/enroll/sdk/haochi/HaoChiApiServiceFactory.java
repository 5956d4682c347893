package cn.dalbelia.sem.autoshow.enroll.sdk.haochi;

/**
 * HaoChiApiService 工厂类。
 *
 */
public interface HaoChiApiServiceFactory {

    /**
     * 构造 apiService 实例
     * @param apiInterfaceClass API 接口类
     * @param <T> 接口类型
     * @return 接口实例
     */
    <T extends HaoChiApiService> T create(Class<T> apiInterfaceClass);
}
