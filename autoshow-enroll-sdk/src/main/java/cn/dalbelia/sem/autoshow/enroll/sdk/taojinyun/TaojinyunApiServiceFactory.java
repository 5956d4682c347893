package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun;

/**
 * API服务工厂
 */
public interface TaojinyunApiServiceFactory {

    <T extends TaojinyunApiService> T create(Class<T> apiInterfaceClass);

}
