/*
 * Describes a creative delete call with two values: the getTemp flag and the list of cpcidea IDs.
 * Both fields feed equals, hashCode and toString in the same order, getTemp first, so two requests
 * match only when both values match.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcidea;

import java.util.List;

/**
 * @Description: 删除创意
 **/
public class CpcGrpIdeaDelReq {

    /**
     * 返回结果中是否包含 templateId
     */
    private Integer getTemp;

    /**
     * 需要删除的cpcidea ID列表
     */
    private List<Long> cpcIdeaIds;

    public Integer getGetTemp() {
        return getTemp;
    }

    public List<Long> getCpcIdeaIds() {
        return cpcIdeaIds;
    }

    public CpcGrpIdeaDelReq setGetTemp(Integer getTemp) {
        // Accepts null, and returns this so it can be chained with setCpcIdeaIds in either order.
        this.getTemp = getTemp;
        return this;
    }

    public CpcGrpIdeaDelReq setCpcIdeaIds(List<Long> cpcIdeaIds) {
        this.cpcIdeaIds = cpcIdeaIds;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcGrpIdeaDelReq)) return false;
        final CpcGrpIdeaDelReq other = (CpcGrpIdeaDelReq) o;
        if (!other.canEqual(this)) return false;
        final Object this$getTemp = this.getGetTemp();
        final Object other$getTemp = other.getGetTemp();
        // The check returns at the first differing field, so the ID lists are compared only when
        // getTemp already matches.
        if (this$getTemp == null ? other$getTemp != null : !this$getTemp.equals(other$getTemp)) return false;
        final Object this$cpcIdeaIds = this.getCpcIdeaIds();
        final Object other$cpcIdeaIds = other.getCpcIdeaIds();
        if (this$cpcIdeaIds == null ? other$cpcIdeaIds != null : !this$cpcIdeaIds.equals(other$cpcIdeaIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CpcGrpIdeaDelReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $getTemp = this.getGetTemp();
        result = result * PRIME + ($getTemp == null ? 43 : $getTemp.hashCode());
        final Object $cpcIdeaIds = this.getCpcIdeaIds();
        // With both fields null, the result is (59 + 43) * 59 + 43 = 6061. With getTemp = 1 and
        // null IDs, it is (59 + 1) * 59 + 43 = 3583.
        result = result * PRIME + ($cpcIdeaIds == null ? 43 : $cpcIdeaIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each value is added through its own toString, so a null flag or list shows as "null".
        return "CpcGrpIdeaDelReq(getTemp=" + this.getGetTemp() + ", cpcIdeaIds=" + this.getCpcIdeaIds() + ")";
    }
}
