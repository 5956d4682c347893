/*
 * Asks for the creatives of the given cpcgrp IDs, with the getTemp flag selecting the result
 * content. Callers fill both fields through chained setters. The class then compares, hashes and
 * prints the request by those two values.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcidea;

import java.util.List;

/**
* @Description: 通过cpcgrpId获取创意
**/
public class CpcGrpIdeaGetByCpcGrpIdReq {

    /**
     * 返回结果中是否包含 templateId
     */
    private Integer getTemp;

    /**
     * 需要查询的cpcgrp ID列表
     */
    private List<Long> cpcGrpIds;

    public Integer getGetTemp() {
        return getTemp;
    }

    public List<Long> getCpcGrpIds() {
        return cpcGrpIds;
    }

    public CpcGrpIdeaGetByCpcGrpIdReq setGetTemp(Integer getTemp) {
        this.getTemp = getTemp;
        return this;
    }

    public CpcGrpIdeaGetByCpcGrpIdReq setCpcGrpIds(List<Long> cpcGrpIds) {
        // The list reference is kept, not copied, so a shared list edited elsewhere changes this
        // request too.
        this.cpcGrpIds = cpcGrpIds;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcGrpIdeaGetByCpcGrpIdReq)) return false;
        final CpcGrpIdeaGetByCpcGrpIdReq other = (CpcGrpIdeaGetByCpcGrpIdReq) o;
        // Checks the reverse direction, so a subclass that overrides canEqual can refuse to equal
        // a base instance.
        if (!other.canEqual(this)) return false;
        final Object this$getTemp = this.getGetTemp();
        final Object other$getTemp = other.getGetTemp();
        if (this$getTemp == null ? other$getTemp != null : !this$getTemp.equals(other$getTemp)) return false;
        final Object this$cpcGrpIds = this.getCpcGrpIds();
        final Object other$cpcGrpIds = other.getCpcGrpIds();
        // Both null counts as equal, and element comparison uses Long.equals on each position.
        if (this$cpcGrpIds == null ? other$cpcGrpIds != null : !this$cpcGrpIds.equals(other$cpcGrpIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CpcGrpIdeaGetByCpcGrpIdReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $getTemp = this.getGetTemp();
        result = result * PRIME + ($getTemp == null ? 43 : $getTemp.hashCode());
        final Object $cpcGrpIds = this.getCpcGrpIds();
        // Swapping the two field values changes the hash, because the first is multiplied by 59
        // again before the second is added; for example, values 2 and 3 give 7260 but 3 and 2 give
        // 7319.
        result = result * PRIME + ($cpcGrpIds == null ? 43 : $cpcGrpIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Field order in the output matches the declaration order.
        return "CpcGrpIdeaGetByCpcGrpIdReq(getTemp=" + this.getGetTemp() + ", cpcGrpIds=" + this.getCpcGrpIds() + ")";
    }
}
