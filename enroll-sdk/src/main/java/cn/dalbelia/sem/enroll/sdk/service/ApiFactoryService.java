package cn.dalbelia.sem.enroll.sdk.service;

/**
 * API工厂，用来生成各种接口
 */
public interface ApiFactoryService {


    /**
     * 创建post请求
     */
    <T> T createPost(Class<T> apiClass, String uri);

    <T> T createDatong( Class<T> apiClass);

    /**
     * 日志测试方法
     */
    void test();

}
