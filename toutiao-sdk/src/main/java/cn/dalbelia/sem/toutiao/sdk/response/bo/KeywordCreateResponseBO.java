/*
 * Holds the JSON answer to creating keywords; data.keywords is read back into the request-side
 * KeywordRequestBO.Keyword type, the same entry type the delete, update and list answers in this
 * package use, so a change to it alters how all four are parsed.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import cn.dalbelia.sem.toutiao.sdk.request.bo.KeywordRequestBO;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

/**
 * 创建关键词的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeywordCreateResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    Data data;

    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Data {
        List<KeywordRequestBO.Keyword> keywords;
    }
}
