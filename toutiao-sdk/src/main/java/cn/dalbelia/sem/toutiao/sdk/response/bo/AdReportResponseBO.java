/*
 * Maps a paged ad-report response, where each row holds one ad's metrics for the time in
 * stat_datetime. Snake-case naming maps keys such as avg_click_cost and convert_rate, and unknown
 * keys are skipped.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

/**
 * 广告计划报表的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdReportResponseBO implements ResponseBO {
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
         * Report rows follow the order of the JSON list.
         */
        PageInfo pageInfo;
        List<Report> list;
    }

    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class PageInfo {
        /**
         * Boxed, so paging keys absent from the response stay null.
         */
        Integer totalPage;
        Integer totalNumber;
        Integer pageSize;
        Integer page;
    }

    /**
     * stat_datetime is kept as a String and does not pass through the LocalDateTime format. Counts
     * are Long and costs and rates are Double, all boxed so that a missing metric stays null
     * instead of zero.
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Report {
        //时间
        String statDatetime;
        //广告组id
        Long campaignId;
        //广告组名
        String campaignName;
        //计划id
        Long adId;
        //计划名
        String adName;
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
