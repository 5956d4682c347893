/*
 * Checks that the Feign clients enabled by EnableBaiduSearchBatchFeignClients build the expected
 * requests and decode JSON answers. One MockWebServer on a loopback port and one Spring context
 * are created once and shared by both tests. The context's direct URL for the batch service points
 * at that server. Each test queues an answer, calls a facade bean, then takes the recorded request
 * to check its method and path.
 */
package cn.dalbelia.sem.baidusearchbatch.api.facade.v1;

import cn.dalbelia.sem.baidusearchbatch.api.facade.v1.dto.ActivityReportDTO;

import java.io.IOException;
import java.math.BigDecimal;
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

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class BaiduSearchBatchFacadeTest {

    private static final MockWebServer server = new MockWebServer();
    private static ConfigurableApplicationContext context;

    @Configuration
    @EnableAutoConfiguration
    @EnableBaiduSearchBatchFeignClients
    static class Config {
    }

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the OS pick a free port. The server must start before the context is built,
        // because getPort feeds the URL property.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // No web server is started, and the direct-url property routes the batch clients to the
        // mock server.
        context = new SpringApplicationBuilder(Config.class).run("--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-baidusearch-batch=http://127.0.0.1:" + server.getPort());
    }

    @AfterAll
    static void stop() throws IOException {
        // The context closes first, so no client bean still uses the server when it shuts down.
        context.close();
        server.shutdown();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    void getReportSendsTheDayInThePathAndDecodesTheList() throws InterruptedException {
        // The cost 12.50 must decode to a BigDecimal with scale 2, since BigDecimal.equals
        // compares scale and the test expects new BigDecimal("12.50").
        server.enqueue(json("[{\"activityId\":7,\"impression\":100,\"click\":3,\"cost\":12.50,\"enroll\":1}]"));

        List<ActivityReportDTO> reports = context.getBean(BaiduSearchBatchReportFacade.class).getReport(LocalDate.of(2024, 3, 5));

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The LocalDate 2024-03-05 goes into the path as 20240305.
        assertEquals("/rpc/v1/baidusearchBatch/reports/getReport/20240305", request.getPath());
        assertEquals(1, reports.size());
        assertEquals(7L, reports.get(0).getActivityId());
        assertEquals(new BigDecimal("12.50"), reports.get(0).getCost());
    }

    @Test
    void methodFinishTimeAndAnEmptyActivityAnswer() throws InterruptedException {
        // A JSON string answer is decoded into a LocalDateTime result.
        server.enqueue(json("\"2024-03-05T10:00:00\""));
        LocalDateTime finish = context.getBean(BaiduSearchBatchRecordMethodTimeConfigFacade.class).getMethodFinishTime("a.B", "m");
        assertEquals("/rpc/v1/baidusearchBatch/method-monitor/config/getMethodFinishTime?clazzName=a.B&methodName=m",
                server.takeRequest().getPath());
        assertEquals(LocalDateTime.of(2024, 3, 5, 10, 0), finish);

        // An empty body decodes to a null Long for getActIdByAdId, as assertNull checks.
        server.enqueue(json(""));
        assertNull(context.getBean(BaiduSearchBatchReportFacade.class).getActIdByAdId(5L));
        assertEquals("/rpc/v1/baidusearchBatch/reports/getActIdByAdId/5", server.takeRequest().getPath());
    }
}
