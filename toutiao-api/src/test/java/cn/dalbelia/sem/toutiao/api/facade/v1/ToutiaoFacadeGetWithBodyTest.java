/*
 * Boots a non-web Spring context with auto-configuration and the ToutiaoFeignClients, pointing the
 * is-sem-toutiao direct URL at a JDK HttpServer on a free loopback port. Its handler records each
 * request's method, URI and body as one line in a queue and always answers with one JSON ad. The
 * test calls ToutiaoFacade.getAd and reads the queue, checking that a GET went to the group path
 * with the id list as its body. It also checks that the ad's status strings decode into the
 * constant enums.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1;

import cn.dalbelia.sem.toutiao.api.facade.v1.dto.AdDTO;
import cn.dalbelia.sem.toutiao.common.constant.ToutiaoConstant;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * MockWebServer refuses a GET that carries a body, so the JDK's HTTP server stands in for is-sem-toutiao here.
 */
class ToutiaoFacadeGetWithBodyTest {

    /**
     * Hands recorded requests from the server's handler thread to the test thread.
     */
    private static final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private static HttpServer server;
    private static ConfigurableApplicationContext context;

    @Configuration
    @EnableAutoConfiguration
    @EnableToutiaoFeignClients
    static class Caller {
    }

    @BeforeAll
    static void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // HttpServer contexts match by path prefix, so this handler also receives any path beneath
        // the group path.
        server.createContext("/rpc/v1/toutiao/group", exchange -> {
            // The body is read to the end before answering, and recorded as "METHOD URI BODY".
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "[{\"toutiaoId\":5,\"status\":\"AD_STATUS_ENABLE\",\"expectOperation\":\"disable\"}]"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length equals the byte count, so the client reads exactly this answer.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            // Closing ends the exchange; the client waits until that happens.
            exchange.close();
        });
        server.start();
        // The server starts first so its port can go into the direct URL; web-application-type
        // none keeps the context from starting a web server of its own.
        context = new SpringApplicationBuilder(Caller.class).run("--spring.main.web-application-type=none",
                "--service.direct-url.is-sem-toutiao=http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        // The context closes before the server stops, so no client call is left pointed at a
        // stopped server.
        context.close();
        server.stop(0);
    }

    @Test
    void adsByIds() throws InterruptedException {
        List<AdDTO> ads = context.getBean(ToutiaoFacade.class).getAd(List.of(1L, 2L));
        // poll waits up to 5 s and returns null if nothing arrived, so a lost request fails the
        // comparison instead of hanging; the ids 1 and 2 travel as the JSON array [1,2].
        assertEquals("GET /rpc/v1/toutiao/group [1,2]", requests.poll(5, TimeUnit.SECONDS));
        assertEquals(5L, ads.get(0).getToutiaoId());
        // "AD_STATUS_ENABLE" and "disable" map to enum constants by exact name.
        assertEquals(ToutiaoConstant.AdOptStatusEnum.AD_STATUS_ENABLE, ads.get(0).getStatus());
        assertEquals(ToutiaoConstant.AD_OPT_STATUS.disable, ads.get(0).getExpectOperation());
    }
}
