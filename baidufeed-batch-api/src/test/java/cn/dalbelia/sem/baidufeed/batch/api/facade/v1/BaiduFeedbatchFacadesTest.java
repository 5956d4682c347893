/*
 * Tests the feed batch Feign clients against a MockWebServer on loopback with a free port. A
 * non-web Spring context points the is-sem-baidufeed-batch direct URL at that server, and the
 * tests call facade beans. Each test checks both the request path the server recorded and how the
 * JSON reply decoded into DTOs. The server and context are static and shared by all tests, created
 * once before them and closed after. Each test queues its responses before calling and takes every
 * request afterwards, so recorded requests never carry over into another test.
 */
package cn.dalbelia.sem.baidufeed.batch.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.dalbelia.sem.baidufeed.batch.api.facade.v1.dto.AdCostDayReportDto;
import cn.dalbelia.sem.baidufeed.batch.api.facade.v1.dto.AdgroupDto;
import cn.dalbelia.sem.common.enums.ChannelEnum;

import feign.FeignException;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.time.LocalDate;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

class BaiduFeedbatchFacadesTest {

    @Configuration
    @EnableAutoConfiguration
    @EnableBaiduFeedbatchFeignClients
    static class Config {
    }

    static MockWebServer server = new MockWebServer();
    static ConfigurableApplicationContext context;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the OS pick a free port; the server must start before the context because
        // the context's URL argument reads getPort.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // No web server is needed in the test, and the direct-url property routes the client
        // straight to the mock server.
        context = new SpringApplicationBuilder(Config.class).run("--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-baidufeed-batch=http://127.0.0.1:" + server.getPort());
    }

    @AfterAll
    static void stop() throws Exception {
        // The context is closed before the server it talks to is shut down.
        context.close();
        server.shutdown();
    }

    static void answer(String json) {
        // The JSON content type lets Spring's message converters decode the body into the declared
        // return type.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    @Test
    void dailyActivityCost() throws Exception {
        answer("[{\"reportDate\":\"2024-03-05\",\"activityId\":1,\"channel\":\"BAIDU_FEEDS\",\"cost\":12.50}]");
        List<AdCostDayReportDto> rows = context.getBean(AdReportFacade.class).queryCostActivity(LocalDate.of(2024, 3, 5));
        // The LocalDate argument goes into the query in ISO form, so 2024-03-05 is sent as
        // reportDate=2024-03-05.
        assertEquals("/rpc/v1/adReport/queryCostActivity?reportDate=2024-03-05", server.takeRequest().getPath());
        assertEquals(LocalDate.of(2024, 3, 5), rows.get(0).getReportDate());
        assertEquals(ChannelEnum.BAIDU_FEEDS, rows.get(0).getChannel());
        // BigDecimal.equals compares scale too, so this passes only if the decoded cost keeps the
        // two decimals of 12.50.
        assertEquals(new BigDecimal("12.50"), rows.get(0).getCost());
    }

    @Test
    void adgroupOfFeedCreativeAndServerError() throws Exception {
        answer("{\"adgroupId\":3,\"activityId\":4}");
        AdgroupDto adgroup = context.getBean(AdgroupFacade.class).getActIdByAdId(9L);
        // The whole request line is checked, so both the GET method and the adId query parameter
        // are verified.
        assertEquals("GET /rpc/v1/ad/getActIdByAdId?adId=9 HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals(4L, adgroup.getActivityId());

        server.enqueue(new MockResponse().setResponseCode(500));
        // With no fallback enabled, a 500 status reaches the caller as a FeignException.
        assertThrows(FeignException.class, () -> context.getBean(AdgroupFacade.class).getActIdByAdId(9L));
        // This drains the failed request so it is not read by a later takeRequest.
        server.takeRequest();
    }
}
