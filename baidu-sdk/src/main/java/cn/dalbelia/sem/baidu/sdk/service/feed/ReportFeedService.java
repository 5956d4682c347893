/*
 * Feign client for the real-time feed report. The caller's RealTimeRequestType is wrapped in a
 * Request holder and posted. getReport then checks the response for failures before it returns the
 * data list.
 */
package cn.dalbelia.sem.baidu.sdk.service.feed;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.service.feed.dto.FeedReport;
import cn.dalbelia.sem.baidu.sdk.service.feed.dto.RealTimeRequestType;

import feign.RequestLine;
import lombok.Data;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * 数据报表
 */
public interface ReportFeedService extends ApiService {

    @RequestLine("POST  /json/feed/v1/ReportFeedService/getRealTimeFeedData")
    ListBodyResponse<FeedReport> getRealTimeFeedData(Request request);

    default ListBodyResponse<FeedReport> getRealTimeFeedData(RealTimeRequestType request) {
        return getRealTimeFeedData(new Request(request));
    }
    default List<FeedReport> getReport(RealTimeRequestType request) {
        ListBodyResponse<FeedReport> response = getRealTimeFeedData(request);
        // checkFailure runs before the body is read. A null data list becomes an empty list, so
        // callers can iterate without a null check.
        return  Optional.ofNullable(response.checkFailure().getBody().getData()).orElse(Collections.emptyList());
    }
    @Data
    class Request {
        private final RealTimeRequestType realTimeRequestType;

    }
}
