package cn.dalbelia.sem.toutiao.sdk;

import cn.dalbelia.sem.toutiao.sdk.request.bo.AdConvertRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdImageFileRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdImageRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdUpdateBidRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdUpdateStatusRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdVideoRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AssetCreateRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.CampaignCreateRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.CampaignUpdateRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.CreativeRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.CreativeUpdateStatusRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventAssetSelect;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventAssetSelect.Filtering;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventAssetSelect.Filtering.LandingPage;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventCreateRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.KeywordRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdReportResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.EventConfigsSelectResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.ResponseBO;
import cn.dalbelia.sem.toutiao.sdk.service.AdConvertService;
import cn.dalbelia.sem.toutiao.sdk.service.AdImageService;
import cn.dalbelia.sem.toutiao.sdk.service.AdService;
import cn.dalbelia.sem.toutiao.sdk.service.AdVideoService;
import cn.dalbelia.sem.toutiao.sdk.service.AdvertiserService;
import cn.dalbelia.sem.toutiao.sdk.service.ApiFactoryService;
import cn.dalbelia.sem.toutiao.sdk.service.ApiService;
import cn.dalbelia.sem.toutiao.sdk.service.CampaignService;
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
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The SDK as a caller runs it: the auto-configured factory bean, clients pointed at a MockWebServer stand-in of
 * the API, headers from ToutiaoSdkUtils.
 */
@SpringBootTest(classes = ToutiaoSdkTest.Config.class, properties = "spring.main.web-application-type=none")
class ToutiaoSdkTest {

    @Configuration
    @EnableAutoConfiguration
    static class Config {
    }

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Map<String, Object> H = ToutiaoSdkUtils.createJsonTokenHeader("T");
    private static MockWebServer server;

    @Autowired
    private ApiFactoryService toutiaoApiFactoryService;
    private RecordedRequest last;

    @BeforeAll
    static void start() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @AfterAll
    static void stop() throws Exception {
        server.shutdown();
    }

    private <T extends ApiService> T api(Class<T> type) {
        return toutiaoApiFactoryService.createPost(type, server.url("/open_api/2/").toString());
    }

    /** Answers the next call with {"code":0,...,"data":data} (single quotes stand for double ones). */
    private <R> R call(String data, Supplier<R> call) throws InterruptedException {
        server.enqueue(new MockResponse().setBody(
            ("{'code':0,'message':'OK','request_id':'r1','data':" + data + "}").replace('\'', '"')));
        R result = call.get();
        last = server.takeRequest();
        return result;
    }

    private String query() throws Exception {
        return URLDecoder.decode(last.getPath(), "UTF-8");
    }

    private JsonNode body() throws Exception {
        return JSON.readTree(last.getBody().readUtf8());
    }

    @Test
    void adsCampaignsCreativesAndKeywords() throws Exception {
        AdService ads = api(AdService.class);
        AdRequestBO ad = new AdRequestBO();
        ad.setToutiaoId(9L);
        ad.setTtAdvertiserId(1L);
        ad.setDeliveryRange("DEFAULT");
        ad.setName("x");
        ad.setAge("[\"AGE_BETWEEN_18_23\"]");
        assertEquals(9L, call("{'ad_id':9}", () -> ads.create(H, ad)).getData().getAdId());
        assertEquals("POST /open_api/2/ad/create/ HTTP/1.1", last.getRequestLine());
        assertEquals("T", last.getHeader("Access-Token"));
        JsonNode sent = body();
        assertEquals(9, sent.get("ad_id").asLong());
        assertEquals(1, sent.get("advertiser_id").asLong());
        assertEquals("DEFAULT", sent.get("delivery_range").asText());
        assertEquals("x", sent.get("name").textValue());
        assertEquals("AGE_BETWEEN_18_23", sent.get("age").get(0).asText());
        assertFalse(sent.has("budget"));
        assertEquals(9L, call("{'ad_id':9}", () -> ads.update(H, ad)).getData().getAdId());
        assertEquals("/open_api/2/ad/update/", last.getPath());

        AdUpdateStatusRequestBO status = new AdUpdateStatusRequestBO();
        status.setAdvertiserId(1L);
        status.setAdIds(new Long[]{9L});
        status.setOptStatus("disable");
        assertEquals(9L, call("{'ad_ids':[9]}", () -> ads.updateStatus(H, status)).getData().getAdIds()[0]);
        assertEquals(JSON.readTree("{\"advertiser_id\":1,\"ad_ids\":[9],\"opt_status\":\"disable\"}"), body());
        AdUpdateBidRequestBO bid = new AdUpdateBidRequestBO();
        AdUpdateBidRequestBO.Bid one = new AdUpdateBidRequestBO.Bid();
        one.setAdId(9L);
        one.setBid(1.2);
        bid.setAdvertiserId(1L);
        bid.setData(Collections.singletonList(one));
        assertEquals(9L, call("{'ad_ids':[9]}", () -> ads.updateBid(H, bid)).getData().getAdIds()[0]);
        assertEquals(JSON.readTree("{\"advertiser_id\":1,\"data\":[{\"ad_id\":9,\"bid\":1.2}]}"), body());
        AdBO got = call("{'page_info':{'page':1},'list':[{'id':9,'age':['A'],'city':[11,12],'name':'x'}]}",
            () -> ads.get(H, 1L, 1, 10, null, null)).getData().getList().get(0);
        assertEquals("/open_api/2/ad/get/?advertiser_id=1&page=1&page_size=10", last.getPath());
        assertEquals("[\"A\"]", got.getAge());
        assertEquals("[11,12]", got.getCity());
        assertEquals("x", got.getName());

        CampaignService campaigns = api(CampaignService.class);
        CampaignCreateRequestBO campaign = new CampaignCreateRequestBO();
        campaign.setTtAdvertiserId(1L);
        campaign.setCampaignName("c");
        assertEquals(3L, call("{'campaign_id':3}", () -> campaigns.create(H, campaign)).getData().getCampaignId());
        assertEquals(JSON.readTree("{\"advertiser_id\":1,\"campaign_name\":\"c\"}"), body());
        CampaignUpdateRequestBO campaignUpdate = new CampaignUpdateRequestBO();
        campaignUpdate.setToutiaoId(3L);
        campaignUpdate.setBudget(50.0);
        call("{'campaign_id':3}", () -> campaigns.update(H, campaignUpdate));
        assertEquals(JSON.readTree("{\"campaign_id\":3,\"budget\":50.0}"), body());
        assertEquals("c", call("{'list':[{'id':3,'name':'c','budget_mode':'BUDGET_MODE_DAY'}]}",
            () -> campaigns.get(H, 1L, 1, 10, null, null)).getData().getList().get(0).getName());
        assertEquals("/open_api/2/campaign/get/?advertiser_id=1&page=1&page_size=10", last.getPath());

        CreativeService creatives = api(CreativeService.class);
        CreativeRequestBO creative = new CreativeRequestBO();
        creative.setTtAdId(9L);
        creative.setInventoryType("[\"INVENTORY_FEED\"]");
        assertEquals("INVENTORY_FEED", call("{'ad_id':9,'inventory_type':['INVENTORY_FEED']}",
            () -> creatives.create(H, creative)).getData().getInventoryType()[0]);
        assertEquals(JSON.readTree("{\"ad_id\":9,\"inventory_type\":[\"INVENTORY_FEED\"]}"), body());
        call("{'ad_id':9}", () -> creatives.update(H, creative));
        assertEquals("/open_api/2/creative/update_v2/", last.getPath());
        CreativeUpdateStatusRequestBO creativeStatus = new CreativeUpdateStatusRequestBO();
        creativeStatus.setCreativeIds(new Long[]{4L});
        assertEquals(4L, call("{'creative_ids':[4]}",
            () -> creatives.updateStatus(H, creativeStatus)).getData().getCreativeIds()[0]);
        assertEquals(9L, call("{'ad_id':9}", () -> creatives.read(H, 1L, 9L)).getData().getAdId());
        assertEquals("/open_api/2/creative/read_v2/?advertiser_id=1&ad_id=9", last.getPath());
        assertEquals(4L, call("{'list':[{'creative_id':4}]}", () -> creatives.get(H, 1L, null, null, null, null))
            .getData().getList().get(0).getCreativeId());

        KeywordService keywords = api(KeywordService.class);
        KeywordRequestBO keyword = new KeywordRequestBO();
        KeywordRequestBO.Keyword word = new KeywordRequestBO.Keyword();
        word.setWord("car");
        keyword.setTtAdId(9L);
        keyword.setKeywords(Collections.singletonList(word));
        String answer = "{'keywords':[{'keyword_id':8,'word':'car'}]}";
        assertEquals(8L, call(answer, () -> keywords.create(H, keyword)).getData().getKeywords().get(0).getKeywordId());
        assertEquals(JSON.readTree("{\"ad_id\":9,\"keywords\":[{\"word\":\"car\"}]}"), body());
        assertEquals("car", call(answer, () -> keywords.update(H, keyword)).getData().getKeywords().get(0).getWord());
        assertEquals("/open_api/2/keyword/update_v2/", last.getPath());
        assertEquals(8L, call(answer, () -> keywords.delete(H, keyword)).getData().getKeywords().get(0).getKeywordId());
        assertEquals("/open_api/2/keyword/delete_v2/", last.getPath());
        assertEquals("car", call(answer, () -> keywords.get(H, 1L, null)).getData().getKeywords().get(0).getWord());
        assertEquals("/open_api/2/keyword/get/?advertiser_id=1", last.getPath());
    }

    @Test
    void reportsAccountsAndTools() throws Exception {
        ReportService reports = api(ReportService.class);
        AdReportResponseBO adReport = call("{'page_info':{'page':1},'list':[{'ad_id':7,'cost':1.5,'show':100}]}",
            () -> reports.getAdReport(H, 123L, "2024-03-01", "2024-03-05", null, "{\"a\":1}", 1, 10));
        assertEquals("GET", last.getMethod());
        assertEquals("T", last.getHeader("Access-Token"));
        assertEquals("/open_api/2/report/ad/get/?advertiser_id=123&page=1&page_size=10&start_date=2024-03-01"
            + "&end_date=2024-03-05&filtering={\"a\":1}", query());
        assertEquals(7L, adReport.getData().getList().get(0).getAdId());
        assertEquals(100L, adReport.getData().getList().get(0).getShow());
        assertEquals("r1", adReport.getRequestId());
        assertTrue(ToutiaoSdkUtils.responseIsOk(adReport));
        assertEquals(4L, call("{'list':[{'creative_id':4,'cost':2.5}]}",
            () -> reports.getCreativeReport(H, 123L, "2024-03-01", "2024-03-05", "[\"STAT_GROUP_BY_FIELD_ID\"]", null, 1, 10))
            .getData().getList().get(0).getCreativeId());
        assertTrue(query().contains("&group_by=[\"STAT_GROUP_BY_FIELD_ID\"]"), query());
        assertEquals("2024-03-01 00:00:00", call("{'list':[{'stat_datetime':'2024-03-01 00:00:00','cost':3.5}]}",
            () -> reports.getAdvertiserDayReport(H, 123L, "2024-03-01", "2024-03-05", 1, 10))
            .getData().getList().get(0).getStatDatetime());
        assertTrue(query().startsWith("/open_api/2/report/advertiser/get/?advertiser_id=123&"), query());
        assertTrue(query().endsWith("&group_by=[\"STAT_GROUP_BY_FIELD_STAT_TIME\"]"
            + "&time_granularity=STAT_TIME_GRANULARITY_DAILY"), query());

        AdvertiserService advertisers = api(AdvertiserService.class);
        assertEquals(9.5, call("{'balance':9.5}", () -> advertisers.getAdvertiserFund(H, 5L)).getData().get("balance"));
        assertEquals("/open_api/2/advertiser/fund/get?advertiser_id=5", last.getPath());
        assertEquals(Collections.singletonList(Collections.singletonMap("advertiser_id", 6)),
            call("{'list':[{'advertiser_id':6}]}", () -> advertisers.getAdvertiserByManager(H, 5L)).getData().get("list"));
        assertEquals("GET /open_api/2/majordomo/advertiser/select/?advertiser_id=5 HTTP/1.1", last.getRequestLine());

        ToolService tools = api(ToolService.class);
        assertTrue(call("{'list':[]}", () -> tools.getIndustry(H)).getData().containsKey("list"));
        assertEquals("/open_api/2/tools/industry/get", last.getPath());
        assertTrue(call("{'id':1}", () -> tools.getCreativeWord(H, 5L)).getData().containsKey("id"));
        assertEquals("/open_api/2/tools/creative_word/select/?advertiser_id=5", last.getPath());
        call("{}", () -> {
            tools.getActionCategory(H, 5L, 30, "E-COMMERCE");
            return null;
        });
        assertEquals("/open_api/2/tools/interest_action/action/category/?advertiser_id=5&action_days=30"
            + "&action_scene=E-COMMERCE", last.getPath());
        call("{}", () -> {
            tools.getPromotionCard(H, 5L, "AUTO");
            return null;
        });
        assertEquals("/open_api/2/tools/promotion_card/recommend_title/get/?advertiser_id=5&text_type=AUTO", last.getPath());
    }

    @Test
    void conversionTracking() throws Exception {
        AdConvertService converts = api(AdConvertService.class);
        assertEquals("ACTIVE", call("{'list':[{'id':2,'name':'n','status':'ACTIVE'}]}",
            () -> converts.select(H, 1L, null, "n", 1, 10)).getData().getList().get(0).getStatus());
        assertEquals("/open_api/2/tools/adv_convert/select/?advertiser_id=1&page=1&page_size=10&name=n", last.getPath());
        AdConvertRequestBO convert = new AdConvertRequestBO();
        convert.setAdvertiserId(1L);
        convert.setConvertType("AD_CONVERT_TYPE_FORM");
        assertEquals(2L, call("{'id':2}", () -> converts.create(H, convert)).getData().getId());
        assertEquals(JSON.readTree("{\"advertiser_id\":1,\"convert_type\":\"AD_CONVERT_TYPE_FORM\"}"), body());

        EventService events = api(EventService.class);
        EventAssetSelect select = new EventAssetSelect().setAdvertiserId(1L)
            .setFiltering(new Filtering(new LandingPage(11L, "lp")));
        assertEquals(11L, call("{'assets':[{'asset_id':11,'asset_name':'lp'}]}",
            () -> events.selectEventAsset(H, select)).getData().getAssets().get(0).getAssetId());
        assertTrue(last.getPath().startsWith("/open_api/2/tools/event/assets/get/?"), last.getPath());
        assertEquals("{\"landing_page\":{\"asset_id\":11,\"asset_name\":\"lp\"}}",
            last.getRequestUrl().queryParameter("filtering"));
        assertEquals("THIRD_EXTERNAL", last.getRequestUrl().queryParameter("asset_type"));
        assertEquals("1", last.getRequestUrl().queryParameter("page"));
        assertEquals("30", last.getRequestUrl().queryParameter("page_size"));
        assertEquals("1", last.getRequestUrl().queryParameter("advertiser_id"));
        assertEquals("e", call("{'events':[{'event_id':3,'event_cn_name':'e'}]}",
            () -> events.selectAvailableEvent(H, 1L, 11L)).getData().getEvents().get(0).getEventCnName());
        assertEquals("/open_api/2/event_manager/available_events/get/?advertiser_id=1&asset_id=11", last.getPath());
        EventConfigsSelectResponseBO configs = call("{'event_configs':[{'event_id':3,'create_time':'2023-01-02 03:04:05',"
            + "'track_types':['EXTERNAL_API']}]}", () -> events.selectEventConfig(H, 1L, 11L, null));
        assertEquals("/open_api/2/event_manager/event_configs/get/?advertiser_id=1&asset_id=11", last.getPath());
        assertEquals("r1", configs.getRequestId());
        EventConfigsSelectResponseBO.EventConfig config = configs.getData().getEventConfigs().get(0);
        assertEquals(LocalDateTime.of(2023, 1, 2, 3, 4, 5), config.getCreateTime());
        assertEquals("[\"EXTERNAL_API\"]", config.getTrackTypes());
        call("{'event_id':3}", () -> events.eventCreate(H, new EventCreateRequestBO().setAdvertiserId(1L).setAssetId(2L).setEventId(3L)));
        assertEquals(JSON.readTree("{\"advertiser_id\":1,\"asset_id\":2,\"event_id\":3,\"statistical_type\":\"ONLY_ONE\","
            + "\"track_types\":[\"EXTERNAL_API\"]}"), body());
        AssetCreateRequestBO asset = new AssetCreateRequestBO().setAdvertiserId(1L)
            .setThirdPartAsset(new AssetCreateRequestBO.ThirdPartAsset("a", "d"));
        assertEquals(11L, call("{'asset_id':11}", () -> events.eventAssetCreate(H, asset)).getData().getAssetId());
        assertEquals(JSON.readTree("{\"advertiser_id\":1,\"asset_type\":\"THIRD_EXTERNAL\","
            + "\"third_part_asset\":{\"name\":\"a\",\"description\":\"d\"}}"), body());
    }

    @Test
    void uploads(@TempDir Path dir) throws Exception {
        File image = Files.write(dir.resolve("a.png"), new byte[]{1, 2, 3}).toFile();
        AdImageFileRequestBO file = new AdImageFileRequestBO();
        file.setAdvertiserId(1L);
        file.setImageSignature("md5");
        file.setUploadType("UPLOAD_BY_FILE");
        file.setImageFile(image);
        AdImageService images = api(AdImageService.class);
        assertEquals("i1", call("{'id':'i1'}", () -> images.create(ToutiaoSdkUtils.createDataHeader("T"), file)).getData().get("id"));
        assertEquals("/open_api/2/file/image/ad/", last.getPath());
        assertTrue(last.getHeader("Content-Type").matches("multipart/form-data;.* boundary=.+"), last.getHeader("Content-Type"));
        String parts = last.getBody().readUtf8();
        for (String part : new String[]{"name=\"advertiser_id\"", "name=\"image_signature\"", "name=\"upload_type\"",
            "name=\"image_file\"; filename=\"a.png\""}) {
            assertTrue(parts.contains(part), part);
        }
        AdImageRequestBO byUrl = new AdImageRequestBO();
        byUrl.setAdvertiserId(1L);
        byUrl.setUploadType("UPLOAD_BY_URL");
        byUrl.setImageUrl("http://img.invalid/a.png");
        call("{'id':'i2'}", () -> images.create(H, byUrl));
        assertEquals(JSON.readTree("{\"advertiser_id\":1,\"upload_type\":\"UPLOAD_BY_URL\",\"image_url\":\"http://img.invalid/a.png\"}"), body());

        AdVideoRequestBO video = new AdVideoRequestBO();
        video.setAdvertiserId(1L);
        video.setVideoFile(Files.write(dir.resolve("v.mp4"), new byte[]{4}).toFile());
        assertEquals("v1", call("{'video_id':'v1'}",
            () -> api(AdVideoService.class).create(ToutiaoSdkUtils.createDataHeader("T"), video)).getData().get("video_id"));
        assertTrue(last.getHeader("Content-Type").matches("multipart/form-data;.* boundary=.+"));
        assertTrue(last.getBody().readUtf8().contains("name=\"video_file\"; filename=\"v.mp4\""));

        // A Content-Type in the header map replaces the multipart one: multipart needs createDataHeader.
        call("{}", () -> images.create(H, file));
        assertEquals("application/json", last.getHeader("Content-Type"));
    }

    @Test
    void tokenHeadersAndResponseCheck() throws Exception {
        Map<String, Object> debug = ToutiaoSdkUtils.createTokenHeader("t", "application/json", true);
        assertEquals(3, debug.size());
        assertEquals("t", debug.get("Access-Token"));
        assertEquals("application/json", debug.get("Content-Type"));
        assertEquals(1, debug.get("X-Debug-Mode"));
        assertEquals(Collections.singletonMap("Access-Token", "t"), ToutiaoSdkUtils.createDataHeader("t"));
        ResponseBO ok = call("{'id':1}", () -> api(ToolService.class).getIndustry(H));
        assertTrue(ToutiaoSdkUtils.responseIsOk(ok));
        assertEquals("0: OK. r1", ok.getFormatMessage());
    }

    @Test
    void nonOkAnswersAndHttpErrors() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":5,\"message\":\"bad\",\"request_id\":\"r6\"}"));
        ResponseBO bad = api(ToolService.class).getIndustry(H);
        server.takeRequest();
        assertFalse(ToutiaoSdkUtils.responseIsOk(bad));
        assertEquals("5: bad. r6", bad.getFormatMessage());
        assertFalse(ToutiaoSdkUtils.responseIsOk(null));
        server.enqueue(new MockResponse().setBody("{\"message\":\"no code\"}"));
        assertFalse(ToutiaoSdkUtils.responseIsOk(api(ToolService.class).getIndustry(H)));
        server.takeRequest();

        server.enqueue(new MockResponse().setResponseCode(500));
        assertThrows(FeignException.InternalServerError.class, () -> api(ToolService.class).getIndustry(H));
        server.enqueue(new MockResponse().setResponseCode(404));
        assertThrows(FeignException.NotFound.class, () -> api(ToolService.class).getIndustry(H));
        server.takeRequest();
        server.takeRequest();
    }

    @Test
    void headerAndQueryRules() throws Exception {
        int before = server.getRequestCount();
        assertThrows(NullPointerException.class, () -> api(ToolService.class).getIndustry(ToutiaoSdkUtils.createJsonTokenHeader(null)));
        assertEquals(before, server.getRequestCount());
        call("{}", () -> api(CreativeService.class).read(H, 5L, null));
        assertEquals("/open_api/2/creative/read_v2/?advertiser_id=5", last.getPath());
    }

    @Test
    void proxyFromProperties() throws Exception {
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(Config.class).run(
            "--spring.main.web-application-type=none", "--sem.toutiao.sdk.config.host=127.0.0.1",
            "--sem.toutiao.sdk.config.port=" + server.getPort())) {
            ToolService tools = context.getBean("toutiaoApiFactoryService", ApiFactoryService.class)
                .createPost(ToolService.class, "http://api.invalid/open_api/2/");
            assertNull(call("{}", () -> {
                tools.getPromotionCard(H, 5L, "AUTO");
                return null;
            }));
        }
        assertEquals("GET http://api.invalid/open_api/2/tools/promotion_card/recommend_title/get/?advertiser_id=5"
            + "&text_type=AUTO HTTP/1.1", last.getRequestLine());
        assertEquals("api.invalid", last.getHeader("Host"));
    }
}
