/*
 * Starts a MockWebServer on a free loopback port, then boots a non-web Spring context whose
 * auto-configured ApiFactoryService points the datong URL at that server. Tests build clients
 * through the factory, call them, and check both the decoded reply and the request the server
 * recorded. The server, context and factory are static and shared across tests. Each call needs a
 * reply queued by answer beforehand, and each request is removed with takeRequest afterwards. A
 * request left unconsumed would be the one the next test's takeRequest returns.
 */
package cn.dalbelia.sem.enroll.sdk;

import cn.dalbelia.sem.enroll.sdk.datong.constant.Constant;
import cn.dalbelia.sem.enroll.sdk.datong.request.bo.EnrollRequestBO;
import cn.dalbelia.sem.enroll.sdk.datong.request.bo.TokenRequestBO;
import cn.dalbelia.sem.enroll.sdk.datong.response.bo.EnrollResponseBO;
import cn.dalbelia.sem.enroll.sdk.datong.response.bo.TokenResponseBO;
import cn.dalbelia.sem.enroll.sdk.datong.service.EnrollService;
import cn.dalbelia.sem.enroll.sdk.datong.service.TokenService;
import cn.dalbelia.sem.enroll.sdk.service.ApiFactoryService;

import com.fasterxml.jackson.databind.ObjectMapper;

import feign.FeignException;

import java.net.InetAddress;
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
 * The Datong CRM client from the part's auto-configuration, against a MockWebServer.
 */
class DatongSdkTest {

    /**
     * Declares no beans, so everything in the context, the factory included, comes from
     * auto-configuration on the classpath.
     */
    @Configuration
    @EnableAutoConfiguration
    static class Config {
    }

    private static final ObjectMapper JSON = new ObjectMapper();
    private static MockWebServer server;
    private static ConfigurableApplicationContext context;
    private static ApiFactoryService factory;

    @BeforeAll
    static void start() throws Exception {
        server = new MockWebServer();
        // Port 0 picks a free port, and the context's URL is built from server.getPort(), so the
        // server must start before the context.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Running as a non-web application keeps the context from opening a server of its own. The
        // URL property sends datong calls to the mock.
        context = new SpringApplicationBuilder(Config.class).run("--spring.main.web-application-type=none",
                "--sem.enroll.sdk.config.datong.url=http://127.0.0.1:" + server.getPort());
        factory = context.getBean(ApiFactoryService.class);
    }

    @AfterAll
    static void stop() throws Exception {
        context.close();
        server.shutdown();
    }

    /**
     * Replies are served in queue order, one per request, so each call needs exactly one answer
     * queued before it.
     */
    private static void answer(int status, String body) {
        server.enqueue(new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body));
    }

    @Test
    void autoConfigurationRegistersOneFactory() {
        // Exactly one factory bean is also what lets getBean by type in start succeed without
        // ambiguity.
        assertEquals(1, context.getBeansOfType(ApiFactoryService.class).size());
    }

    @Test
    void getsToken() throws Exception {
        TokenRequestBO bo = new TokenRequestBO();
        bo.setServiceCode("code");
        bo.setServiceSecret("secret");
        answer(200, "{\"code\":\"0\",\"msg\":\"ok\",\"data\":\"tok\"}");

        // The Content-Type asserted below is what the request sent with Constant.JSON_HEADER is
        // expected to carry.
        TokenResponseBO token = factory.createDatong(TokenService.class).getToken(Constant.JSON_HEADER, bo);
        assertEquals("tok", token.getData());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST /authcenter/base/api/token", recorded.getMethod() + " " + recorded.getPath());
        assertEquals("application/json", recorded.getHeader("Content-Type"));
        // Compared as JSON trees, so the order of the two keys does not matter.
        assertEquals(JSON.readTree("{\"serviceSecret\":\"secret\",\"serviceCode\":\"code\"}"),
                JSON.readTree(recorded.getBody().readUtf8()));
    }

    @Test
    void pushesLeadToConfiguredAndOtherUrl() throws Exception {
        EnrollRequestBO lead = new EnrollRequestBO();
        lead.setPhone("13800000000");
        lead.setActivityId(101039L);
        Map<String, Object> headers = Map.of("Content-Type", "application/json", "token", "tok");
        // The reply's code is the JSON number 0. Because the field is a String, it reads back as
        // "0", as the next assertion expects.
        answer(200, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":1}}");

        EnrollResponseBO pushed = factory.createDatong(EnrollService.class).pushEnroll(headers, lead);
        assertEquals("0", pushed.getCode());
        assertEquals(Map.of("id", 1), pushed.getData());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST /lmpService/api/leadsReceiveController/singleReceive", recorded.getMethod() + " " + recorded.getPath());
        assertEquals("tok", recorded.getHeader("token"));
        // An exact string compare: the unset name, province, city and serial fields must be
        // absent, and phone must come before activityId.
        assertEquals("{\"phone\":\"13800000000\",\"activityId\":101039}", recorded.getBody().readUtf8());

        // The empty reply body makes the call below return null rather than throw.
        answer(200, "");
        // The base URL here carries its own /other path, and the client's request path is appended
        // to it, as the path check shows.
        EnrollService other = factory.createPost(EnrollService.class, "http://127.0.0.1:" + server.getPort() + "/other");
        assertNull(other.pushEnroll(headers, lead));
        assertEquals("/other/lmpService/api/leadsReceiveController/singleReceive", server.takeRequest().getPath());

        // A 500 status surfaces as FeignException. The following takeRequest drains that request
        // so later tests do not see it.
        answer(500, "{}");
        assertThrows(FeignException.class, () -> other.pushEnroll(headers, lead));
        server.takeRequest();
    }
}
