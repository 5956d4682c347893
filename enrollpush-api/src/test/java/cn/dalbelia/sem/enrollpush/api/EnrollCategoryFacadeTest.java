/*
 * Checks that EnrollCategoryFacade's add sends its argument as a channelName query parameter on a
 * POST and reads back a bare JSON true. The server and the context live only inside the test's
 * try-with-resources blocks. The server starts first because its port goes into the direct-url
 * property that points the Feign client at it.
 */
package cn.dalbelia.sem.enrollpush.api;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EnrollCategoryFacadeTest {

    @Configuration
    @EnableAutoConfiguration
    @EnableFeignClients(clients = EnrollCategoryFacade.class)
    static class Config {
    }

    @Test
    void addPostsTheChannelName() throws IOException, InterruptedException {
        try (MockWebServer server = new MockWebServer()) {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            // The body "true" decodes straight into the boolean that add returns.
            server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("true"));
            try (ConfigurableApplicationContext context = new SpringApplicationBuilder(Config.class).run(
                    "--spring.main.web-application-type=none",
                    "--service.direct-url.is-sem-enrollpush=http://127.0.0.1:" + server.getPort())) {

                assertTrue(context.getBean(EnrollCategoryFacade.class).add("x"));

                RecordedRequest request = server.takeRequest();
                assertEquals("POST", request.getMethod());
                // The path includes the query string, which shows channelName travels in the URL
                // rather than in a body.
                assertEquals("/rpc/v1/enrollCategory/add?channelName=x", request.getPath());
            }
        }
    }
}
