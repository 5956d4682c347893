package cn.dalbelia.sem.kuaishou.sdk.service;

/**
 * 所有接口服务的标记接口
 */
public interface ApiService {
}
