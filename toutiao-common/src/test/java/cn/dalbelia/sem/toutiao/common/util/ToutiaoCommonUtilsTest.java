/*
 * Checks three helpers. One turns creative words in a title into an id array, one parses a JSON
 * array string into strings, and addKeywords keeps only non-blank keywords of acceptable length,
 * up to 20 of them.
 */
package cn.dalbelia.sem.toutiao.common.util;

import cn.dalbelia.sem.toutiao.common.constant.ToutiaoConstant;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ToutiaoCommonUtilsTest {

    @Test
    void creativeWordIdsAndJsonArrays() {
        // Whichever entry the map yields first is used, so the check holds for any content; the
        // word embedded between other characters gives "[id]".
        Map.Entry<String, Integer> word = ToutiaoConstant.CREATIVE_WORD_IDS.entrySet().iterator().next();
        assertEquals("[" + word.getValue() + "]", ToutiaoCommonUtils.getCreativeWordIdsStrFromTitle("a" + word.getKey() + "b"));
        // Numbers and strings alike come back as strings; text that is not an array throws
        // fastjson's JSONException.
        assertArrayEquals(new String[]{"1", "b"}, ToutiaoCommonUtils.parseJsonArrayStringToStringArray("[1,\"b\"]"));
        assertThrows(JSONException.class, () -> ToutiaoCommonUtils.parseJsonArrayStringToStringArray("x"));
    }

    @Test
    void keywordsRefusedWhenBlankTooLongOrTooMany() {
        JSONArray keywords = new JSONArray();
        // A blank keyword and an 11-character keyword are both dropped.
        ToutiaoCommonUtils.addKeywords(keywords, " ");
        ToutiaoCommonUtils.addKeywords(keywords, "12345678901");
        assertEquals(0, keywords.size());
        // Of 21 short keywords only the first 20 are kept, k0 to k19; k20 is refused.
        for (int i = 0; i < 21; i++) {
            ToutiaoCommonUtils.addKeywords(keywords, "k" + i);
        }
        assertEquals(20, keywords.size());
        assertEquals("k19", keywords.get(19));
    }
}
