/*
 * Carries the material of one creative (title, image mode, image and video ids) with snake_case
 * JSON keys; it is not a ResponseBO, and its fields are a subset of those in
 * CreativeGetResponseBO.CreativeGetBO.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties( ignoreUnknown = true)
public class CreativeMaterialBO {

    /**
     * 创意id
     */
    private Long creativeId;

    /**
     * 创意标题
     */
    private String title;

    /**
     * 创意词id 数组格式
     */
    private Integer[] creativeWordIds;
    /**
     * 图片形式
     */
    private String imageMode;

    /**
     * 创意图片id
     */
    private String imageId;
    /**
     * 图片组id 数组格式
     */
    private String[] imageIds;
    /**
     * 视频id
     */
    private String videoId;
    /**
     * 第三方链接
     */
    private String thirdPartyId;
    /**
     * 视频首帧cid
     */
    private String derivePosterCid;
}
