/*
 * Each constant is identified by its matchType and phraseType pair. Match type 2 has three phrase
 * subtypes, and types 1 and 3 use phrase type 1. The two-argument valueOf scans values() in order
 * and returns the constant whose pair matches, or null.
 */
package cn.dalbelia.sem.baidusearch.common.enums;

import java.util.Objects;

/**
 * 关键词匹配模式: 匹配类型 matchType 与短语匹配的细分 phraseType
 */
public enum MatchEnum {
    EXACT(1, 1), // 精确匹配
    PHRASE_SYNONYM(2, 1), // 短语匹配-同义包含
    PHRASE_EXACT(2, 2), // 短语匹配-精确包含
    PHRASE_CORE(2, 3), // 短语匹配-核心包含
    BROAD(3, 1); // 广泛匹配

    private final Integer matchType;
    private final Integer phraseType;

    MatchEnum(Integer matchType, Integer phraseType) {
        this.matchType = matchType;
        this.phraseType = phraseType;
    }

    /**
     * null when no constant has this pair
     */
    public static MatchEnum valueOf(Integer phraseType, Integer matchType) {
        for (MatchEnum match : values()) {
            if (Objects.equals(match.phraseType, phraseType) && Objects.equals(match.matchType, matchType)) {
                return match;
            }
        }
        return null;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public Integer getPhraseType() {
        return phraseType;
    }
}
