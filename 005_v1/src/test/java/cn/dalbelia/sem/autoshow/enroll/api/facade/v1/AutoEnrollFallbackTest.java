package cn.dalbelia.sem.autoshow.enroll.api.facade.v1;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.EnrollDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto.TaojinyunCallBackDTO;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.exception.BusyException;
import com.netflix.hystrix.exception.HystrixRuntimeException;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.net.InetAddress;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * With Hystrix on, the fallback factories the Enable annotation registers answer for a failing service.
 */
@SpringBootTest(classes = AutoEnrollFacadeTest.Config.class,
        properties = {"spring.main.web-application-type=none", "feign.hystrix.enabled=true"})
class AutoEnrollFallbackTest {

    static final MockWebServer server = new MockWebServer();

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
        registry.add("service.direct-url.is-sem-autoshow-enroll", () -> "http://127.0.0.1:" + server.getPort());
    }

    @Autowired
    ApplicationContext context;

    @Test
    void failingServiceIsAnsweredByTheFallbacks() {
        server.enqueue(new MockResponse().setResponseCode(500));
        assertTrue(context.getBean(EnrollFacade.class).receiveEnrolls(Collections.singletonList(new EnrollDTO())).isEmpty());

        server.enqueue(new MockResponse().setResponseCode(500));
        HystrixRuntimeException e = assertThrows(HystrixRuntimeException.class,
                () -> context.getBean(EnrollCallBackFacade.class).taojinyunEnrolls(new TaojinyunCallBackDTO()));
        assertTrue(e.getFallbackException() instanceof BusyException, String.valueOf(e.getFallbackException()));
    }
}
