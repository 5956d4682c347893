package cn.dalbelia.sem.tencent.sdk.service;

/**
 * 腾讯广点通API顶层接口
 */
public interface ApiService {
}
