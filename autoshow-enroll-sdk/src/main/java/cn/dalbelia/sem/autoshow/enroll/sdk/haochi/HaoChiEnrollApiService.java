package cn.dalbelia.sem.autoshow.enroll.sdk.haochi;

import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.req.AudioReq;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.req.EnrollReq;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.resp.AudioResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.resp.HaoChiResp;

import feign.RequestLine;

/**
 * 报名信息推送接口
 *
 */
public interface HaoChiEnrollApiService extends HaoChiApiService {

    /**
     * 推送报名信息
     * @param enrollReq 报名信息
     * @return 响应
     */
    @RequestLine("POST /api/v1/sample/creatEnroll")
    HaoChiResp<?> pushEnroll(EnrollReq enrollReq);

    /**
     * 回传音频path
     * @param audioReq 回传音频信息
     * @return 响应
     */
    @RequestLine("POST /api/v1/tpyProjectDetails/audioPath")
    AudioResp audioPath(AudioReq audioReq);
}
