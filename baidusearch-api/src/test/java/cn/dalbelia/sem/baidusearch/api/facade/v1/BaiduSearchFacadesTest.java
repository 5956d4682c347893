/*
 * Tests the baidusearch Feign facades against a loopback MockWebServer that is shared, along with
 * a default Spring context, by all tests. The start helper builds a context whose client URL
 * points at the server, with optional extra properties appended. Each call is preceded by a queued
 * reply and followed by takeRequest, which checks the path or request line and keeps the request
 * queue in step. The last test compares the same 500 reply twice. The shared context throws, while
 * a short-lived second context with Hystrix enabled returns null. The server must be running
 * before start is called.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.dalbelia.sem.baidusearch.api.facade.v1.dto.ActivityReportDTO;

import feign.FeignException;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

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

class BaiduSearchFacadesTest {

    @Configuration
    @EnableAutoConfiguration
    @EnableBaiduSearchFeignClients
    static class Config {
    }

    static MockWebServer server = new MockWebServer();
    static ConfigurableApplicationContext context;

    /**
     * The two base arguments always come first and any extra ones follow.
     */
    static ConfigurableApplicationContext start(String... more) {
        // A mutable copy is needed because addAll on the List.of result would throw.
        List<String> args = new java.util.ArrayList<>(List.of("--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-baidusearch=http://127.0.0.1:" + server.getPort()));
        args.addAll(List.of(more));
        return new SpringApplicationBuilder(Config.class).run(args.toArray(new String[0]));
    }

    @BeforeAll
    static void startAll() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        context = start();
    }

    @AfterAll
    static void stop() throws Exception {
        context.close();
        server.shutdown();
    }

    static void answer(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    @Test
    void dailyReportWithAreaBreakdown() throws Exception {
        // The nested areaCostDetail array is decoded into a list of nested objects inside each
        // report row.
        answer("[{\"activityId\":1,\"cost\":3.5,\"areaCostDetail\":[{\"areaCode\":44,\"areaName\":\"广东\",\"cost\":1.25}]}]");
        List<ActivityReportDTO> rows = context.getBean(BaiduSearchReportFacade.class).getReport(LocalDate.of(2024, 3, 5));
        // The date becomes a compact path segment: 2024-03-05 is sent as /reports/20240305.
        assertEquals("GET /rpc/v1/baidusearch/reports/20240305 HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals(new BigDecimal("1.25"), rows.get(0).getAreaCostDetail().get(0).getCost());
    }

    @Test
    void adgroupTemplatesAndMethodMonitorPaths() throws Exception {
        answer("{\"id\":5,\"activityId\":8}");
        assertEquals(8L, context.getBean(BaiduSearchAdgroupFacade.class).getActIdByAdId(5L).getActivityId());
        // Here the id travels as a path segment, unlike the adId query parameter used by the feed
        // batch client.
        assertEquals("GET /rpc/v1/baidusearch/adgroup/getActIdByAdId/5 HTTP/1.1", server.takeRequest().getRequestLine());

        answer("[{\"id\":1,\"keyword\":\"k\",\"category\":3}]");
        assertEquals("k", context.getBean(KewordsTemplateFacade.class).getKewordsTemplateDTOs(1L, 2L, 3).get(0).getKeyword());
        // The three arguments map in order to serialId, manufacturerId and category: (1, 2, 3)
        // gives serialId=1&manufacturerId=2&category=3.
        assertEquals("/rpc/v1/baidusearch/keywords/templates?serialId=1&manufacturerId=2&category=3", server.takeRequest().getPath());

        BaiduSearchRecordMethodTimeConfigFacade config = context.getBean(BaiduSearchRecordMethodTimeConfigFacade.class);
        answer("[{\"moduleName\":\"baidusearch\",\"enabled\":true}]");
        assertEquals("baidusearch", config.getRecordMethodTimeConfig().get(0).getModuleName());
        assertEquals("GET /rpc/v1/baidusearch/method-monitor/config HTTP/1.1", server.takeRequest().getRequestLine());

        // The reply is a bare JSON string, which must decode into a LocalDateTime.
        answer("\"2024-03-05T10:00:00\"");
        assertEquals(LocalDateTime.of(2024, 3, 5, 10, 0), config.getMethodFinishTime("a.B", "m"));
        RecordedRequest request = server.takeRequest();
        // The class and method names are sent as the clazzName and methodName query parameters.
        assertEquals("/rpc/v1/baidusearch/method-monitor/config/getMethodFinishTime?clazzName=a.B&methodName=m", request.getPath());
    }

    @Test
    void reportFallsBackToNullOnlyWithHystrix() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // In the shared context, without Hystrix, a 500 reply is thrown as a FeignException.
        assertThrows(FeignException.class, () -> context.getBean(BaiduSearchReportFacade.class).getReport(LocalDate.of(2024, 3, 5)));
        server.takeRequest();

        // A second context with Hystrix on and its timeout off, so the call takes the fallback
        // only because of the 500. Try-with-resources closes it while the shared context stays
        // open.
        try (ConfigurableApplicationContext hystrix = start("--feign.hystrix.enabled=true",
                "--hystrix.command.default.execution.timeout.enabled=false")) {
            server.enqueue(new MockResponse().setResponseCode(500));
            // With Hystrix enabled, the same 500 reply comes back from getReport as null instead
            // of an exception.
            assertNull(hystrix.getBean(BaiduSearchReportFacade.class).getReport(LocalDate.of(2024, 3, 5)));
            server.takeRequest();
        }
    }
}
