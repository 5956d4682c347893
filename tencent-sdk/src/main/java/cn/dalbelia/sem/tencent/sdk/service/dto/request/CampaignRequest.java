package cn.dalbelia.sem.tencent.sdk.service.dto.request;

import feign.Param;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Sent as the query: each non-null field under its name or its {@link Param} value.
 */
@Data
@Accessors(chain = true)
public class CampaignRequest {

    /**
     * The request interceptor finds this id in the URL and uses it to look up the access token.
     */
    @Param("account_id")
    private Long accountId;

    /**
     * JSON array of field names, e.g. CampaignService.FIELDS
     */
    private String fields;

    private String filtering;

    private Integer page;

    @Param("page_size")
    private Integer pageSize;
}
