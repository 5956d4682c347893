package cn.dalbelia.sem.autoshow.enroll.sdk.haochi.resp;

/**
 * 回传音频path响应
 *
 */
public class AudioResp extends HaoChiResp<Object> {
}
