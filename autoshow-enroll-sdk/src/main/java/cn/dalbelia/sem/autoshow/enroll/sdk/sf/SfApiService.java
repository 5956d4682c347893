package cn.dalbelia.sem.autoshow.enroll.sdk.sf;

/**
 * 顺丰API基础接口
 *
 */
public interface SfApiService {
}
