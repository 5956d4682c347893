/*
 * Starts one shared Spring context with the search Feign clients enabled and aims them at a local
 * MockWebServer. Each test queues a canned JSON response, calls a facade and takes the recorded
 * request, checking its path and the decoded result. Because the server and context are static and
 * shared, every queued response is paired with one takeRequest so no request leaks into another
 * test. The checks cover the split between /open-rpc and /rpc prefixes, repeated list parameters,
 * strict enum decoding, BigDecimal scale and encoding of a non-ASCII query value.
 */
package cn.dalbelia.sem.toutiaosearch.api.facade.v1;

import cn.dalbelia.sem.toutiao.common.constant.ToutiaoConstant;
import cn.dalbelia.sem.toutiaosearch.api.facade.v1.dto.AdDTO;
import cn.dalbelia.sem.toutiaosearch.api.facade.v1.dto.DayReportDTO;

import feign.codec.DecodeException;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.time.LocalDate;
import java.util.List;

import okhttp3.HttpUrl;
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
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A caller's context, is-sem-toutiaosearch stood in by a MockWebServer (URL from feign.toutiaosearch.facade).
 */
class ToutiaoSearchFacadesTest {

    private static MockWebServer server;
    private static ConfigurableApplicationContext context;

    @Configuration
    @EnableAutoConfiguration
    @EnableToutiaoSearchFeignClients
    static class Caller {
    }

    @BeforeAll
    static void start() throws IOException {
        server = new MockWebServer();
        // Port 0 lets the OS pick a free port, which is then read back for the base URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        context = new SpringApplicationBuilder(Caller.class).run("--spring.main.web-application-type=none",
                "--feign.toutiaosearch.facade=http://127.0.0.1:" + server.getPort());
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
    void adUnitsOfActivities() throws InterruptedException {
        ToutiaoSearchFacade facade = context.getBean(ToutiaoSearchFacade.class);
        // status and expectOperation are decoded by constant name into two separate enum types.
        server.enqueue(json("[{\"activityId\":1,\"toutiaoId\":5,\"status\":\"AD_STATUS_DISABLE\",\"expectOperation\":\"delete\"}]"));
        List<AdDTO> ads = facade.getAd(List.of(1L, 2L));
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // This facade sits under the /open-rpc prefix, while the report facade below uses /rpc.
        assertEquals("/open-rpc/v1/toutiaosearch/group?activityIds=1&activityIds=2", request.getPath());
        assertEquals(ToutiaoConstant.AdOptStatusEnum.AD_STATUS_DISABLE, ads.get(0).getStatus());
        assertEquals(ToutiaoConstant.AD_OPT_STATUS.delete, ads.get(0).getExpectOperation());

        server.enqueue(json("[{\"toutiaoId\":5,\"status\":\"AD_STATUS_UNKNOWN\"}]"));
        // A status name that matches no constant fails decoding instead of becoming null.
        assertThrows(DecodeException.class, () -> facade.getAd(List.of(1L)));
        // The failed call's request is taken anyway so the next test reads its own request.
        server.takeRequest();
    }

    @Test
    void dayReportAndChannelOfAdName() throws InterruptedException {
        ToutiaoSearchReportFacade reports = context.getBean(ToutiaoSearchReportFacade.class);
        server.enqueue(json("[{\"adId\":5,\"cost\":1.50}]"));
        List<DayReportDTO> report = reports.getDayReport(LocalDate.of(2024, 3, 5));
        assertEquals("/rpc/v1/toutiaosearch/reports/day/20240305", server.takeRequest().getPath());
        // BigDecimal equality compares scale, so matching "1.50" shows the decoder kept the
        // trailing zero; a value of 1.5 would not be equal.
        assertEquals(new BigDecimal("1.50"), report.get(0).getCost());

        server.enqueue(json("{\"channelName\":\"c\",\"serialId\":8}"));
        // The name holds non-ASCII characters and a space to exercise query-string encoding.
        assertEquals(8L, reports.convertAdNameToChannelInfo("名 字").getSerialId());
        // getRequestUrl gives the decoded query value, so the check does not depend on whether the
        // space was sent as %20 or +.
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/rpc/v1/toutiaosearch/reports/convert", url.encodedPath());
        assertEquals("名 字", url.queryParameter("adName"));
    }

    @Test
    void advertisers() throws InterruptedException {
        server.enqueue(json("[{\"advertiserId\":3}]"));
        assertEquals(3L, context.getBean(ToutiaoSearchAdvertiserFacade.class).list().get(0).getAdvertiserId());
        // The advertiser list is also served under the /open-rpc prefix.
        assertEquals("/open-rpc/v1/toutiaosearch/advertiser", server.takeRequest().getPath());
    }
}
