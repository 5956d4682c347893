package cn.dalbelia.sem.autoshow.enroll.sdk.haochi;

/**
 * 好驰API基础接口
 *
 */
public interface HaoChiApiService {
}
