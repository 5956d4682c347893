/*
 * Maps the image-upload response, keeping data as an untyped map so every key returned is kept.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.Map;

/**
 * 上传广告图片的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdImageResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    /**
     * Values take Jackson's untyped forms: nested objects become maps and arrays become lists.
     */
    Map<String, Object> data;
}
