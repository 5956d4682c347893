/*
 * Holds five lists whose elements are StringMapItem, IntMapItem, LongMapItem, FloatMapItem and
 * DoubleMapItem, with getters, setters, and equals, hashCode and toString over all five lists.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

import java.util.List;

public class Opt {
    /**
     * The lists have package-level access, so classes in this package can read and replace them
     * without going through the setters.
     */
    List<StringMapItem> optString;
    List<IntMapItem> optInt;
    List<LongMapItem> optLong;
    List<FloatMapItem> optFloat;
    List<DoubleMapItem> optDouble;

    public List<StringMapItem> getOptString(){
        return optString;
    }

    public List<IntMapItem> getOptInt(){
        return optInt;
    }

    public List<LongMapItem> getOptLong(){
        return optLong;
    }

    public List<FloatMapItem> getOptFloat(){
        return optFloat;
    }

    public List<DoubleMapItem> getOptDouble(){
        return optDouble;
    }

    /**
     * Stores the given list reference without copying it; null is allowed and kept.
     */
    public void setOptString(final List<StringMapItem> optString){
        this.optString=optString;
    }

    public void setOptInt(final List<IntMapItem> optInt){
        this.optInt=optInt;
    }

    public void setOptLong(final List<LongMapItem> optLong){
        this.optLong=optLong;
    }

    public void setOptFloat(final List<FloatMapItem> optFloat){
        this.optFloat=optFloat;
    }

    public void setOptDouble(final List<DoubleMapItem> optDouble){
        this.optDouble=optDouble;
    }

    @Override
    public boolean equals(final Object o){
        if (o == this) return true;
        if (!(o instanceof Opt)) return false;
        final Opt other = (Opt) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$optString = this.getOptString();
        final Object other$optString = other.getOptString();
        // Lists compare element by element and in order, so equality also depends on the item
        // classes' equals, and a null list never equals an empty one.
        if (this$optString == null ? other$optString != null : !this$optString.equals(other$optString)) return false;
        final Object this$optInt = this.getOptInt();
        final Object other$optInt = other.getOptInt();
        if (this$optInt == null ? other$optInt != null : !this$optInt.equals(other$optInt)) return false;
        final Object this$optLong = this.getOptLong();
        final Object other$optLong = other.getOptLong();
        if (this$optLong == null ? other$optLong != null : !this$optLong.equals(other$optLong)) return false;
        final Object this$optFloat = this.getOptFloat();
        final Object other$optFloat = other.getOptFloat();
        if (this$optFloat == null ? other$optFloat != null : !this$optFloat.equals(other$optFloat)) return false;
        final Object this$optDouble = this.getOptDouble();
        final Object other$optDouble = other.getOptDouble();
        if (this$optDouble == null ? other$optDouble != null : !this$optDouble.equals(other$optDouble)) return false;
        return true;
    }

    /**
     * Returning true only for Opt instances lets equals reject other types even when they hold the
     * same lists.
     */
    protected boolean canEqual(final Object other){
        return other instanceof Opt;
    }

    @Override
    public int hashCode(){
        // Folds the lists in the same order as equals, as result*59 plus each list's hash or 43
        // for null; with all five lists null the steps run 102, 6061, 357642, 21100921,
        // 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $optString = this.getOptString();
        // An empty list hashes to 1 under the List contract, unlike the 43 used for null, so null
        // and empty lists give different hashes too.
        result = result * PRIME + ($optString == null ? 43 : $optString.hashCode());
        final Object $optInt = this.getOptInt();
        result = result * PRIME + ($optInt == null ? 43 : $optInt.hashCode());
        final Object $optLong = this.getOptLong();
        result = result * PRIME + ($optLong == null ? 43 : $optLong.hashCode());
        final Object $optFloat = this.getOptFloat();
        result = result * PRIME + ($optFloat == null ? 43 : $optFloat.hashCode());
        final Object $optDouble = this.getOptDouble();
        result = result * PRIME + ($optDouble == null ? 43 : $optDouble.hashCode());
        return result;
    }

    @Override
    public String toString(){
        // Lists print through their own toString, and a null list prints as null.
        return "Opt(optString=" + this.getOptString() + ", optInt=" + this.getOptInt() + ", optLong=" + this.getOptLong() + ", optFloat=" + this.getOptFloat() + ", optDouble=" + this.getOptDouble() + ")";
    }
}
