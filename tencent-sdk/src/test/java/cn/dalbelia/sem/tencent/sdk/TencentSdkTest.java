/*
 * Drives the SDK's auto-configuration against a local MockWebServer. An ApplicationContextRunner
 * builds a context with SdkAutoConfiguration, the API base pointed at the server and a token
 * configured for account 123 only. Each test queues canned JSON answers and calls a service proxy
 * made by ApiServiceFactory. It then takes the recorded request to check the path, query and
 * signing parameters, and reads the decoded Response. The server is static and shared by both
 * tests, and it serves queued answers first in, first out, so each test must take exactly the
 * requests it queued.
 */
package cn.dalbelia.sem.tencent.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.dalbelia.sem.tencent.sdk.configuration.SdkAutoConfiguration;
import cn.dalbelia.sem.tencent.sdk.core.dto.Response;
import cn.dalbelia.sem.tencent.sdk.service.ApiServiceFactory;
import cn.dalbelia.sem.tencent.sdk.service.CampaignService;
import cn.dalbelia.sem.tencent.sdk.service.DayReportServiceV3;
import cn.dalbelia.sem.tencent.sdk.service.dto.request.CampaignRequest;
import cn.dalbelia.sem.tencent.sdk.service.dto.request.DayReportRequest;
import cn.dalbelia.sem.tencent.sdk.service.dto.response.CampaignResponse;
import cn.dalbelia.sem.tencent.sdk.service.dto.response.DayReportResponse;
import cn.dalbelia.sem.tencent.sdk.service.enums.ReportLevelEnum;

import java.net.InetAddress;
import java.time.LocalDate;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class TencentSdkTest {

    /**
     * Started once for the class, so queued answers and recorded requests carry over between
     * tests; a test that leaves one unconsumed shifts the next test's.
     */
    static MockWebServer server = new MockWebServer();
    static ApplicationContextRunner runner;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, and the runner is built afterwards because
        // getPort is only known once the server is running.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Only account 123 gets the token TT; any other account id has no token, which the second
        // test relies on.
        runner = new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(SdkAutoConfiguration.class))
                .withPropertyValues("sem.tencent.sdk.api=http://127.0.0.1:" + server.getPort(),
                        "sem.tencent.sdk.accounts.123.access_token=TT");
    }

    @AfterAll
    static void stop() throws Exception {
        server.shutdown();
    }

    static void answer(String json) {
        // The JSON content type goes on every answer so the client decodes the body.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    @Test
    void campaignsSignedWithTheAccountsToken() throws Exception {
        // A single page holding one campaign with id 11, and page_info saying page 1 of size 10
        // out of 21 items, which is 3 pages.
        answer("{\"code\":0,\"message\":\"\",\"data\":{\"list\":[{\"campaign_id\":11,\"campaign_name\":\"c\",\"daily_budget\":0}],"
                + "\"page_info\":{\"page\":1,\"page_size\":10,\"total_number\":21,\"total_page\":3}}}");
        // Each run builds a fresh context, but all runs share the same static server.
        runner.run(context -> {
            Response<CampaignResponse> response = context.getBean(ApiServiceFactory.class).create(CampaignService.class)
                    .pageCampaign(new CampaignRequest().setAccountId(123L).setPage(1).setPageSize(10).setFields(CampaignService.FIELDS));
            // The call is synchronous, so the request it sent is already recorded by the time
            // takeRequest looks for it.
            RecordedRequest request = server.takeRequest();
            HttpUrl url = request.getRequestUrl();
            assertEquals("GET", request.getMethod());
            assertEquals("/v1.1/campaigns/get", url.encodedPath());
            assertEquals("123", url.queryParameter("account_id"));
            assertEquals("1", url.queryParameter("page"));
            assertEquals("10", url.queryParameter("page_size"));
            // fields goes out as the JSON array text of CampaignService.FIELDS, unchanged in the
            // query.
            assertEquals("[\"campaign_id\",\"campaign_name\"]", url.queryParameter("fields"));
            // Signing adds account 123's token, a ten-digit timestamp and a 32-digit lowercase hex
            // nonce to the query; only their format is checked, not their values.
            assertEquals("TT", url.queryParameter("access_token"));
            assertTrue(url.queryParameter("timestamp").matches("\\d{10}"));
            assertTrue(url.queryParameter("nonce").matches("[0-9a-f]{32}"));
            // snake_case keys such as campaign_id and page_info decode into campaignId and
            // pageInfo.
            assertEquals(11L, response.getData().getList().get(0).getCampaignId());
            assertEquals(21, response.getData().getPageInfo().getTotalNumber());
        });
    }

    @Test
    void dailyReportV3AndUnknownAccount() throws Exception {
        // Two answers queued together: the first is served to the report call for 123, the second
        // to the call for 456.
        answer("{\"code\":0,\"data\":{\"list\":[{\"ad_id\":5,\"date\":\"2024-03-05\",\"cost\":120,\"view_count\":9}]}}");
        answer("{\"code\":11000,\"message\":\"no token\"}");
        runner.run(context -> {
            DayReportServiceV3 service = context.getBean(ApiServiceFactory.class).create(DayReportServiceV3.class);
            // level carries the enum's string value; date_range and page_size are never set, so
            // they stay out of the query.
            DayReportRequest request = new DayReportRequest().setAccountId(123L).setLevel(ReportLevelEnum.REPORT_LEVEL_AD.getValue())
                    .setGroupBy(DayReportServiceV3.AD_GROUP_BY).setFields(DayReportServiceV3.AD_FIELDS).setPage(1);
            Response<DayReportResponse> report = service.pageDayReport(request);
            HttpUrl url = server.takeRequest().getRequestUrl();
            assertEquals("/v3.0/daily_reports/get", url.encodedPath());
            assertEquals("[\"date\",\"ad_id\"]", url.queryParameter("group_by"));
            assertEquals("REPORT_LEVEL_AD", url.queryParameter("level"));
            // The "date" text 2024-03-05 decodes to a LocalDate and cost 120 to a Long.
            assertEquals(LocalDate.of(2024, 3, 5), report.getData().getList().get(0).getDate());
            assertEquals(120L, report.getData().getList().get(0).getCost());

            // The chained setter changes and returns the same request object, so every other field
            // is reused and only the account differs.
            Response<DayReportResponse> refused = service.pageDayReport(request.setAccountId(456L));
            url = server.takeRequest().getRequestUrl();
            assertEquals("456", url.queryParameter("account_id"));
            // With no token for 456 the call is still sent, just without access_token, and the
            // server's code 11000 and message come back inside the Response rather than as an
            // exception.
            assertNull(url.queryParameter("access_token"));
            assertEquals(11000, refused.getCode());
            assertEquals("no token", refused.getMessage());
        });
    }
}
