package cn.dalbelia.sem.toutiao.sdk.service;

/**
 * 注意：需要保证 Api Interface 继承 ApiService，因为 ApiFactoryService 只接受 ApiService 的子接口来生成实例
 */
public interface ApiService {
}
