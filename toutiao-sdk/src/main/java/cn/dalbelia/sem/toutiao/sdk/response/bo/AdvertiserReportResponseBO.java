/*
 * Holds a paged advertiser daily report: the envelope fields sit on the outer class, data splits
 * into PageInfo and a list of Report rows, and each JSON key maps by snake_case, so stat_datetime
 * fills statDatetime as an unparsed string.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

/**
 * 广告主日报表的响应（按时间分组）
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvertiserReportResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    Data data;

    /**
     * Inside this class the simple name Data means this nested type, not lombok.Data, so the
     * Lombok annotations are written fully qualified; the type gets getters, setters and toString
     * but no equals or hashCode.
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Data {
        PageInfo pageInfo;
        List<Report> list;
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

    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Report {
        String statDatetime;
        Double cost;
        Long show;
        Long click;
        Double ctr;
        Long convert;
        Double convertCost;
        Double convertRate;
    }
}
