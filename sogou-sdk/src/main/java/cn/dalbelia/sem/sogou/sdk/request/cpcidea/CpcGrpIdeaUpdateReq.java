/*
 * Carries a list of CpcGrpIdeaType entities for an update call. The one setter stores the list and
 * returns this, and equality and hashing both come from that list alone.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcidea;

import cn.dalbelia.sem.sogou.sdk.dto.cpcidea.CpcGrpIdeaType;

import java.util.List;

/**
* @Description: 更新创意
**/
public class CpcGrpIdeaUpdateReq {

    /**
     * 需要更新的cpcidea实体
     */
    private List<CpcGrpIdeaType> cpcIdeaTypes;

    public List<CpcGrpIdeaType> getCpcIdeaTypes() {
        return cpcIdeaTypes;
    }

    public CpcGrpIdeaUpdateReq setCpcIdeaTypes(List<CpcGrpIdeaType> cpcIdeaTypes) {
        // The list is shared, not copied, so entities added to the caller's list after this call
        // also get sent.
        this.cpcIdeaTypes = cpcIdeaTypes;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcGrpIdeaUpdateReq)) return false;
        final CpcGrpIdeaUpdateReq other = (CpcGrpIdeaUpdateReq) o;
        if (!other.canEqual(this)) return false;
        final Object this$cpcIdeaTypes = this.getCpcIdeaTypes();
        final Object other$cpcIdeaTypes = other.getCpcIdeaTypes();
        // The result depends on CpcGrpIdeaType's equals for each element, compared position by
        // position.
        if (this$cpcIdeaTypes == null ? other$cpcIdeaTypes != null : !this$cpcIdeaTypes.equals(other$cpcIdeaTypes))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CpcGrpIdeaUpdateReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cpcIdeaTypes = this.getCpcIdeaTypes();
        // A null list yields 102, the same as every other single-field request here with nothing
        // set.
        result = result * PRIME + ($cpcIdeaTypes == null ? 43 : $cpcIdeaTypes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CpcGrpIdeaUpdateReq(cpcIdeaTypes=" + this.getCpcIdeaTypes() + ")";
    }
}
