/*
 * Defines a Feign client for a search-ads report API with six endpoint methods, and builds
 * multi-step helpers on top of them. Each endpoint posts a request wrapper and returns a
 * ListBodyResponse, and each carries a @QpsLimit value. getReportFileUrl chains three endpoints:
 * it submits an async professional report, polls its state with growing pauses, and then fetches
 * the file path. The day-report helpers fill one RealTimeRequestType with fixed metrics and a
 * single-day range, then page through getReport or getRealTimeQueryData until a page comes back
 * empty. Nested Lombok @Data classes hold the request bodies and the getReportData response shape.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.annotation.QpsLimit;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.core.exception.SdkException;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.KeywordQueryReport;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.ProfessionalReportId;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.RealTimeRequestType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.ReportFileUrl;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.ReportState;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.SearchReport;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.DeviceEnum;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.LevelOfDetailEnum;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.ReportTypeEnum;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.StatRangeEnum;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.UnitOfTimeEnum;

import feign.RequestLine;
import lombok.Data;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

public interface ReportService extends ApiService {

    /**
     * 查询实时效果数据接口
     *
     * @param request 参数
     * @return 返回
     */
    @QpsLimit(50)
    @RequestLine("POST  /json/sms/service/ReportService/getRealTimeData")
    ListBodyResponse<SearchReport> getReport(Request request);


    /**
     * 查询实时搜索词列表接口
     *
     * @param request 参数
     * @return 返回
     */
    @QpsLimit(10)
    @RequestLine("POST /json/sms/service/ReportService/getRealTimeQueryData")
    ListBodyResponse<KeywordQueryReport> getRealTimeQueryData(QueryRequest request);


    /**
     * 提交专业报表的异步生成任务
     *
     * @param request 参数
     * @return 专业报表id
     */
    @QpsLimit(10)
    @RequestLine("POST /json/sms/service/ReportService/getProfessionalReportId")
    ListBodyResponse<ProfessionalReportId> getProfessionalReportId(ProfessionalReportRequest request);


    /**
     * 查询报表生成的状态值
     *
     * @param professionalReportId 专业报表id
     * @return 状态
     */
    @QpsLimit(10)
    @RequestLine("POST /json/sms/service/ReportService/getReportState")
    ListBodyResponse<ReportState> getReportState(ProfessionalReportId professionalReportId);


    /**
     * 获取专业报表下载链接
     *
     * @param professionalReportId 专业报表id
     * @return 链接
     */
    @QpsLimit(10)
    @RequestLine("POST /json/sms/service/ReportService/getReportFileUrl")
    ListBodyResponse<ReportFileUrl> getReportFileUrl(ProfessionalReportId professionalReportId);


    /**
     * 查询报表 实时数据
     *
     * @param request 查询参数
     * @return 数据
     */
    @QpsLimit(10)
    @RequestLine("POST /json/sms/service/OpenApiReportService/getReportData")
    ListBodyResponse<ReportData> getReportData(ReportDataRequest request);


    /**
     * Worst case it sleeps 1 second up front plus 1+2+…+59 = 1770 seconds inside the loop, so 1771
     * seconds in all, before giving up with an SdkException.
     */
    default URI getReportFileUrl(RealTimeRequestType request) {

        ListBodyResponse<ProfessionalReportId> response = this.getProfessionalReportId(new ProfessionalReportRequest(request));

        System.out.println(response);

        // Only the first id in the response is tracked through the polling and download calls.
        ProfessionalReportId professionalReportId = response.get(0);

        // Converts seconds to milliseconds. Consumer cannot throw checked exceptions, so an
        // interrupt restores the thread's interrupt flag and is rethrown as the unchecked
        // SdkException.
        Consumer<Integer> sleep = time -> {
            try {
                Thread.sleep(time * 1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new SdkException(e);
            }
        };

        // Waits one second before the first state query so the task has time to register.
        sleep.accept(1);

        // Declared outside the loop so the final exception can report the last state seen.
        ReportState reportState = null;

        // The counter runs from 1 to 59 and doubles as the pause length, which makes the backoff
        // linear: the third failed poll waits 3 seconds.
        for (int i = 1; i < 60; i++) {

            ListBodyResponse<ReportState> stateResponse = this.getReportState(professionalReportId);

            System.out.println(stateResponse);
            reportState = stateResponse.get(0);

            Integer isGenerated = reportState.getIsGenerated();
            // Only the value 3 ends polling. Auto-unboxing means a null isGenerated throws
            // NullPointerException here.
            if (isGenerated == 3) {

                ListBodyResponse<ReportFileUrl> fileUrlResponse = this.getReportFileUrl(professionalReportId);
                ReportFileUrl reportFileUrl = fileUrlResponse.get(0);

                // A returned path that does not parse as a URI ends the call with that cause.
                try {
                    return new URI(reportFileUrl.getReportFilePath());
                } catch (URISyntaxException e) {
                    throw new SdkException(e);
                }

            }

            // The sleep also runs after the 59th poll, just before the exception is thrown.
            sleep.accept(i);
        }

        // Reached when no poll saw the value 3; the message is the toString of the last
        // ReportState.
        throw new SdkException(Objects.toString(reportState));

    }


    /**
     * Fetches one page exactly as the caller configured it, with no paging loop.
     */
    default List<SearchReport> getReportList(RealTimeRequestType requestType) {
        return this.getReport(new Request(requestType)).checkFailure().list();
    }


    /**
     * Collects every page of ad-group performance for a single day (start and end both set to
     * date). Pages start at DEFAULT_PAGE_INDEX with DEFAULT_NUMBER rows each, and results are
     * appended in page order.
     */
    default List<SearchReport> getAdgroupDayReport(LocalDate date, DeviceEnum deviceEnum) {

        RealTimeRequestType type = new RealTimeRequestType();
        type.addPerformance("cost", "cpc", "click", "impression", "ctr", "cpm", "conversion");
        type.setStartDate(date);
        type.setEndDate(date);
        type.setReportType(ReportTypeEnum.ADGROUP);
        type.setLevelOfDetails(LevelOfDetailEnum.ADGROUP);
        type.setUnitOfTime(UnitOfTimeEnum.DAY);
        type.setDevice(deviceEnum);

        List<SearchReport> list = new ArrayList<>();

        int i = RealTimeRequestType.DEFAULT_PAGE_INDEX;
        // Ends only when a page's data is null or empty. checkFailure is called before the body is
        // read on each pass.
        while (true) {

            type.setPageIndex(i);
            type.setNumber(RealTimeRequestType.DEFAULT_NUMBER);

            ListBodyResponse<SearchReport> response = this.getReport(new Request(type));
            response.checkFailure();
            List<SearchReport> data = response.getBody().getData();

            if (Objects.isNull(data) || data.isEmpty()) {
                break;
            }

            list.addAll(data);

            i++;
        }

        return list;
    }

    /**
     * Works like getAdgroupDayReport but at keyword level, with the account stat range and the
     * extra metrics position and ocpcConversionsDetail3.
     */
    default List<SearchReport> getKeywordDayReport(LocalDate date, DeviceEnum deviceEnum) {

        RealTimeRequestType type = new RealTimeRequestType();
        type.addPerformance("cost", "cpc", "click", "impression", "ctr", "cpm", "conversion", "position", "ocpcConversionsDetail3");
        type.setStartDate(date);
        type.setEndDate(date);
        type.setReportType(ReportTypeEnum.KEYWORD);
        type.setLevelOfDetails(LevelOfDetailEnum.KEYWORD);
        type.setUnitOfTime(UnitOfTimeEnum.DAY);
        type.setStatRange(StatRangeEnum.ACCOUNT);
        type.setDevice(deviceEnum);

        List<SearchReport> list = new ArrayList<>();

        int i = RealTimeRequestType.DEFAULT_PAGE_INDEX;
        while (true) {

            type.setPageIndex(i);
            type.setNumber(RealTimeRequestType.DEFAULT_NUMBER);
            ListBodyResponse<SearchReport> response = this.getReport(new ReportService.Request(type));
            response.checkFailure();
            List<SearchReport> data = response.getBody().getData();

            if (Objects.isNull(data) || data.isEmpty()) {
                break;
            }
            list.addAll(data);
            i++;
        }

        return list;
    }

    /**
     * Pages the query-word endpoint for one day and merges every page into one list.
     */
    default List<KeywordQueryReport> getQueryKeywordDayReport(LocalDate date, DeviceEnum deviceEnum) {

        RealTimeRequestType type = new RealTimeRequestType();
        type.addPerformance("cost", "cpc", "click", "impression", "ctr", "trans", "bridgetrans", "querystatus");
        type.setStartDate(date);
        type.setEndDate(date);
        type.setReportType(ReportTypeEnum.QUERY_WORD);
        type.setLevelOfDetails(LevelOfDetailEnum.QUERY_KEYWORD_AND_CREATIVE);
        type.setUnitOfTime(UnitOfTimeEnum.DAY);
        type.setDevice(deviceEnum);
        type.setStatRange(StatRangeEnum.ACCOUNT);

        List<KeywordQueryReport> list = new ArrayList<>();

        int i = RealTimeRequestType.DEFAULT_PAGE_INDEX;
        while (true) {

            type.setPageIndex(i);
            // The page size here is a literal 1000, not DEFAULT_NUMBER.
            type.setNumber(1000);
            ListBodyResponse<KeywordQueryReport> response = this.getRealTimeQueryData(new ReportService.QueryRequest(type));
            response.checkFailure();
            List<KeywordQueryReport> data = response.getBody().getData();

            if (Objects.isNull(data) || data.isEmpty()) {
                break;
            }
            list.addAll(data);
            i++;
        }

        return list;
    }

    /**
     * Single-page counterpart of getQueryKeywordDayReport, with the caller's own paging settings.
     */
    default List<KeywordQueryReport> getRealTimeQueryData(RealTimeRequestType requestType) {
        return this.getRealTimeQueryData(new QueryRequest(requestType)).checkFailure().list();
    }

    @Data
    class Request {

        /**
         * Holds the same seven metric names that getAdgroupDayReport adds.
         */
        public final static String[] PERFORMANCE = new String[]{"cost", "cpc", "click", "impression", "ctr", "cpm", "conversion"};

        private final RealTimeRequestType realTimeRequestType;

    }

    /**
     * Body for getRealTimeQueryData. It wraps the same RealTimeRequestType type as Request, under
     * the field name realTimeQueryRequestType.
     */
    @Data
    class QueryRequest {
        /**
         * Holds the same eight metric names that getQueryKeywordDayReport adds.
         */
        public final static String[] PERFORMANCE = new String[]{"cost", "cpc", "click", "impression", "ctr", "trans", "bridgetrans", "querystatus"};

        private final RealTimeRequestType realTimeQueryRequestType;
    }


    /**
     * Body for the async submission. getReportFileUrl builds it from the caller's
     * RealTimeRequestType.
     */
    @Data
    class ProfessionalReportRequest {
        private final RealTimeRequestType reportRequestType;
    }

    /**
     * Body for getReportData. Unlike the other wrappers, every field is mutable and set through
     * setters, and each list stays null until assigned.
     */
    @Data
    class ReportDataRequest {

        private Integer reportType;

        private List<Long> userIds = null;

        private String startDate;

        private String endDate;

        private String timeUnit;

        private List<String> columns = null;

        private List<Sort> sorts = null;

        private List<Filter> filters = null;

        private Integer startRow;

        private Integer rowCount;

        private Boolean needSum;

        private String splitColumn;

        private String compareStartDate;

        private Boolean needCache;

        private Boolean addZeroRows;

        private Boolean withColumnMeta;

        private String bloodlineTag;

        private String token;

        private String userName;

        private Long userId;


        /**
         * One sort entry for the sorts list.
         */
        @Data
        public static class Sort {
            private String column;
            private String sortRule;
            private String compareField;
        }


        /**
         * One filter entry: a column, an operator and its values.
         */
        @Data
        public static class Filter {
            private String column;
            private String operator;
            private List<String> values = null;
            private String compareField;
        }
    }


    /**
     * Response item of getReportData. Rows are untyped objects and columnMetas is a raw Map, so
     * callers must cast the contents themselves.
     */
    @Data
    class ReportData {

        private List<Object> rows = null;

        private Object summary;

        private Integer rowCount;

        private Integer totalRowCount;

        private Map columnMetas;

    }
}
