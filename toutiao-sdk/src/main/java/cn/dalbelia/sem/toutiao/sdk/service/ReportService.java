package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.response.bo.AdReportResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdvertiserReportResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.CreativeReportResponseBO;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * @description 报表
 */
public interface ReportService extends ApiService {
    /**
     * 获得广告层级报表数据.
     * @param headers header传值
     * @param advertiserId 广告主id
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param groupBy 分组信息
     * @param filtering 筛选条件
     * @param page 页码
     * @param pageSize 分页大小
     * @return {@link AdReportResponseBO}
     */
    @RequestLine("GET /report/ad/get/?advertiser_id={advertiserId}&page={page}&page_size={pageSize}&start_date={startDate}&end_date={endDate}&group_by={groupBy}&filtering={filtering}")
    AdReportResponseBO getAdReport(@HeaderMap @NotNull Map<String, Object> headers, @Param("advertiserId") @NotNull Long advertiserId,
                                   @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("groupBy") String groupBy,
                                   @Param("filtering") String filtering, @Param("page") Integer page, @Param("pageSize") Integer pageSize);

    /**
     * 获得创意层级报表数据.
     *
     * @param headers header传值
     * @param advertiserId 广告主id
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param groupBy 分组信息
     * @param filtering 筛选条件
     * @param page 页码
     * @param pageSize 分页大小
     * @return {@link CreativeReportResponseBO}
     */
    @RequestLine("GET /report/creative/get/?advertiser_id={advertiserId}&page={page}&page_size={pageSize}&start_date={startDate}&end_date={endDate}&group_by={groupBy}&filtering={filtering}")
    CreativeReportResponseBO getCreativeReport(@HeaderMap @NotNull Map<String, Object> headers, @Param("advertiserId") @NotNull Long advertiserId,
                                   @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("groupBy") String groupBy,
                                   @Param("filtering") String filtering, @Param("page") Integer page, @Param("pageSize") Integer pageSize);


    /**
     * 账户日消耗.
     *
     * @param headers header传值
     * @param advertiserId 广告主id
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param page 页码
     * @param pageSize 分页大小
     * @return {@link AdvertiserReportResponseBO}
     */
    @RequestLine("GET /report/advertiser/get/?advertiser_id={advertiserId}&page={page}&page_size={pageSize}&start_date={startDate}&end_date={endDate}&group_by=[\"STAT_GROUP_BY_FIELD_STAT_TIME\"]&time_granularity=STAT_TIME_GRANULARITY_DAILY")
    AdvertiserReportResponseBO getAdvertiserDayReport(@HeaderMap @NotNull Map<String, Object> headers, @Param("advertiserId") @NotNull Long advertiserId,
                                               @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("page") Integer page,
                                               @Param("pageSize") Integer pageSize);

}
