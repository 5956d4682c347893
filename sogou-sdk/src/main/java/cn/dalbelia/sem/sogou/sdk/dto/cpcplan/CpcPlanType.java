/*
 * Holds one plan record as a plain data object. Jackson can map JSON onto it and skips any
 * property the class does not declare. The fluent setters let callers build a record in one
 * chained expression. equals, hashCode and toString all read the same twelve fields through the
 * getters, so two records with equal field values compare and hash alike. Both nested classes get
 * Lombok-generated accessors with chained setters, and the schedule list holds the first of them.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcplan;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 推广计划
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpcPlanType {
    /**
     * Every field uses a boxed or reference type, so any of them may be null when it was absent
     * from the input or never set; equals and hashCode treat null as a value of its own.
     */
    private Long cpcPlanId;
    private Boolean pause;//暂停状态
    private Integer status;
    private String opt;
    private List<ScheduleType> schedule;//投放时间段
    private String cpcPlanName;
    private Double budget;
    private Boolean joinUnion;//是否投放外部（联盟）
    private Double mobilePriceRate;//移动版出价折算率
    private List<Long> regions;//地区定向设置
    private List<String> negativeWords;//定向否定词
    private List<String> exactNegativeWords;//定向精确否词

    @Data
    @Accessors(chain = true)
    public static class ScheduleType {
        private Integer weekDay;
        private Long startHour;
        private Long endHour;
    }

    /**
     * Generated the same way as ScheduleType, with chained setters for its two fields.
     */
    @Data
    @Accessors(chain = true)
    public static class OfflineTimeType {
        private Integer flag;
        private LocalDateTime time;
    }

    public Long getCpcPlanId() {
        return this.cpcPlanId;
    }

    public Boolean getPause() {
        return this.pause;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getOpt() {
        return this.opt;
    }

    public List<ScheduleType> getSchedule() {
        return this.schedule;
    }

    public String getCpcPlanName() {
        return this.cpcPlanName;
    }

    public Double getBudget() {
        return this.budget;
    }

    public Boolean getJoinUnion() {
        return this.joinUnion;
    }

    public Double getMobilePriceRate() {
        return this.mobilePriceRate;
    }

    public List<Long> getRegions() {
        return this.regions;
    }

    public List<String> getNegativeWords() {
        return this.negativeWords;
    }

    public List<String> getExactNegativeWords() {
        return this.exactNegativeWords;
    }

    /**
     * Each setter returns this rather than void, so calls chain, for example new
     * CpcPlanType().setCpcPlanId(1L).setPause(false).
     */
    public CpcPlanType setCpcPlanId(final Long cpcPlanId) {
        this.cpcPlanId = cpcPlanId;
        return this;
    }

    public CpcPlanType setPause(final Boolean pause) {
        this.pause = pause;
        return this;
    }

    public CpcPlanType setStatus(final Integer status) {
        this.status = status;
        return this;
    }

    public CpcPlanType setOpt(final String opt) {
        this.opt = opt;
        return this;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through getSchedule, equals and hashCode; the other list setters behave the same way.
     */
    public CpcPlanType setSchedule(final List<ScheduleType> schedule) {
        this.schedule = schedule;
        return this;
    }

    public CpcPlanType setCpcPlanName(final String cpcPlanName) {
        this.cpcPlanName = cpcPlanName;
        return this;
    }

    public CpcPlanType setBudget(final Double budget) {
        this.budget = budget;
        return this;
    }

    public CpcPlanType setJoinUnion(final Boolean joinUnion) {
        this.joinUnion = joinUnion;
        return this;
    }

    public CpcPlanType setMobilePriceRate(final Double mobilePriceRate) {
        this.mobilePriceRate = mobilePriceRate;
        return this;
    }

    public CpcPlanType setRegions(final List<Long> regions) {
        this.regions = regions;
        return this;
    }

    public CpcPlanType setNegativeWords(final List<String> negativeWords) {
        this.negativeWords = negativeWords;
        return this;
    }

    public CpcPlanType setExactNegativeWords(final List<String> exactNegativeWords) {
        this.exactNegativeWords = exactNegativeWords;
        return this;
    }

    /**
     * Two records are equal only when all twelve fields match, with both-null counting as a match;
     * the checks run in a different order from the declarations but cover the same fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CpcPlanType)) return false;
        final CpcPlanType other = (CpcPlanType) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain CpcPlanType instances.
        if (!other.canEqual(this)) return false;
        final Object this$cpcPlanId = this.getCpcPlanId();
        final Object other$cpcPlanId = other.getCpcPlanId();
        if (this$cpcPlanId == null ? other$cpcPlanId != null : !this$cpcPlanId.equals(other$cpcPlanId)) return false;
        final Object this$pause = this.getPause();
        final Object other$pause = other.getPause();
        if (this$pause == null ? other$pause != null : !this$pause.equals(other$pause)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$budget = this.getBudget();
        final Object other$budget = other.getBudget();
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ here while two NaN budgets
        // count as equal; mobilePriceRate below is compared the same way.
        if (this$budget == null ? other$budget != null : !this$budget.equals(other$budget)) return false;
        final Object this$joinUnion = this.getJoinUnion();
        final Object other$joinUnion = other.getJoinUnion();
        if (this$joinUnion == null ? other$joinUnion != null : !this$joinUnion.equals(other$joinUnion)) return false;
        final Object this$mobilePriceRate = this.getMobilePriceRate();
        final Object other$mobilePriceRate = other.getMobilePriceRate();
        if (this$mobilePriceRate == null ? other$mobilePriceRate != null : !this$mobilePriceRate.equals(other$mobilePriceRate))
            return false;
        final Object this$opt = this.getOpt();
        final Object other$opt = other.getOpt();
        if (this$opt == null ? other$opt != null : !this$opt.equals(other$opt)) return false;
        final Object this$schedule = this.getSchedule();
        final Object other$schedule = other.getSchedule();
        // List.equals is order-sensitive, so the same schedule entries in another order make the
        // records unequal; regions and both word lists follow the same rule.
        if (this$schedule == null ? other$schedule != null : !this$schedule.equals(other$schedule)) return false;
        final Object this$cpcPlanName = this.getCpcPlanName();
        final Object other$cpcPlanName = other.getCpcPlanName();
        if (this$cpcPlanName == null ? other$cpcPlanName != null : !this$cpcPlanName.equals(other$cpcPlanName))
            return false;
        final Object this$regions = this.getRegions();
        final Object other$regions = other.getRegions();
        if (this$regions == null ? other$regions != null : !this$regions.equals(other$regions)) return false;
        final Object this$negativeWords = this.getNegativeWords();
        final Object other$negativeWords = other.getNegativeWords();
        if (this$negativeWords == null ? other$negativeWords != null : !this$negativeWords.equals(other$negativeWords))
            return false;
        final Object this$exactNegativeWords = this.getExactNegativeWords();
        final Object other$exactNegativeWords = other.getExactNegativeWords();
        if (this$exactNegativeWords == null ? other$exactNegativeWords != null : !this$exactNegativeWords.equals(other$exactNegativeWords))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CpcPlanType;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result by multiplying by 59 and adding the field's hash, or 43
        // when the field is null; if cpcPlanId is null, the first step gives 1 * 59 + 43 = 102.
        // Int overflow wraps silently, and equal records always hash equally because the same
        // twelve fields are read.
        final int PRIME = 59;
        int result = 1;
        final Object $cpcPlanId = this.getCpcPlanId();
        result = result * PRIME + ($cpcPlanId == null ? 43 : $cpcPlanId.hashCode());
        final Object $pause = this.getPause();
        result = result * PRIME + ($pause == null ? 43 : $pause.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $budget = this.getBudget();
        result = result * PRIME + ($budget == null ? 43 : $budget.hashCode());
        final Object $joinUnion = this.getJoinUnion();
        result = result * PRIME + ($joinUnion == null ? 43 : $joinUnion.hashCode());
        final Object $mobilePriceRate = this.getMobilePriceRate();
        result = result * PRIME + ($mobilePriceRate == null ? 43 : $mobilePriceRate.hashCode());
        final Object $opt = this.getOpt();
        result = result * PRIME + ($opt == null ? 43 : $opt.hashCode());
        final Object $schedule = this.getSchedule();
        result = result * PRIME + ($schedule == null ? 43 : $schedule.hashCode());
        final Object $cpcPlanName = this.getCpcPlanName();
        result = result * PRIME + ($cpcPlanName == null ? 43 : $cpcPlanName.hashCode());
        final Object $regions = this.getRegions();
        result = result * PRIME + ($regions == null ? 43 : $regions.hashCode());
        final Object $negativeWords = this.getNegativeWords();
        result = result * PRIME + ($negativeWords == null ? 43 : $negativeWords.hashCode());
        final Object $exactNegativeWords = this.getExactNegativeWords();
        result = result * PRIME + ($exactNegativeWords == null ? 43 : $exactNegativeWords.hashCode());
        return result;
    }

    /**
     * Lists are rendered through their own toString, and null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "CpcPlanType(cpcPlanId=" + this.getCpcPlanId() + ", pause=" + this.getPause() + ", status=" + this.getStatus() + ", opt=" + this.getOpt() + ", schedule=" + this.getSchedule() + ", cpcPlanName=" + this.getCpcPlanName() + ", budget=" + this.getBudget() + ", joinUnion=" + this.getJoinUnion() + ", mobilePriceRate=" + this.getMobilePriceRate() + ", regions=" + this.getRegions() + ", negativeWords=" + this.getNegativeWords() + ", exactNegativeWords=" + this.getExactNegativeWords() + ")";
    }
}
