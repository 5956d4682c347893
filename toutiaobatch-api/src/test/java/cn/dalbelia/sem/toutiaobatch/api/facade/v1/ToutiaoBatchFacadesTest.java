/*
 * Starts one shared Spring context with the batch Feign clients enabled and aims them at a local
 * MockWebServer, then checks each facade's HTTP method, path, query encoding and JSON decoding.
 * Each test queues a canned response, calls a facade and takes the recorded request. The server
 * and context are static and used by every test, so each queued response has to be matched by one
 * takeRequest, or a later test would read an earlier request. The last test checks that error
 * statuses and undecodable enums come back as Feign exceptions.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1;

import cn.dalbelia.sem.common.enums.RoleEnum;
import cn.dalbelia.sem.toutiao.common.dto.AdvertiserDTO;
import cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto.ActivityReportDTO;
import cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto.BatchInfoDTO;
import cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto.RecordMethodTimeConfig;

import feign.FeignException;
import feign.codec.DecodeException;

import java.io.IOException;
import java.net.InetAddress;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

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
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A caller's context, is-sem-toutiaobatch stood in by a MockWebServer.
 */
class ToutiaoBatchFacadesTest {

    private static MockWebServer server;
    private static ConfigurableApplicationContext context;

    @Configuration
    @EnableAutoConfiguration
    @EnableToutiaoBatchFeignClients
    static class Caller {
    }

    @BeforeAll
    static void start() throws IOException {
        server = new MockWebServer();
        // Port 0 lets the OS pick a free port, which getPort then reads to build the client URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Web application type none keeps the context from starting an embedded server, and the
        // direct-url property sends every is-sem-toutiaobatch call to the mock server.
        context = new SpringApplicationBuilder(Caller.class).run("--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-toutiaobatch=http://127.0.0.1:" + server.getPort());
    }

    @AfterAll
    static void stop() throws IOException {
        context.close();
        server.shutdown();
    }

    /**
     * The JSON Content-Type lets the client's decoder pick a JSON converter for the body.
     */
    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    void batchInfoByAdIds() throws InterruptedException {
        // The JSON keys are strings such as "11" and are decoded into Long map keys; entry 11
        // carries no roleEnum.
        server.enqueue(json("{\"11\":{\"activityId\":1},\"12\":{\"activityId\":2,\"roleEnum\":\"DEALER_GROUP\"}}"));
        Map<Long, BatchInfoDTO> infos = context.getBean(BatchFacade.class).getBatchInfoByToutiaoAdId(List.of(11L, 12L));
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // A list argument becomes one repeated query key per element, in list order, so [11, 12]
        // gives toutiaoAdIdList=11&toutiaoAdIdList=12.
        assertEquals("/rpc/v1/toutiaobatch/batch?toutiaoAdIdList=11&toutiaoAdIdList=12", request.getPath());
        assertEquals(1L, infos.get(11L).getActivityId());
        // BATCH is expected even though the payload omitted roleEnum, so the value does not come
        // from the response.
        assertEquals(RoleEnum.BATCH, infos.get(11L).getRoleEnum());
        assertEquals(RoleEnum.DEALER_GROUP, infos.get(12L).getRoleEnum());
    }

    @Test
    void launchReport() throws InterruptedException {
        server.enqueue(json("[{\"activityId\":1,\"cost\":2.5}]"));
        List<ActivityReportDTO> report = context.getBean(ReportFacade.class).getLaunchReport(LocalDate.of(2024, 3, 5));
        // The LocalDate argument appears in the path as a digits-only yyyyMMdd segment with no
        // dashes.
        assertEquals("/rpc/v1/toutiaobatch/reports/getLaunchReport/20240305", server.takeRequest().getPath());
        assertEquals(2.5, report.get(0).getCost());
    }

    @Test
    void promotionAndAdvertisers() throws InterruptedException {
        server.enqueue(json("{\"toutiaoId\":4,\"ttAdvertiserId\":77}"));
        assertEquals(77L, context.getBean(PromotionFacade.class).getByToutiaoId(4L).getTtAdvertiserId());
        assertEquals("/rpc/v1/toutiaobatch/promotion/4", server.takeRequest().getPath());

        server.enqueue(json("[{\"advertiserId\":3}]"));
        List<AdvertiserDTO> advertisers = context.getBean(AdvertiserFacade.class).list();
        assertEquals("/rpc/v1/toutiaobatch/advertiser", server.takeRequest().getPath());
        assertEquals(3L, advertisers.get(0).getAdvertiserId());
    }

    @Test
    void methodTimeConfig() throws InterruptedException {
        ToutiaobatchRecordMethodTimeConfigFacade facade = context.getBean(ToutiaobatchRecordMethodTimeConfigFacade.class);
        // The body is a bare JSON string in ISO local date-time form, which the decoder turns into
        // a LocalDateTime.
        server.enqueue(json("\"2024-03-05T10:11:12\""));
        assertEquals(LocalDateTime.of(2024, 3, 5, 10, 11, 12), facade.getMethodFinishTime("a.B", "m"));
        assertEquals("/rpc/v1/toutiaobatch/method-monitor/config/getMethodFinishTime?clazzName=a.B&methodName=m",
                server.takeRequest().getPath());

        server.enqueue(json("[{\"targetClassName\":\"a.B\",\"methodName\":\"m\",\"phoneNumbers\":[\"13800000000\"]}]"));
        List<RecordMethodTimeConfig> configs = facade.getRecordMethodTimeConfig();
        assertEquals("/rpc/v1/toutiaobatch/method-monitor/config", server.takeRequest().getPath());
        assertEquals(List.of("13800000000"), configs.get(0).getPhoneNumbers());

        // An empty body decodes to null rather than throwing, and its request still has to be
        // taken to keep the queue aligned.
        server.enqueue(json(""));
        assertNull(facade.getMethodFinishTime("a.B", "m"));
        server.takeRequest();
    }

    @Test
    void errorAnswers() throws InterruptedException {
        BatchFacade batch = context.getBean(BatchFacade.class);
        server.enqueue(new MockResponse().setResponseCode(500));
        // A 500 status surfaces as a FeignException from the call itself, not as a null result.
        assertThrows(FeignException.class, () -> batch.getBatchInfoByPromotionId(List.of(1L)));
        assertEquals("/rpc/v1/toutiaobatch/batch/getBatchInfoByPromotionId?promotionIds=1", server.takeRequest().getPath());

        server.enqueue(new MockResponse().setResponseCode(404));
        // The more specific NotFound type shows that a 404 is thrown rather than turned into an
        // empty result.
        assertThrows(FeignException.NotFound.class, () -> context.getBean(PromotionFacade.class).getByToutiaoId(5L));
        server.takeRequest();

        // An unknown enum constant makes JSON mapping fail, which Feign reports as
        // DecodeException.
        server.enqueue(json("{\"11\":{\"roleEnum\":\"NO_SUCH_ROLE\"}}"));
        assertThrows(DecodeException.class, () -> batch.getBatchInfoByToutiaoAdId(List.of(11L)));
        server.takeRequest();
    }
}
