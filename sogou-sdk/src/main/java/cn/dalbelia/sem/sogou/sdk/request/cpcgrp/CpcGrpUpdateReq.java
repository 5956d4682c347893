/*
 * Wraps a list of CpcGrpType entities to be updated. It can be built through either constructor or
 * through the chained setter, and it compares by that list.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcgrp;

import cn.dalbelia.sem.sogou.sdk.dto.cpcgrp.CpcGrpType;

import java.util.List;

/**
* @Description: 更新推广组
**/
public class CpcGrpUpdateReq {

    /**
     * 需要更新的cpcgrp实体
     */
    private List<CpcGrpType> cpcGrpTypes;

    public List<CpcGrpType> getCpcGrpTypes() {
        return cpcGrpTypes;
    }

    public CpcGrpUpdateReq setCpcGrpTypes(List<CpcGrpType> cpcGrpTypes) {
        // The entities are kept by reference, so changing an entity after setting it also changes
        // what this request holds.
        this.cpcGrpTypes = cpcGrpTypes;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcGrpUpdateReq)) return false;
        final CpcGrpUpdateReq other = (CpcGrpUpdateReq) o;
        if (!other.canEqual(this)) return false;
        final Object this$cpcGrpTypes = this.getCpcGrpTypes();
        final Object other$cpcGrpTypes = other.getCpcGrpTypes();
        // Element comparison relies on CpcGrpType's own equals, so equality here is only as deep
        // as that type makes it.
        if (this$cpcGrpTypes == null ? other$cpcGrpTypes != null : !this$cpcGrpTypes.equals(other$cpcGrpTypes))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CpcGrpUpdateReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cpcGrpTypes = this.getCpcGrpTypes();
        result = result * PRIME + ($cpcGrpTypes == null ? 43 : $cpcGrpTypes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CpcGrpUpdateReq(cpcGrpTypes=" + this.getCpcGrpTypes() + ")";
    }

    /**
     * The no-argument constructor leaves the list null until setCpcGrpTypes is called.
     */
    public CpcGrpUpdateReq() {
    }

    public CpcGrpUpdateReq(List<CpcGrpType> cpcGrpTypes) {
        // Does the same as the setter, but does not allow chaining from construction.
        this.cpcGrpTypes = cpcGrpTypes;
    }
}
