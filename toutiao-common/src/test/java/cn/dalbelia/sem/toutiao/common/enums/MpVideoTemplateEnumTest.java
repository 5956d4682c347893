/*
 * MpVideoTemplateEnum.getByValue matches the hyphenated value, such as B-S0001-TZ3-0, while
 * AllNameSet holds the constant names with underscores. A constant name passed to getByValue is
 * refused, and so is null; each throws an IllegalArgumentException whose message contains the
 * input, or the text "null".
 */
package cn.dalbelia.sem.toutiao.common.enums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MpVideoTemplateEnumTest {

    @Test
    void lookupsByValueAndNames() {
        assertEquals(MpVideoTemplateEnum.B_S0001_TZ3_0, MpVideoTemplateEnum.getByValue("B-S0001-TZ3-0"));
        assertTrue(MpVideoTemplateEnum.AllNameSet().contains("B_S0001_TZ3_0"));

        IllegalArgumentException byName = assertThrows(IllegalArgumentException.class,
                () -> MpVideoTemplateEnum.getByValue("B_S0001_TZ3_0"));
        assertTrue(byName.getMessage().contains("B_S0001_TZ3_0"));
        IllegalArgumentException byNull = assertThrows(IllegalArgumentException.class,
                () -> MpVideoTemplateEnum.getByValue(null));
        assertTrue(byNull.getMessage().contains("null"));
    }
}
