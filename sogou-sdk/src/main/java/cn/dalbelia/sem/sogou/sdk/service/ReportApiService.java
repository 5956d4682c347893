package cn.dalbelia.sem.sogou.sdk.service;

import cn.dalbelia.sem.sogou.sdk.common.Response;
import cn.dalbelia.sem.sogou.sdk.dto.report.ReportId;
import cn.dalbelia.sem.sogou.sdk.dto.report.ReportPath;
import cn.dalbelia.sem.sogou.sdk.dto.report.ReportState;
import cn.dalbelia.sem.sogou.sdk.request.report.ReportGetReq;
import cn.dalbelia.sem.sogou.sdk.request.report.ReportIdGetReq;

import feign.RequestLine;

/**
 * 报表服务
 */
public interface ReportApiService extends ApiService {

    /**
     * 获取报表状态
     *
     * @param request request
     * @return ReportState
     */
    @RequestLine("POST /api/v2/report/getReportState")
    Response<ReportState> getReportState(ReportIdGetReq request);


    /**
     * 获取报表路径
     *
     * @param request request
     * @return ReportPath
     */
    @RequestLine("POST /api/v2/report/getReportPath")
    Response<ReportPath> getReportPath(ReportIdGetReq request);


    /**
     * 获取报表id
     *
     * @param request request
     * @return ReportId
     */
    @RequestLine("POST /api/v2/report/getReportId")
    Response<ReportId> getReportId(ReportGetReq request);
}
