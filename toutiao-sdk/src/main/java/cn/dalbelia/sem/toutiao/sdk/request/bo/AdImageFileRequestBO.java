/*
 * Multipart form request for uploading an advertiser image; feign-form sends each field under the
 * name in its FormProperty annotation, and imageSignature holds the file's md5.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import feign.form.FormProperty;
import lombok.Data;

import java.io.File;

@Data
public class AdImageFileRequestBO {

    /**
     * 广告主ID
     */
    @FormProperty("advertiser_id")
    private Long advertiserId;

    /**
     * 图片签名（即md5值）
     */
    @FormProperty("image_signature")
    private String imageSignature;

    /**
     * 需要上传的图片文件
     */
    @FormProperty("image_file")
    private File imageFile;

    /**
     * 上传方式
     */
    @FormProperty("upload_type")
    private String uploadType;

}
