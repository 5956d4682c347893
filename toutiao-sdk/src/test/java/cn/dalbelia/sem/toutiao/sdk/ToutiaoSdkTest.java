/*
 * Runs the SDK end to end against a local MockWebServer: Spring Boot auto-configuration supplies
 * the ApiFactoryService bean, api() builds a client pointed at the server, and call() queues one
 * canned OK envelope, runs the client call, then records the request into the shared field last.
 * Tests then assert the request line, query, headers or JSON body the client sent and the typed
 * fields decoded from the answer. The server is shared by all tests and hands requests out in
 * arrival order, so each request must be taken exactly once or a later takeRequest returns a stale
 * one.
 */
package cn.dalbelia.sem.toutiao.sdk;

import cn.dalbelia.sem.toutiao.sdk.request.bo.AdImageFileRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdVideoRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventAssetSelect;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventAssetSelect.Filtering;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventAssetSelect.Filtering.LandingPage;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventCreateRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdReportResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.EventConfigsSelectResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.ResponseBO;
import cn.dalbelia.sem.toutiao.sdk.service.AdImageService;
import cn.dalbelia.sem.toutiao.sdk.service.AdService;
import cn.dalbelia.sem.toutiao.sdk.service.AdVideoService;
import cn.dalbelia.sem.toutiao.sdk.service.AdvertiserService;
import cn.dalbelia.sem.toutiao.sdk.service.ApiFactoryService;
import cn.dalbelia.sem.toutiao.sdk.service.ApiService;
import cn.dalbelia.sem.toutiao.sdk.service.CreativeService;
import cn.dalbelia.sem.toutiao.sdk.service.EventService;
import cn.dalbelia.sem.toutiao.sdk.service.KeywordService;
import cn.dalbelia.sem.toutiao.sdk.service.ReportService;
import cn.dalbelia.sem.toutiao.sdk.service.ToolService;
import cn.dalbelia.sem.toutiao.sdk.util.ToutiaoSdkUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import feign.FeignException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

import java.io.File;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The SDK as a caller runs it: the auto-configured factory bean, clients pointed at a MockWebServer stand-in of
 * the API, headers from ToutiaoSdkUtils.
 */
@SpringBootTest(classes = ToutiaoSdkTest.Config.class, properties = "spring.main.web-application-type=none")
class ToutiaoSdkTest {

    /**
     * Empty configuration that lets auto-configuration supply the ApiFactoryService bean, which
     * proxyFromProperties later looks up by the name toutiaoApiFactoryService.
     */
    @Configuration
    @EnableAutoConfiguration
    static class Config {
    }

    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Header map with Access-Token T and a JSON Content-Type, as the header asserts show; built
     * once and shared across tests.
     */
    private static final Map<String, Object> H = ToutiaoSdkUtils.createJsonTokenHeader("T");
    private static MockWebServer server;

    @Autowired
    private ApiFactoryService toutiaoApiFactoryService;
    /**
     * Request captured by the latest call(); query() and body() read from it.
     */
    private RecordedRequest last;

    @BeforeAll
    static void start() throws Exception {
        server = new MockWebServer();
        // Binds to loopback on a port the OS picks (port 0), so server.url yields the real host
        // and port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @AfterAll
    static void stop() throws Exception {
        server.shutdown();
    }

    private <T extends ApiService> T api(Class<T> type) {
        // Every client uses base URL /open_api/2/ on the mock server; createPost does not force
        // POST, since the report and advertiser calls below arrive as GET.
        return toutiaoApiFactoryService.createPost(type, server.url("/open_api/2/").toString());
    }

    /** Answers the next call with {"code":0,...,"data":data} (single quotes stand for double ones). */
    private <R> R call(String data, Supplier<R> call) throws InterruptedException {
        // The envelope is written with single quotes and turned into double quotes, so data must
        // not hold a literal single quote; call("{'ad_id':9}") sends
        // {"code":0,"message":"OK","request_id":"r1","data":{"ad_id":9}}. The answer is queued
        // before the call, otherwise the server would have nothing to reply with.
        server.enqueue(new MockResponse().setBody(
            ("{'code':0,'message':'OK','request_id':'r1','data':" + data + "}").replace('\'', '"')));
        R result = call.get();
        last = server.takeRequest();
        return result;
    }

    private String query() throws Exception {
        // Decodes the whole path with its query, so a filtering value like {"a":1} compares as
        // plain braces and quotes instead of percent escapes.
        return URLDecoder.decode(last.getPath(), "UTF-8");
    }

    private JsonNode body() throws Exception {
        // Parses the body so tests compare JSON trees, which ignores key order and spacing;
        // reading drains the recorded body, so it can be read only once per request.
        return JSON.readTree(last.getBody().readUtf8());
    }

    @Test
    void adCreateAndGet() throws Exception {
        AdService ads = api(AdService.class);
        AdRequestBO ad = new AdRequestBO();
        ad.setToutiaoId(9L);
        ad.setTtAdvertiserId(1L);
        ad.setDeliveryRange("DEFAULT");
        ad.setName("x");
        // toutiaoId 9 goes out as ad_id and ttAdvertiserId 1 as advertiser_id, as the body checks
        // below show; data.ad_id 9 in the answer comes back through Data.adId.
        assertEquals(9L, call("{'ad_id':9}", () -> ads.create(H, ad)).getData().getAdId());
        assertEquals("POST /open_api/2/ad/create/ HTTP/1.1", last.getRequestLine());
        JsonNode sent = body();
        assertEquals(9, sent.get("ad_id").asLong());
        assertEquals(1, sent.get("advertiser_id").asLong());
        assertEquals("DEFAULT", sent.get("delivery_range").asText());
        assertEquals("x", sent.get("name").textValue());
        // budget was never set, and the request JSON leaves the key out rather than sending null.
        assertFalse(sent.has("budget"));
        // age and city arrive as JSON arrays, yet AdBO hands them back as their JSON text, e.g.
        // [11,12].
        AdBO got = call("{'page_info':{'page':1},'list':[{'id':9,'age':['A'],'city':[11,12],'name':'x'}]}",
            () -> ads.get(H, 1L, 1, 10, null, null)).getData().getList().get(0);
        // The two trailing null arguments add no query parameters: only advertiser_id, page and
        // page_size appear.
        assertEquals("/open_api/2/ad/get/?advertiser_id=1&page=1&page_size=10", last.getPath());
        assertEquals("[\"A\"]", got.getAge());
        assertEquals("[11,12]", got.getCity());
        assertEquals("x", got.getName());
    }

    @Test
    void keywordListPages() throws Exception {
        KeywordService keywords = api(KeywordService.class);
        // A page of 2 in page_info is read back through the answer's PageInfo, and an empty
        // keywords array is accepted.
        assertEquals(2, call("{'page_info':{'page':2},'keywords':[]}", () -> keywords.get(H, 1L, 2, 50, null))
            .getData().getPageInfo().getPage());
        assertEquals("/open_api/2/keyword/get/?advertiser_id=1&page=2&page_size=50", last.getPath());
    }

    @Test
    void reportsAndAccounts() throws Exception {
        ReportService reports = api(ReportService.class);
        // The call mixes a date range, a null argument and a filtering JSON string; the null is
        // dropped and the filtering text appears verbatim once decoded.
        AdReportResponseBO adReport = call("{'page_info':{'page':1},'list':[{'ad_id':7,'cost':1.5,'show':100}]}",
            () -> reports.getAdReport(H, 123L, "2024-03-01", "2024-03-05", null, "{\"a\":1}", 1, 10));
        assertEquals("GET", last.getMethod());
        assertEquals("T", last.getHeader("Access-Token"));
        // The whole decoded path is compared, so both the parameter order and the absence of the
        // null argument are checked.
        assertEquals("/open_api/2/report/ad/get/?advertiser_id=123&page=1&page_size=10&start_date=2024-03-01"
            + "&end_date=2024-03-05&filtering={\"a\":1}", query());
        assertEquals(7L, adReport.getData().getList().get(0).getAdId());
        assertEquals(100L, adReport.getData().getList().get(0).getShow());
        assertEquals("r1", adReport.getRequestId());
        // responseIsOk is true here, where code is 0.
        assertTrue(ToutiaoSdkUtils.responseIsOk(adReport));

        AdvertiserService advertisers = api(AdvertiserService.class);
        // With data kept as a map, the list decodes to a list of maps and the number 6 to an
        // Integer, which is why the expected value is a singletonMap with an int.
        assertEquals(Collections.singletonList(Collections.singletonMap("advertiser_id", 6)),
            call("{'list':[{'advertiser_id':6}]}", () -> advertisers.getAdvertiserByManager(H, 5L)).getData().get("list"));
        // The manager id 5 travels as the advertiser_id query parameter of a GET.
        assertEquals("GET /open_api/2/majordomo/advertiser/select/?advertiser_id=5 HTTP/1.1", last.getRequestLine());
    }

    @Test
    void conversionTracking() throws Exception {
        EventService events = api(EventService.class);
        // Only advertiser and filtering are set here, so asset_type THIRD_EXTERNAL, page 1 and
        // page_size 30 checked below come as defaults, not from the caller.
        EventAssetSelect select = new EventAssetSelect().setAdvertiserId(1L)
            .setFiltering(new Filtering(new LandingPage(11L, "lp")));
        assertEquals(11L, call("{'assets':[{'asset_id':11,'asset_name':'lp'}]}",
            () -> events.selectEventAsset(H, select)).getData().getAssets().get(0).getAssetId());
        // Parameters are checked one by one with queryParameter rather than as a whole path, so
        // their order is not fixed here.
        assertTrue(last.getPath().startsWith("/open_api/2/tools/event/assets/get/?"), last.getPath());
        // filtering is serialised as snake_case JSON with the landing page nested under
        // landing_page.
        assertEquals("{\"landing_page\":{\"asset_id\":11,\"asset_name\":\"lp\"}}",
            last.getRequestUrl().queryParameter("filtering"));
        assertEquals("THIRD_EXTERNAL", last.getRequestUrl().queryParameter("asset_type"));
        assertEquals("1", last.getRequestUrl().queryParameter("page"));
        assertEquals("30", last.getRequestUrl().queryParameter("page_size"));
        assertEquals("1", last.getRequestUrl().queryParameter("advertiser_id"));
        // create_time in yyyy-MM-dd HH:mm:ss form decodes to a LocalDateTime rather than a string.
        EventConfigsSelectResponseBO configs = call("{'event_configs':[{'event_id':3,'create_time':'2023-01-02 03:04:05'}]}",
            () -> events.selectEventConfig(H, 1L, 11L, null));
        // The trailing null drops out, leaving advertiser_id and asset_id.
        assertEquals("/open_api/2/event_manager/event_configs/get/?advertiser_id=1&asset_id=11", last.getPath());
        assertEquals("r1", configs.getRequestId());
        EventConfigsSelectResponseBO.EventConfig config = configs.getData().getEventConfigs().get(0);
        assertEquals(LocalDateTime.of(2023, 1, 2, 3, 4, 5), config.getCreateTime());
        // Only the three ids are set, yet the body also carries statistical_type ONLY_ONE and
        // track_types [EXTERNAL_API], so those come as defaults; tree equality also proves no
        // other keys, nulls included, are sent.
        call("{'event_id':3}", () -> events.eventCreate(H, new EventCreateRequestBO().setAdvertiserId(1L).setAssetId(2L).setEventId(3L)));
        assertEquals(JSON.readTree("{\"advertiser_id\":1,\"asset_id\":2,\"event_id\":3,\"statistical_type\":\"ONLY_ONE\","
            + "\"track_types\":[\"EXTERNAL_API\"]}"), body());
    }

    @Test
    void uploads(@TempDir Path dir) throws Exception {
        // A three-byte file named a.png in a JUnit temp dir; only its name and presence in the
        // body are checked, not its content.
        File image = Files.write(dir.resolve("a.png"), new byte[]{1, 2, 3}).toFile();
        AdImageFileRequestBO file = new AdImageFileRequestBO();
        file.setAdvertiserId(1L);
        file.setImageSignature("md5");
        file.setUploadType("UPLOAD_BY_FILE");
        file.setImageFile(image);
        AdImageService images = api(AdImageService.class);
        // createDataHeader carries only the access token, leaving Content-Type to the multipart
        // encoder; the upload goes to file/image/ad/ with no query string.
        assertEquals("i1", call("{'id':'i1'}", () -> images.create(ToutiaoSdkUtils.createDataHeader("T"), file)).getData().get("id"));
        assertEquals("/open_api/2/file/image/ad/", last.getPath());
        // The boundary is random, so only its presence is matched.
        assertTrue(last.getHeader("Content-Type").matches("multipart/form-data;.* boundary=.+"), last.getHeader("Content-Type"));
        String parts = last.getBody().readUtf8();
        // Each field becomes its own multipart part named by its snake_case key, and the file part
        // keeps the original file name.
        for (String part : new String[]{"name=\"advertiser_id\"", "name=\"image_signature\"", "name=\"upload_type\"",
            "name=\"image_file\"; filename=\"a.png\""}) {
            assertTrue(parts.contains(part), part);
        }

        AdVideoRequestBO video = new AdVideoRequestBO();
        video.setAdvertiserId(1L);
        video.setVideoFile(Files.write(dir.resolve("v.mp4"), new byte[]{4}).toFile());
        // A one-byte v.mp4 is enough for the multipart checks, and the video client is built
        // inline.
        assertEquals("v1", call("{'video_id':'v1'}",
            () -> api(AdVideoService.class).create(ToutiaoSdkUtils.createDataHeader("T"), video)).getData().get("video_id"));
        assertTrue(last.getHeader("Content-Type").matches("multipart/form-data;.* boundary=.+"));
        assertTrue(last.getBody().readUtf8().contains("name=\"video_file\"; filename=\"v.mp4\""));

        // A Content-Type in the header map replaces the multipart one: multipart needs createDataHeader.
        call("{}", () -> images.create(H, file));
        assertEquals("application/json", last.getHeader("Content-Type"));
    }

    @Test
    void tokenHeaders() {
        // With debug true, createTokenHeader adds X-Debug-Mode with Integer value 1 beside the
        // token and content type, three entries in all.
        Map<String, Object> debug = ToutiaoSdkUtils.createTokenHeader("t", "application/json", true);
        assertEquals(3, debug.size());
        assertEquals("t", debug.get("Access-Token"));
        assertEquals("application/json", debug.get("Content-Type"));
        assertEquals(1, debug.get("X-Debug-Mode"));
        // createDataHeader holds only Access-Token, with no Content-Type.
        assertEquals(Collections.singletonMap("Access-Token", "t"), ToutiaoSdkUtils.createDataHeader("t"));
    }

    @Test
    void nonOkAnswersAndHttpErrors() throws Exception {
        // The body has no data key; the non-zero code 5 is what makes the answer not OK.
        server.enqueue(new MockResponse().setBody("{\"code\":5,\"message\":\"bad\",\"request_id\":\"r6\"}"));
        // This call skips call(), so its request is taken by hand to keep the server queue in
        // step.
        ResponseBO bad = api(ToolService.class).getIndustry(H);
        server.takeRequest();
        assertFalse(ToutiaoSdkUtils.responseIsOk(bad));
        // getFormatMessage joins code, message and request id as code: message. requestId, here
        // giving 5: bad. r6.
        assertEquals("5: bad. r6", bad.getFormatMessage());
        // A null response counts as not OK rather than throwing.
        assertFalse(ToutiaoSdkUtils.responseIsOk(null));
        server.enqueue(new MockResponse().setBody("{\"message\":\"no code\"}"));
        // With code absent the Integer stays null, and responseIsOk treats that as not OK too.
        assertFalse(ToutiaoSdkUtils.responseIsOk(api(ToolService.class).getIndustry(H)));
        server.takeRequest();

        // HTTP error statuses yield no answer object: Feign throws its status-specific exceptions,
        // InternalServerError for 500 and NotFound for 404.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThrows(FeignException.InternalServerError.class, () -> api(ToolService.class).getIndustry(H));
        server.enqueue(new MockResponse().setResponseCode(404));
        assertThrows(FeignException.NotFound.class, () -> api(ToolService.class).getIndustry(H));
        // Both failed calls still reached the server, so two requests are drained.
        server.takeRequest();
        server.takeRequest();
    }

    @Test
    void headerAndQueryRules() throws Exception {
        // Counted first, to prove the next call never reaches the server.
        int before = server.getRequestCount();
        // A null token makes the client throw NullPointerException before sending, as the
        // unchanged request count shows.
        assertThrows(NullPointerException.class, () -> api(ToolService.class).getIndustry(ToutiaoSdkUtils.createJsonTokenHeader(null)));
        assertEquals(before, server.getRequestCount());
        call("{}", () -> api(CreativeService.class).read(H, 5L, null));
        // read goes to creative/read_v2, and the null third argument is left out of the query.
        assertEquals("/open_api/2/creative/read_v2/?advertiser_id=5", last.getPath());
    }

    @Test
    void proxyFromProperties() throws Exception {
        // A second, separate context starts with the proxy host and port set to the mock server;
        // try-with-resources closes it afterwards.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(Config.class).run(
            "--spring.main.web-application-type=none", "--sem.toutiao.sdk.config.host=127.0.0.1",
            "--sem.toutiao.sdk.config.port=" + server.getPort())) {
            ToolService tools = context.getBean("toutiaoApiFactoryService", ApiFactoryService.class)
                .createPost(ToolService.class, "http://api.invalid/open_api/2/");
            // The result of getPromotionCard is ignored; the lambda returns null only to fit
            // call's Supplier.
            call("{}", () -> {
                tools.getPromotionCard(H, 5L, "AUTO");
                return null;
            });
        }
        // A request sent through an HTTP proxy carries the absolute URL in its request line, and
        // the Host header still names the target host, api.invalid.
        assertEquals("GET http://api.invalid/open_api/2/tools/promotion_card/recommend_title/get/?advertiser_id=5"
            + "&text_type=AUTO HTTP/1.1", last.getRequestLine());
        assertEquals("api.invalid", last.getHeader("Host"));
    }
}
