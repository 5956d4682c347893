/*
 * Holds the JSON answer to creating an asset: snake_case naming binds request_id to requestId and
 * data.asset_id to Data.assetId, a Long that is null when the key is missing.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

/**
 * 创建资产的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssetCreateResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    Data data;

    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Data {
        Long assetId;
    }
}
