/*
 * Wraps a list of plan records read from a JSON object under the cpcPlanTypes property, ignoring
 * unknown properties, and gives value equality, hashing and a string form over that single list.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcplan;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 账号下的推广计划列表
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpcPlanTypes {
    private List<CpcPlanType> cpcPlanTypes;

    public List<CpcPlanType> getCpcPlanTypes() {
        return this.cpcPlanTypes;
    }

    /**
     * Stores the list reference as given and returns this for chaining.
     */
    public CpcPlanTypes setCpcPlanTypes(final List<CpcPlanType> cpcPlanTypes) {
        this.cpcPlanTypes = cpcPlanTypes;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcPlanTypes)) return false;
        final CpcPlanTypes other = (CpcPlanTypes) o;
        if (!other.canEqual(this)) return false;
        final Object this$cpcPlanTypes = this.getCpcPlanTypes();
        final Object other$cpcPlanTypes = other.getCpcPlanTypes();
        if (this$cpcPlanTypes == null ? other$cpcPlanTypes != null : !this$cpcPlanTypes.equals(other$cpcPlanTypes))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CpcPlanTypes;
    }

    @Override
    public int hashCode() {
        // With a null list the hash is 1 * 59 + 43 = 102; otherwise it is 59 plus the list's hash,
        // which mixes in each CpcPlanType hash in order.
        final int PRIME = 59;
        int result = 1;
        final Object $cpcPlanTypes = this.getCpcPlanTypes();
        result = result * PRIME + ($cpcPlanTypes == null ? 43 : $cpcPlanTypes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CpcPlanTypes(cpcPlanTypes=" + this.getCpcPlanTypes() + ")";
    }
}
