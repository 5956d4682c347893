/*
 * Multipart form request for uploading an advertiser video; feign-form names each part after its
 * FormProperty value, and videoSignature holds the file's md5.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import feign.form.FormProperty;
import lombok.Data;

import java.io.File;

@Data
public class AdVideoRequestBO {

    /**
     * 广告主ID
     */
    @FormProperty("advertiser_id")
    private Long advertiserId;

    /**
     * 视频签名（即md5值）
     */
    @FormProperty("video_signature")
    private String videoSignature;

    /**
     * 需要上传的视频文件
     */
    @FormProperty("video_file")
    private File videoFile;

}
