package cn.dalbelia.sem.tencent.sdk.service.dto.request;

import feign.Param;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Sent as the query: each non-null field under its name or its {@link Param} value.
 */
@Data
@Accessors(chain = true)
public class DayReportRequest {

    /**
     * The interceptor looks up the token by this id. An id missing from the accounts map sends the
     * request without access_token, timestamp or nonce.
     */
    @Param("account_id")
    private Long accountId;

    /**
     * A ReportLevelEnum value
     */
    private String level;

    /**
     * JSON object, e.g. {"start_date":"2024-03-05","end_date":"2024-03-05"}
     */
    @Param("date_range")
    private String dateRange;

    private String filtering;

    /**
     * JSON array, e.g. DayReportService.AD_GROUP_BY
     */
    @Param("group_by")
    private String groupBy;

    /**
     * A TimeLineEnum value
     */
    @Param("time_line")
    private String timeLine;

    /**
     * JSON array, e.g. DayReportService.AD_FIELDS
     */
    private String fields;

    private Integer page;

    @Param("page_size")
    private Integer pageSize;
}
