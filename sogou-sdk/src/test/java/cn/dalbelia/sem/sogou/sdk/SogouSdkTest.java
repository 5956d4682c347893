/*
 * Loads the SDK auto-configuration against a local MockWebServer with one account, site1, and
 * drives the clients it builds. It checks the request line, the JSON headers and envelope body,
 * and the sequence of report id, state and path calls. It also checks that a bare-array reply
 * decodes into DataList, that failures map back to the items they name, and that a site with no
 * account is refused. The shared server answers in enqueue order whatever the path, so each test
 * enqueues first and takes each request it causes.
 */
package cn.dalbelia.sem.sogou.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.dalbelia.sem.sogou.sdk.autoconfigure.SogouSdkAutoConfiguration;
import cn.dalbelia.sem.sogou.sdk.common.DataList;
import cn.dalbelia.sem.sogou.sdk.common.Failure;
import cn.dalbelia.sem.sogou.sdk.common.FailureUtils;
import cn.dalbelia.sem.sogou.sdk.common.Response;
import cn.dalbelia.sem.sogou.sdk.dto.cpcextraidea.CpcGrpExtIdeaByGrpIdResp;
import cn.dalbelia.sem.sogou.sdk.dto.cpcgrp.CpcGrpType;
import cn.dalbelia.sem.sogou.sdk.dto.cpcgrp.CpcGrpTypes;
import cn.dalbelia.sem.sogou.sdk.dto.cpcplan.CpcPlanTypes;
import cn.dalbelia.sem.sogou.sdk.exception.MapErrorException;
import cn.dalbelia.sem.sogou.sdk.exception.SdkException;
import cn.dalbelia.sem.sogou.sdk.request.cpcextraidea.CpcGrpExtIdeaGetByGrpIdReq;
import cn.dalbelia.sem.sogou.sdk.request.report.ReportGetReq;
import cn.dalbelia.sem.sogou.sdk.request.report.ReportIdGetReq;
import cn.dalbelia.sem.sogou.sdk.service.CpcGrpApiService;
import cn.dalbelia.sem.sogou.sdk.service.CpcGrpExtIdeaApiService;
import cn.dalbelia.sem.sogou.sdk.service.CpcPlanApiService;
import cn.dalbelia.sem.sogou.sdk.service.ReportApiService;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class SogouSdkTest {

    static MockWebServer server = new MockWebServer();
    static ApplicationContextRunner runner;

    @BeforeAll
    static void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Each run builds a fresh context from these properties. They bind the API URL to the mock
        // server and give site1 its username, password and token.
        runner = new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(SogouSdkAutoConfiguration.class))
                .withPropertyValues("sem.sogou.sdk.api=http://127.0.0.1:" + server.getPort(),
                        "sem.sogou.sdk.accounts.site1.username=u", "sem.sogou.sdk.accounts.site1.password=p",
                        "sem.sogou.sdk.accounts.site1.token=t");
    }

    @AfterAll
    static void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Queues one JSON reply; replies go out in the order they were queued.
     */
    static void answer(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    @Test
    void allPlansOfTheAccount() throws Exception {
        answer("{\"status\":0,\"data\":{\"cpcPlanTypes\":[{\"cpcPlanId\":1}]}}");
        runner.run(context -> {
            Response<CpcPlanTypes> response = context.getBean(ApiServiceFactory.class)
                    .create(CpcPlanApiService.class, "site1").getAllCpcPlan();
            RecordedRequest request = server.takeRequest();
            // Calls are POSTs to /api/v2/ plus the module and method, sent with JSON content and
            // accept types.
            assertEquals("POST /api/v2/cpcplan/getAllCpcPlan HTTP/1.1", request.getRequestLine());
            assertEquals("application/json", request.getHeader("Content-Type"));
            assertEquals("application/json", request.getHeader("Accept"));
            // The header holds the account fields in declared order, and a call without arguments
            // still sends an empty body object.
            assertEquals("{\"header\":{\"username\":\"u\",\"password\":\"p\",\"token\":\"t\"},\"body\":{}}", request.getBody().readUtf8());
            assertEquals(0, response.getStatus());
            assertEquals(1L, response.getData().getCpcPlanTypes().get(0).getCpcPlanId());
        });
    }

    @Test
    void reportIdStateAndPath() throws Exception {
        // Three replies for the three calls that follow, consumed in this order.
        answer("{\"status\":0,\"data\":{\"reportId\":\"r1\"}}");
        answer("{\"status\":0,\"data\":{\"isGenerated\":1}}");
        answer("{\"status\":0,\"data\":{\"reportPath\":\"http://files/r1.csv.gz\"}}");
        runner.run(context -> {
            ReportApiService service = context.getBean(ApiServiceFactory.class).create(ReportApiService.class, "site1");
            String id = service.getReportId(new ReportGetReq().setReportType(1)).getData().getReportId();
            // Unset request fields are omitted, so the body holds only reportType.
            assertTrue(server.takeRequest().getBody().readUtf8().endsWith("\"body\":{\"reportType\":1}}"));
            // The id from the first reply is sent on to the state and path calls.
            assertEquals(1, service.getReportState(new ReportIdGetReq().setReportId(id)).getData().getIsGenerated());
            RecordedRequest state = server.takeRequest();
            assertEquals("/api/v2/report/getReportState", state.getPath());
            assertTrue(state.getBody().readUtf8().endsWith("\"body\":{\"reportId\":\"r1\"}}"));
            assertEquals("http://files/r1.csv.gz", service.getReportPath(new ReportIdGetReq().setReportId(id)).getData().getReportPath());
            assertEquals("/api/v2/report/getReportPath", server.takeRequest().getPath());
        });
    }

    @Test
    void extraIdeasOfGroupsAsAList() throws Exception {
        // The data is a bare array, so it binds to DataList. The second item has no cpcExIdeaTypes
        // and still decodes.
        answer("{\"status\":0,\"data\":[{\"cpcGrpId\":3,\"cpcExIdeaTypes\":[]},{\"cpcGrpId\":4}]}");
        runner.run(context -> {
            DataList<CpcGrpExtIdeaByGrpIdResp> list = context.getBean(ApiServiceFactory.class)
                    .create(CpcGrpExtIdeaApiService.class, "site1")
                    .queryByGrpId(new CpcGrpExtIdeaGetByGrpIdReq().setGroupIds(List.of(3L, 4L))).getData();
            assertEquals("/api/v2/cpcextraidea/queryByGrpId", server.takeRequest().getPath());
            assertEquals(2, list.size());
            assertEquals(4L, list.get(1).getCpcGrpId());
        });
    }

    @Test
    void failuresMappedBackToTheirItems() throws Exception {
        // One failure whose position points at index 1 of cpcGrpTypes, which is the second item
        // sent.
        answer("{\"status\":1,\"failures\":[{\"code\":8,\"message\":\"bad name\",\"position\":\"cpcGrpTypes[1].name\"}]}");
        CpcGrpType a = new CpcGrpType().setCpcGrpId(1L).setCpcGrpName("a");
        CpcGrpType b = new CpcGrpType().setCpcGrpId(2L).setCpcGrpName("b");
        runner.run(context -> {
            Response<CpcGrpTypes> response = context.getBean(ApiServiceFactory.class)
                    .create(CpcGrpApiService.class, "site1").updateCpcGrp(List.of(a, b));
            assertEquals("/api/v2/cpcgrp/updateCpcGrp", server.takeRequest().getPath());
            assertEquals(1, response.getStatus());
            // mapError keys the result by every item in request order. Items without failures get
            // an empty list, and b, at index 1, gets the failure.
            Map<CpcGrpType, List<Failure>> errors = FailureUtils.mapError(List.of(a, b), response);
            assertEquals(List.of(a, b), List.copyOf(errors.keySet()));
            assertTrue(errors.get(a).isEmpty());
            assertEquals("bad name", errors.get(b).get(0).getMessage());
        });

        // A position without a bracketed index cannot be tied to an item, so MapErrorException is
        // thrown.
        Failure noIndex = new Failure();
        noIndex.setPosition("cpcGrpTypes.name");
        assertThrows(MapErrorException.class, () -> FailureUtils.mapError(List.of(noIndex)));
    }

    @Test
    void unknownSiteIsRefused() {
        // site2 has no account in the properties, so create throws before any request is sent.
        runner.run(context -> assertThrows(SdkException.class,
                () -> context.getBean(ApiServiceFactory.class).create(CpcPlanApiService.class, "site2")));
    }
}
