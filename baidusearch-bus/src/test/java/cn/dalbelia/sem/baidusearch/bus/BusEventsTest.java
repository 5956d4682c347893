/*
 * Checks that a CampaignCreatedEvent survives a Jackson round trip when it is read back through
 * the RemoteApplicationEvent base type. It also checks that Bean Validation on CampaignDTO and
 * KeywordDTO yields exactly the expected messages.
 */
package cn.dalbelia.sem.baidusearch.bus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.dalbelia.sem.baidusearch.bus.dto.CampaignDTO;
import cn.dalbelia.sem.baidusearch.bus.dto.KeywordDTO;
import cn.dalbelia.sem.baidusearch.bus.event.CampaignCreatedEvent;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;
import org.springframework.cloud.bus.event.RemoteApplicationEvent;

class BusEventsTest {

    @Test
    void campaignCreatedEventSurvivesItsJsonRoundTrip() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // The subtype is registered so that the type name written into the JSON can be mapped back
        // to this class when reading as the base type.
        mapper.registerSubtypes(CampaignCreatedEvent.class);
        CampaignDTO campaign = new CampaignDTO();
        campaign.setCampaignIds(Set.of(1L, 2L));
        CampaignCreatedEvent event = new CampaignCreatedEvent(campaign);

        // The event is read as the abstract base type, so the concrete class must come from the
        // JSON alone.
        RemoteApplicationEvent read = mapper.readValue(mapper.writeValueAsString(event), RemoteApplicationEvent.class);

        assertTrue(read instanceof CampaignCreatedEvent);
        CampaignCreatedEvent created = (CampaignCreatedEvent) read;
        assertEquals(event.getKey(), created.getKey());
        assertEquals(Set.of(1L, 2L), created.getData().getCampaignIds());
    }

    @Test
    void payloadValidationMessages() {
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
        CampaignDTO campaign = new CampaignDTO();
        // An empty set, not just null, breaks the campaignIds rule and gives its message.
        campaign.setCampaignIds(Set.of());
        assertEquals(Set.of("campaignIds; 不能为空"), messages(validator.validate(campaign)));

        KeywordDTO keyword = new KeywordDTO();
        keyword.setCampaignId(1L);
        keyword.setKeywordIds(Set.of(3L));
        // With a campaign id and keyword ids set, only the missing adGroupId is reported.
        assertEquals(Set.of("adGroupId不能为空"), messages(validator.validate(keyword)));
    }

    /**
     * Only the messages are collected into a set, so their order is ignored and duplicates merge.
     */
    private static Set<String> messages(Set<? extends ConstraintViolation<?>> violations) {
        return violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet());
    }
}
