/*
 * Starts two non-web Spring contexts from the Caller configuration, one plain and one with
 * feign.hystrix.enabled, both pointed at the same MockWebServer on the loopback address through
 * the is-sem-activity direct-url property. Each test enqueues a canned JSON response, calls a
 * client bean, then takes the recorded request to check its method, path, query and body, and
 * checks what the client decoded. The server answers from one queue in order, so every call that
 * reaches it is paired with one enqueue and followed by one take to keep later tests aligned.
 * Calls that send a body with GET are checked against a JDK HttpServer in a context of their own.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.BlacklistForm;
import cn.dalbelia.sem.activity.api.facade.v1.dto.CheckRepeatChannelEnrollDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.GoodHopeTaskDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ActivityStatus;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ReplaceIdTypeEnum;
import cn.dalbelia.sem.activity.api.facade.v1.request.ActivityReportRequest;
import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;
import cn.dalbelia.sem.enroll.api.facade.v1.EnableEnrollFeignClients;
import cn.dalbelia.sem.enroll.api.facade.v1.enums.IdTypeEnum;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.netflix.hystrix.exception.HystrixRuntimeException;
import com.sun.net.httpserver.HttpServer;

import feign.FeignException;
import feign.codec.DecodeException;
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

/**
 * The activity clients as a caller enables them; the activity service is a MockWebServer on 127.0.0.1.
 */
class ActivityFacadesTest {

    /**
     * Keeps each context from starting an embedded web server; the contexts only act as Feign
     * callers.
     */
    static final String WEB = "--spring.main.web-application-type=none";
    /**
     * Base URL property for the activity clients; the port is appended at startup because the
     * server binds to whatever port is free.
     */
    static final String URL = "--service.direct-url.is-sem-activity=http://127.0.0.1:";
    /**
     * Shared by all tests, so its response queue and recorded requests carry over from one test to
     * the next.
     */
    static MockWebServer server;
    /**
     * Context without Hystrix: server errors reach the caller as Feign exceptions.
     */
    static ConfigurableApplicationContext plain;
    /**
     * Context with Hystrix enabled, used only by the fallback test.
     */
    static ConfigurableApplicationContext hystrix;

    /**
     * Minimal caller: Jackson and message converters for JSON, the Spring Cloud HTTP client and
     * Feign auto-configuration, plus the two Enable annotations that register the activity and
     * enroll clients.
     */
    @Configuration
    @ImportAutoConfiguration({JacksonAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class,
            HttpClientConfiguration.class, FeignAutoConfiguration.class})
    @EnableActivityFeignClients
    @EnableEnrollFeignClients
    static class Caller {
    }

    /**
     * Sets the Hystrix property before either context is built so both read it, starts the server,
     * then builds both contexts against its port.
     */
    @BeforeAll
    static void start() throws IOException {
        // Hystrix's 1 s timeout would cut the first, slow call short.
        System.setProperty("hystrix.command.default.execution.timeout.enabled", "false");
        server = new MockWebServer();
        // Port 0 lets the OS pick a free port; getPort reports it to the contexts below.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        plain = new SpringApplicationBuilder(Caller.class).run(WEB, URL + server.getPort());
        // The same caller with feign.hystrix.enabled=true, so client calls run as Hystrix commands
        // and failures go to fallbacks.
        hystrix = new SpringApplicationBuilder(Caller.class).run(WEB, URL + server.getPort(), "--feign.hystrix.enabled=true");
    }

    @AfterAll
    static void stop() throws IOException {
        plain.close();
        hystrix.close();
        server.shutdown();
    }

    /**
     * Checks that the Enable annotations register a bean for each listed client interface; the
     * enroll module's EnrollFacade is written with its full name because this package has its own
     * EnrollFacade.
     */
    @Test
    void everyClientCanBeLookedUp() {
        for (Class<?> client : Arrays.asList(ActivityFacade.class, ActivityModelFacade.class, AutoSerialFacade.class,
                CheckRepeatChannelEnrollFacade.class, EnrollFacade.class, EventFacade.class, GoodHopePostFacade.class,
                GoodHopeTaskChannelFacade.class, GoodhopeFacade.class, LandingFacade.class, MessageInfoFacade.class,
                MobileCityFacade.class, PhoneCodeFacade.class, ReplaceFacade.class, ReportFacade.class, RoleFacade.class,
                TemplateAccessLogFacade.class, TextTemplateFacade.class, WeiBoFacade.class,
                cn.dalbelia.sem.enroll.api.facade.v1.EnrollFacade.class)) {
            assertThat(plain.getBean(client)).isNotNull();
        }
    }

    /**
     * Covers a GET with a query parameter, a POST whose date argument becomes a compact path
     * segment, and a PATCH with a JSON body.
     */
    @Test
    void activitiesAreListedCountedAndUpdated() throws InterruptedException {
        ActivityFacade facade = plain.getBean(ActivityFacade.class);
        // Enums arrive as constant names and the start time as ISO text; the assertions below
        // check both decode into their Java types.
        server.enqueue(json("[{\"id\":1,\"channel\":\"BAIDU_SEARCH\",\"status\":\"ONUSING\",\"startTime\":\"2024-01-02T03:04:05\"}]"));
        List<ActivityDTO> activities = facade.get(ChannelEnum.BAIDU_SEARCH);
        RecordedRequest request = take();
        assertThat(request.getMethod()).isEqualTo("GET");
        // The channel argument is sent as a query parameter by its constant name.
        assertThat(request.getPath()).isEqualTo("/rpc/v1/activities?channel=BAIDU_SEARCH");
        assertThat(activities).hasSize(1);
        assertThat(activities.get(0).getStatus()).isEqualTo(ActivityStatus.ONUSING);
        assertThat(activities.get(0).getStartTime()).isEqualTo(LocalDateTime.of(2024, 1, 2, 3, 4, 5));

        server.enqueue(json("[{\"id\":1,\"count\":3}]"));
        // The LocalDate argument is expected in the path as yyyyMMdd, with channel and id type as
        // query parameters, as the path assertion below shows.
        assertThat(facade.getEnrollCount(ChannelEnum.BAIDU_SEARCH, LocalDate.of(2024, 1, 2), IdTypeEnum.KEYWORD).get(0).getCount())
                .isEqualTo(3L);
        request = take();
        assertThat(request.getMethod()).isEqualTo("POST");
        assertThat(request.getPath()).isEqualTo("/rpc/v1/activities/getEnrollCount/20240102?channel=BAIDU_SEARCH&enrollIdType=KEYWORD");

        ActivityDTO activity = new ActivityDTO();
        activity.setAutoSync(true);
        // An empty 200 response is enough because the test reads no result from updateSerials.
        server.enqueue(new MockResponse());
        facade.updateSerials(7L, activity);
        request = take();
        assertThat(request.getMethod()).isEqualTo("PATCH");
        assertThat(request.getPath()).isEqualTo("/rpc/v1/activities/7");
        // Jackson writes the one field set on the DTO into the PATCH body.
        assertThat(request.getBody().readUtf8()).contains("\"autoSync\":true");
        // Nothing is enqueued or taken for this call, so the test expects the null activity to be
        // rejected before any request is recorded.
        assertThatThrownBy(() -> facade.updateSerials(7L, null)).isInstanceOf(IllegalArgumentException.class);
    }

    /**
     * An unknown enum name in a response fails decoding, and a 500 status surfaces as
     * FeignException because the plain context has no fallbacks.
     */
    @Test
    void unknownChannelOrServerErrorFails() throws InterruptedException {
        ActivityFacade facade = plain.getBean(ActivityFacade.class);
        server.enqueue(json("[{\"id\":1,\"channel\":\"NO_SUCH_CHANNEL\"}]"));
        // The channel argument does not matter here; the failure comes from the canned body.
        assertThatThrownBy(() -> facade.get(ChannelEnum.OTHER)).isInstanceOf(DecodeException.class);
        // Drains the recorded request even though the call failed, so the next test's take reads
        // its own request.
        take();
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThatThrownBy(() -> facade.get(ChannelEnum.OTHER)).isInstanceOf(FeignException.class);
        take();
    }

    /**
     * Checks a path variable, a collection sent both as a path segment and as a repeated query
     * parameter, and three enums sent as query parameters for a replacement lookup.
     */
    @Test
    void carModelLibraryAndReplacements() throws InterruptedException {
        AutoSerialFacade auto = plain.getBean(AutoSerialFacade.class);
        server.enqueue(json("{\"id\":5,\"name\":\"S\",\"brandId\":1}"));
        SerialDetailDTO serial = auto.getSerial(5L);
        assertThat(take().getPath()).isEqualTo("/rpc/v1/auto/serials/5");
        assertThat(serial.getId()).isEqualTo(5L);
        assertThat(serial.getName()).isEqualTo("S");
        assertThat(serial.getBrandId()).isEqualTo(1L);

        server.enqueue(json("[]"));
        auto.getSerialListByNames(Collections.singleton("A"));
        // With a single name, both the path segment and the serialNames parameter read A.
        assertThat(take().getPath()).isEqualTo("/rpc/v1/auto/serials/names/A?serialNames=A");

        server.enqueue(json("{\"id\":9,\"serialReplace\":\"X\"}"));
        assertThat(plain.getBean(ReplaceFacade.class).getDisplace(ChannelEnum.TOUTIAO_FEEDS_SINGLE,
                ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, 3L).getSerialReplace()).isEqualTo("X");
        // The id fills the path segment, and channel, position and id type are sent as query
        // parameters by constant name.
        assertThat(take().getPath())
                .isEqualTo("/rpc/v1/replaces/3?channel=TOUTIAO_FEEDS_SINGLE&position=CREATIVE_IMAGE&idType=SERIAL");
    }

    /**
     * Exercises several small clients in a row, each call with one enqueue and one take.
     */
    @Test
    void templatesLeadsGoodHopeCityAndToken() throws InterruptedException {
        TextTemplateFacade templates = plain.getBean(TextTemplateFacade.class);
        server.enqueue(json("[{\"id\":1,\"channel\":\"UC\",\"title\":\"t\"}]"));
        // Passing null for the creative argument leaves that query parameter out, so only channel
        // is sent.
        assertThat(templates.listByChannelCreative(ChannelEnum.UC, null).get(0).getTitle()).isEqualTo("t");
        assertThat(take().getPath()).isEqualTo("/rpc/v1/template/text?channel=UC");
        server.enqueue(json("[]"));
        templates.listByTemplateIds(Arrays.asList(1L, 2L));
        // A list argument expands into one repeated ids parameter per element.
        assertThat(take().getPath()).isEqualTo("/rpc/v1/template/text/ids?ids=1&ids=2");

        CheckRepeatChannelEnrollDTO check = new CheckRepeatChannelEnrollDTO();
        check.setPhone("13800000000");
        server.enqueue(json("{\"repeat\":true}"));
        // check posts the DTO as JSON; the decoded result exposes the repeat flag.
        assertThat(plain.getBean(CheckRepeatChannelEnrollFacade.class).check(check).getRepeat()).isTrue();
        RecordedRequest request = take();
        assertThat(request.getMethod() + " " + request.getPath()).isEqualTo("POST /rpc/v1/checkRepeat/check");
        assertThat(request.getBody().readUtf8()).contains("\"phone\":\"13800000000\"");

        GoodHopePostFacade goodHope = plain.getBean(GoodHopePostFacade.class);
        GoodHopeTaskDTO task = new GoodHopeTaskDTO();
        task.setTaskId(3L);
        server.enqueue(json("{\"dealerId\":\"d\"}"));
        // The task goes in the POST body while the serial id and dealer id go in the query string.
        assertThat(goodHope.getDealerInfo(task, 5, "d").getDealerId()).isEqualTo("d");
        request = take();
        assertThat(request.getMethod() + " " + request.getPath()).isEqualTo("POST /rpc/v1/goodHopePost/getDealerInfo?serialId=5&dealerId=d");
        assertThat(request.getBody().readUtf8()).contains("\"taskId\":3");
        server.enqueue(json("{}"));
        // With a null serial id the serialId parameter is dropped and only dealerId remains.
        goodHope.getDealerInfo(task, null, "d");
        assertThat(take().getPath()).isEqualTo("/rpc/v1/goodHopePost/getDealerInfo?dealerId=d");

        server.enqueue(json("{\"cityName\":\"广州\"}"));
        assertThat(plain.getBean(MobileCityFacade.class).getMobileCityDTO("13800000000").getCityName()).isEqualTo("广州");
        // The phone number is sent as the last path segment.
        assertThat(take().getPath()).isEqualTo("/rpc/v1/mobileCity/getMobileCityDTO/13800000000");

        server.enqueue(json("{\"id\":1,\"accessToken\":\"tk\"}"));
        assertThat(plain.getBean(WeiBoFacade.class).getToken(1L).getAccessToken()).isEqualTo("tk");
        // The token lookup is expected under the /open-rpc prefix, not /rpc.
        assertThat(take().getPath()).isEqualTo("/open-rpc/v1/weibo/getToken?id=1");
    }

    /**
     * MockWebServer refuses a GET with a body, so the JDK's HttpServer records these.
     */
    @Test
    void blacklistDouyinAndReportsGoAsGetWithBody() throws IOException {
        // Port 0 picks a free port, and a backlog of 0 leaves the queue length to the system
        // default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request is recorded as method, URI and body joined by spaces, in arrival order.
        List<String> seen = new ArrayList<>();
        // Answers are served in call order: count 2 and count 0 for the two blacklist calls, an
        // empty body for the status write-back, then one report row.
        Deque<String> answers = new ArrayDeque<>(Arrays.asList("{\"count\":2}", "{\"count\":0}", "", "[{\"activityId\":1}]"));
        http.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8));
            // poll takes the next answer; the deque holds four answers for the four calls below
            // and returns null once they are used up.
            byte[] answer = answers.poll().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A length of -1 tells HttpServer that no body follows, which is needed for the empty
            // write-back answer; otherwise the exact byte length is declared.
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            // Closing the exchange completes the response for the waiting client.
            exchange.close();
        });
        http.start();
        BlacklistForm form = new BlacklistForm();
        form.setPhone("13800000000");
        ActivityReportRequest report = new ActivityReportRequest();
        report.setChannel(ChannelEnum.UC);
        report.setStartDate(LocalDate.of(2024, 1, 2));
        // A separate context is needed because the shared contexts point at the MockWebServer
        // port; try-with-resources closes it before the server stops.
        try (ConfigurableApplicationContext getContext = new SpringApplicationBuilder(Caller.class)
                .run(WEB, URL + http.getAddress().getPort())) {
            EnrollFacade enrolls = getContext.getBean(EnrollFacade.class);
            // The same form is sent twice; the canned counts 2 and then 0 are expected to read as
            // a match and then as no match.
            assertThat(enrolls.existBlacklist(form).isExist()).isTrue();
            assertThat(enrolls.existBlacklist(form).isExist()).isFalse();
            // The map's Long key is written as a JSON string key, as the recorded body shows.
            enrolls.writeBackEnrollDouYinSyncStatus(Collections.singletonMap(1L, 2));
            assertThat(getContext.getBean(ReportFacade.class).listActivityReport(report)).hasSize(1);
        } finally {
            // Stopping with delay 0 shuts the server down at once, also when an assertion inside
            // the try fails.
            http.stop(0);
        }
        // Index 1, the repeated blacklist request, is not asserted.
        assertThat(seen.get(0)).startsWith("GET /rpc/v1/enrolls/blacklist/existBlacklist {\"phone\":\"13800000000\"");
        assertThat(seen.get(2)).isEqualTo("GET /rpc/v1/enrolls/douyin/writeBackStatus {\"1\":2}");
        // The LocalDate field is expected as ISO date text in the report body, and the channel by
        // constant name.
        assertThat(seen.get(3)).startsWith("GET /rpc/v1/report/listActivityReport {")
                .contains("\"startDate\":\"2024-01-02\"", "\"channel\":\"UC\"");
    }

    /**
     * In the Hystrix context a 500 makes each call take its fallback instead of throwing: the
     * activity list answers null and the compete-serial lookup an empty collection.
     */
    @Test
    void withHystrixAFailingServiceGivesTheFallbacksAnswer() throws InterruptedException {
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThat(hystrix.getBean(ActivityFacade.class).get(ChannelEnum.UC)).isNull();
        take();
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThat(hystrix.getBean(AutoSerialFacade.class).getCompeteSerial(1L, 3)).isEmpty();
        take();
        // ReplaceFacadeFallbackFactory gives no fallback object
        server.enqueue(new MockResponse().setResponseCode(500));
        // When no fallback answer can be produced the caller gets HystrixRuntimeException, and
        // getFallbackException holds what went wrong on the fallback side.
        assertThatThrownBy(() -> hystrix.getBean(ReplaceFacade.class).getReplacePacket(ChannelEnum.UC))
                .isInstanceOfSatisfying(HystrixRuntimeException.class,
                        e -> assertThat(e.getFallbackException()).isInstanceOf(NullPointerException.class));
        take();
    }

    /**
     * Waits at most ten seconds for the next recorded request and returns null on timeout, so a
     * request that never came fails the assertion instead of hanging.
     */
    static RecordedRequest take() throws InterruptedException {
        return server.takeRequest(10, TimeUnit.SECONDS);
    }

    /**
     * Builds a 200 response with a JSON content type so the Jackson converter is chosen to decode
     * the body.
     */
    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
