/*
 * Runs Bean Validation on the PO classes and keeps only violations from constraints whose
 * annotation name does not start with "Not". This leaves the length limits, not the required-field
 * rules. Each case sets one text field just over its limit and expects exactly that property to be
 * reported. A last test checks that clone gives a separate object that is equal to the original.
 */
package cn.dalbelia.sem.baidusearch.common.po;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

class TextLimitTest {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * The properties that break a rule other than a required one.
     */
    private static Set<String> tooLong(Object po) {
        // The filter works on the annotation's simple name, so NotNull, NotBlank and NotEmpty are
        // all dropped. Each remaining violation is reported by its property path.
        return VALIDATOR.validate(po).stream().filter(v -> !v.getConstraintDescriptor().getAnnotation().annotationType().getSimpleName().startsWith("Not"))
                .map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
    }

    @Test
    void textFieldsAreLimitedByLengthNotReadAsNumbers() {
        Keyword keyword = new Keyword();
        keyword.setKeyword("北京二手车");
        assertEquals(Set.of(), tooLong(keyword));
        // A five-character keyword passes, while 26 repeated characters break the keyword length
        // rule.
        keyword.setKeyword("车".repeat(26));
        assertEquals(Set.of("keyword"), tooLong(keyword));

        Adgroup adgroup = new Adgroup();
        adgroup.setAdgroupName("推广组");
        // The campaign name at 31 characters is over its limit, and the short adgroup name is not.
        adgroup.setCampaignName("车".repeat(31));
        assertEquals(Set.of("campaignName"), tooLong(adgroup));

        Creative creative = new Creative();
        creative.setTitle("标题");
        creative.setDescription1("描述");
        // Only description2 fails here, at 81 characters.
        creative.setDescription2("车".repeat(81));
        assertEquals(Set.of("description2"), tooLong(creative));

        CreativeTemplate template = new CreativeTemplate();
        // The creative template title fails at 51 characters.
        template.setTitle("车".repeat(51));
        template.setDescription1("描述");
        assertEquals(Set.of("title"), tooLong(template));

        KeywordTemplate keywordTemplate = new KeywordTemplate();
        // The keyword template's keyword also fails at 51 characters.
        keywordTemplate.setKeyword("车".repeat(51));
        assertEquals(Set.of("keyword"), tooLong(keywordTemplate));
    }

    @Test
    void cloneIsAnEqualCopy() {
        Keyword keyword = new Keyword();
        keyword.setBaiduId(3L);
        keyword.setKeyword("k");
        keyword.setAdgroupId(1L);

        // The copy must be a different instance that equals the original and keeps baiduId 3.
        Keyword copy = (Keyword) keyword.clone();
        assertNotSame(keyword, copy);
        assertEquals(keyword, copy);
        assertEquals(3L, copy.getBaiduId());
    }
}
