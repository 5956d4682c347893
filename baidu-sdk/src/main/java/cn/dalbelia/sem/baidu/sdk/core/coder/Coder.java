/*
 * Feign encoder and decoder built on one shared, statically configured Jackson mapper. encode
 * writes the request object as the JSON body. decode reads the UTF-8 body into the requested type
 * and attaches the x-b3 span and trace ids to SDK Response results. With logging on, both sides
 * log pretty JSON tagged with a per-thread id.
 */
package cn.dalbelia.sem.baidu.sdk.core.coder;

import cn.insmart.fx.common.lang.util.IOUtils;
import cn.dalbelia.sem.baidu.sdk.configuration.SdkProperties;
import cn.dalbelia.sem.baidu.sdk.core.dto.HttpResponseHeader;
import cn.dalbelia.sem.baidu.sdk.core.exception.SdkException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalTimeSerializer;

import feign.FeignException;
import feign.RequestTemplate;
import feign.Response;
import feign.codec.Decoder;
import feign.codec.EncodeException;
import feign.codec.Encoder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;

@Data
@Slf4j
public class Coder implements Decoder, Encoder {

  /**
   * Static, so every Coder instance and every getMapper caller share this configuration; a change
   * made through getMapper affects all decoding.
   */
  private final static ObjectMapper mapper = new ObjectMapper();

  /**
   * Builds a random UUID plus timestamp tag the first time a thread asks for it; decode removes
   * the tag afterwards, so a request and its response logged on one thread share a tag.
   */
  private final static ThreadLocal<String> THREAD_LOCAL = ThreadLocal.withInitial(
      () -> String.format("%s | %s", UUID.randomUUID().toString(), LocalDateTime.now()
          .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));

  static {
    JavaTimeModule javaTimeModule = new JavaTimeModule();

    javaTimeModule.addSerializer(LocalDateTime.class,
        new LocalDateTimeSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));

    javaTimeModule.addSerializer(LocalDate.class,
        new LocalDateSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd")));

    javaTimeModule.addSerializer(LocalTime.class,
        new LocalTimeSerializer((DateTimeFormatter.ofPattern("HH:mm:ss"))));

    // Blank or "-" numbers in responses decode to zero instead of failing.
    javaTimeModule.addDeserializer(BigDecimal.class, new BigDecimalDeserializer());

    mapper.registerModule(javaTimeModule);

    // Objects with no serializable properties encode as {} instead of throwing.
    mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,
        false);

    // Response fields that the DTOs do not declare are ignored, so extra API fields do not break
    // decoding.
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

  public static String format(Object object) throws JsonProcessingException {
    if (object instanceof String) {
      // A String is parsed as JSON text and re-indented, not quoted; text that is not JSON throws
      // JsonProcessingException.
      return mapper.readTree((String) object).toPrettyString();
    }
    return mapper
        .writerWithDefaultPrettyPrinter()
        .writeValueAsString(object);
  }

  /**
   * Set through the Lombok-generated constructor; only its logger flag is read here.
   */
  private final SdkProperties properties;



  @Override
  public Object decode(final Response response, final Type type) throws IOException, FeignException {
    try {
      String json = IOUtils.toString(response.body().asInputStream(), StandardCharsets.UTF_8);
      if (properties.isLogger()) {
        // With logging on, a body that is not valid JSON already fails here, before readValue.
        log.info("\n响应数据[{}]:\n{}", THREAD_LOCAL.get(), format(json));
      }
      JavaType javaType = mapper.constructType(type);
      Object result = mapper.readValue(json,
          javaType);
      // Only the SDK Response type carries the header ids; any other result is returned as parsed.
      if (result instanceof cn.dalbelia.sem.baidu.sdk.core.dto.Response) {
        Map<String, Collection<String>> headers = response.headers();
        if (Objects.nonNull(headers)) {
          HttpResponseHeader responseHeader = new HttpResponseHeader();
          responseHeader.setXB3Spanid(getFirst(headers.get("x-b3-spanid")));
          responseHeader.setXB3Traceid(getFirst(headers.get("x-b3-traceid")));
          ((cn.dalbelia.sem.baidu.sdk.core.dto.Response) result)
              .setHttpResponseHeader(responseHeader);
        }
      }
      return result;
    } finally {
      // Runs even when parsing fails, so an old tag never carries over into the thread's next
      // exchange.
      THREAD_LOCAL.remove();
    }
  }

  @Override
  public void encode(final Object object, final Type bodyType, final RequestTemplate template) throws EncodeException {
    try {
      template.body(mapper.writeValueAsString(object));
      if (properties.isLogger()) {
        // Logging happens after the body is set, so a failure while logging still surfaces as an
        // SdkException.
        log.info("\n请求数据[{}]:\n{}", THREAD_LOCAL.get(), format(object));
      }
    } catch (JsonProcessingException e) {
      throw new SdkException("序列化请求体出错", e);
    }
  }

  public static ObjectMapper getMapper() {
    return mapper;
  }

  private String getFirst(Collection<String> collection) {
    // A null or empty header list gives null, which leaves that id unset.
    return CollectionUtils.isEmpty(collection) ? null : IterableUtils.get(collection, 0);
  }
}
