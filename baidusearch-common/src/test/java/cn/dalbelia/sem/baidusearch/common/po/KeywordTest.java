/*
 * Tests Keyword's mapping between MatchEnum and its stored type pair, its natural ordering, and
 * the isSynchronized rule.
 */
package cn.dalbelia.sem.baidusearch.common.po;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.dalbelia.sem.baidusearch.common.enums.MatchEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class KeywordTest {

    @Test
    void everyMatchComesBackFromItsStoredTypes() {
        // Each constant must survive a setMatch then getMatch round trip through the stored type
        // fields.
        for (MatchEnum match : MatchEnum.values()) {
            Keyword keyword = new Keyword();
            keyword.setMatch(match);
            assertEquals(match, keyword.getMatch());
        }
    }

    @Test
    void nullMatchLeavesTheStoredTypes() {
        Keyword keyword = new Keyword();
        keyword.setMatchType(2);
        keyword.setPhraseType(3);
        // setMatch(null) leaves the earlier matchType 2 and phraseType 3 unchanged.
        keyword.setMatch(null);
        assertEquals(2, keyword.getMatchType());
        assertEquals(3, keyword.getPhraseType());
    }

    @Test
    void largerBaiduIdFirstNullAsZeroTiesByLargerTemplateId() {
        Keyword none = keyword(null, 9L);
        Keyword zero = keyword(0L, 1L);
        Keyword small = keyword(5L, 1L);
        Keyword bigOldTemplate = keyword(7L, 1L);
        Keyword bigNewTemplate = keyword(7L, 2L);
        // Sorting puts larger baiduIds first and treats null as 0, with ties broken by the larger
        // templateId. So (7,2) comes before (7,1), then (5,1). Then come null with template 9 and
        // 0 with template 1, both counted as 0 and ordered by template.
        List<Keyword> list = new ArrayList<>(List.of(none, small, bigOldTemplate, zero, bigNewTemplate));
        Collections.sort(list);
        assertEquals(List.of(bigNewTemplate, bigOldTemplate, small, none, zero), list);
    }

    @Test
    void synchronizedOnlyWithAPositiveBaiduId() {
        // Only a baiduId above zero counts as synchronized; null and 0 do not.
        assertFalse(keyword(null, 1L).isSynchronized());
        assertFalse(keyword(0L, 1L).isSynchronized());
        assertTrue(keyword(3L, 1L).isSynchronized());
    }

    /**
     * Each keyword gets text built from its ids and a fixed adgroup id.
     */
    private static Keyword keyword(Long baiduId, Long templateId) {
        Keyword keyword = new Keyword();
        keyword.setBaiduId(baiduId);
        keyword.setTemplateId(templateId);
        keyword.setKeyword("k" + baiduId + templateId);
        keyword.setAdgroupId(1L);
        return keyword;
    }
}
