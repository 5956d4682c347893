/*
 * Request body for the unit report call, carrying a modification-time window, an inclusive date
 * range, campaign filters, report dimensions and paging. Jackson writes every field name in
 * snake_case. The @DateTimeFormat patterns apply to Spring string binding, not to JSON output.
 * Paging starts at page 1 with 2000 rows per page unless set.
 */
package cn.dalbelia.sem.kuaishou.sdk.core.dto.request;

import cn.dalbelia.sem.kuaishou.sdk.service.dto.Request;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Setters return this, so a request can be built in one chained expression, and equality also
 * compares the fields inherited from Request.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CampaignUnitRequest extends Request {
    /**
     * 搜索修改时间起，格式2020-01-10 00:00
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
    private LocalDateTime startDateMin;
    /**
     * 搜索修改时间止，格式2020-01-10 00:00
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
    private LocalDateTime endDateMin;
    /**
     * 查询起始日期，含起始日期，格式2020-01-01
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate startDate;
    /**
     * 查询截止日期，含截止日期，格式2020-01-01
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate endDate;
    /**
     * 推广计划 id 数组
     */
    private Long[] campaignIds;

    /**
     * 推广类型
     */
    private Integer campaignType;

    /**
     * 时间颗粒度
     */
    private String temporalGranularity;

    /**
     * Sent as report_dims under the snake_case naming.
     */
    private String[] reportDims;

    /**
     * 页码，从1开始
     */
    private Integer page = 1;

    /**
     * 每页数量
     */
    private Integer pageSize = 2000;
}
