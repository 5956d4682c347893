/*
 * One row of a feed report as bound from JSON by Jackson, with Lombok generating the accessors.
 */
package cn.dalbelia.sem.baidu.sdk.service.feed.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FeedReport {

    @JsonProperty("id")
    private Long id;

    @JsonProperty("name")
    private List<String> name;

    @JsonProperty("date")
    private String date;

    /**
     * The JSON key kpis binds to the field kips, so the generated accessors are getKips and
     * setKips.
     */
    @JsonProperty("kpis")
    private List<BigDecimal> kips;

    @JsonProperty("pageIndex")
    private Long pageIndex;

    @JsonProperty("totalRowNumber")
    private Long totalRowNumber;

    @JsonProperty("relateIdsList")
    private List<Long> relateIdsList;
}
