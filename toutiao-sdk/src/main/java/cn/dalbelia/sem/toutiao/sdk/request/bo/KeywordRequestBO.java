/*
 * Carries a keyword request for one ad: an advertiser id, an ad id and a list of Keyword entries,
 * all mapped to snake_case JSON keys by Jackson. The outer ids use the explicit names
 * advertiser_id and ad_id, while keyword fields follow the strategy, so bidType becomes bid_type
 * and isPause becomes is_pause. Unknown keys are ignored only when reading the outer object,
 * because Keyword itself has no such setting.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class KeywordRequestBO {
    /**
     * Lombok gives Keyword getters, setters and toString but no equals or hashCode, so its
     * instances compare and hash by identity.
     */
    @Getter
    @Setter
    @ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class Keyword {
        /**
         * 关键词出价，最大精度支持0.01
         */
        private Double bid;

        /**
         * 出价方式，可选范围为：
         * OCPM_DEEP_BID：深度转化出价
         * AD：ECPM出价
         */
        private String bidType;
        /**
         * 匹配方式，可选范围为
         * PHRASE：词组匹配
         * EXACT：精准匹配
         * BROAD：广泛匹配
         * DSA：自动匹配
         */
        private String matchType;
        /**
         * 关键词内容
         */
        private String word;
        /**
         * 是否开启，可选范围为1：关闭、0：开启
         */
        private Integer isPause;
        /**
         * 关键词 ID，仅修改时填充
         */
        private Long keywordId;
        /**
         * 关键词 词 ID，仅创建时填充，修改时无需填充
         */
        private Long wordId;
    }

    /**
     * Sent as advertiser_id, where the strategy alone would give tt_advertiser_id; the setter
     * carries the same name so reading JSON uses it too.
     */
    @JsonProperty("advertiser_id")
    private Long ttAdvertiserId;

    /**
     * Sent as ad_id rather than tt_ad_id, and the setter uses the same key.
     */
    @JsonProperty("ad_id")
    private Long ttAdId;


    /**
     * The list is stored and returned as the caller's own reference, without copying.
     */
    private List<Keyword> keywords;

    public Long getTtAdvertiserId() {
        return this.ttAdvertiserId;
    }

    public Long getTtAdId() {
        return this.ttAdId;
    }

    public List<Keyword> getKeywords() {
        return this.keywords;
    }

    @JsonProperty("advertiser_id")
    public void setTtAdvertiserId(final Long ttAdvertiserId) {
        this.ttAdvertiserId = ttAdvertiserId;
    }

    @JsonProperty("ad_id")
    public void setTtAdId(final Long ttAdId) {
        this.ttAdId = ttAdId;
    }

    public void setKeywords(final List<Keyword> keywords) {
        this.keywords = keywords;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KeywordRequestBO)) {
            return false;
        }
        final KeywordRequestBO other = (KeywordRequestBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$ttAdvertiserId = this.getTtAdvertiserId();
        final Object other$ttAdvertiserId = other.getTtAdvertiserId();
        if (this$ttAdvertiserId == null ? other$ttAdvertiserId != null : !this$ttAdvertiserId.equals(other$ttAdvertiserId)) {
            return false;
        }
        final Object this$ttAdId = this.getTtAdId();
        final Object other$ttAdId = other.getTtAdId();
        if (this$ttAdId == null ? other$ttAdId != null : !this$ttAdId.equals(other$ttAdId)) {
            return false;
        }
        final Object this$keywords = this.getKeywords();
        final Object other$keywords = other.getKeywords();
        if (this$keywords == null ? other$keywords != null : !this$keywords.equals(other$keywords)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof KeywordRequestBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ttAdvertiserId = this.getTtAdvertiserId();
        result = result * PRIME + (($ttAdvertiserId == null) ? 43 : $ttAdvertiserId.hashCode());
        final Object $ttAdId = this.getTtAdId();
        result = result * PRIME + (($ttAdId == null) ? 43 : $ttAdId.hashCode());
        final Object $keywords = this.getKeywords();
        result = result * PRIME + (($keywords == null) ? 43 : $keywords.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Keyword entries print through their Lombok toString, so the list shows each keyword's
        // fields.
        return "KeywordRequestBO(ttAdvertiserId=" + this.getTtAdvertiserId() + ", ttAdId=" + this.getTtAdId() + ", keywords=" + this.getKeywords() + ")";
    }
}
