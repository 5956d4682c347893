/*
 * Holds one page of ad groups: data carries a PageInfo with the page counters and a list of
 * Campaign rows, and snake_case naming maps keys such as budget_mode, opt_status and modify_time
 * onto the fields.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

/**
 * 广告组列表的响应
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignGetResponseBO implements ResponseBO {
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
        List<Campaign> list;
    }

    /**
     * The counters are boxed, so a page_info without total_page leaves totalPage null rather than
     * zero.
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
     * Campaign keeps budget as a Double and modifyTime, the status fields and the mode fields as
     * unparsed strings, so callers compare or parse them themselves.
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Campaign {
        Long id;
        Long advertiserId;
        String name;
        Double budget;
        String budgetMode;
        String landingType;
        String status;
        String optStatus;
        String campaignType;
        String modifyTime;
    }
}
