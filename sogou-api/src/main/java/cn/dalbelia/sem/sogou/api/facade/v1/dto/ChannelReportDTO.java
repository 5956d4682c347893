/*
 * A channel report row as the report facade returns it; Lombok @Data generates its accessors,
 * equals and hashCode.
 */
package cn.dalbelia.sem.sogou.api.facade.v1.dto;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;

@Data
public class ChannelReportDTO {

    private LocalDate reportDate;

    private Long activityId;

    private Long impression;

    private Long click;

    private BigDecimal cost;
}
