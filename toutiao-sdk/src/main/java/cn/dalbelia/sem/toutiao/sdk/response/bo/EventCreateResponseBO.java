/*
 * Holds the JSON answer to creating an event; data stays an untyped map, so the event_id echoed in
 * the test arrives under its raw JSON key.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.Map;

/**
 * 创建事件的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventCreateResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    Map<String, Object> data;
}
