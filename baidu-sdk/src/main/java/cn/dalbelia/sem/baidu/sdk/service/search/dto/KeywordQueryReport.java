/*
 * Maps one row of a keyword search-query report from JSON, with each field bound to the JSON key
 * of the same name.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class KeywordQueryReport {
    @JsonProperty("keywordId")
    private Long keywordId;
    @JsonProperty("creativeId")
    private Long creativeId;
    @JsonProperty("query")
    private String query;
    @JsonProperty("date")
    private String date;
    @JsonProperty("kpis")
    private List<BigDecimal> kpis;
    @JsonProperty("queryInfo")
    private List<String> queryInfo;
}
