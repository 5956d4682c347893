/*
 * Checks the report Feign clients from EnableReportFeignClients against a loopback server, set
 * through the direct-url property. Two tests share a static MockWebServer and context, each
 * queuing a reply, calling, then taking the recorded request. The GET-with-body test instead
 * starts the JDK's HttpServer and its own context, and closes both when it ends. The checks cover
 * query parameters such as an ISO date, BigDecimal scale after decoding, the method and body of
 * the calls, and FeignException on a 500.
 */
package cn.dalbelia.sem.report.api.facade.v1;

import cn.dalbelia.sem.report.api.facade.v1.dto.ActivityChannelCostDayReportDTO;
import cn.dalbelia.sem.report.api.facade.v1.dto.PushContentDTO;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import feign.FeignException;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.StreamUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ReportFacadeTest {

    private static final MockWebServer server = new MockWebServer();
    private static ConfigurableApplicationContext context;

    @Configuration
    @EnableAutoConfiguration
    @EnableReportFeignClients
    static class Config {
    }

    @BeforeAll
    static void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The direct-url property sends these clients to the mock rather than to a discovered
        // service.
        context = new SpringApplicationBuilder(Config.class).run("--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-report=http://127.0.0.1:" + server.getPort());
    }

    @AfterAll
    static void stop() throws IOException {
        context.close();
        server.shutdown();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    void findsTheChannelCostOfADay() throws InterruptedException {
        // cost is 9.90 with a trailing zero; the assertion below expects that scale to survive
        // decoding.
        server.enqueue(json("{\"activityId\":1,\"channel\":\"SOGOU\",\"day\":\"2024-03-05\",\"cost\":9.90}"));

        ActivityChannelCostDayReportDTO report = context.getBean(DayReportFacade.class)
                .findActivityChannelCostDayReportByActivityId(1L, "SOGOU", LocalDate.of(2024, 3, 5));

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The LocalDate goes into the query in ISO form, as day=2024-03-05.
        assertEquals("/rpc/v1/report/findChannelCostDayReportByActivityId?activityId=1&channel=SOGOU&day=2024-03-05", request.getPath());
        assertEquals(LocalDate.of(2024, 3, 5), report.getDay());
        // BigDecimal.equals compares scale too, so a decoded value of 9.9 would fail this check.
        assertEquals(new BigDecimal("9.90"), report.getCost());
    }

    /**
     * insertReport and push have no HTTP method, so they go out as GETs with a JSON body, which MockWebServer refuses
     * to read: the JDK's HttpServer records these.
     */
    @Test
    void insertsReportsAndPushesToTheBotAsGetsWithABody() throws IOException {
        // Port 0 asks for any free port, and a backlog of 0 leaves the queue length to the system
        // default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> seen = new ArrayList<>();
        // Each request is recorded as one "method URI body" string, in arrival order, so index 0
        // is insertReport and index 1 is push.
        http.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length of 4 matches the four bytes of "true". Headers must be sent
            // before anything is written to the body.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("true".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        http.start();
        ActivityChannelCostDayReportDTO dto = new ActivityChannelCostDayReportDTO();
        dto.setActivityId(1L);
        PushContentDTO content = new PushContentDTO();
        content.setContent("hello");
        // A second context is pointed at the HttpServer's port. The finally block stops that
        // server even if a call throws.
        try (ConfigurableApplicationContext getContext = new SpringApplicationBuilder(Config.class).run(
                "--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-report=http://127.0.0.1:" + http.getAddress().getPort())) {
            // The "true" reply decodes to the boolean asserted here; push's return value is not
            // checked.
            assertTrue(getContext.getBean(DayReportFacade.class).insertReport(Collections.singletonList(dto)));
            getContext.getBean(WxBotFacade.class).push(content);
        } finally {
            http.stop(0);
        }
        // Only a prefix is checked because the DTO's other fields follow activityId; the second
        // argument prints the whole line on failure.
        assertTrue(seen.get(0).startsWith("GET /rpc/v1/report [{\"activityId\":1,"), seen.get(0));
        assertEquals("GET /rpc/v1/wxBot/push {\"content\":\"hello\"}", seen.get(1));
    }

    @Test
    void aFailingServiceThrows() throws InterruptedException {
        server.enqueue(new MockResponse().setResponseCode(500));
        // The 500 reply makes findToday throw FeignException. The path check below also takes the
        // request off the queue.
        assertThrows(FeignException.class, () -> context.getBean(DayReportFacade.class).findToday(1L));
        assertEquals("/rpc/v1/report/findToday?activityId=1", server.takeRequest().getPath());
    }
}
