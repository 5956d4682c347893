/*
 * Builds one non-web context with auto-configuration, the ToutiaoFeignClients and
 * feign.hystrix.enabled, pointing is-sem-toutiao at a single MockWebServer. The context serves
 * three tests: ad activities, the daily report with its null fallback, and advertisers by domain
 * and as a list. Each test enqueues answers, makes its calls in the same order and takes each
 * recorded request to check method and path. The queue is shared across tests, so each test must
 * consume what it queued. A Hystrix timeout system property is set before the context starts and
 * cleared when the tests finish.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1;

import cn.dalbelia.sem.toutiao.api.facade.v1.dto.AdActivityDTO;
import cn.dalbelia.sem.toutiao.api.facade.v1.dto.ToutiaoActivityReportDTO;
import cn.dalbelia.sem.toutiao.common.dto.AdvertiserDTO;

import java.io.IOException;
import java.net.InetAddress;
import java.time.LocalDate;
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

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * A caller's context with Hystrix on (the report fallback acts), is-sem-toutiao stood in by a MockWebServer.
 * The GET with a body is in {@link ToutiaoFacadeGetWithBodyTest}.
 */
class ToutiaoFacadesTest {

    /**
     * Shared by every test and started once; queued answers are served first in, first out.
     */
    private static MockWebServer server;
    private static ConfigurableApplicationContext context;

    @Configuration
    @EnableAutoConfiguration
    @EnableToutiaoFeignClients
    static class Caller {
    }

    @BeforeAll
    static void start() throws IOException {
        // Hystrix's 1 s default is too short for a first call on a busy build machine
        System.setProperty("hystrix.command.default.execution.isolation.thread.timeoutInMilliseconds", "20000");
        // The server runs before the context starts, so its port can be passed as the direct URL.
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // With Hystrix on, a failed report call goes to its fallback instead of throwing.
        context = new SpringApplicationBuilder(Caller.class).run("--spring.main.web-application-type=none",
                "--feign.hystrix.enabled=true",
                "--service.direct-url.is-sem-toutiao=http://127.0.0.1:" + server.getPort());
    }

    @AfterAll
    static void stop() throws IOException {
        context.close();
        server.shutdown();
        // The property is cleared so later test classes in the same JVM see Hystrix's default
        // timeout again.
        System.clearProperty("hystrix.command.default.execution.isolation.thread.timeoutInMilliseconds");
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    void activitiesOfAds() throws InterruptedException {
        // The adActivity map is keyed by the JSON string "5", which decodes into a Long key, hence
        // get(5L).
        server.enqueue(json("{\"adActivity\":{\"5\":{\"ttAdId\":5,\"activityId\":9}}}"));
        AdActivityDTO activity = context.getBean(ToutiaoFacade.class).getActivity();
        assertEquals("/rpc/v1/toutiao/activity", server.takeRequest().getPath());
        assertEquals(9L, activity.getAdActivity().get(5L).getActivityId());
    }

    @Test
    void dailyReportFallsBackToNull() throws InterruptedException {
        ToutiaoReportFacade reports = context.getBean(ToutiaoReportFacade.class);
        server.enqueue(json("[{\"activityId\":1,\"click\":3,\"cost\":12.5}]"));
        // The date goes into the path as yyyyMMdd: 2024-03-05 becomes 20240305.
        List<ToutiaoActivityReportDTO> report = reports.getReport(LocalDate.of(2024, 3, 5));
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/rpc/v1/toutiao/reports/20240305", request.getPath());
        assertEquals(12.5, report.get(0).getCost());

        // A 500 answer fails the call and the fallback returns null; takeRequest still finds the
        // request, so the fallback ran after a real attempt.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertNull(reports.getReport(LocalDate.of(2024, 3, 6)));
        assertEquals("/rpc/v1/toutiao/reports/20240306", server.takeRequest().getPath());
    }

    @Test
    void advertisers() throws InterruptedException {
        ToutiaoAdvertiserFacade advertisers = context.getBean(ToutiaoAdvertiserFacade.class);
        // The domain becomes the last path segment of the get URL.
        server.enqueue(json("{\"advertiserId\":3,\"domain\":\"example\"}"));
        AdvertiserDTO advertiser = advertisers.getByDomain("example");
        assertEquals("/rpc/v1/toutiao/advertiser/get/example", server.takeRequest().getPath());
        assertEquals("example", advertiser.getDomain());

        server.enqueue(json("[{\"advertiserId\":3},{\"advertiserId\":4}]"));
        // list takes no arguments and sends a plain GET to the advertiser path; the second
        // advertiser decodes with id 4.
        List<AdvertiserDTO> list = advertisers.list();
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/rpc/v1/toutiao/advertiser", request.getPath());
        assertEquals(4L, list.get(1).getAdvertiserId());
    }
}
