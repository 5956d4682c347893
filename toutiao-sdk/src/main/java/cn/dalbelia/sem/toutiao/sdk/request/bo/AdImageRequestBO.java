package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

/**
 * Sent as a JSON body, so it carries no file: the image travels by URL.
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AdImageRequestBO {

    /**
     * 广告主ID
     */
    private Long advertiserId;

    /**
     * 图片签名（即md5值）
     */
    private String imageSignature;

    /**
     * 上传方式
     */
    private String uploadType;

    /**
     * 图片url地址
     */
    private String imageUrl;

}
