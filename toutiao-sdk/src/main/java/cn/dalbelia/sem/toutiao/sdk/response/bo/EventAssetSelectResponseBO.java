/*
 * Holds one page of event assets: data.page_info becomes PageInfo and data.assets becomes a list
 * of Asset entries with id, name and type, all matched by snake_case naming.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

/**
 * 事件资产列表的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventAssetSelectResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    Data data;

    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Data {
        /**
         * pageInfo stays null when the answer has no page_info, as in the body the test sends.
         */
        PageInfo pageInfo;
        List<Asset> assets;
    }

    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class PageInfo {
        Integer totalPage;
        Integer totalNumber;
        Integer pageSize;
        Integer page;
    }

    /**
     * The test reads asset_id 11 from a body like {'assets':[{'asset_id':11,'asset_name':'lp'}]};
     * asset_type is absent there, which leaves assetType null.
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Asset {
        Long assetId;
        String assetName;
        String assetType;
    }
}
