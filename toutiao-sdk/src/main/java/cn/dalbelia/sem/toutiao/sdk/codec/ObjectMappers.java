/*
 * Builds the mapper configuration shared by the SDK's Feign encoder and decoder. LocalDateTime is
 * written and read as yyyy-MM-dd HH:mm:ss, unknown properties are ignored and null fields are
 * omitted. A String module passes JSON arrays and objects through String fields in both
 * directions. create() returns a new mapper on each call, while the JsonFactory and formatter held
 * in static fields are thread-safe and reused.
 */
package cn.dalbelia.sem.toutiao.sdk.codec;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.deser.std.StringDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.io.IOException;
import java.io.StringWriter;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The one ObjectMapper of the SDK's codec. Many BOs keep the API's JSON arrays in String fields
 * (e.g. AdBO.age, CreativeRequestBO.inventoryType, EventCreateRequestBO.trackTypes), so Strings
 * are bridged both ways: an array or object met by a String field is read as its JSON text, and a
 * String holding a JSON array or object is written as raw JSON. Free text that happens to be
 * valid JSON, such as "[1]", is therefore sent as JSON.
 */
final class ObjectMappers {

    /**
     * A plain factory with no codec, so the bridge copies and checks tokens without going back
     * through the mapper's own modules.
     */
    private static final JsonFactory JSON = new JsonFactory();

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ObjectMappers() {
    }

    static ObjectMapper create() {
        // Adding a LocalDateTime serializer and deserializer replaces the module's default ISO
        // format for that type.
        JavaTimeModule time = new JavaTimeModule();
        time.addSerializer(LocalDateTime.class, new LocalDateTimeSerializer(DATE_TIME));
        time.addDeserializer(LocalDateTime.class, new LocalDateTimeDeserializer(DATE_TIME));
        SimpleModule bridge = new SimpleModule("json-string-bridge");
        bridge.addSerializer(String.class, new JsonStringSerializer());
        bridge.addDeserializer(String.class, new JsonStringDeserializer());
        // Jackson writes nulls through its null serializer, so JsonStringSerializer never receives
        // null; NON_NULL also drops null fields from request bodies.
        return new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .registerModule(time)
            .registerModule(bridge);
    }

    static class JsonStringDeserializer extends StdDeserializer<String> {

        JsonStringDeserializer() {
            super(String.class);
        }

        @Override
        public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Scalars go to the standard deserializer, so a number 5 becomes "5", while an array
            // such as ["A","B"] becomes the text ["A","B"].
            if (!p.hasToken(JsonToken.START_ARRAY) && !p.hasToken(JsonToken.START_OBJECT)) {
                return StringDeserializer.instance.deserialize(p, ctxt);
            }
            StringWriter json = new StringWriter();
            try (JsonGenerator generator = JSON.createGenerator(json)) {
                // Consumes the whole array or object, leaving the parser on its closing token as a
                // deserializer must; the text is rewritten compactly, so the original whitespace
                // is lost.
                generator.copyCurrentStructure(p);
            }
            return json.toString();
        }
    }

    static class JsonStringSerializer extends StdSerializer<String> {

        JsonStringSerializer() {
            super(String.class);
        }

        @Override
        public void serialize(String value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // Trimming is only for detection: raw output uses the trimmed text, and plain output
            // keeps the original value.
            String text = value.trim();
            // The bracket check cheaply skips parsing for most strings; for example "[1] [2]"
            // passes it but then fails isJson.
            boolean bracketed = text.startsWith("[") && text.endsWith("]") || text.startsWith("{") && text.endsWith("}");
            if (bracketed && isJson(text)) {
                gen.writeRawValue(text);
            } else {
                gen.writeString(value);
            }
        }

        private static boolean isJson(String text) {
            try (JsonParser parser = JSON.createParser(text)) {
                // skipChildren jumps to the matching close token, and a following null token means
                // nothing trails it; malformed input throws and counts as not JSON.
                parser.nextToken();
                parser.skipChildren();
                return parser.nextToken() == null;
            } catch (IOException e) {
                return false;
            }
        }
    }
}
