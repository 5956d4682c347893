/*
 * Starts a non-web Spring Boot context whose Sogou Feign clients point at a local MockWebServer.
 * The tests check the paths and query strings the report and group facades send, and how their
 * JSON replies bind. They also check that an HTTP 500 surfaces as a FeignException and that, with
 * Hystrix on, a fallback factory is consulted. The server and context are static and shared, and
 * each test enqueues its replies and then takes every request it causes, so the queue stays in
 * step for later tests.
 */
package cn.dalbelia.sem.sogou.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.dalbelia.sem.report.enums.GroupByEnum;
import cn.dalbelia.sem.sogou.api.facade.v1.dto.ChannelReportDTO;
import cn.dalbelia.sem.sogou.api.facade.v1.fallback.SogouFacadeFallbackFactory;

import com.netflix.hystrix.exception.HystrixRuntimeException;

import feign.FeignException;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.time.LocalDate;
import java.util.Arrays;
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

class SogouFacadesTest {

    /**
     * Minimal configuration: auto-configuration plus the Sogou Feign clients.
     */
    @Configuration
    @EnableAutoConfiguration
    @EnableSogouFeignClients
    static class Config {
    }

    static MockWebServer server = new MockWebServer();
    static ConfigurableApplicationContext context;

    /**
     * Points feign.sogousearch.facade at the mock server's port and appends any extra arguments,
     * which the Hystrix test uses to add its switches.
     */
    static ConfigurableApplicationContext start(String... more) {
        String[] args = {"--spring.main.web-application-type=none",
                "--feign.sogousearch.facade=http://127.0.0.1:" + server.getPort()};
        return new SpringApplicationBuilder(Config.class).run(concat(args, more));
    }

    /**
     * copyOf pads a to the full length with nulls and arraycopy fills that tail with b; for
     * example, two plus two arguments give four.
     */
    static String[] concat(String[] a, String[] b) {
        String[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    @BeforeAll
    static void startAll() throws Exception {
        // Port 0 lets the system pick a free port. The server has to be running before start()
        // reads its port into the facade URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        context = start();
    }

    @AfterAll
    static void stop() throws Exception {
        context.close();
        server.shutdown();
    }

    /**
     * The JSON content type lets the client's decoder turn the body into DTOs.
     */
    static void answer(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    @Test
    void channelReportSendsIsoDates() throws Exception {
        // The reply omits impression and writes cost as 1.50, which binds to a BigDecimal keeping
        // scale 2.
        answer("[{\"reportDate\":\"2024-03-05\",\"activityId\":1,\"click\":2,\"cost\":1.50}]");
        List<ChannelReportDTO> rows = context.getBean(SogouReportFacade.class)
                .getChannelReport(LocalDate.of(2024, 3, 5), LocalDate.of(2024, 3, 6), GroupByEnum.CHANNEL);
        // LocalDate arguments go into the query as ISO dates, and the enum goes in by its name.
        assertEquals("/open-rpc/v1/sogou/report/channelReport?start=2024-03-05&end=2024-03-06&groupBy=CHANNEL",
                server.takeRequest().getPath());
        assertEquals(LocalDate.of(2024, 3, 5), rows.get(0).getReportDate());
        assertEquals(new BigDecimal("1.50"), rows.get(0).getCost());
    }

    @Test
    void cpcGrpReportAndGroupsPaths() throws Exception {
        answer("[{\"cpcGrpId\":9,\"reportDate\":\"2024-03-05\"}]");
        assertEquals(9L, context.getBean(SogouReportFacade.class).getCpcGrpReport(LocalDate.of(2024, 3, 5)).get(0).getCpcGrpId());
        // Here the date is a path segment instead of a query parameter.
        assertEquals("/open-rpc/v1/sogou/report/cpcGrp/2024-03-05", server.takeRequest().getPath());
        answer("[{\"adgroupId\":3,\"manufacturerId\":1}]");
        assertEquals(3L, context.getBean(SogouFacade.class).getGroupByManufacturerId(1L, 2L).get(0).getAdgroupId());
        RecordedRequest request = server.takeRequest();
        assertEquals("/open-rpc/v1/sogou/group", request.getRequestUrl().encodedPath());
        // The two ids are joined into one comma-separated parameter, read back decoded.
        assertEquals("1,2", request.getRequestUrl().queryParameter("manufacturerIds"));
    }

    @Test
    void serverErrorThrows() throws Exception {
        // A 500 with no body raises FeignException. The request is still taken afterwards so it
        // does not leak into a later test's takeRequest.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThrows(FeignException.class,
                () -> context.getBean(SogouReportFacade.class).getCostGroupByManufacturerAndArea(LocalDate.of(2024, 3, 5)));
        server.takeRequest();
    }

    @Test
    void withHystrixTheFallbackFactoryIsABean() throws Exception {
        // A second context with Hystrix on, closed by try-with-resources. The timeout is off so
        // that the command fails on the 500 rather than on time.
        try (ConfigurableApplicationContext hystrix = start("--feign.hystrix.enabled=true",
                "--hystrix.command.default.execution.timeout.enabled=false")) {
            // getBean throws when no such bean exists, so this line alone checks that the factory
            // is registered.
            hystrix.getBean(SogouFacadeFallbackFactory.class);
            server.enqueue(new MockResponse().setResponseCode(500));
            HystrixRuntimeException e = assertThrows(HystrixRuntimeException.class,
                    () -> hystrix.getBean(SogouReportFacade.class).getCpcGrpReport(LocalDate.of(2024, 3, 5)));
            assertTrue(e.getCause() instanceof FeignException);
            // the factory was asked for a fallback (its null one fails), not "No fallback available"
            assertTrue(e.getFallbackException() instanceof NullPointerException);
            server.takeRequest();
        }
    }
}
