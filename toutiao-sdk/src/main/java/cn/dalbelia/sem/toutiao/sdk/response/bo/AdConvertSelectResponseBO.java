/*
 * Maps a paged conversion-list response: data holds page_info and a list whose items reuse the
 * fields of the create response's Data.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

/**
 * 转化目标列表的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdConvertSelectResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    Data data;

    /**
     * Like the outer class, this nested Data needs fully qualified Lombok annotations, because its
     * name shadows lombok.Data.
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Data {
        PageInfo pageInfo;
        /**
         * Items are Convert, a subclass adding no fields, so the inherited id, name, status and
         * other fields fill from snake-case keys.
         */
        List<Convert> list;
    }

    /**
     * Paging totals are boxed, so missing keys stay null rather than becoming zero.
     */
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
     * 转化目标，字段与创建转化目标的响应相同
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.ToString(callSuper = true)
    public static class Convert extends AdConvertCreateResponseBO.Data {
    }
}
