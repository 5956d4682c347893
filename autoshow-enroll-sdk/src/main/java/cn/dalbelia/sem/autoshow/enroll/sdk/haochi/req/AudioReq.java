package cn.dalbelia.sem.autoshow.enroll.sdk.haochi.req;

import lombok.Data;

/**
 * 回传音频path
 *
 */
@Data
public class AudioReq {

    /**
     * 音频文件
     */
    private String audioFile;
}
