/*
 * Starts a Spring context with no web server so the SDK's auto-configurations build the three
 * client factories, with every client's base API pointed at one MockWebServer. Each test enqueues
 * its canned answer before the call, then takes the recorded request and checks its method, path,
 * headers and JSON body. A test must take every request it causes, so replies and recordings stay
 * paired in order. A JDK HttpServer answers the one Taojinyun call sent as a GET with a body. An
 * RSA key pair made at start lets the tests decrypt the credentials the SF client encrypts with
 * the configured public key.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk;

import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.HaoChiApiService;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.HaoChiApiServiceFactory;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.HaoChiEnrollApiService;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.HaoChiSdkProperties;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.req.AudioReq;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.req.EnrollReq;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.resp.AudioResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.resp.HaoChiResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.SfApiServiceFactory;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.autoconfigure.SfProperties;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfListResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfOrder;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfOrderStatus;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfRouteResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.service.SfOrderService;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp.CallGroupResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp.CallHistoryResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp.EnrollSyncResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.TaojinyunApiServiceFactory;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.autoconfigure.TaojinyunProperties;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req.CallHistoryReq;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req.EnrollSyncReq;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.service.TaojinyunEnrollApiService;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.service.TaojinyunGroupApiService;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.util.Constant;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import com.sun.net.httpserver.HttpServer;

import feign.FeignException;
import feign.RequestLine;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.crypto.Cipher;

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
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * HaoChi, SF and Taojinyun clients from the part's auto-configurations, against a MockWebServer.
 */
class EnrollSdkTest {

    @Configuration
    @EnableAutoConfiguration
    static class Config {
    }

    /**
     * Parses recorded bodies so most checks compare JSON fields rather than raw text; the customer
     * sync check compares exact text instead.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Shared by every test; replies and recordings are both first in, first out, so a request left
     * untaken would be read by the next test's takeRequest.
     */
    private static MockWebServer server;
    private static ConfigurableApplicationContext context;
    /**
     * The public half goes into app.sdk.sf.public-key; the private half is used only by decrypt.
     */
    private static KeyPair keyPair;
    /**
     * MockWebServer refuses a GET that carries a body, so the JDK's HTTP server answers Taojinyun's GETs.
     */
    private static HttpServer getServer;
    /**
     * The JDK server's handler appends each request here as "METHOD URI BODY", so one take checks
     * the query string and the GET body together.
     */
    private static final BlockingQueue<String> GETS = new LinkedBlockingQueue<>();
    /**
     * Volatile because the handler runs on the HttpServer's threads while the test thread sets it;
     * it must be set before the call, since a null here makes getBytes throw inside the handler.
     */
    private static volatile String getAnswer;

    @BeforeAll
    static void start() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port, read back later through getPort.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        getServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records the request before answering and reads the whole body, so the caller can't see a
        // reply before its request is queued for the test.
        getServer.createContext("/", exchange -> {
            GETS.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = getAnswer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the UTF-8 byte count, not the character count, so answers with
            // multibyte characters are not cut short.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            // Closing ends the exchange and frees its streams once the body is written.
            exchange.close();
        });
        getServer.start();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key with PKCS#1 padding can encrypt at most 128 - 11 = 117 bytes, enough for
        // the short app id and secret.
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        // All three clients share this URL, so only the request path tells which client sent a
        // recorded request.
        String url = "http://127.0.0.1:" + server.getPort();
        // The SF app id and secret given here are read back through the SfProperties bean in the
        // route test and must match what decrypt recovers.
        context = new SpringApplicationBuilder(Config.class).run("--spring.main.web-application-type=none",
                "--app.sdk.haochi.api=" + url, "--app.sdk.sf.api=" + url, "--app.sdk.taojinyun.api=" + url,
                "--app.sdk.sf.public-key=" + Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()),
                "--app.sdk.sf.app-id=my-app", "--app.sdk.sf.app-secret=my-secret");
    }

    @AfterAll
    static void stop() throws Exception {
        context.close();
        server.shutdown();
        getServer.stop(0);
    }

    /**
     * MockWebServer hands out enqueued replies one per request, in the order they were added.
     */
    private static void answer(int status, String body) {
        server.enqueue(new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body));
    }

    /**
     * Reverses the client's encryption: Base64-decode, then RSA/ECB/PKCS1Padding with the private
     * key; the result matches only if the client used the same padding and encoding.
     */
    private String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /**
     * Exactly one bean of each factory type, so getBean(Class) in the other tests can't fail on an
     * ambiguous match.
     */
    @Test
    void autoConfigurationsRegisterOneFactoryEach() {
        assertEquals(1, context.getBeansOfType(HaoChiApiServiceFactory.class).size());
        assertEquals(1, context.getBeansOfType(SfApiServiceFactory.class).size());
        assertEquals(1, context.getBeansOfType(TaojinyunApiServiceFactory.class).size());
    }

    @Test
    void haoChiPushesLead() throws Exception {
        HaoChiEnrollApiService api = context.getBean(HaoChiApiServiceFactory.class).create(HaoChiEnrollApiService.class);
        EnrollReq req = new EnrollReq();
        req.setEnrollId(7L);
        req.setPhone("13800000000");
        req.setEnrollTime(LocalDateTime.of(2024, 1, 5, 13, 7, 9));
        // success() must be true for code "0002", and the extra field "extra" must not break
        // decoding.
        answer(200, "{\"code\":\"0002\",\"msg\":\"ok\",\"data\":{},\"extra\":1}");

        assertTrue(api.pushEnroll(req).success());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST /api/v1/sample/creatEnroll", recorded.getMethod() + " " + recorded.getPath());
        assertEquals("application/json;charset=UTF-8", recorded.getHeader("Content-Type"));
        JsonNode body = JSON.readTree(recorded.getBody().readUtf8());
        // enrollTime is written as "yyyy-MM-dd HH:mm:ss" text, not as a number or an array.
        assertEquals("2024-01-05 13:07:09", body.get("enrollTime").asText());
        // Only the three fields that were set may appear in the body.
        assertEquals(3, body.size());
    }

    /**
     * A caller's own HaoChi interface, whose request carries a date.
     */
    interface DatedApiService extends HaoChiApiService {
        /**
         * A caller's own interface extending HaoChiApiService gets the factory's encoder, which
         * the date test below relies on.
         */
        @RequestLine("POST /api/dated")
        HaoChiResp<?> push(Map<String, Object> request);
    }

    @Test
    void haoChiWritesADateWithoutTime() throws Exception {
        DatedApiService api = context.getBean(HaoChiApiServiceFactory.class).create(DatedApiService.class);
        answer(200, "{\"code\":\"0002\"}");

        // A LocalDate inside a plain Map is written as "yyyy-MM-dd", so the date format applies to
        // map values too, not only to request classes.
        assertTrue(api.push(Map.of("day", LocalDate.of(2024, 1, 5))).success());
        assertEquals("2024-01-05", JSON.readTree(server.takeRequest().getBody().readUtf8()).get("day").asText());
    }

    @Test
    void haoChiFailureCodeAndAudioPathWithDebug() throws Exception {
        HaoChiEnrollApiService api = context.getBean(HaoChiApiServiceFactory.class).create(HaoChiEnrollApiService.class);
        // Code "9999" must give success() false while the call itself still returns normally.
        answer(200, "{\"code\":\"9999\",\"msg\":\"bad\"}");
        assertFalse(api.pushEnroll(new EnrollReq()).success());
        // Taken only to keep the recorded queue in step with the replies.
        server.takeRequest();

        HaoChiSdkProperties properties = context.getBean(HaoChiSdkProperties.class);
        // Debug is switched on the shared properties bean, so the finally block restores it for
        // the tests that follow; the call must behave the same with debug on.
        properties.setDebug(true);
        try {
            AudioReq req = new AudioReq();
            req.setAudioFile("/a/1.mp3");
            // Code "0000" also counts as success, and the string data is decoded as is.
            answer(200, "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":\"x\"}");
            AudioResp ok = api.audioPath(req);
            assertTrue(ok.success());
            assertEquals("x", ok.getData());
            RecordedRequest recorded = server.takeRequest();
            assertEquals("/api/v1/tpyProjectDetails/audioPath", recorded.getPath());
            assertEquals("/a/1.mp3", JSON.readTree(recorded.getBody().readUtf8()).get("audioFile").asText());
        } finally {
            properties.setDebug(false);
        }
    }

    @Test
    void sfRouteSendsConfiguredCredentialsEncrypted() throws Exception {
        SfProperties properties = context.getBean(SfProperties.class);
        SfOrderService api = context.getBean(SfApiServiceFactory.class).create(SfOrderService.class);
        // The tracking number holds a space, a plus and an ampersand, so the json query parameter
        // only matches after decoding if the client encodes it correctly.
        String json = "{\"trackingType\":\"1\",\"trackingNumber\":\"SF 1+2&3\"}";
        answer(200, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":[{\"orderId\":\"o1\",\"mailNo\":\"m1\","
                + "\"routeResponseRouteList\":[{\"acceptTime\":\"2024-01-05 13:07:09\",\"opCode\":\"50\"}]}]}");

        // Credentials are passed in plain; the client encrypts them before sending.
        SfListResp<SfRouteResp> resp = api.orderRoute(properties.getRsaAppId(), properties.getRsaAppSecret(), json, "sg");
        assertTrue(resp.success());
        // acceptTime text in "yyyy-MM-dd HH:mm:ss" form is parsed into a LocalDateTime.
        assertEquals(LocalDateTime.of(2024, 1, 5, 13, 7, 9),
                resp.getData().get(0).getRouteResponseRouteList().get(0).getAcceptTime());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        // encodedPath leaves out the query, so the path and each query parameter are checked
        // separately.
        assertEquals("/api/RouteService", recorded.getRequestUrl().encodedPath());
        assertEquals(json, recorded.getRequestUrl().queryParameter("json"));
        assertEquals("sg", recorded.getRequestUrl().queryParameter("sign"));
        // appId and appSecret travel as Base64 RSA ciphertext; decrypting gives back the
        // configured values.
        assertEquals("my-app", decrypt(recorded.getRequestUrl().queryParameter("appId")));
        assertEquals("my-secret", decrypt(recorded.getRequestUrl().queryParameter("appSecret")));
    }

    @Test
    void sfOrdersAndFailures() throws Exception {
        SfOrderService api = context.getBean(SfApiServiceFactory.class).create(SfOrderService.class);
        answer(200, "{\"code\":\"200\",\"data\":{\"orderId\":\"o1\",\"mailNo\":\"m1\"}}");
        SfResp<SfOrder> created = api.orderService("a", "s", "{}", "sg");
        assertTrue(created.success());
        assertEquals("m1", created.getData().getMailNo());
        assertEquals("/api/OrderService", server.takeRequest().getRequestUrl().encodedPath());

        answer(200, "{\"code\":\"200\",\"data\":{\"orderId\":\"o1\",\"mailNo\":\"m2\"}}");
        assertEquals("m2", api.orderSearch("a", "s", "{}", "sg").getData().getMailNo());
        assertEquals("/api/OrderSearchService", server.takeRequest().getRequestUrl().encodedPath());

        // A code other than "200" still yields a decoded response with data; only success() turns
        // false.
        answer(200, "{\"code\":\"8016\",\"msg\":\"repeated\",\"data\":{\"orderId\":\"o1\",\"resStatus\":\"1\"}}");
        SfResp<SfOrderStatus> status = api.orderStatus("a", "s", "{}", "sg");
        assertFalse(status.success());
        assertEquals("1", status.getData().getResStatus());
        assertEquals("/api/OrderConfirmService", server.takeRequest().getRequestUrl().encodedPath());

        // An acceptTime with a 'T' doesn't fit the expected pattern; the decode error surfaces as
        // a FeignException rather than a raw Jackson exception.
        answer(200, "{\"code\":\"200\",\"data\":[{\"routeResponseRouteList\":[{\"acceptTime\":\"2024-01-05T13:07\"}]}]}");
        assertThrows(FeignException.class, () -> api.orderRoute("a", "s", "{}", "sg"));
        // Taken so the failed call's request doesn't reach a later test.
        server.takeRequest();
    }

    @Test
    void taojinyunCreatesCallGroup() throws Exception {
        TaojinyunGroupApiService api = context.getBean(TaojinyunApiServiceFactory.class).create(TaojinyunGroupApiService.class);
        answer(200, "{\"code\":200,\"msg\":\"ok\",\"data\":5}");

        // The map's entries become HTTP headers; sign and groupName go into the query.
        CallGroupResp resp = api.create(Map.of("token", "t"), "sg", "g1");
        assertEquals(200, resp.getCode());
        assertEquals(5L, resp.getData());
        RecordedRequest recorded = server.takeRequest();
        // The query keeps the parameter order sign, then groupName.
        assertEquals("POST /call/group/add?sign=sg&groupName=g1", recorded.getMethod() + " " + recorded.getPath());
        assertEquals("t", recorded.getHeader("token"));
    }

    @Test
    void taojinyunHistoryDatesAndCustomerSync() throws Exception {
        TaojinyunApiServiceFactory factory = context.getBean(TaojinyunApiServiceFactory.class);
        TaojinyunProperties properties = context.getBean(TaojinyunProperties.class);
        String mockUrl = properties.getApi();
        // create reads the API URL when the client is built, so it briefly points at the JDK
        // server; the finally block restores it, and the client built later at the sync step goes
        // to MockWebServer.
        properties.setApi("http://127.0.0.1:" + getServer.getAddress().getPort());
        TaojinyunEnrollApiService getApi;
        try {
            getApi = factory.create(TaojinyunEnrollApiService.class);
        } finally {
            properties.setApi(mockUrl);
        }
        // Both the sent time_from and the decoded timeFrom use this text form, so the checks
        // compare Date values parsed with the same pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        CallHistoryReq req = new CallHistoryReq();
        req.setCurrent(1);
        req.setTimeFrom(format.parse("2024-01-05 00:00:00"));
        // snake_case keys such as customer_id map onto camelCase fields, and the field "unknown"
        // must be ignored.
        getAnswer = "{\"code\":200,\"data\":{\"size\":10,\"current\":1,\"list\":[{\"customer_id\":9,"
                + "\"time_from\":\"2024-01-05 13:07:09\",\"unknown\":1}]}}";

        CallHistoryResp.Data.ObCustomersGetBO call = getApi.getHistory(Map.of(), "sg", req).getData().getList().get(0);
        assertEquals(9L, call.getCustomerId());
        assertEquals(format.parse("2024-01-05 13:07:09"), call.getTimeFrom());
        // The GET carries a JSON body in snake_case that holds only the fields set; size was left
        // null and is not sent.
        assertEquals("GET /call/history?sign=sg {\"current\":1,\"time_from\":\"2024-01-05 00:00:00\"}", GETS.take());

        TaojinyunEnrollApiService api = factory.create(TaojinyunEnrollApiService.class);
        EnrollSyncReq customer = new EnrollSyncReq();
        customer.setPhone("13800000000");
        customer.setName("张三");
        answer(200, "{\"code\":101001,\"msg\":\"auth\"}");
        // groupId goes into the query and the customer list is the body.
        EnrollSyncResp synced = api.sync(Map.of(), "sg", 3L, List.of(customer));
        // The response code is read as a number and compared with the constant.
        assertEquals(Constant.TAOJINYUN_AUTHENTICATION_FAIL, synced.getCode());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("/call/obcustomers/sync?sign=sg&groupId=3", recorded.getPath());
        // Exact text: name is written before phone, the null memo is left out, and the Chinese
        // name is sent as UTF-8, not escaped.
        assertEquals("[{\"name\":\"张三\",\"phone\":\"13800000000\"}]", recorded.getBody().readUtf8());

        answer(500, "{}");
        // An HTTP 500 answer makes delete throw FeignException.
        assertThrows(FeignException.class, () -> api.delete(Map.of(), "sg", List.of("1")));
        server.takeRequest();
    }
}
