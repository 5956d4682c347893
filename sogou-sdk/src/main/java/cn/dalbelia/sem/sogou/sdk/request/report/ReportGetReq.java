/*
 * Mutable report request bean; Lombok generates accessors, equality and toString, with setters
 * returning this for chaining.
 */
package cn.dalbelia.sem.sogou.sdk.request.report;

import lombok.Data;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;
import java.util.List;

@Data
@Accessors(chain = true)
public class ReportGetReq {
    private List<String> performanceData;
    private Integer reportType;
    /**
     * LocalDateTime carries no time zone or offset.
     */
    private LocalDateTime startDate;
    private LocalDateTime endDate;
    private List<Long> statIds;
    private Integer statRange;
    private Integer unitOfTime;
    private Integer levelOfDetails;
    private Integer showLocateMode;
    private Integer format;
    private Integer products;
    private Integer platform;
    /**
     * Boxed, so it stays null until set.
     */
    private Boolean idOnly;
    private List<Integer> regions;

}
