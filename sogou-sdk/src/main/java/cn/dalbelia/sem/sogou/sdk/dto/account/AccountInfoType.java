/*
 * Jackson data holder for one account record: eighteen fields with getters and setters, plus
 * equals, hashCode and toString that cover every field. Several fields keep all-lowercase Java
 * names while their JSON keys are camelCase, so @JsonProperty renames them on the field and again
 * on the setter. The other fields map under their own lowercase names. equals, hashCode and
 * toString must be kept in step: a field added to one but not to the others breaks the hash
 * contract or leaves data out of logs.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AccountInfoType{

    /**
     * Primitive int and double fields default to 0 when the JSON key is absent, so a missing value
     * and a real zero look the same.
     */
    private int accountid;
    private double balance;
    /**
     * Jackson treats the field, getTotalcost and setTotalcost as one property, so this rename
     * makes it read and write the key totalCost rather than totalcost.
     */
    @JsonProperty("totalCost")
    private double totalcost;
    @JsonProperty("totalPay")
    private double totalpay;
    /**
     * The budget is kept as text, so this class does no number parsing or range check on it.
     */
    private String budget;
    private String type;
    /**
     * List fields hold whatever list the setter was given, with no copy, so later changes to that
     * list show up here.
     */
    private List<Integer> regions;
    @JsonProperty("excludeIps")
    private List<String> excludeips;
    private List<String> domains;
    @JsonProperty("budgetOfflineTime")
    private List<String> budgetofflinetime;
    @JsonProperty("accountLevel")
    private int accountlevel;
    /**
     * opt is stored as raw text; nothing in this class parses it.
     */
    private String opt;
    @JsonProperty("accountName")
    private String accountname;
    private String status;
    @JsonProperty("companyName")
    private String companyname;
    @JsonProperty("budgetAdjustNumber")
    private int budgetadjustnumber;
    @JsonProperty("adjustedNumber")
    private int adjustednumber;
    @JsonProperty("remainAdjustTime")
    private String remainadjusttime;

    /**
     * Getters return stored values directly, including the list references, so callers can change
     * the lists in place.
     */
    public int getAccountid(){
        return accountid;
    }

    public double getBalance(){
        return balance;
    }

    public double getTotalcost(){
        return totalcost;
    }

    public double getTotalpay(){
        return totalpay;
    }

    public String getBudget(){
        return budget;
    }

    public String getType(){
        return type;
    }

    public List<Integer> getRegions(){
        return regions;
    }

    public List<String> getExcludeips(){
        return excludeips;
    }

    public List<String> getDomains(){
        return domains;
    }

    public List<String> getBudgetofflinetime(){
        return budgetofflinetime;
    }

    public int getAccountlevel(){
        return accountlevel;
    }

    public String getOpt(){
        return opt;
    }

    public String getAccountname(){
        return accountname;
    }

    public String getStatus(){
        return status;
    }

    public String getCompanyname(){
        return companyname;
    }

    public int getBudgetadjustnumber(){
        return budgetadjustnumber;
    }

    public int getAdjustednumber(){
        return adjustednumber;
    }

    public String getRemainadjusttime(){
        return remainadjusttime;
    }

    /**
     * Setters for unannotated fields bind to JSON keys equal to the lowercase property name, so
     * setAccountid reads the key accountid.
     */
    public void setAccountid(final int accountid){
        this.accountid=accountid;
    }

    public void setBalance(final double balance){
        this.balance=balance;
    }

    /**
     * The camelCase key is repeated on this setter to match the field annotation, so
     * deserialization uses totalCost.
     */
    @JsonProperty("totalCost")
    public void setTotalcost(final double totalcost){
        this.totalcost=totalcost;
    }

    @JsonProperty("totalPay")
    public void setTotalpay(final double totalpay){
        this.totalpay=totalpay;
    }

    public void setBudget(final String budget){
        this.budget=budget;
    }

    public void setType(final String type){
        this.type=type;
    }

    /**
     * Keeps the caller's list reference as it is; a null argument leaves the field null, which
     * equals and hashCode handle through their null branches.
     */
    public void setRegions(final List<Integer> regions){
        this.regions=regions;
    }

    @JsonProperty("excludeIps")
    public void setExcludeips(final List<String> excludeips){
        this.excludeips=excludeips;
    }

    public void setDomains(final List<String> domains){
        this.domains=domains;
    }

    @JsonProperty("budgetOfflineTime")
    public void setBudgetofflinetime(final List<String> budgetofflinetime){
        this.budgetofflinetime=budgetofflinetime;
    }

    @JsonProperty("accountLevel")
    public void setAccountlevel(final int accountlevel){
        this.accountlevel=accountlevel;
    }

    public void setOpt(final String opt){
        this.opt=opt;
    }

    @JsonProperty("accountName")
    public void setAccountname(final String accountname){
        this.accountname=accountname;
    }

    public void setStatus(final String status){
        this.status=status;
    }

    @JsonProperty("companyName")
    public void setCompanyname(final String companyname){
        this.companyname=companyname;
    }

    @JsonProperty("budgetAdjustNumber")
    public void setBudgetadjustnumber(final int budgetadjustnumber){
        this.budgetadjustnumber=budgetadjustnumber;
    }

    @JsonProperty("adjustedNumber")
    public void setAdjustednumber(final int adjustednumber){
        this.adjustednumber=adjustednumber;
    }

    @JsonProperty("remainAdjustTime")
    public void setRemainadjusttime(final String remainadjusttime){
        this.remainadjusttime=remainadjusttime;
    }

    @Override
    public boolean equals(final Object o){
        // The same instance is equal at once, and all field checks are skipped.
        if (o == this) return true;
        if (!(o instanceof AccountInfoType)) return false;
        final AccountInfoType other = (AccountInfoType) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain AccountInfoType instances.
        if (!other.canEqual(this)) return false;
        // Checks stop at the first field that differs, with primitives checked before object
        // fields.
        if (this.getAccountid() != other.getAccountid()) return false;
        // Double.compare is used instead of ==, so two NaN balances count as equal while 0.0 and
        // -0.0 do not; doubleToLongBits in hashCode separates the same cases.
        if (Double.compare(this.getBalance(), other.getBalance()) != 0) return false;
        if (Double.compare(this.getTotalcost(), other.getTotalcost()) != 0) return false;
        if (Double.compare(this.getTotalpay(), other.getTotalpay()) != 0) return false;
        if (this.getAccountlevel() != other.getAccountlevel()) return false;
        if (this.getBudgetadjustnumber() != other.getBudgetadjustnumber()) return false;
        if (this.getAdjustednumber() != other.getAdjustednumber()) return false;
        // Each object field is compared null-safely: two nulls are equal, a null and a non-null
        // are not, and otherwise the value's own equals decides.
        final Object this$budget = this.getBudget();
        final Object other$budget = other.getBudget();
        if (this$budget == null ? other$budget != null : !this$budget.equals(other$budget)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$regions = this.getRegions();
        final Object other$regions = other.getRegions();
        // List fields compare element by element in order, so the same regions in a different
        // order make the objects unequal.
        if (this$regions == null ? other$regions != null : !this$regions.equals(other$regions)) return false;
        final Object this$excludeips = this.getExcludeips();
        final Object other$excludeips = other.getExcludeips();
        if (this$excludeips == null ? other$excludeips != null : !this$excludeips.equals(other$excludeips))
            return false;
        final Object this$domains = this.getDomains();
        final Object other$domains = other.getDomains();
        if (this$domains == null ? other$domains != null : !this$domains.equals(other$domains)) return false;
        final Object this$budgetofflinetime = this.getBudgetofflinetime();
        final Object other$budgetofflinetime = other.getBudgetofflinetime();
        if (this$budgetofflinetime == null ? other$budgetofflinetime != null : !this$budgetofflinetime.equals(other$budgetofflinetime))
            return false;
        final Object this$opt = this.getOpt();
        final Object other$opt = other.getOpt();
        if (this$opt == null ? other$opt != null : !this$opt.equals(other$opt)) return false;
        final Object this$accountname = this.getAccountname();
        final Object other$accountname = other.getAccountname();
        if (this$accountname == null ? other$accountname != null : !this$accountname.equals(other$accountname))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$companyname = this.getCompanyname();
        final Object other$companyname = other.getCompanyname();
        if (this$companyname == null ? other$companyname != null : !this$companyname.equals(other$companyname))
            return false;
        final Object this$remainadjusttime = this.getRemainadjusttime();
        final Object other$remainadjusttime = other.getRemainadjusttime();
        if (this$remainadjusttime == null ? other$remainadjusttime != null : !this$remainadjusttime.equals(other$remainadjusttime))
            return false;
        return true;
    }

    /**
     * Subclasses can override this to return false for non-subclass instances, and equals checks
     * it on the other object.
     */
    protected boolean canEqual(final Object other){
        return other instanceof AccountInfoType;
    }

    @Override
    public int hashCode(){
        // The hash starts at 1 and folds in each field as result*59 + fieldHash, in the same field
        // order as equals; for example, accountid 5 gives 1*59+5 = 64 after the first step.
        final int PRIME = 59;
        int result = 1;
        // Int fields are added directly, with no further mixing.
        result = result * PRIME + this.getAccountid();
        final long $balance = Double.doubleToLongBits(this.getBalance());
        // A double is folded by XORing the high and low halves of its bit pattern, so 0.0, whose
        // bits are all zero, contributes 0.
        result = result * PRIME + (int) ($balance >>> 32 ^ $balance);
        final long $totalcost = Double.doubleToLongBits(this.getTotalcost());
        result = result * PRIME + (int) ($totalcost >>> 32 ^ $totalcost);
        final long $totalpay = Double.doubleToLongBits(this.getTotalpay());
        result = result * PRIME + (int) ($totalpay >>> 32 ^ $totalpay);
        result = result * PRIME + this.getAccountlevel();
        result = result * PRIME + this.getBudgetadjustnumber();
        result = result * PRIME + this.getAdjustednumber();
        final Object $budget = this.getBudget();
        // A null field contributes the fixed value 43 instead of a hashCode call.
        result = result * PRIME + ($budget == null ? 43 : $budget.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $regions = this.getRegions();
        result = result * PRIME + ($regions == null ? 43 : $regions.hashCode());
        final Object $excludeips = this.getExcludeips();
        result = result * PRIME + ($excludeips == null ? 43 : $excludeips.hashCode());
        final Object $domains = this.getDomains();
        result = result * PRIME + ($domains == null ? 43 : $domains.hashCode());
        final Object $budgetofflinetime = this.getBudgetofflinetime();
        result = result * PRIME + ($budgetofflinetime == null ? 43 : $budgetofflinetime.hashCode());
        final Object $opt = this.getOpt();
        result = result * PRIME + ($opt == null ? 43 : $opt.hashCode());
        final Object $accountname = this.getAccountname();
        result = result * PRIME + ($accountname == null ? 43 : $accountname.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $companyname = this.getCompanyname();
        result = result * PRIME + ($companyname == null ? 43 : $companyname.hashCode());
        final Object $remainadjusttime = this.getRemainadjusttime();
        result = result * PRIME + ($remainadjusttime == null ? 43 : $remainadjusttime.hashCode());
        // Overflow in the multiply-add wraps silently; the result only has to stay consistent with
        // equals.
        return result;
    }

    @Override
    public String toString(){
        // Prints all eighteen fields under their Java names, not their JSON keys; lists print
        // through their own toString and nulls print as null.
        return "AccountInfoType(accountid=" + this.getAccountid() + ", balance=" + this.getBalance() + ", totalcost=" + this.getTotalcost() + ", totalpay=" + this.getTotalpay() + ", budget=" + this.getBudget() + ", type=" + this.getType() + ", regions=" + this.getRegions() + ", excludeips=" + this.getExcludeips() + ", domains=" + this.getDomains() + ", budgetofflinetime=" + this.getBudgetofflinetime() + ", accountlevel=" + this.getAccountlevel() + ", opt=" + this.getOpt() + ", accountname=" + this.getAccountname() + ", status=" + this.getStatus() + ", companyname=" + this.getCompanyname() + ", budgetadjustnumber=" + this.getBudgetadjustnumber() + ", adjustednumber=" + this.getAdjustednumber() + ", remainadjusttime=" + this.getRemainadjusttime() + ")";
    }
}
