/*
 * Builds service clients through DefaultAccountManager with properties aimed at a MockWebServer,
 * enqueues platform envelopes of header and body, and checks both the decoded results and the
 * recorded requests. Each test gets a new server, so request counts start at zero. Tokens come
 * from a lambda that prefixes the account name or, in one test, from an in-memory H2 table filled
 * once before all tests. Covered are batching with one-by-one resends, report paging, multi-step
 * report fetching, rebinding, error codes with retries and per-method QPS limits.
 */
package cn.dalbelia.sem.baidu.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.dalbelia.sem.baidu.sdk.configuration.SdkProperties;
import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.ApiServiceEnvironment;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.core.exception.AuthAccessTooFrequentException;
import cn.dalbelia.sem.baidu.sdk.core.exception.AuthFailureException;
import cn.dalbelia.sem.baidu.sdk.core.exception.AuthRetryAgainException;
import cn.dalbelia.sem.baidu.sdk.core.exception.SdkConfigurationException;
import cn.dalbelia.sem.baidu.sdk.core.exception.SdkException;
import cn.dalbelia.sem.baidu.sdk.core.support.ApiExecuteDelegate;
import cn.dalbelia.sem.baidu.sdk.core.support.DataSourceTokenProvider;
import cn.dalbelia.sem.baidu.sdk.core.support.DefaultAccountManager;
import cn.dalbelia.sem.baidu.sdk.core.support.QpsLimiter;
import cn.dalbelia.sem.baidu.sdk.core.support.SdkChecker;
import cn.dalbelia.sem.baidu.sdk.core.support.TokenProvider;
import cn.dalbelia.sem.baidu.sdk.service.MccService;
import cn.dalbelia.sem.baidu.sdk.service.feed.ReportFeedService;
import cn.dalbelia.sem.baidu.sdk.service.feed.enums.LevelOfDetails;
import cn.dalbelia.sem.baidu.sdk.service.feed.enums.UnitOfTime;
import cn.dalbelia.sem.baidu.sdk.service.search.AccountService;
import cn.dalbelia.sem.baidu.sdk.service.search.AdgroupImageSegmentBindApiService;
import cn.dalbelia.sem.baidu.sdk.service.search.AdvancedSegmentApiService;
import cn.dalbelia.sem.baidu.sdk.service.search.AdvancedSegmentBindApiService;
import cn.dalbelia.sem.baidu.sdk.service.search.CampaignApiService;
import cn.dalbelia.sem.baidu.sdk.service.search.KeywordApiService;
import cn.dalbelia.sem.baidu.sdk.service.search.OcpcService;
import cn.dalbelia.sem.baidu.sdk.service.search.ReportService;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdvancedSegmentBindType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdvancedSegmentType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.CampaignType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.KeywordType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.RealTimeRequestType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.SearchReport;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.ReportTypeEnum;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import feign.FeignException;

import java.net.InetAddress;
import java.net.URI;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * The SDK built as the README shows, its api pointing at a MockWebServer stand-in of the platform.
 */
class BaiduSdkTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
     * the table filled in tokenTable still exists when DataSourceTokenProvider opens its own
     * connection.
     */
    private static final String H2 = "jdbc:h2:mem:baidu;DB_CLOSE_DELAY=-1";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private MockWebServer server;

    /**
     * Creates the token table from the classpath script and inserts a row for acct1 only; acct2
     * has no row, which the first test relies on.
     */
    @BeforeAll
    static void tokenTable() {
        DriverManagerDataSource ds = new DriverManagerDataSource(H2, "sa", "");
        new ResourceDatabasePopulator(new ClassPathResource("baidu-sdk/schema-token.sql")).execute(ds);
        new JdbcTemplate(ds).update("INSERT INTO baidu_sdk_token (user_name, access_token) VALUES (?, ?)", "acct1", "tok-acct1");
    }

    /**
     * A new server per test, so getRequestCount counts only this test's calls and unused replies
     * don't carry over.
     */
    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    /**
     * One manager account named "mcc" with no password or token; tryTimes counts retries after the
     * first request, so tryTimes 1 means up to 2 requests.
     */
    private SdkProperties properties(int tryTimes) {
        SdkProperties props = new SdkProperties();
        props.setApi("http://127.0.0.1:" + server.getPort());
        props.setTryTimes(tryTimes);
        SdkProperties.DefaultMccProperties mcc = new SdkProperties.DefaultMccProperties();
        mcc.setUsername("mcc");
        props.setMccProperties(List.of(mcc));
        return props;
    }

    private <T extends ApiService> T service(Class<T> cls, int tryTimes) {
        // Maps acct1 to "tok-acct1" without touching the database.
        TokenProvider tokens = account -> "tok-" + account;
        return new DefaultAccountManager(properties(tryTimes), tokens).createService("mcc", "acct1", cls);
    }

    private void answer(String data) {
        // A success envelope: header status 0 and body.data set to the given raw JSON text.
        server.enqueue(new MockResponse().setBody("{\"header\":{\"status\":0},\"body\":{\"data\":" + data + "}}"));
    }

    private void failure(Object code, String position, String data) {
        // Header status 1 with one failure whose code is written as a JSON string, which the Long
        // code field must accept; data is still present so partial results can be read.
        server.enqueue(new MockResponse().setBody("{\"header\":{\"status\":1,\"failures\":[{\"code\":\"" + code
                + "\",\"message\":\"bad\",\"position\":\"" + position + "\"}]},\"body\":{\"data\":" + data + "}}"));
    }

    private RecordedRequest request() throws Exception {
        return server.takeRequest();
    }

    private static JsonNode body(RecordedRequest request) throws Exception {
        // Returns only the body part of the recorded envelope.
        return MAPPER.readTree(request.getBody().readUtf8()).get("body");
    }

    private static KeywordType keyword(String text) {
        KeywordType type = new KeywordType();
        type.setKeyword(text);
        return type;
    }

    @Test
    void typedClientSendsTargetTokenFromTheTokenTableAndTheBody() throws Exception {
        SdkProperties props = properties(0);
        props.getDataSource().setUrl(H2);
        props.getDataSource().setUsername("sa");
        props.getDataSource().setPassword("");
        // The token provider runs the default SQL from the data source settings, so acct1 gets the
        // token from the table.
        DefaultAccountManager accounts = new DefaultAccountManager(props, new DataSourceTokenProvider(props.getDataSource()));
        answer("[{\"campaignId\":11,\"campaignName\":\"c1\"}]");

        List<CampaignType> campaigns = accounts.createService("mcc", "acct1", CampaignApiService.class).get("campaignId", "campaignName");

        assertEquals("c1", campaigns.get(0).getCampaignName());
        RecordedRequest request = request();
        assertEquals("POST /json/sms/service/CampaignService/getCampaign HTTP/1.1", request.getRequestLine());
        // The header carries userName and the table's accessToken; the service fills campaignIds
        // with an empty list and adds mobileExtend.
        assertEquals(MAPPER.readTree("{\"header\":{\"userName\":\"acct1\",\"accessToken\":\"tok-acct1\"},"
                + "\"body\":{\"campaignFields\":[\"campaignId\",\"campaignName\"],\"campaignIds\":[],\"mobileExtend\":1}}"),
                MAPPER.readTree(request.getBody().readUtf8()));

        // An unknown manager fails while the service is created, before any request.
        assertThrows(SdkConfigurationException.class, () -> accounts.createService("nobody", "acct1", CampaignApiService.class));
        CampaignApiService noToken = accounts.createService("mcc", "acct2", CampaignApiService.class);
        // acct2 has no token row, so the call fails before sending; the request count of 1 proves
        // nothing went out.
        RuntimeException e = assertThrows(RuntimeException.class, () -> noToken.get("campaignId"));
        assertTrue(e.getMessage().startsWith("没找到广告主的token"));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    void searchObjectsNameMapsAddAndKeywordIds() throws Exception {
        CampaignApiService campaigns = service(CampaignApiService.class, 0);
        answer("[{\"campaignId\":11,\"campaignName\":\"c1\"},{\"campaignId\":12,\"campaignName\":\"c2\"}]");
        assertEquals(Map.of("c1", 11L, "c2", 12L), campaigns.getCampaignNameMap());
        request();

        answer("[{\"campaignId\":11,\"campaignName\":\"c1\"},{\"campaignId\":13,\"campaignName\":\"c1\"}]");
        // Two campaigns named c1: the later id, 13, wins.
        assertEquals(Map.of("c1", 13L), campaigns.getCampaignNameMap());
        request();

        CampaignType campaign = new CampaignType();
        campaign.setCampaignName("new");
        answer("[{\"campaignId\":14,\"campaignName\":\"new\"}]");
        campaigns.add(List.of(campaign));
        RecordedRequest add = request();
        assertEquals("/json/sms/service/CampaignService/addCampaign", add.getPath());
        // add wraps the list as campaignTypes.
        assertEquals("new", body(add).get("campaignTypes").get(0).get("campaignName").asText());

        KeywordApiService keywords = service(KeywordApiService.class, 0);
        answer("[{\"keywordId\":5,\"keyword\":\"k\"}]");
        assertEquals("k", keywords.getWordByIds(List.of(5L), "keyword").get(0).getKeyword());
        JsonNode get = body(request());
        assertEquals(11, get.get("idType").asInt());
        assertEquals(0, get.get("getTemp").asInt());
        // The ids go out as a plain JSON array alongside idType and getTemp.
        assertEquals("[5]", get.get("ids").toString());
    }

    @Test
    void batchBindsResultsAndResendsFailedItemsOneByOne() throws Exception {
        KeywordApiService keywords = service(KeywordApiService.class, 0);
        // The first batch of two fails at index 1 yet returns data for index 0, so "a" binds to id
        // 1 and only "b" is sent again, alone, getting id 2.
        failure(5000, "_params.keywordTypes[1].keyword", "[{\"keywordId\":1,\"keyword\":\"a\"}]");
        answer("[{\"keywordId\":2,\"keyword\":\"b\"}]");

        List<String> result = ApiExecuteDelegate.execute((List<KeywordType> list) -> keywords.add(list), List.of("a", "b"),
                BaiduSdkTest::keyword, (bind, response) -> bind.getLocal() + "=" + bind.getRemote().getKeywordId());

        // Results come back in input order, one per local item.
        assertEquals(List.of("a=1", "b=2"), result);
        assertEquals(2, body(request()).get("keywordTypes").size());
        JsonNode again = body(request()).get("keywordTypes");
        assertEquals(1, again.size());
        assertEquals("b", again.get(0).get("keyword").asText());
    }

    @Test
    void failureWithoutIndexEndsAfterOneCallPerElement() {
        KeywordApiService keywords = service(KeywordApiService.class, 0);
        // The position has no index, so the failing item can't be told apart; each item is then
        // sent on its own: one batch plus two single sends, 3 requests, ids 1 and 2.
        failure(5000, "keywordTypes", "[]");
        answer("[{\"keywordId\":1}]");
        answer("[{\"keywordId\":2}]");

        List<Long> ids = ApiExecuteDelegate.execute((List<KeywordType> list) -> keywords.add(list), List.of("a", "b"),
                BaiduSdkTest::keyword, (bind, response) -> {
                    return bind.getRemote().getKeywordId();
                });

        assertEquals(List.of(1L, 2L), ids);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    void adgroupDayReportPagesUntilAnEmptyPage() throws Exception {
        ReportService reports = service(ReportService.class, 0);
        answer("[{\"id\":1,\"name\":[\"acct1\",\"c\",\"g1\"],\"date\":\"2024-03-05\",\"kpis\":[1.5,2]}]");
        answer("[{\"id\":2,\"name\":[\"acct1\",\"c\",\"g2\"],\"date\":\"2024-03-05\",\"kpis\":[\"-\",3]}]");
        answer("[]");

        // Pages until a page comes back empty: pages 1 and 2 hold rows, and page 3 is empty and
        // ends the loop.
        List<SearchReport> list = reports.getAdgroupDayReport(LocalDate.of(2024, 3, 5), null);

        assertEquals(List.of(1L, 2L), list.stream().map(SearchReport::getId).collect(Collectors.toList()));
        assertEquals("g2", list.get(1).getName().getAdgroupName());
        // The kpi "-" on the second row decodes to zero.
        assertEquals(0, list.get(1).getKpis().get(0).signum());
        for (int page = 1; page <= 3; page++) {
            RecordedRequest request = request();
            assertEquals("/json/sms/service/ReportService/getRealTimeData", request.getPath());
            JsonNode type = body(request).get("realTimeRequestType");
            assertEquals("2024-03-05", type.get("startDate").asText());
            assertEquals("2024-03-05", type.get("endDate").asText());
            assertEquals(ReportTypeEnum.ADGROUP.getValue(), type.get("reportType").asInt());
            assertEquals(5, type.get("levelOfDetails").asInt());
            assertEquals(5, type.get("unitOfTime").asInt());
            // Each page asks for up to 10000 rows, with pageIndex counting up from 1.
            assertEquals(10000, type.get("number").asInt());
            assertEquals(page, type.get("pageIndex").asInt());
        }
    }

    @Test
    void professionalReportFileUrlOnceGeneratedAndFailedPage() throws Exception {
        ReportService reports = service(ReportService.class, 0);
        answer("[{\"reportId\":\"r1\"}]");
        answer("[{\"isGenerated\":3}]");
        answer("[{\"reportFilePath\":\"http://files.test/r1.csv\"}]");

        // Three calls in order: get the report id, poll its state until isGenerated is 3, then
        // fetch the file URL.
        assertEquals(URI.create("http://files.test/r1.csv"), reports.getReportFileUrl(new RealTimeRequestType()));
        assertEquals("/json/sms/service/ReportService/getProfessionalReportId", request().getPath());
        RecordedRequest state = request();
        assertEquals("/json/sms/service/ReportService/getReportState", state.getPath());
        assertEquals("r1", body(state).get("reportId").asText());
        assertEquals("/json/sms/service/ReportService/getReportFileUrl", request().getPath());

        failure(5000, "_params.realTimeRequestType", "[]");
        // A failure header makes getReportList throw SdkException whose message starts with "有错误".
        SdkException e = assertThrows(SdkException.class, () -> reports.getReportList(new RealTimeRequestType()));
        assertTrue(e.getMessage().startsWith("有错误"));
    }

    @Test
    void feedReportSendsEnumCodes() throws Exception {
        ReportFeedService feed = service(ReportFeedService.class, 0);
        cn.dalbelia.sem.baidu.sdk.service.feed.dto.RealTimeRequestType request = new cn.dalbelia.sem.baidu.sdk.service.feed.dto.RealTimeRequestType();
        request.setUnitOfTime(UnitOfTime.DAY);
        request.setLevelOfDetails(LevelOfDetails.UNIT);
        answer("[{\"id\":7,\"kpis\":[3]}]");

        assertEquals(7L, feed.getReport(request).get(0).getId());
        RecordedRequest recorded = request();
        assertEquals("/json/feed/v1/ReportFeedService/getRealTimeFeedData", recorded.getPath());
        JsonNode type = body(recorded).get("realTimeRequestType");
        // UnitOfTime.DAY and LevelOfDetails.UNIT are both sent as 5.
        assertEquals(5, type.get("unitOfTime").asInt());
        assertEquals(5, type.get("levelOfDetails").asInt());

        answer("null");
        // A null data list yields an empty list, not null.
        assertEquals(Collections.emptyList(), feed.getReport(request));
    }

    @Test
    void mccUsersAndAccountInfo() throws Exception {
        MccService mcc = service(MccService.class, 0);
        answer("[{\"userId\":1,\"username\":\"u1\"},{\"userId\":2,\"username\":\"u2\"},{\"userId\":1,\"username\":\"u1\"}]");
        // u1 appears twice but the set keeps it once.
        assertEquals(Set.of("u1", "u2"), mcc.getUserNameSet());
        assertEquals("/json/feed/v1/MccFeedService/getUserListByMccid", request().getPath());

        AccountService account = service(AccountService.class, 0);
        answer("[{\"userId\":9,\"balance\":1.5},{\"userId\":10}]");
        // getAccountInfo returns the first row.
        assertEquals(9L, account.getAccountInfo().getUserId());
        answer("[]");
        // An empty data list throws IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, account::getAccountInfo);
        failure(5000, "_params.accountFields", "[{\"userId\":9}]");
        // A failure header throws SdkException even though data is present.
        SdkException e = assertThrows(SdkException.class, account::getAccountInfo);
        assertTrue(e.getMessage().startsWith("有错误"));
    }

    @Test
    void findEquestTargetMatchesThePackageNamedAfterTheTarget() throws Exception {
        OcpcService ocpc = service(OcpcService.class, 0);
        answer("[{\"targetPackageId\":1,\"targetPackageName\":\"other\"},{\"targetPackageId\":2,\"targetPackageName\":\"acct1\"}]");

        // Target packages are fetched for id 42 at level 1, and the one whose name equals the
        // environment's target acct1 is returned.
        assertEquals(2L, ocpc.findEquestTarget(42L).getTargetPackageId());
        JsonNode body = body(request());
        assertEquals("[42]", body.get("ids").toString());
        assertEquals(1, body.get("level").asInt());

        answer("[{\"targetPackageId\":1,\"targetPackageName\":\"other\"}]");
        // No package named after the target gives null.
        assertNull(ocpc.findEquestTarget(42L));
        ApiServiceEnvironment environment = ocpc.getEnvironment();
        assertEquals("acct1", environment.getTarget());
        assertEquals("mcc", environment.getUsername());
    }

    @Test
    void rebindDeletesTheExistingBindsThenAdds() throws Exception {
        AdgroupImageSegmentBindApiService binds = service(AdgroupImageSegmentBindApiService.class, 0);
        answer("[{\"bindId\":100},{\"bindId\":101}]");
        answer("[]");
        answer("[{\"adgroupId\":7,\"segmentId\":1},{\"adgroupId\":7,\"segmentId\":2}]");

        // Rebind fetches the ad group's existing binds, deletes their bindIds, then adds one bind
        // per segment id.
        binds.rebind(7L, List.of(1L, 2L));

        RecordedRequest get = request();
        assertEquals("/json/sms/service/AdgroupImageSegmentBindService/getAdgroupImageSegmentBind", get.getPath());
        assertEquals("[7]", body(get).get("adgroupIds").toString());
        RecordedRequest delete = request();
        assertEquals("/json/sms/service/AdgroupImageSegmentBindService/deleteAdgroupImageSegmentBind", delete.getPath());
        assertEquals("[100,101]", body(delete).get("bindIds").toString());
        RecordedRequest add = request();
        assertEquals("/json/sms/service/AdgroupImageSegmentBindService/addAdgroupImageSegmentBind", add.getPath());
        assertEquals(MAPPER.readTree("[{\"segmentId\":1,\"adgroupId\":7},{\"segmentId\":2,\"adgroupId\":7}]"),
                body(add).get("adgroupImageSegmentBindIdTypes"));

        answer("[]");
        answer("[]");
        // The lookup finds no binds, so the delete is skipped: lookup and add make 2 requests, 5
        // in all.
        binds.rebind(7L, List.of(1L));
        assertEquals(5, server.getRequestCount());

        AdvancedSegmentApiService segments = service(AdvancedSegmentApiService.class, 0);
        AdvancedSegmentType<?>[] six = new AdvancedSegmentType<?>[6];
        for (int i = 0; i < six.length; i++) {
            six[i] = new AdvancedSegmentType<>();
        }
        // Six segments exceed the batch limit of 5 and are rejected before any request, so the
        // count stays 5.
        SdkException e = assertThrows(SdkException.class, () -> segments.addImageSegment(six));
        assertEquals("图片上传一批最大 5 条", e.getMessage());
        assertEquals(5, server.getRequestCount());
    }

    @Test
    void rebindStopsWhenTheLookupOrTheDeleteFails() {
        AdgroupImageSegmentBindApiService binds = service(AdgroupImageSegmentBindApiService.class, 0);
        failure(5000, "", "null");
        answer("[{\"bindId\":100}]");
        failure(5000, "", "[]");
        answer("[]");
        answer("[]");

        // The lookup fails, so nothing is deleted or added.
        assertThrows(SdkException.class, () -> binds.rebind(7L, List.of(1L)));
        // The lookup succeeds but the delete fails, so the add never runs; 3 requests in all, and
        // the last two replies stay unused.
        assertThrows(SdkException.class, () -> binds.rebind(7L, List.of(1L)));
        assertEquals(3, server.getRequestCount());
    }

    @Test
    void segmentBindWithoutASourceIsSentAndRead() throws Exception {
        AdvancedSegmentBindApiService binds = service(AdvancedSegmentBindApiService.class, 0);
        AdvancedSegmentBindType bind = new AdvancedSegmentBindType();
        bind.setAdgroupId(7L);
        answer("[{\"bindId\":9}]");

        AdvancedSegmentBindType added = binds.addAdgroupImageSegmentBind(List.of(bind), Function.identity()).getBody().getData().get(0);
        assertEquals(7, body(request()).get("items").get(0).get("adgroupId").asInt());
        assertTrue(added.toString().contains("bindId=9"));
        // bindSource is absent both ways: the request omits it and the decoded result keeps it
        // null.
        assertNull(added.getBindSource());
    }

    @Test
    void authExceptionsKeepTraceIdAndMessageApart() {
        // Here the trace id comes before the message format and its arguments, and the message is
        // formatted: "too %s" with "often" gives "too often".
        AuthAccessTooFrequentException frequent = new AuthAccessTooFrequentException(null, null, null, null, "t1", "too %s", "often");
        assertEquals("t1", frequent.getTraceid());
        assertEquals("too often", frequent.getMessage());
        // Here the message comes before the trace id, the reverse of the class above.
        AuthRetryAgainException again = new AuthRetryAgainException(null, null, null, null, "again", "t2");
        assertEquals("t2", again.getTraceid());
        assertEquals("again", again.getMessage());
    }

    @Test
    void retryCodeIsRetriedThenThrown() {
        CampaignApiService campaigns = service(CampaignApiService.class, 1);
        // With tryTimes 1, code 8001 is sent twice, then AuthRetryAgainException is thrown.
        failure(8001, "", "[]");
        failure(8001, "", "[]");
        assertThrows(AuthRetryAgainException.class, () -> campaigns.get(new CampaignApiService.GetRequest()));
        assertEquals(2, server.getRequestCount());
    }

    @Test
    void throttleSystemErrorAndUnlistedCodes() {
        failure(99942, "", "[]");
        // Code 99942 throws AuthAccessTooFrequentException after a single request.
        assertThrows(AuthAccessTooFrequentException.class, () -> service(CampaignApiService.class, 0).get(new CampaignApiService.GetRequest()));
        assertEquals(1, server.getRequestCount());

        CampaignApiService campaigns = service(CampaignApiService.class, 1);
        // The first listed system error code is retried once with tryTimes 1, then throws exactly
        // AuthFailureException, not a subclass.
        failure(SdkChecker.SYSTEM_ERROR_CODE.get(0), "", "[]");
        AuthFailureException e = assertThrows(AuthFailureException.class, () -> campaigns.get(new CampaignApiService.GetRequest()));
        assertEquals(AuthFailureException.class, e.getClass());
        assertEquals(2, server.getRequestCount());

        // Code 5000 is not listed, so the response is returned with its failures instead of being
        // thrown.
        failure(5000, "", "[]");
        Response<ListBody<CampaignType>> response = campaigns.get(new CampaignApiService.GetRequest());
        assertEquals(5000L, response.failures().get(0).getCode());
    }

    @Test
    void qpsLimitPerAnnotatedRequestMethod() throws Exception {
        // Limits are read from each request method: add allows 30 per second and get 100.
        assertEquals(30.0, QpsLimiter.get(CampaignApiService.class.getMethod("add", CampaignApiService.Request.class)).getRate(), 1e-9);
        assertEquals(100.0, QpsLimiter.get(CampaignApiService.class.getMethod("get", CampaignApiService.GetRequest.class)).getRate(), 1e-9);
        // Methods without the limit, such as delete and the default getCampaignNameMap, give null.
        assertNull(QpsLimiter.get(CampaignApiService.class.getMethod("delete", CampaignApiService.IdsRequest.class)));
        assertNull(QpsLimiter.get(CampaignApiService.class.getMethod("getCampaignNameMap")));
    }

    @Test
    void serverErrorIsRetriedThenThrown() {
        // Two HTTP 500 replies with tryTimes 1: the first is retried, and the second throws
        // FeignException.InternalServerError.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThrows(FeignException.InternalServerError.class,
                () -> service(CampaignApiService.class, 1).get(new CampaignApiService.GetRequest()));
        assertEquals(2, server.getRequestCount());
    }
}
