/*
 * Starts one non-web Spring context whose activity-config clients point at a MockWebServer on the
 * loopback address, using the port chosen at startup. Each test enqueues a canned JSON reply,
 * calls a client and takes the recorded request to check its path and body, so every call that
 * reaches the server is paired with one enqueue and one take to keep the shared queue aligned. The
 * one client that sends GET with a body is checked against a JDK HttpServer in a context of its
 * own. The last test also checks the defaults of RecordMethodTimeConfig.create.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1;

import static org.assertj.core.api.Assertions.assertThat;

import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.CheckCodeResultDTO;
import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.RecordMethodTimeConfig;
import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.SendCodeResultDTO;
import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.SendErrorMessageRequest;
import cn.dalbelia.sem.activityconfig.api.facade.v1.dto.SendPhoneRequestDTO;
import cn.dalbelia.sem.activityconfig.common.enums.PhoneCodeCheckResultEnum;
import cn.dalbelia.sem.activityconfig.common.enums.PhoneCodeSendResultEnum;
import cn.dalbelia.sem.activityconfig.common.enums.PhoneCodeTypeEnum;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.http.HttpMessageConvertersAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.commons.httpclient.HttpClientConfiguration;
import org.springframework.cloud.openfeign.FeignAutoConfiguration;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.StreamUtils;

/**
 * The activity-config clients as a caller enables them; the service is a MockWebServer on 127.0.0.1.
 */
class ActivityConfigFacadesTest {

    /**
     * Shared by all tests, so its queue of replies and recorded requests carries over between
     * them.
     */
    static MockWebServer server;
    /**
     * Built once in start and closed in stop.
     */
    static ConfigurableApplicationContext context;

    /**
     * Only the activity-config Enable annotation is present, so just those clients are registered,
     * on top of JSON and Feign auto-configuration.
     */
    @Configuration
    @ImportAutoConfiguration({JacksonAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class,
            HttpClientConfiguration.class, FeignAutoConfiguration.class})
    @EnableActivityConfigFeignClients
    static class Caller {
    }

    /**
     * Binds the server first, since the context needs its port in the direct-url property.
     */
    @BeforeAll
    static void start() throws IOException {
        server = new MockWebServer();
        // Port 0 lets the OS pick a free port; getPort reports it below.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        context = new SpringApplicationBuilder(Caller.class).run("--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-activityconfig=http://127.0.0.1:" + server.getPort());
    }

    @AfterAll
    static void stop() throws IOException {
        context.close();
        server.shutdown();
    }

    /**
     * Checks that a bean is registered for each listed client interface.
     */
    @Test
    void everyClientCanBeLookedUp() {
        for (Class<?> client : Arrays.asList(ActivityAdcFacade.class, ActivityconfigRecordMethodTimeConfigFacade.class,
                AdcTaskInfoFacade.class, PhoneFacade.class, PhoneMessageCodeFacade.class, SendAliMessageFacade.class,
                SendCodeFacade.class, SendMessageFacade.class)) {
            assertThat(context.getBean(client)).isNotNull();
        }
    }

    /**
     * Enum arguments and fields travel as constant names, both in query parameters and in JSON
     * bodies and replies.
     */
    @Test
    void checksSendsAndTypesSmsCodes() throws InterruptedException {
        SendCodeFacade facade = context.getBean(SendCodeFacade.class);
        server.enqueue(json("{\"result\":\"WRONG\",\"message\":\"m\"}"));
        CheckCodeResultDTO checked = facade.checkCode("13800000000", PhoneCodeTypeEnum.SHOW, "1234");
        // phone, type and code are sent as query parameters, with the type by constant name.
        assertThat(take().getPath()).isEqualTo("/rpc/v1/sendCode/checkCode?phone=13800000000&type=SHOW&code=1234");
        assertThat(checked.getResult()).isEqualTo(PhoneCodeCheckResultEnum.WRONG);

        server.enqueue(json("{\"result\":\"SUCCESS\"}"));
        // A null type is left out of the query string.
        facade.checkCode("13800000000", null, "1234");
        assertThat(take().getPath()).isEqualTo("/rpc/v1/sendCode/checkCode?phone=13800000000&code=1234");

        SendPhoneRequestDTO request = new SendPhoneRequestDTO();
        request.setPhone("13800000000");
        request.setType(PhoneCodeTypeEnum.NORMAL);
        server.enqueue(json("{\"result\":\"SUBMIT_TOO_FAST\"}"));
        SendCodeResultDTO sent = facade.sendCode(request);
        RecordedRequest recorded = take();
        assertThat(recorded.getMethod()).isEqualTo("POST");
        assertThat(recorded.getPath()).isEqualTo("/rpc/v1/sendCode/sendCode");
        // The body holds exactly the two fields, phone first, with the type enum written by name.
        assertThat(recorded.getBody().readUtf8()).isEqualTo("{\"phone\":\"13800000000\",\"type\":\"NORMAL\"}");
        assertThat(sent.getResult()).isEqualTo(PhoneCodeSendResultEnum.SUBMIT_TOO_FAST);

        // getByOriginalValue maps the integer 1 to NORMAL locally, with no request.
        assertThat(PhoneCodeTypeEnum.getByOriginalValue(1)).isEqualTo(PhoneCodeTypeEnum.NORMAL);
    }

    /**
     * MockWebServer refuses a GET with a body, so the JDK's HttpServer records this one.
     */
    @Test
    void sendsAlertSmsAsGetWithBody() throws IOException {
        // Port 0 picks a free port, and a backlog of 0 leaves the queue length to the system
        // default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> seen = new ArrayList<>();
        http.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Declares the exact length, 4 bytes, of the literal true body written next.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("true".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        http.start();
        SendErrorMessageRequest request = new SendErrorMessageRequest();
        request.setPhoneNumbers(Arrays.asList("13800000000"));
        request.setContent("down");
        // Separate context aimed at the HttpServer port; try-with-resources closes it before the
        // server stops.
        try (ConfigurableApplicationContext getContext = new SpringApplicationBuilder(Caller.class).run(
                "--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-activityconfig=http://127.0.0.1:" + http.getAddress().getPort())) {
            // The bare JSON true reply decodes to a true result.
            assertThat(getContext.getBean(SendAliMessageFacade.class).sendErrorMessage(request)).isTrue();
        } finally {
            http.stop(0);
        }
        // containsExactly also checks that only one request was made, with the list and text in
        // the body.
        assertThat(seen).containsExactly("GET /rpc/v1/sendAliMessage/sendErrorMessage "
                + "{\"phoneNumbers\":[\"13800000000\"],\"content\":\"down\"}");
    }

    @Test
    void looksUpPhoneAreaAndAdcTasks() throws InterruptedException {
        server.enqueue(json("{\"provinceName\":\"广东\",\"cityName\":\"广州\"}"));
        assertThat(context.getBean(PhoneFacade.class).getPhoneArea("13800000000").getCityName()).isEqualTo("广州");
        // The phone number is sent as the last path segment.
        assertThat(take().getPath()).isEqualTo("/rpc/v1/phone/area/13800000000");

        server.enqueue(json("[\"t1\"]"));
        // A JSON string array decodes to the task id list, and the activity id is sent as a query
        // parameter.
        assertThat(context.getBean(ActivityAdcFacade.class).getTaskIdStr(4L)).containsExactly("t1");
        assertThat(take().getPath()).isEqualTo("/rpc/v1/activity-config/updateActivity?activityId=4");
    }

    @Test
    void readsMethodFinishTime() throws InterruptedException {
        // The reply is a bare JSON string that is expected to decode into a LocalDateTime.
        server.enqueue(json("\"2024-03-05T10:00:00\""));
        LocalDateTime finish = context.getBean(ActivityconfigRecordMethodTimeConfigFacade.class)
                .getMethodFinishTime("C", "m");
        assertThat(take().getPath())
                .isEqualTo("/rpc/v1/activityconfigRecordMethodTimeConfig/getMethodFinishTime?clazzName=C&methodName=m");
        assertThat(finish).isEqualTo(LocalDateTime.of(2024, 3, 5, 10, 0));

        // create fills in the class and method names; the test expects the module name
        // activityconfig and enabled false.
        RecordMethodTimeConfig config = RecordMethodTimeConfig.create("C", "m");
        assertThat(config.getModuleName()).isEqualTo("activityconfig");
        assertThat(config.isEnabled()).isFalse();
    }

    /**
     * Waits at most ten seconds for the next recorded request and returns null on timeout, so a
     * request that never came fails the assertion instead of hanging.
     */
    static RecordedRequest take() throws InterruptedException {
        return server.takeRequest(10, TimeUnit.SECONDS);
    }

    /**
     * Builds a 200 response with a JSON content type so the Jackson converter is chosen to decode
     * the body.
     */
    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
