package cn.dalbelia.sem.tencent.sdk.service;

/**
 * 广点通广告主接口
 */
public interface AdvertiserService {

}
