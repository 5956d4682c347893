/*
 * Exercises the autoshow-enroll Feign clients, as registered by EnableAutoEnrollFeignClients,
 * against a local mock HTTP server whose address is injected as a dynamic property. Each test
 * queues canned responses, calls a client and takes the recorded request to check verb, path and
 * JSON body, so every enqueue must be matched by one take or a later test reads a stale request.
 * The fallback test alone builds its own context with Hystrix on, pointing at the same server. It
 * also checks DTO validation and the defaults of a config factory.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.EnrollDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.HaoChiEnrollCallBackDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.InitEnrollDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.RecordMethodTimeConfig;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.TaojinyunCallBackDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.enums.EnrollLevelEnum;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.exception.BusyException;
import com.netflix.hystrix.exception.HystrixRuntimeException;
import feign.FeignException;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.http.HttpMessageConvertersAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.commons.httpclient.HttpClientConfiguration;
import org.springframework.cloud.openfeign.FeignAutoConfiguration;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.net.InetAddress;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.validation.Validation;
import javax.validation.Validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The autoshow-enroll clients as a caller enables them, against a stand-in of the service.
 */
@SpringBootTest(classes = AutoEnrollFacadeTest.Config.class, properties = "spring.main.web-application-type=none")
class AutoEnrollFacadeTest {

    /**
     * Created at class load and started in start(); the URL supplier reads its port only when the
     * context resolves the property.
     */
    static final MockWebServer server = new MockWebServer();

    /**
     * Only the auto-configurations a Feign client needs, plus the enable annotation that registers
     * the enroll clients.
     */
    @Configuration
    @EnableAutoEnrollFeignClients
    @ImportAutoConfiguration({JacksonAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class,
            HttpClientConfiguration.class, FeignAutoConfiguration.class})
    static class Config {
    }

    @BeforeAll
    static void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @AfterAll
    static void stop() throws Exception {
        server.shutdown();
    }

    @DynamicPropertySource
    static void url(DynamicPropertyRegistry registry) {
        // The supplier runs when the property is read, after the server has bound its port.
        registry.add("service.direct-url.is-sem-autoshow-enroll", () -> "http://127.0.0.1:" + server.getPort());
    }

    @Autowired
    ApplicationContext context;

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    static RecordedRequest take() throws InterruptedException {
        // Waits at most 5 seconds; a null result means no request arrived.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    void receiveEnrollsPostsLeadsAndDecodesTheAnswer() throws Exception {
        EnrollDTO dto = new EnrollDTO().setChannel("HAOCHI").setEnrollTime(LocalDateTime.of(2024, 1, 5, 13, 7, 9));
        dto.setEnrollId(7L);
        dto.setPhone("13800000000");
        // Canned answer: a one-element list that the client decodes back into EnrollDTO.
        server.enqueue(json("[{\"enrollId\":7,\"phone\":\"13800000000\",\"channel\":\"HAOCHI\",\"followType\":\"FIRST\"}]"));

        List<EnrollDTO> answer = context.getBean(EnrollFacade.class).receiveEnrolls(Collections.singletonList(dto));

        RecordedRequest request = take();
        assertEquals("POST", request.getMethod());
        assertEquals("/rpc/v1/enrolls/receiveEnrolls", request.getPath());
        // Reads the sent JSON once; the checks below match substrings, so field order does not
        // matter.
        String body = request.getBody().readUtf8();
        assertTrue(body.startsWith("[{"), body);
        assertTrue(body.contains("\"enrollId\":7") && body.contains("\"phone\":\"13800000000\""), body);
        // Asserts the ISO-8601 text form, 2024-01-05T13:07:09 for the date set above.
        assertTrue(body.contains("\"enrollTime\":\"2024-01-05T13:07:09\""), body);
        assertEquals(1, answer.size());
        assertEquals(7L, answer.get(0).getEnrollId());
        assertEquals("HAOCHI", answer.get(0).getChannel());
    }

    @Test
    void enrollTimeOfAnEnrollIsRequiredAndValidates() {
        // A plain Bean Validation validator outside Spring, checking only the constraints declared
        // on EnrollDTO.
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
        EnrollDTO dto = new EnrollDTO();
        // An empty DTO must report a violation on enrollTime; other fields may fail too, so only
        // that path is checked.
        assertTrue(validator.validate(dto).stream().anyMatch(v -> v.getPropertyPath().toString().equals("enrollTime")));

        dto.setEnrollTime(LocalDateTime.of(2024, 1, 5, 13, 7, 9));
        // Setting the time clears that violation, whatever else still fails.
        assertTrue(validator.validate(dto).stream().noneMatch(v -> v.getPropertyPath().toString().equals("enrollTime")));
    }

    @Test
    void receiveInitEnrollsPostsAndAServerErrorReachesTheCaller() throws Exception {
        InitEnrollDTO dto = new InitEnrollDTO();
        dto.setEnrollId(8L);
        // Only enrollId is answered; missing fields decode as null.
        server.enqueue(json("[{\"enrollId\":8}]"));
        EnrollFacade facade = context.getBean(EnrollFacade.class);

        assertEquals(8L, facade.receiveInitEnrolls(Collections.singletonList(dto)).get(0).getEnrollId());
        RecordedRequest request = take();
        assertEquals("POST /rpc/v1/enrolls/receiveInitEnrolls", request.getMethod() + " " + request.getPath());

        // This context has no Hystrix, so a 500 is not caught by a fallback and reaches the caller
        // as FeignException.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThrows(FeignException.class, () -> facade.receiveInitEnrolls(Collections.singletonList(dto)));
        // Consumes the failed request so it does not leak into another test's take.
        take();
    }

    @Test
    void methodFinishTimeIsReadAndAnEmptyAnswerIsNull() throws Exception {
        AutoshowRecordMethodTimeConfigFacade facade = context.getBean(AutoshowRecordMethodTimeConfigFacade.class);
        // The answer body is a bare JSON string, decoded to LocalDateTime.
        server.enqueue(json("\"2024-01-05T13:07:09\""));

        assertEquals(LocalDateTime.of(2024, 1, 5, 13, 7, 9), facade.getMethodFinishTime("C", "m"));
        RecordedRequest request = take();
        assertEquals("GET", request.getMethod());
        // Both arguments travel as query parameters on a GET.
        assertEquals("/rpc/v1/autoshowRecordMethodTimeConfig/getMethodFinishTime?clazzName=C&methodName=m", request.getPath());

        // An empty 200 body makes the client return null rather than fail.
        server.enqueue(new MockResponse());
        assertNull(facade.getMethodFinishTime("C", "m"));
        take();

        // Checks what create fills in: module autoshow, with both switches off.
        RecordMethodTimeConfig config = RecordMethodTimeConfig.create("C", "m");
        assertEquals("autoshow", config.getModuleName());
        assertFalse(config.isEnabled() || config.isSmsEnabled());
    }

    @Test
    void callbacksAreForwarded() throws Exception {
        EnrollCallBackFacade facade = context.getBean(EnrollCallBackFacade.class);
        HaoChiEnrollCallBackDTO haoChi = new HaoChiEnrollCallBackDTO();
        haoChi.setEnrollId(3L);
        haoChi.setEnrollLevel(EnrollLevelEnum.A);
        // The callback answer body is empty; only the outgoing request is checked.
        server.enqueue(new MockResponse());

        facade.haoChiEnrolls(haoChi);

        RecordedRequest request = take();
        assertEquals("POST /rpc/v1/callback/haoChiEnrolls", request.getMethod() + " " + request.getPath());
        String body = request.getBody().readUtf8();
        // The enum level is sent by its constant name.
        assertTrue(body.contains("\"enrollId\":3") && body.contains("\"enrollLevel\":\"A\""), body);

        TaojinyunCallBackDTO taojinyun = new TaojinyunCallBackDTO();
        taojinyun.setCustomerId(4L);
        server.enqueue(new MockResponse());
        facade.taojinyunEnrolls(taojinyun);
        request = take();
        assertEquals("POST /rpc/v1/callback/taojinyunEnrolls", request.getMethod() + " " + request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"customerId\":4"));
    }

    /**
     * Its own context with Hystrix on: the fallback factories the Enable annotation registers answer.
     */
    @Test
    void failingServiceIsAnsweredByTheFallbacks() throws Exception {
        // try-with-resources closes this second context even when an assertion fails, so it does
        // not outlive the test.
        try (ConfigurableApplicationContext hystrix = new SpringApplicationBuilder(Config.class).run(
                "--spring.main.web-application-type=none", "--feign.hystrix.enabled=true",
                "--service.direct-url.is-sem-autoshow-enroll=http://127.0.0.1:" + server.getPort())) {
            server.enqueue(new MockResponse().setResponseCode(500));
            // With Hystrix on, the list method's fallback answers an empty list rather than
            // throwing.
            assertTrue(hystrix.getBean(EnrollFacade.class).receiveEnrolls(Collections.singletonList(new EnrollDTO())).isEmpty());
            take();

            server.enqueue(new MockResponse().setResponseCode(500));
            // This callback's fallback throws instead, so Hystrix reports the BusyException it
            // raised as the fallback exception.
            HystrixRuntimeException e = assertThrows(HystrixRuntimeException.class,
                    () -> hystrix.getBean(EnrollCallBackFacade.class).taojinyunEnrolls(new TaojinyunCallBackDTO()));
            assertTrue(e.getFallbackException() instanceof BusyException, String.valueOf(e.getFallbackException()));
            take();
        }
    }
}
