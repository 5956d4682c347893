/*
 * Verifies that enroll bus events survive a JSON round trip through the MessageConverter that
 * EnableEnrollBusEvenScan registers. Each test writes an event with a plain ObjectMapper and wraps
 * the bytes in a message. It then asks busJsonConverter for a RemoteApplicationEvent, so the
 * converter must pick the concrete subtype from the type name in the JSON. The bus is disabled, so
 * only the converter and Jackson are wired.
 */
package cn.dalbelia.sem.enroll.bus.v1;

import cn.dalbelia.sem.enroll.bus.v1.event.EnrollPartnerCreatedEvent;
import cn.dalbelia.sem.enroll.bus.v1.event.EnrollPushedEvent;
import cn.dalbelia.sem.enroll.common.dto.EnrollPartnerDTO;
import cn.dalbelia.sem.enroll.common.dto.EnrollPushDTO;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.bus.event.RemoteApplicationEvent;
import org.springframework.cloud.bus.event.UnknownRemoteApplicationEvent;
import org.springframework.context.annotation.Configuration;
import org.springframework.messaging.converter.MessageConverter;
import org.springframework.messaging.support.MessageBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The events as Spring Cloud Bus carries them: written as JSON, read back by the converter the scan registers.
 */
@SpringBootTest(classes = EnrollBusEventsTest.Config.class,
        properties = {"spring.main.web-application-type=none", "spring.cloud.bus.enabled=false"})
class EnrollBusEventsTest {

    @Configuration
    @EnableEnrollBusEvenScan
    @ImportAutoConfiguration(JacksonAutoConfiguration.class)
    static class Config {
    }

    // Resolved by type; if several MessageConverter beans exist, the field name busJsonConverter
    // selects one.
    @Autowired
    MessageConverter busJsonConverter;

    // A separate mapper from the context's, used only to produce the wire JSON.
    final ObjectMapper mapper = new ObjectMapper();

    Object roundTrip(String json) {
        // The target is the base class, so the concrete event type has to come from the payload.
        return busJsonConverter.fromMessage(MessageBuilder.withPayload(json.getBytes()).build(), RemoteApplicationEvent.class);
    }

    @Test
    void pushedEventSurvivesTheBus() throws Exception {
        EnrollPushDTO dto = new EnrollPushDTO();
        dto.setEnrollId(7L);
        dto.setChannel("SOGOU");

        Object read = roundTrip(mapper.writeValueAsString(new EnrollPushedEvent(dto)));

        assertTrue(read instanceof EnrollPushedEvent, String.valueOf(read));
        EnrollPushedEvent event = (EnrollPushedEvent) read;
        // The event key equals the enroll ID 7 set on the DTO.
        assertEquals(7L, event.getKey());
        assertEquals(7L, event.getData().getEnrollId());
        assertEquals("SOGOU", event.getData().getChannel());
    }

    @Test
    void partnerCreatedEventSurvivesTheBusAndOtherTypesStayUnknown() throws Exception {
        EnrollPartnerDTO dto = new EnrollPartnerDTO();
        dto.setId(5L);
        dto.setPartnerName("p");
        String json = mapper.writeValueAsString(new EnrollPartnerCreatedEvent(dto));

        Object read = roundTrip(json);
        assertTrue(read instanceof EnrollPartnerCreatedEvent, String.valueOf(read));
        assertEquals(5L, ((EnrollPartnerCreatedEvent) read).getKey());
        assertEquals("p", ((EnrollPartnerCreatedEvent) read).getData().getPartnerName());

        // Renaming the type to one not registered yields UnknownRemoteApplicationEvent instead of
        // an error.
        Object other = roundTrip(json.replace("\"EnrollPartnerCreatedEvent\"", "\"EnrollPartnerDeletedEvent\""));
        assertTrue(other instanceof UnknownRemoteApplicationEvent, String.valueOf(other));

        // The constructor rejects a null DTO with NullPointerException.
        assertThrows(NullPointerException.class, () -> new EnrollPartnerCreatedEvent(null));
    }
}
