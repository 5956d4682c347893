package cn.dalbelia.sem.sogou.sdk.service;

import cn.dalbelia.sem.sogou.sdk.common.Response;
import cn.dalbelia.sem.sogou.sdk.dto.kuaitoureport.kuaitouData;
import cn.dalbelia.sem.sogou.sdk.request.kuaitoureport.KuaitouReportGetReq;

import feign.RequestLine;

/**
 * 搜狗快投报表接口
 */
public interface KuaitouReportApiService extends ApiService {

    /**
     * 获取快投报表
     * @param request request
     * @return kuaitouData
     */
    @RequestLine("POST /api/v2/kuaitoureport/getKuaitouReport")
    Response<kuaitouData> getKuaitouReport(KuaitouReportGetReq request);
}
