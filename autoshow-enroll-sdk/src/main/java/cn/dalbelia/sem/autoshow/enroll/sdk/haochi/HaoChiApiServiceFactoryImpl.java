/*
 * Builds Feign proxies for HaoChi API interfaces, pointed at the configured base URL. One Jackson
 * mapper, set up in the static block, writes request bodies in encode and parses responses in the
 * decoder, and both bodies are logged when debug is on. The custom invocation handler runs
 * interface default methods locally, answers Object methods without HTTP, and sends every other
 * method through Feign's dispatch map. A decoded HaoChiResp whose success() is false is logged but
 * still returned, so callers must check it themselves.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.haochi;

import cn.dalbelia.sem.autoshow.enroll.sdk.exception.SdkException;
import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.resp.HaoChiResp;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalTimeSerializer;

import feign.Feign;
import feign.RequestTemplate;
import feign.codec.Decoder;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 好驰ApiService工厂类
 *
 */
public class HaoChiApiServiceFactoryImpl implements HaoChiApiServiceFactory{
    private static final Logger log = LoggerFactory.getLogger(HaoChiApiServiceFactoryImpl.class);
    /**
     * Static, so every factory instance and every proxy it builds share this one mapper,
     * configured once before first use.
     */
    private final static ObjectMapper mapper = new ObjectMapper();

    static {
        // Null fields are left out of request bodies, an empty bean writes as {} instead of
        // failing, and indenting means the body actually sent is pretty-printed too.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(SerializationFeature.INDENT_OUTPUT, true);

        JavaTimeModule javaTimeModule = new JavaTimeModule();
        // Each time type is written as a string with a fixed pattern, for example a LocalDateTime
        // as "yyyy-MM-dd HH:mm:ss".
        javaTimeModule.addSerializer(LocalDateTime.class, new LocalDateTimeSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        javaTimeModule.addSerializer(LocalDate.class, new LocalDateSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        javaTimeModule.addSerializer(LocalTime.class, new LocalTimeSerializer(DateTimeFormatter.ofPattern("HH:mm:ss")));
        mapper.registerModule(javaTimeModule);
    }

    /**
     * Supplies the base URL, the Content-Type header and the debug flag read on each request.
     */
    private final HaoChiSdkProperties properties;

    public HaoChiApiServiceFactoryImpl(HaoChiSdkProperties properties) {
        this.properties = properties;
    }

    @Override
    public <T extends HaoChiApiService> T create(Class<T> apiInterfaceClass) {
        // Every call builds a new, independent Feign client for the given interface.
        return Feign.builder()
            .invocationHandlerFactory((target, dispatch) -> (proxy, method, args) -> {
                // 接口默认方法直接调用，不走 HTTP 请求
                if (method.isDefault()) {
                    Class<?> declaringClass = method.getDeclaringClass();
                    // privateLookupIn grants private access in the interface, so findSpecial can
                    // reach the default body itself instead of calling back into the proxy.
                    MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(declaringClass, MethodHandles.lookup());
                    MethodHandle special = lookup.findSpecial(
                            declaringClass,
                            method.getName(),
                            MethodType.methodType(method.getReturnType(), method.getParameterTypes()),
                            declaringClass);
                    // Binding to the proxy means any abstract methods the default body calls still
                    // go out over HTTP.
                    return special.bindTo(proxy).invokeWithArguments(args);
                }
                // toString, equals and hashCode have no HTTP mapping: the proxy equals only itself.
                if (method.getDeclaringClass() == Object.class) {
                    // toString and hashCode are delegated to Feign's target, and args[0] is the
                    // only argument of equals.
                    return "equals".equals(method.getName()) ? proxy == args[0] : method.invoke(target, args);
                }
                return dispatch.get(method).invoke(args);
            })
            .encoder(this::encode)
            .decoder(decoder())
            .target(apiInterfaceClass, properties.getApi());
    }

    public Decoder decoder() {
        return (resp, type) -> {
            // The body is read into bytes once because in debug mode it is parsed twice, as a tree
            // for the log and as the typed value.
            byte[] bytes = resp.body().asInputStream().readAllBytes();
            if (properties.isDebug()) {
                log.info("响应数据: \n{}", mapper.readTree(bytes).toPrettyString());
            }
            // constructType keeps the generic return type, such as HaoChiResp<?>, for Jackson.
            Object data = mapper.readValue(bytes, mapper.constructType(type));
            if(!(data instanceof HaoChiResp)) {
                return data;
            }
            HaoChiResp response = (HaoChiResp) data;
            // A business failure is only logged here; no exception is thrown.
            if (!response.success()) {
                log.info("HaoChiApi response businiess error,{}", JSON.toJSONString(response));
            }
            return data;
        };
    }

    private void encode(Object object, Type bodyType, RequestTemplate template) {
        try {
            // The header is set on every request from the properties.
            template.header("Content-Type", properties.getContentType());
            String request = mapper.writeValueAsString(object);
            template.body(request);
            if (properties.isDebug()) {
                log.info("请求数据: \n{}", request);
            }
        } catch (JsonProcessingException e) {
            // The checked Jackson error is wrapped so the encoder can throw it unchecked.
            throw new SdkException("序列化请求体出错", e);
        }
    }

}
