/*
 * Carries the cpcgrp IDs for a lookup call, set fluently. Its equality, hash and text form all
 * depend only on that list.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcgrp;

import java.util.List;

/**
* @Description: 获取推广组信息
**/
public class CpcGrpGetReq {

    /**
     * 需要查询的cpcgrp ID列表
     */
    private List<Long> cpcGrpIds;

    public List<Long> getCpcGrpIds() {
        return cpcGrpIds;
    }

    public CpcGrpGetReq setCpcGrpIds(List<Long> cpcGrpIds) {
        this.cpcGrpIds = cpcGrpIds;
        // Returning this lets a request be built in one expression, for example new
        // CpcGrpGetReq().setCpcGrpIds(ids).
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcGrpGetReq)) return false;
        final CpcGrpGetReq other = (CpcGrpGetReq) o;
        if (!other.canEqual(this)) return false;
        final Object this$cpcGrpIds = this.getCpcGrpIds();
        final Object other$cpcGrpIds = other.getCpcGrpIds();
        // The comparison respects list order, so [1, 2] and [2, 1] make unequal requests.
        if (this$cpcGrpIds == null ? other$cpcGrpIds != null : !this$cpcGrpIds.equals(other$cpcGrpIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CpcGrpGetReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cpcGrpIds = this.getCpcGrpIds();
        result = result * PRIME + ($cpcGrpIds == null ? 43 : $cpcGrpIds.hashCode());
        // For the list [5], List.hashCode gives 31 + 5 = 36, so the result is 59 + 36 = 95.
        return result;
    }

    @Override
    public String toString() {
        return "CpcGrpGetReq(cpcGrpIds=" + this.getCpcGrpIds() + ")";
    }
}
