/*
 * Drives the AuthFacade Feign client against a local mock HTTP server, in two contexts built from
 * the same caller configuration, one plain and one with Hystrix on. Each test queues a canned
 * response, calls the client, then takes the recorded request to check method and path, so
 * responses and requests pair up in order. The server and both contexts are statics, started once
 * before all tests and closed after them.
 */
package cn.dalbelia.sem.auth.facade.v1;

import static org.assertj.core.api.Assertions.assertThat;

import cn.dalbelia.sem.auth.facade.v1.dto.PcUserDTO;
import cn.dalbelia.sem.auth.facade.v1.fallback.AuthFacadeFallbackFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.FeignAutoConfiguration;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * A caller registers AuthFacade with {@code @EnableFeignClients(clients = AuthFacade.class)} and imports its fallback
 * factory; the auth service is a MockWebServer on 127.0.0.1.
 */
class AuthFacadeTest {

    /**
     * Shared by both contexts; it must be started before they are built, because its port goes
     * into their URL argument.
     */
    static MockWebServer server;
    static ConfigurableApplicationContext plain;
    static ConfigurableApplicationContext hystrix;

    /**
     * Minimal non-web caller with only JSON, message converter, HTTP client and Feign
     * auto-configuration, enough to build the client.
     */
    @Configuration
    @ImportAutoConfiguration({JacksonAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class,
            HttpClientConfiguration.class, FeignAutoConfiguration.class})
    @EnableFeignClients(clients = AuthFacade.class)
    @Import(AuthFacadeFallbackFactory.class)
    static class Caller {
    }

    @BeforeAll
    static void start() throws IOException {
        // Hystrix's 1 s timeout would cut the first, slow call short.
        System.setProperty("hystrix.command.default.execution.timeout.enabled", "false");
        server = new MockWebServer();
        // Port 0 lets the OS pick a free port, which getPort reads back on the next line.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Passed as a command-line argument so both contexts resolve the client's service address
        // to the mock server.
        String url = "--service.direct-url.is-sem-auth=http://127.0.0.1:" + server.getPort();
        plain = new SpringApplicationBuilder(Caller.class).run("--spring.main.web-application-type=none", url);
        // Same caller with Hystrix on, so a failed call goes to the fallback factory.
        hystrix = new SpringApplicationBuilder(Caller.class)
                .run("--spring.main.web-application-type=none", url, "--feign.hystrix.enabled=true");
    }

    @AfterAll
    static void stop() throws IOException {
        plain.close();
        hystrix.close();
        server.shutdown();
    }

    @Test
    void getsUserByIdAndByUsername() throws InterruptedException {
        AuthFacade authFacade = plain.getBean(AuthFacade.class);
        server.enqueue(json("{\"id\":7,\"username\":\"a\",\"name\":\"A\"}"));
        PcUserDTO user = authFacade.getById(7L);
        assertThat(take().getPath()).isEqualTo("/open-rpc/v1/pcUsers/7");
        assertThat(user.getUsername()).isEqualTo("a");

        server.enqueue(json("[{\"id\":7,\"username\":\"a\",\"name\":\"A\"}]"));
        List<PcUserDTO> users = authFacade.findByUsername("a");
        RecordedRequest request = take();
        assertThat(request.getMethod()).isEqualTo("GET");
        assertThat(request.getPath()).isEqualTo("/open-rpc/v1/pcUsers?username=a");
        assertThat(users).extracting(PcUserDTO::getId).containsExactly(7L);
    }

    @Test
    void failingServiceGivesTheFallbacksNull() throws InterruptedException {
        // A 500 makes the Feign call fail; with Hystrix on, the fallback answers null instead of
        // an exception.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThat(hystrix.getBean(AuthFacade.class).getById(7L)).isNull();
        assertThat(take().getPath()).isEqualTo("/open-rpc/v1/pcUsers/7");
    }

    /**
     * Waits at most 10 seconds and returns null on timeout, so a missing request shows up as a
     * failed assertion rather than a hang.
     */
    static RecordedRequest take() throws InterruptedException {
        return server.takeRequest(10, TimeUnit.SECONDS);
    }

    /**
     * The JSON content type lets the Jackson message converter decode the body.
     */
    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
