/*
 * Holds the request for changing the status of a batch of creatives under one advertiser, which
 * Jackson maps to the snake_case keys advertiser_id, creative_ids and opt_status. The id array is
 * stored and returned as the same reference. equals, hashCode and toString treat the array by
 * content through the Arrays deep helpers rather than by identity.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CreativeUpdateStatusRequestBO {
    /**
     * The explicit name matches what the snake_case strategy would give anyway, and the setter
     * carries it too.
     */
    @JsonProperty("advertiser_id")
    Long advertiserId;
    /**
     * Package-private like its sibling fields, so code in this package can assign it directly
     * without the setter.
     */
    Long[] creativeIds;
    String optStatus;

    public Long getAdvertiserId() {
        return this.advertiserId;
    }

    /**
     * Returns the stored array itself, so a change made by the caller shows up in this object and
     * in its hash.
     */
    public Long[] getCreativeIds() {
        return this.creativeIds;
    }

    public String getOptStatus() {
        return this.optStatus;
    }

    @JsonProperty("advertiser_id")
    public void setAdvertiserId(final Long advertiserId) {
        this.advertiserId = advertiserId;
    }

    /**
     * Stores the caller's array without copying it, so later edits to that array change this
     * request.
     */
    public void setCreativeIds(final Long[] creativeIds) {
        this.creativeIds = creativeIds;
    }

    public void setOptStatus(final String optStatus) {
        this.optStatus = optStatus;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CreativeUpdateStatusRequestBO)) {
            return false;
        }
        final CreativeUpdateStatusRequestBO other = (CreativeUpdateStatusRequestBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$advertiserId = this.getAdvertiserId();
        final Object other$advertiserId = other.getAdvertiserId();
        advertiserIdEqual:
        {
            if (this$advertiserId == null) {
                if (other$advertiserId == null) {
                    break advertiserIdEqual;
                }
            } else if (this$advertiserId.equals(other$advertiserId)) {
                break advertiserIdEqual;
            }
            return false;
        }
        // deepEquals compares element by element. Two separate arrays holding {1, 2} match, null
        // matches only null, and {1, 2} differs from {2, 1}.
        if (!Arrays.deepEquals(this.getCreativeIds(), other.getCreativeIds())) {
            return false;
        }
        final Object this$optStatus = this.getOptStatus();
        final Object other$optStatus = other.getOptStatus();
        if (this$optStatus == null) {
            if (other$optStatus == null) {
                return true;
            }
        } else if (this$optStatus.equals(other$optStatus)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CreativeUpdateStatusRequestBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $advertiserId = this.getAdvertiserId();
        result = result * PRIME + (($advertiserId == null) ? 43 : $advertiserId.hashCode());
        // Arrays.deepHashCode returns 0 for a null array, unlike the 43 used for other null
        // fields. It hashes by content, which keeps it consistent with deepEquals.
        result = result * PRIME + Arrays.deepHashCode(this.getCreativeIds());
        final Object $optStatus = this.getOptStatus();
        result = result * PRIME + (($optStatus == null) ? 43 : $optStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // deepToString prints the ids, for example [1, 2], instead of the array's identity.
        return "CreativeUpdateStatusRequestBO(advertiserId=" + this.getAdvertiserId() + ", creativeIds=" + Arrays.deepToString(this.getCreativeIds()) + ", optStatus=" + this.getOptStatus() + ")";
    }
}
