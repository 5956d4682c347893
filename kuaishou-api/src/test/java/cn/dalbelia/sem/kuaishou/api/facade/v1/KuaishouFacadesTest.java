/*
 * Boots a non-web context with the clients from EnableKuaiShouFeignClients, routed by the
 * direct-url property to a shared loopback MockWebServer. Each test calls one or more facades and
 * checks the HTTP method, the path with its query, and the decoded value. The server and context
 * are static across tests. Every call must be preceded by a queued reply and followed by
 * takeRequest, so replies and recorded requests stay paired.
 */
package cn.dalbelia.sem.kuaishou.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.dalbelia.sem.kuaishou.api.facade.v1.dto.ActivityReportDTO;

import feign.FeignException;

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

class KuaishouFacadesTest {

    @Configuration
    @EnableAutoConfiguration
    @EnableKuaiShouFeignClients
    static class Config {
    }

    /**
     * Created once at class load and started in start; stop shuts it down after all tests.
     */
    static MockWebServer server = new MockWebServer();
    static ConfigurableApplicationContext context;

    @BeforeAll
    static void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The direct-url property is what sends these Feign clients to the mock instead of a
        // discovered service.
        context = new SpringApplicationBuilder(Config.class).run("--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-kuaishou=http://127.0.0.1:" + server.getPort());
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
    void reportOfADay() throws Exception {
        // A one-element JSON array; the call decodes it into a List of ActivityReportDTO.
        answer("[{\"activityId\":1,\"impression\":100,\"click\":10,\"cost\":2.5,\"enroll\":3}]");
        List<ActivityReportDTO> reports = context.getBean(ReportFacade.class).getReport(LocalDate.of(2024, 3, 5));
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The LocalDate 2024-03-05 appears as the compact path segment 20240305, with no
        // separators.
        assertEquals("/rpc/v1/kuaishou/reports/20240305", request.getPath());
        assertEquals(1L, reports.get(0).getActivityId());
        assertEquals(2.5, reports.get(0).getCost());
    }

    @Test
    void unitCampaignAndBatchPaths() throws Exception {
        // The three lookups run strictly one after another, each with its own reply queued and its
        // request taken, so each reply matches its call.
        answer("{\"ksUnitId\":5}");
        assertEquals(5L, context.getBean(BatchFacade.class).getBatchByKsUnitId(5L).getKsUnitId());
        // The unit id goes in the ksUnitId query parameter here, while the next two lookups put
        // the id in the path.
        assertEquals("/rpc/v1/batch/getBatchByUnitId?ksUnitId=5", server.takeRequest().getPath());
        answer("{\"ksUnitId\":6}");
        assertEquals(6L, context.getBean(AdUnitFacade.class).getAdUnit(6L).getKsUnitId());
        assertEquals("/rpc/v1/kuaishou/campaign/getAdUnit/6", server.takeRequest().getPath());
        answer("{\"ksCampaignId\":7}");
        assertEquals(7L, context.getBean(CampaignFacade.class).getCampaign(7L).getKsCampaignId());
        assertEquals("/rpc/v1/kuaishou/campaign/getCampaign/7", server.takeRequest().getPath());
    }

    @Test
    void methodFinishTime() throws Exception {
        // The reply is a JSON string in ISO local date-time form, which decodes to the
        // LocalDateTime checked below.
        answer("\"2024-03-05T10:00:00\"");
        LocalDateTime time = context.getBean(KuaishouRecordMethodTimeConfigFacade.class).getMethodFinishTime("C", "m");
        assertEquals(LocalDateTime.of(2024, 3, 5, 10, 0), time);
        // Both arguments travel as query parameters named clazzName and methodName.
        assertEquals("/rpc/v1/kuaishouRecordMethodTimeConfig/getMethodFinishTime?clazzName=C&methodName=m",
                server.takeRequest().getPath());
    }

    @Test
    void serverErrorThrows() throws Exception {
        // A bare 500 with no body makes the call throw FeignException; takeRequest then drains the
        // request.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThrows(FeignException.class, () -> context.getBean(BatchFacade.class).getBatchByKsUnitId(5L));
        server.takeRequest();
    }
}
