/*
 * Runs SdkAutoConfiguration alone through an ApplicationContextRunner. The api property points at
 * a loopback MockWebServer, and each run builds and closes a fresh context. Tests check how a unit
 * report request is encoded and how its odd numeric values are decoded. They also cover token
 * exchange made directly and through the mock acting as an HTTP proxy, a client error, and
 * DataSourceTokenProvider lookups against an in-memory H2 table. Every call is preceded by a
 * queued reply and followed by takeRequest, so requests never leak from one test into the next.
 */
package cn.dalbelia.sem.kuaishou.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.dalbelia.sem.kuaishou.sdk.configuration.SdkAutoConfiguration;
import cn.dalbelia.sem.kuaishou.sdk.configuration.SdkProperties;
import cn.dalbelia.sem.kuaishou.sdk.core.dto.request.CampaignUnitRequest;
import cn.dalbelia.sem.kuaishou.sdk.core.dto.request.TokenRequest;
import cn.dalbelia.sem.kuaishou.sdk.core.dto.response.TokenData;
import cn.dalbelia.sem.kuaishou.sdk.core.dto.response.UnitReportData;
import cn.dalbelia.sem.kuaishou.sdk.core.exception.SdkException;
import cn.dalbelia.sem.kuaishou.sdk.service.KsTokenService;
import cn.dalbelia.sem.kuaishou.sdk.service.KsUnitReportService;
import cn.dalbelia.sem.kuaishou.sdk.service.dto.CampaignReportDetail;
import cn.dalbelia.sem.kuaishou.sdk.service.dto.Response;
import cn.dalbelia.sem.kuaishou.sdk.support.impl.DataSourceTokenProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import feign.FeignException;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

class KuaishouSdkTest {

    static MockWebServer server = new MockWebServer();

    /**
     * Runners are immutable: withPropertyValues returns a new runner, which is why start reassigns
     * this field.
     */
    static ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(SdkAutoConfiguration.class));

    @BeforeAll
    static void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Set here, not at declaration, because the port is known only once the server has
        // started.
        runner = runner.withPropertyValues("sem.kuaishou.sdk.api=http://127.0.0.1:" + server.getPort());
    }

    @AfterAll
    static void stop() throws Exception {
        server.shutdown();
    }

    static void answer(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    @Test
    void unitReportWithoutProxy() throws Exception {
        // charge is "-" and show is " ", placeholder strings where numbers are expected; the
        // assertions below expect both to read as zero.
        answer("{\"code\":0,\"data\":{\"details\":[{\"unit_id\":3,\"stat_date\":\"2024-03-05\",\"charge\":\"-\",\"show\":\" \",\"aclick\":7}]}}");
        runner.run(context -> {
            CampaignUnitRequest request = new CampaignUnitRequest().setStartDate(LocalDate.of(2024, 3, 5))
                    .setStartDateMin(LocalDateTime.of(2024, 3, 5, 0, 0));
            request.setAdvertiserId(9L);
            Response<UnitReportData> response = context.getBean(KsUnitReportService.class)
                    .unitReport(Map.of("Access-Token", "tok"), request);

            RecordedRequest recorded = server.takeRequest();
            // The request line holds only the path, not a full URL, which shows the call went
            // straight to the server without a proxy.
            assertEquals("POST /rest/openapi/v1/report/unit_report HTTP/1.1", recorded.getRequestLine());
            assertEquals("tok", recorded.getHeader("Access-Token"));
            assertEquals("application/json", recorded.getHeader("Content-Type"));
            // Parsed as a tree so that fields are checked by name, whatever order they were
            // written in.
            JsonNode body = new ObjectMapper().readTree(recorded.getBody().readUtf8());
            assertEquals(9, body.get("advertiser_id").asLong());
            assertEquals("2024-03-05", body.get("start_date").asText());
            // The LocalDateTime goes out at minute precision as "2024-03-05 00:00", with no
            // seconds and no "T".
            assertEquals("2024-03-05 00:00", body.get("start_date_min").asText());
            // page and page_size are never set in this test, so 1 and 2000 come from the request's
            // own defaults.
            assertEquals(1, body.get("page").asInt());
            assertEquals(2000, body.get("page_size").asInt());

            CampaignReportDetail row = response.getData().getDetails().get(0);
            assertEquals(LocalDate.of(2024, 3, 5), row.getStatDate());
            // assertEquals uses BigDecimal.equals, which also compares scale, so the placeholders
            // must decode to exactly 0 with scale 0.
            assertEquals(BigDecimal.ZERO, row.getCharge());
            assertEquals(BigDecimal.ZERO, row.getShow());
            assertEquals(new BigDecimal("7"), row.getAclick());
        });
    }

    @Test
    void tokenExchangeDirectAndThroughProxy() throws Exception {
        answer("{\"code\":0,\"data\":{\"access_token\":\"a1\",\"refresh_token\":\"r1\"}}");
        runner.run(context -> {
            TokenData data = context.getBean(KsTokenService.class).accessToken(new TokenRequest().setAuthCode("c")).getData();
            RecordedRequest recorded = server.takeRequest();
            assertEquals("/rest/openapi/oauth2/authorize/access_token", recorded.getPath());
            assertEquals("{\"auth_code\":\"c\"}", recorded.getBody().readUtf8());
            assertEquals("a1", data.getAccessToken());
            assertEquals("r1", data.getRefreshToken());
        });

        // Queued before the second runner starts, because the mock now stands in as the proxy and
        // must answer the forwarded request.
        answer("{\"code\":0,\"data\":{\"access_token\":\"a2\"}}");
        // The api host is one the test never serves. Routing through the proxy settings is what
        // makes the call reach the mock at all.
        runner.withPropertyValues("sem.kuaishou.sdk.api=http://ks.example", "sem.kuaishou.sdk.proxy.host=127.0.0.1",
                "sem.kuaishou.sdk.proxy.port=" + server.getPort()).run(context -> {
            TokenData data = context.getBean(KsTokenService.class).refreshToken(new TokenRequest().setRefreshToken("r1")).getData();
            RecordedRequest recorded = server.takeRequest();
            // A full URL in the request line is the form a client uses when sending through an
            // HTTP proxy, so this proves the proxy was used.
            assertEquals("POST http://ks.example/rest/openapi/oauth2/authorize/refresh_token HTTP/1.1", recorded.getRequestLine());
            // Only refresh_token is sent; the null authCode is left out.
            assertEquals("{\"refresh_token\":\"r1\"}", recorded.getBody().readUtf8());
            assertEquals("a2", data.getAccessToken());
        });
    }

    @Test
    void clientErrorThrows() throws Exception {
        // A 401 makes the token call throw FeignException instead of decoding a body; takeRequest
        // below drains the request.
        server.enqueue(new MockResponse().setResponseCode(401));
        runner.run(context -> assertThrows(FeignException.class,
                () -> context.getBean(KsTokenService.class).accessToken(new TokenRequest().setAuthCode("x"))));
        server.takeRequest();
    }

    @Test
    void tokenPerAdvertiserFromTheTable() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so
        // the provider's own connection later sees the table and row.
        String url = "jdbc:h2:mem:ks;DB_CLOSE_DELAY=-1";
        try (Connection connection = DriverManager.getConnection(url, "sa", "")) {
            new ResourceDatabasePopulator(new ClassPathResource("kuaishou-sdk/schema-token.sql")).populate(connection);
            connection.createStatement().executeUpdate(
                    "INSERT INTO ks_advertiser_token (advertiser_id, access_token) VALUES (777, 'tok777')");
        }
        // The username and password properties bind into SdkProperties' dataSource, whose default
        // sql selects access_token by advertiser_id.
        runner.withPropertyValues("sem.kuaishou.sdk.data-source.url=" + url, "sem.kuaishou.sdk.data-source.username=sa",
                "sem.kuaishou.sdk.data-source.password=").run(context -> {
            DataSourceTokenProvider provider = new DataSourceTokenProvider(context.getBean(SdkProperties.class).getDataSource());
            assertEquals("tok777", provider.getToken(777L));
            // An advertiser with no row makes the provider throw SdkException, with the id
            // included in the message.
            SdkException e = assertThrows(SdkException.class, () -> provider.getToken(778L));
            assertEquals("没找到广告主的token, advertiserId = 778", e.getMessage());
        });

        // The url is left null, so the constructor fails with a NullPointerException carrying the
        // message checked below, before any connection is tried.
        SdkProperties.DataSourceProperties noUrl = new SdkProperties.DataSourceProperties();
        noUrl.setUsername("sa");
        noUrl.setPassword("");
        NullPointerException e = assertThrows(NullPointerException.class, () -> new DataSourceTokenProvider(noUrl));
        assertEquals("数据库URL不能为空", e.getMessage());
    }
}
