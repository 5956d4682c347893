/*
 * Holds the cpcplan IDs whose groups are to be fetched, built by chained setters. Two requests are
 * equal when their plan ID lists are equal element by element and in the same order, or both null.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcgrp;

import java.util.List;

/**
 * @Description: 通过推广计划ID列表获取推广组
 **/
public class CpcGrpGetByPlanIdsReq {

    /**
     * 需要查询的cpcplan ID列表
     */
    private List<Long> cpcPlanIds;


    public List<Long> getCpcPlanIds() {
        return cpcPlanIds;
    }

    public CpcGrpGetByPlanIdsReq setCpcPlanIds(List<Long> cpcPlanIds) {
        // The list is stored by reference and returned as is by the getter, so the request and the
        // caller share one list object.
        this.cpcPlanIds = cpcPlanIds;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcGrpGetByPlanIdsReq)) return false;
        final CpcGrpGetByPlanIdsReq other = (CpcGrpGetByPlanIdsReq) o;
        if (!other.canEqual(this)) return false;
        final Object this$cpcPlanIds = this.getCpcPlanIds();
        final Object other$cpcPlanIds = other.getCpcPlanIds();
        // Two null lists count as equal; a null list and an empty list do not.
        if (this$cpcPlanIds == null ? other$cpcPlanIds != null : !this$cpcPlanIds.equals(other$cpcPlanIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CpcGrpGetByPlanIdsReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cpcPlanIds = this.getCpcPlanIds();
        // The sum uses int arithmetic, so a large list hash wraps around without error.
        result = result * PRIME + ($cpcPlanIds == null ? 43 : $cpcPlanIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null list prints as "null", so an unset request reads
        // CpcGrpGetByPlanIdsReq(cpcPlanIds=null).
        return "CpcGrpGetByPlanIdsReq(cpcPlanIds=" + this.getCpcPlanIds() + ")";
    }
}
