/*
 * Carries two nullable strings, a main and a detailed offline reason, set and read through getters
 * and setters, with equality, hashing and text output built from both.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

public class OfflineReason {

    /**
     * 下线主要原因
     */
    private String mainReason;

    /**
     * 下线详细原因
     */
    private String detailReason;

    public String getMainReason() {
        return this.mainReason;
    }

    public String getDetailReason() {
        return this.detailReason;
    }

    public void setMainReason(final String mainReason) {
        this.mainReason = mainReason;
    }

    public void setDetailReason(final String detailReason) {
        this.detailReason = detailReason;
    }

    /**
     * Two reasons are equal when both strings match under a null-safe test in which two nulls
     * count as a match; the canEqual call on the other side keeps the test symmetric for
     * subclasses.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineReason)) {
            return false;
        }
        final OfflineReason other = (OfflineReason) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$mainReason = this.getMainReason();
        final Object other$mainReason = other.getMainReason();
        if (this$mainReason == null ? other$mainReason != null : !this$mainReason.equals(other$mainReason)) {
            return false;
        }
        final Object this$detailReason = this.getDetailReason();
        final Object other$detailReason = other.getDetailReason();
        if (this$detailReason == null ? other$detailReason != null : !this$detailReason.equals(other$detailReason)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OfflineReason;
    }

    /**
     * With both fields null the hash is 1*59+43 = 102, then 102*59+43 = 6061; a non-null string
     * adds its String.hashCode in place of 43, which keeps the value consistent with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mainReason = this.getMainReason();
        result = result * PRIME + ($mainReason == null ? 43 : $mainReason.hashCode());
        final Object $detailReason = this.getDetailReason();
        result = result * PRIME + ($detailReason == null ? 43 : $detailReason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OfflineReason(mainReason=" + this.getMainReason() + ", detailReason=" + this.getDetailReason() + ")";
    }
}
