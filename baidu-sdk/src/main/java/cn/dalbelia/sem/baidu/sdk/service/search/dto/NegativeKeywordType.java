/*
 * Holds one negative keyword record as six nullable fields: its id, its text, the campaign and ad
 * group it sits under, its match mode and its packet id. The fields are read and written only
 * through plain getters and setters. Equality, hashing and the text form all read those same six
 * getters. So two instances with the same values compare equal, hash alike and print alike,
 * whichever fields are null.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

/**
 * No constructor is declared, so the default one yields an instance with every field null; setters
 * can then fill fields one at a time in any order.
 */
public class NegativeKeywordType {

    /**
     * 否定关键词ID
     */
    private Long negativeKeywordId;

    /**
     * 否定关键词内容
     */
    private String negativeKeyword;

    /**
     * 推广计划ID
     */
    private Long campaignId;

    /**
     * 推广单元ID
     */
    private Long adgroupId;

    /**
     * 否词匹配模式
     */
    private Integer negativeMatchType;

    /**
     * 否定关键词包ID
     */
    private Long negativeKeywordPacketId;

    public Long getNegativeKeywordId() {
        return this.negativeKeywordId;
    }

    public String getNegativeKeyword() {
        return this.negativeKeyword;
    }

    public Long getCampaignId() {
        return this.campaignId;
    }

    public Long getAdgroupId() {
        return this.adgroupId;
    }

    public Integer getNegativeMatchType() {
        return this.negativeMatchType;
    }

    public Long getNegativeKeywordPacketId() {
        return this.negativeKeywordPacketId;
    }

    public void setNegativeKeywordId(final Long negativeKeywordId) {
        this.negativeKeywordId = negativeKeywordId;
    }

    public void setNegativeKeyword(final String negativeKeyword) {
        this.negativeKeyword = negativeKeyword;
    }

    public void setCampaignId(final Long campaignId) {
        this.campaignId = campaignId;
    }

    public void setAdgroupId(final Long adgroupId) {
        this.adgroupId = adgroupId;
    }

    public void setNegativeMatchType(final Integer negativeMatchType) {
        this.negativeMatchType = negativeMatchType;
    }

    public void setNegativeKeywordPacketId(final Long negativeKeywordPacketId) {
        this.negativeKeywordPacketId = negativeKeywordPacketId;
    }

    /**
     * Returns true at once for the same instance; otherwise the argument must be a
     * NegativeKeywordType whose canEqual accepts this one, and all six fields must match under a
     * null-safe test where two nulls match and null never equals a value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NegativeKeywordType)) {
            return false;
        }
        final NegativeKeywordType other = (NegativeKeywordType) o;
        // Asking the other object's canEqual keeps the relation symmetric when a subclass narrows
        // canEqual; without it a.equals(b) and b.equals(a) could disagree.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$negativeKeywordId = this.getNegativeKeywordId();
        final Object other$negativeKeywordId = other.getNegativeKeywordId();
        if (this$negativeKeywordId == null ? other$negativeKeywordId != null
                : !this$negativeKeywordId.equals(other$negativeKeywordId)) {
            return false;
        }
        final Object this$campaignId = this.getCampaignId();
        final Object other$campaignId = other.getCampaignId();
        if (this$campaignId == null ? other$campaignId != null : !this$campaignId.equals(other$campaignId)) {
            return false;
        }
        final Object this$adgroupId = this.getAdgroupId();
        final Object other$adgroupId = other.getAdgroupId();
        if (this$adgroupId == null ? other$adgroupId != null : !this$adgroupId.equals(other$adgroupId)) {
            return false;
        }
        final Object this$negativeMatchType = this.getNegativeMatchType();
        final Object other$negativeMatchType = other.getNegativeMatchType();
        if (this$negativeMatchType == null ? other$negativeMatchType != null
                : !this$negativeMatchType.equals(other$negativeMatchType)) {
            return false;
        }
        final Object this$negativeKeywordPacketId = this.getNegativeKeywordPacketId();
        final Object other$negativeKeywordPacketId = other.getNegativeKeywordPacketId();
        if (this$negativeKeywordPacketId == null ? other$negativeKeywordPacketId != null
                : !this$negativeKeywordPacketId.equals(other$negativeKeywordPacketId)) {
            return false;
        }
        // The keyword text is checked last; the order only changes how soon a mismatch returns,
        // not the result, and String.equals makes the match case-sensitive.
        final Object this$negativeKeyword = this.getNegativeKeyword();
        final Object other$negativeKeyword = other.getNegativeKeyword();
        if (this$negativeKeyword == null ? other$negativeKeyword != null
                : !this$negativeKeyword.equals(other$negativeKeyword)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that overrides this to demand its own type makes plain instances unequal to it
     * from both sides, through the check in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NegativeKeywordType;
    }

    /**
     * Folds the six fields in order, multiplying the running value by 59 and adding each field's
     * hash, or 43 for null. With every field null the first steps give 102, 6061 and 357642; later
     * steps overflow int and wrap, which a hash tolerates. It reads the same fields as equals, so
     * equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $negativeKeywordId = this.getNegativeKeywordId();
        result = result * PRIME + ($negativeKeywordId == null ? 43 : $negativeKeywordId.hashCode());
        final Object $campaignId = this.getCampaignId();
        result = result * PRIME + ($campaignId == null ? 43 : $campaignId.hashCode());
        final Object $adgroupId = this.getAdgroupId();
        result = result * PRIME + ($adgroupId == null ? 43 : $adgroupId.hashCode());
        final Object $negativeMatchType = this.getNegativeMatchType();
        result = result * PRIME + ($negativeMatchType == null ? 43 : $negativeMatchType.hashCode());
        final Object $negativeKeywordPacketId = this.getNegativeKeywordPacketId();
        result = result * PRIME + ($negativeKeywordPacketId == null ? 43 : $negativeKeywordPacketId.hashCode());
        final Object $negativeKeyword = this.getNegativeKeyword();
        result = result * PRIME + ($negativeKeyword == null ? 43 : $negativeKeyword.hashCode());
        return result;
    }

    /**
     * String concatenation writes a null field as the word null, so printing an empty instance
     * does not throw.
     */
    @Override
    public String toString() {
        return "NegativeKeywordType(negativeKeywordId=" + this.getNegativeKeywordId() + ", negativeKeyword="
                + this.getNegativeKeyword() + ", campaignId=" + this.getCampaignId() + ", adgroupId="
                + this.getAdgroupId() + ", negativeMatchType=" + this.getNegativeMatchType()
                + ", negativeKeywordPacketId=" + this.getNegativeKeywordPacketId() + ")";
    }
}
