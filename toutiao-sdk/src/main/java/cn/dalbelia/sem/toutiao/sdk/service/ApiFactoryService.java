/*
 * Contract for building client instances of ApiService subinterfaces, with or without a given
 * path.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

/**
 * 创建 ApiService 子接口的调用实例
 */
public interface ApiFactoryService {
    <T extends ApiService> T createPost(Class<T> clazz, String path);

    <T extends ApiService> T createPost(Class<T> clazz);

    void test();
}
