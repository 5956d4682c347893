/*
 * Tests ChannelEnum.pauseChannel, which maps a stored code string to its constant.
 */
package cn.dalbelia.sem.common.enums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ChannelEnumTest {

    @Test
    void pauseChannelFindsTheConstantOfAStoredCode() {
        assertEquals(ChannelEnum.TOUTIAO_FEEDS_SINGLE, ChannelEnum.pauseChannel("ToutiaoFeedsSingle"));
    }

    @Test
    void otherCaseBlankAndNullCodesGiveNull() {
        // Lowercase "baidusearch", an empty string and null each return null instead of throwing.
        assertNull(ChannelEnum.pauseChannel("baidusearch"));
        assertNull(ChannelEnum.pauseChannel(""));
        assertNull(ChannelEnum.pauseChannel(null));
    }
}
