/*
 * Feign contract for the unit-level report endpoint. It sends a POST whose headers come from the
 * caller's map and whose body is a CampaignUnitRequest. The reply is a Response wrapping
 * UnitReportData.
 */
package cn.dalbelia.sem.kuaishou.sdk.service;

import cn.dalbelia.sem.kuaishou.sdk.core.dto.request.CampaignUnitRequest;
import cn.dalbelia.sem.kuaishou.sdk.core.dto.response.UnitReportData;
import cn.dalbelia.sem.kuaishou.sdk.service.dto.Response;

import feign.HeaderMap;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;

public interface KsUnitReportService extends ApiService {

    String CAMPAIGN_REPORT = "/rest/openapi/v1/report/unit_report";

    /**
     * 获取广告单元粒度的报表数据
     */
    @RequestLine("POST " + CAMPAIGN_REPORT)
    Response<UnitReportData> unitReport(@HeaderMap @NotNull Map<String, String> headers, CampaignUnitRequest data);
}
