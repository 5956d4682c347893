/*
 * Holds the JSON answer for creating, updating or reading a creative, binding the data object
 * straight into a CreativeBO, with snake_case naming on the envelope fields.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

/**
 * 创建、更新或读取创意的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreativeReadResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    CreativeBO data;
}
