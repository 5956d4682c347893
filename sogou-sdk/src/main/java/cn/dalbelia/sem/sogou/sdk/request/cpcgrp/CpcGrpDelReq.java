/*
 * Holds the list of cpcgrp IDs for a delete call. Setters return the same object so calls can be
 * chained, and equals, hashCode and toString all work from that one list.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcgrp;

import java.util.List;

/**
* @Description: 删除推广组
**/
public class CpcGrpDelReq {

    /**
     * 需要删除的cpcgrp ID列表
     */
    private List<Long> cpcGrpIds;

    public List<Long> getCpcGrpIds() {
        return cpcGrpIds;
    }

    public CpcGrpDelReq setCpcGrpIds(List<Long> cpcGrpIds) {
        // Keeps the caller's list reference rather than a copy, so later edits to that list show
        // up in this request.
        this.cpcGrpIds = cpcGrpIds;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcGrpDelReq)) return false;
        final CpcGrpDelReq other = (CpcGrpDelReq) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows what it
        // will accept.
        if (!other.canEqual(this)) return false;
        final Object this$cpcGrpIds = this.getCpcGrpIds();
        final Object other$cpcGrpIds = other.getCpcGrpIds();
        if (this$cpcGrpIds == null ? other$cpcGrpIds != null : !this$cpcGrpIds.equals(other$cpcGrpIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CpcGrpDelReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cpcGrpIds = this.getCpcGrpIds();
        // A null list gives 59 + 43 = 102. An empty list hashes to 1 by the List contract, giving
        // 60, so null and empty never collide.
        result = result * PRIME + ($cpcGrpIds == null ? 43 : $cpcGrpIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CpcGrpDelReq(cpcGrpIds=" + this.getCpcGrpIds() + ")";
    }
}
