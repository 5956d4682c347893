/*
 * Fetches creatives by their own cpcidea IDs, with getTemp as an optional flag. Both values are
 * set fluently and together define equality and hashing, so a request can serve as a map key while
 * neither field changes.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcidea;

import java.util.List;

/**
* @Description: 获取创意信息
**/
public class CpcGrpIdeaGetReq {

    /**
     * 返回结果中是否包含 templateId
     */
    private Integer getTemp;

    /**
     * 需要查询的cpcidea ID列表
     */
    private List<Long> cpcIdeaIds;


    /**
     * The getter name is formed from the field name getTemp, which is why the word "get" appears
     * twice.
     */
    public Integer getGetTemp() {
        return getTemp;
    }

    public List<Long> getCpcIdeaIds() {
        return cpcIdeaIds;
    }

    /**
     * Returns this, so the flag and the IDs can be set in one chained statement.
     */
    public CpcGrpIdeaGetReq setGetTemp(Integer getTemp) {
        this.getTemp = getTemp;
        return this;
    }

    public CpcGrpIdeaGetReq setCpcIdeaIds(List<Long> cpcIdeaIds) {
        this.cpcIdeaIds = cpcIdeaIds;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcGrpIdeaGetReq)) return false;
        final CpcGrpIdeaGetReq other = (CpcGrpIdeaGetReq) o;
        if (!other.canEqual(this)) return false;
        final Object this$getTemp = this.getGetTemp();
        final Object other$getTemp = other.getGetTemp();
        // Integer values are compared with equals, not ==, so equal values match even when they
        // are different boxed objects.
        if (this$getTemp == null ? other$getTemp != null : !this$getTemp.equals(other$getTemp)) return false;
        final Object this$cpcIdeaIds = this.getCpcIdeaIds();
        final Object other$cpcIdeaIds = other.getCpcIdeaIds();
        if (this$cpcIdeaIds == null ? other$cpcIdeaIds != null : !this$cpcIdeaIds.equals(other$cpcIdeaIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CpcGrpIdeaGetReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $getTemp = this.getGetTemp();
        result = result * PRIME + ($getTemp == null ? 43 : $getTemp.hashCode());
        // If a stored list is changed after the request is used as a hash key, this value changes,
        // and lookups in that hash structure can miss.
        final Object $cpcIdeaIds = this.getCpcIdeaIds();
        result = result * PRIME + ($cpcIdeaIds == null ? 43 : $cpcIdeaIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CpcGrpIdeaGetReq(getTemp=" + this.getGetTemp() + ", cpcIdeaIds=" + this.getCpcIdeaIds() + ")";
    }
}
