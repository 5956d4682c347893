/*
 * Exercises each enroll Feign client end to end: how a method and its arguments become an HTTP
 * method, path, query and body, and how the JSON answer is decoded. Two contexts built from the
 * same Config differ only in the service URL: context targets MockWebServer, and getBodyContext
 * targets a JDK HttpServer. Mock-server calls follow enqueue, call, take. Calls sent as GET with a
 * body go through getWithBody, which feeds answers and reads seen. Servers, queues and contexts
 * are static and shared by all tests, so each test must consume every request and answer it
 * causes.
 */
package cn.dalbelia.sem.enroll.api.facade.v1;

import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.common.enums.EndpointEnum;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.ActivityIdToEventTypeDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.AdAnalysisEnrollBrandDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.AdAnalysisEnrollDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.AdAnalysisSecondEnrollQueryDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.CarMerchantDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.CarMerchantForm;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.ChannelEnrollCount;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.EnrollIndexDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.EnrollPartnerCsbDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.ExportLogDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.RecordMethodTimeConfig;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.RoleMapTypeDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.ToutiaoEnrollDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.UpdateValidTimeDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.enums.IdTypeEnum;
import cn.dalbelia.sem.enroll.common.dto.EnrollDTO;
import com.sun.net.httpserver.HttpServer;
import feign.FeignException;
import feign.codec.EncodeException;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.http.HttpMessageConvertersAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.commons.httpclient.HttpClientConfiguration;
import org.springframework.cloud.openfeign.FeignAutoConfiguration;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.StreamUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The enroll-service clients as a caller enables them, against a stand-in of the service. MockWebServer refuses a
 * GET that carries a body, so the JDK's HTTP server records the calls that have no HTTP method and a body.
 */
class EnrollFacadesTest {

    /**
     * Shared by every test. A request that one test leaves untaken would be returned by the next
     * test's take.
     */
    static final MockWebServer server = new MockWebServer();
    /**
     * Fixed day whose ISO form 2024-01-05 appears in the expected query strings.
     */
    static final LocalDate DAY = LocalDate.of(2024, 1, 5);
    /**
     * Each request the JDK server handles, as "METHOD URI BODY". It is blocking so getWithBody can
     * wait for the handler thread.
     */
    static final BlockingQueue<String> seen = new LinkedBlockingQueue<>();
    /**
     * Answer bodies for the JDK server, consumed one per request in order. A request with no
     * queued answer makes remove throw inside the handler before any response is sent.
     */
    static final Queue<String> answers = new ConcurrentLinkedQueue<>();
    static HttpServer http;
    static ConfigurableApplicationContext context;
    /**
     * Context whose enroll clients point at the JDK server instead of the mock server.
     */
    static ConfigurableApplicationContext getBodyContext;

    /**
     * Imports only Jackson, message converters, the HTTP client setup and Feign, which is what the
     * clients need to be built and to encode and decode.
     */
    @Configuration
    @EnableEnrollFeignClients
    @ImportAutoConfiguration({JacksonAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class,
            HttpClientConfiguration.class, FeignAutoConfiguration.class})
    static class Config {
    }

    @BeforeAll
    static void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Backlog 0 means the system default backlog.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler serves every path: it records the request, then sends the next queued
        // answer.
        http.createContext("/", exchange -> {
            // The whole body is read here, which is what lets a GET that carries a body be
            // checked.
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8));
            byte[] answer = answers.remove().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A length of -1 tells the JDK server no body follows. An empty answer, as in
            // updateCsbInfo, therefore gives a 200 with no body; otherwise the exact byte count is
            // declared.
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            // Closing the exchange completes the response, so the blocked client call can return.
            exchange.close();
        });
        http.start();
        // Both servers are already listening here, because their ports go into each context's URL
        // property.
        context = run(server.getPort());
        getBodyContext = run(http.getAddress().getPort());
    }

    static ConfigurableApplicationContext run(int port) {
        return new SpringApplicationBuilder(Config.class).run("--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-enroll=http://127.0.0.1:" + port);
    }

    @AfterAll
    static void stop() throws IOException {
        // Contexts close before the servers stop, so no client is left calling a closed port.
        context.close();
        getBodyContext.close();
        server.shutdown();
        // Delay 0 stops at once without waiting for open exchanges.
        http.stop(0);
    }

    /**
     * A call that goes out as a GET with a JSON body, answered with the given body; returns "METHOD URI BODY".
     */
    static String getWithBody(String answer, Runnable call) throws InterruptedException {
        // The answer must be queued before the call, because the handler removes it while the call
        // is blocked.
        answers.add(answer);
        // Runs on this thread. The handler adds to seen before replying, so the record is there by
        // the time the call returns.
        call.run();
        // Waits up to 5 seconds and returns null if no request came, which makes the caller's
        // startsWith throw.
        return seen.poll(5, TimeUnit.SECONDS);
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * Returns null after 5 seconds without a request, instead of blocking forever like
     * takeRequest().
     */
    static RecordedRequest take() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    /**
     * Gives, e.g., "GET /rpc/v1/roleMapType/getTypeByRoleId?roleId=3", since getPath includes the
     * query string.
     */
    static String methodAndPath(RecordedRequest request) {
        return request.getMethod() + " " + request.getPath();
    }

    static EnrollFacade enrolls() {
        return context.getBean(EnrollFacade.class);
    }

    /**
     * Fails if the enable annotation leaves any of these seven clients unregistered.
     */
    @Test
    void everyClientCanBeLookedUp() {
        for (Class<?> client : Arrays.asList(EnrollFacade.class, CarMerchantFacade.class, EnrollBrandFacade.class,
                EnrollPartnerFacade.class, EnrollRecordMethodTimeConfigFacade.class, ExportLogFacade.class,
                RoleMapTypeFacade.class)) {
            assertNotNull(context.getBean(client));
        }
    }

    @Test
    void enrollCountsByChannelRangeAndActivity() throws Exception {
        server.enqueue(json("[{\"id\":11,\"count\":3}]"));
        // Enums go out by name and the LocalDate as yyyy-MM-dd, as the expected query shows.
        List<ChannelEnrollCount> counts = enrolls().getChannelEnrollCount(ChannelEnum.BAIDU_SEARCH, IdTypeEnum.KEYWORD, DAY);
        assertEquals("GET /rpc/v1/enrolls/getChannelEnrollCount?channel=BAIDU_SEARCH&idType=KEYWORD&date=2024-01-05",
                methodAndPath(take()));
        assertEquals(11L, counts.get(0).getId());
        assertEquals(3, counts.get(0).getCount());

        server.enqueue(json("[{\"id\":1,\"date\":\"2024-01-05\",\"count\":2}]"));
        assertEquals(DAY, enrolls().countEnroll(ChannelEnum.BAIDU_SEARCH, IdTypeEnum.ADGROUP, EndpointEnum.PC, DAY).get(0).getDate());
        assertEquals("/rpc/v1/enrolls/countEnroll?channel=BAIDU_SEARCH&idType=ADGROUP&endpoint=PC&date=2024-01-05",
                take().getPath());

        server.enqueue(json("[]"));
        // The five-argument countEnroll overload calls countEnrollByRange, sending DAY and DAY
        // plus one as start and stop.
        enrolls().countEnroll(ChannelEnum.BAIDU_SEARCH, IdTypeEnum.ADGROUP, EndpointEnum.MOBILE, DAY, DAY.plusDays(1));
        assertEquals("/rpc/v1/enrolls/countEnrollByRange?channel=BAIDU_SEARCH&idType=ADGROUP&endpoint=MOBILE"
                + "&start=2024-01-05&stop=2024-01-06", take().getPath());

        server.enqueue(json("[{\"activityId\":1,\"channel\":\"SOGOU\",\"count\":4}]"));
        assertEquals(4, enrolls().getActivityEnrollCount(Arrays.asList(1L, 2L), DAY).get(0).getCount());
        // A list argument repeats its parameter once per element: activityIds=1&activityIds=2.
        assertEquals("/rpc/v1/enrolls/getActivityEnrollCount?activityIds=1&activityIds=2&date=2024-01-05", take().getPath());
    }

    @Test
    void enrollLookups() throws Exception {
        server.enqueue(json("[\"u1\"]"));
        LocalDateTime t1 = LocalDateTime.of(2024, 1, 5, 13, 7, 9);
        // t1 plus one hour gives endTime 14:07:09, and the int 5 is sent as the text "5".
        assertEquals(Collections.singletonList("u1"), enrolls().selectBlackUuid(t1, t1.plusHours(1), 5));
        HttpUrl url = take().getRequestUrl();
        assertEquals("/rpc/v1/enrolls/selectBlackUuid", url.encodedPath());
        // Query times use a space between date and time. The answer's createTime below is parsed
        // from ISO text with a T.
        assertEquals("2024-01-05 13:07:09", url.queryParameter("startTime"));
        assertEquals("2024-01-05 14:07:09", url.queryParameter("endTime"));
        assertEquals("5", url.queryParameter("count"));

        server.enqueue(json("[{\"id\":1,\"dealerId\":\"d1\",\"createTime\":\"2024-01-05T13:07:09\"}]"));
        EnrollIndexDto index = enrolls().getCsjDealerById(Arrays.asList(1L, 2L)).get(0);
        assertEquals("/rpc/v1/enrolls/getCsjDealerById?indexIds=1&indexIds=2", take().getPath());
        assertEquals("d1", index.getDealerId());
        assertEquals(t1, index.getCreateTime());

        // A 404 answer is thrown as FeignException.NotFound rather than decoded.
        server.enqueue(new MockResponse().setResponseCode(404));
        assertThrows(FeignException.NotFound.class, () -> enrolls().getUuidIndex("u1"));
        // The failed request is still taken so it cannot surface in a later take.
        take();

        server.enqueue(json("[{\"id\":9,\"entryId\":8,\"channel\":\"SOGOU\"}]"));
        // Both time arguments are the same instant. Only the decoded id and entryId are checked.
        EnrollDTO enroll = enrolls().listSelfBuildStationNotEntryId(t1, t1).get(0);
        take();
        assertEquals(9L, enroll.getId());
        assertEquals(8L, enroll.getEntryId());
    }

    @Test
    void enrollUpdatesAndSync() throws Exception {
        // These calls go out as GET with a body, which only the JDK server records, so they use
        // getBodyContext.
        EnrollFacade facade = getBodyContext.getBean(EnrollFacade.class);
        ToutiaoEnrollDto toutiao = new ToutiaoEnrollDto();
        toutiao.setLevel(2);
        EnrollIndexDto[] index = new EnrollIndexDto[1];
        // The one-element array lets the Runnable hand back a result, since a lambda cannot assign
        // a local variable.
        String request = getWithBody("{\"id\":3,\"uuid\":\"u3\",\"enrollId\":30}", () -> index[0] = facade.ttSyncIndex(toutiao));
        // The body must contain secondEnroll true even though only level was set on the DTO.
        assertTrue(request.startsWith("GET /rpc/v1/enrolls/ttSyncIndex {") && request.contains("\"secondEnroll\":true"), request);
        assertEquals(30L, index[0].getEnrollId());

        // An empty ToutiaoEnrollDto throws EncodeException. seen staying empty shows no request
        // reached the server.
        assertThrows(EncodeException.class, () -> facade.ttSyncIndex(new ToutiaoEnrollDto()));
        assertTrue(seen.isEmpty());

        String[] text = new String[1];
        // The plain answer text ok comes back unchanged as the String result.
        request = getWithBody("ok", () -> text[0] = facade.updateValidTime(new UpdateValidTimeDTO(1L, 2L, "138", "1234", null, null)));
        assertTrue(request.startsWith("GET /rpc/v1/enrolls/updateValidTime {") && request.contains("\"checkCode\":\"1234\""), request);
        assertEquals("ok", text[0]);

        // An empty 200 answer is enough for the void updateTempEnrollPushTime.
        server.enqueue(new MockResponse());
        enrolls().updateTempEnrollPushTime(5L);
        assertEquals("/rpc/v1/enrolls/updateTempEnrollPushTime?id=5", take().getPath());
    }

    @Test
    void activityRoleAndEventTypeMapping() throws Exception {
        // This endpoint goes out as a POST with a JSON body, which MockWebServer accepts and
        // records.
        ActivityIdToEventTypeDTO dto = new ActivityIdToEventTypeDTO();
        dto.setActivityIds(Collections.singleton(1L));
        server.enqueue(json("{\"1\":\"x\"}"));
        // The JSON object key "1" is turned into the Long key 1 of the returned map.
        assertEquals(Collections.singletonMap(1L, "x"), enrolls().activityIdToEventType(dto));
        RecordedRequest request = take();
        assertEquals("POST /rpc/v1/enrolls/activityIdToEventType", methodAndPath(request));
        assertTrue(request.getBody().readUtf8().contains("\"activityIds\":[1]"));

        server.enqueue(json("{\"roleId\":3,\"types\":[\"a\",\"b\"]}"));
        RoleMapTypeDTO types = context.getBean(RoleMapTypeFacade.class).getTypeByRoleId(3L);
        assertEquals("GET /rpc/v1/roleMapType/getTypeByRoleId?roleId=3", methodAndPath(take()));
        assertEquals(Arrays.asList("a", "b"), types.getTypes());
    }

    @Test
    void adAnalysisStatistics() throws Exception {
        AdAnalysisSecondEnrollQueryDto query = new AdAnalysisSecondEnrollQueryDto();
        query.setCityNames(Collections.singletonList("广州"));
        List<AdAnalysisEnrollDto> enrolls = new ArrayList<>();
        // The Chinese city name must survive UTF-8 encoding of the body and the handler's UTF-8
        // read.
        String request = getWithBody("[{\"id\":1,\"name\":\"n\"}]",
                () -> enrolls.addAll(getBodyContext.getBean(EnrollFacade.class).selectAdAnalysisSecondEnroll(query)));
        assertTrue(request.startsWith("GET /rpc/v1/enrolls/selectAdAnalysisSecondEnroll {")
                && request.contains("\"cityNames\":[\"广州\"]"), request);
        assertEquals("n", enrolls.get(0).getName());

        server.enqueue(json("[{\"id\":2,\"createTime\":\"2024-01-05T13:07:09\"}]"));
        AdAnalysisEnrollBrandDto brand = context.getBean(EnrollBrandFacade.class)
                .selectAdAnalysisEnrollBrand(Collections.singletonList("A"), DAY, DAY.plusDays(1)).get(0);
        // The start and end days, DAY and DAY plus one, go out as ISO startDate and endDate.
        assertEquals("/rpc/v1/enrollBrands/adAnalysisEnrollBrand?oaOrderNums=A&startDate=2024-01-05&endDate=2024-01-06",
                take().getPath());
        assertEquals(LocalDateTime.of(2024, 1, 5, 13, 7, 9), brand.getCreateTime());
    }

    @Test
    void dealerAssignment() throws Exception {
        CarMerchantFacade merchants = context.getBean(CarMerchantFacade.class);
        server.enqueue(json("{\"entryId\":6,\"dealerIds\":\"1,2\"}"));
        // The boolean goes into the query as returnVip=true.
        CarMerchantDTO dealer = merchants.getDefaultDealer(1L, 2L, true);
        assertEquals("/rpc/v1/carMerchant/getDefaultDealer?serialId=1&cityId=2&returnVip=true", take().getPath());
        assertEquals("1,2", dealer.getDealerIds());

        CarMerchantForm form = new CarMerchantForm();
        form.setEnrollId(4L);
        CarMerchantDTO[] entry = new CarMerchantDTO[1];
        String request = getWithBody("{\"entryId\":7}", () -> entry[0] = getBodyContext.getBean(CarMerchantFacade.class).getEntryId(form));
        // The body must begin with enrollId 4 and continue with further fields.
        assertTrue(request.startsWith("GET /rpc/v1/carMerchant/getEntryId {\"enrollId\":4,"), request);
        assertEquals(7L, entry[0].getEntryId());

        EnrollPartnerCsbDto csb = new EnrollPartnerCsbDto();
        csb.setEntryId(7L);
        // The empty answer drives the handler's -1 length path, a 200 with no body.
        request = getWithBody("", () -> getBodyContext.getBean(EnrollPartnerFacade.class).updateCsbInfo(csb));
        assertTrue(request.startsWith("GET /rpc/v1/enrollPartners/updateCsbInfo {") && request.contains("\"entryId\":7"), request);

        // CarMerchantDTO.empty() gives entryId 0 and an empty dealerIds string rather than nulls.
        CarMerchantDTO empty = CarMerchantDTO.empty();
        assertEquals(0L, empty.getEntryId());
        assertEquals("", empty.getDealerIds());
    }

    @Test
    void exportLogIsSentAndTheAnswerIgnored() throws Exception {
        // ExportLogDTO setters chain, each returning the DTO, so the log is built in one
        // expression.
        String request = getWithBody("{\"ignored\":true}", () -> getBodyContext.getBean(ExportLogFacade.class)
                .createLog(new ExportLogDTO().setActionName("export").setExportCount(2).setExportIds("1,2").setExportExtraInfo("x")));
        // Compared as exact text, so the field order and values of the JSON body both matter.
        assertEquals("GET /rpc/v1/exportLog/createLog "
                + "{\"actionName\":\"export\",\"exportCount\":2,\"exportIds\":\"1,2\",\"exportExtraInfo\":\"x\"}", request);
    }

    @Test
    void enrollMethodTimeConfig() throws Exception {
        server.enqueue(json("[{\"methodName\":\"m\",\"phoneNumbers\":[\"138\"],\"enabled\":true,\"smsEnabled\":true}]"));
        RecordMethodTimeConfig config = context.getBean(EnrollRecordMethodTimeConfigFacade.class)
                .getEnrollRecordMethodTimeConfig().get(0);
        assertEquals("/rpc/v1/enrollRecordMethodTimeConfig/getEnrollRecordMethodTimeConfig", take().getPath());
        assertEquals(Collections.singletonList("138"), config.getPhoneNumbers());
        assertTrue(config.isEnabled() && config.isSmsEnabled());

        // create sets moduleName to enroll for class C and method m.
        assertEquals("enroll", RecordMethodTimeConfig.create("C", "m").getModuleName());
    }
}
