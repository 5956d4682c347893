/*
 * Holds the decoded reply of a creative report request: code, message and request id around a data
 * block with paging info and one Report row per creative. Fields bind to snake_case keys, so
 * avgClickCost reads avg_click_cost.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

/**
 * ignoreUnknown here covers only the top-level keys of this class; the nested classes carry no
 * such annotation of their own.
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties( ignoreUnknown = true)
public class CreativeReportResponseBO implements ResponseBO {
    Integer code;
    String message;
    String requestId;
    Data data;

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

    /**
     * Counts such as show, click and convert are Long while cost and rate figures are Double; a
     * key missing from a row leaves its field null.
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Report {
        //广告组id
        Long campaignId;
        //广告组名
        String campaignName;
        //计划id
        Long adId;
        //计划名
        String adName;
        //创意id
        Long creativeId;
        //花费
        Double cost;
        //点击率
        Double ctr;
        //展示
        Long show;
        //平均展示花费
        Double avgShowCost;
        //点击
        Long click;
        //平均点击花费
        Double avgClickCost;
        //转化
        Long convert;
        //转化花费
        Double convertCost;
        //转化率
        Double convertRate;
    }
}
