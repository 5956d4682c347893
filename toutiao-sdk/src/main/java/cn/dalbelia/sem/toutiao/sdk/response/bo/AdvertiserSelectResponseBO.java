/*
 * Holds the JSON answer listing advertisers under a manager account; data stays a map, so the test
 * reads data.list as a list of maps such as one with advertiser_id 6.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.Map;

/**
 * 管家账户下广告主列表的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvertiserSelectResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    Map<String, Object> data;
}
