/*
 * Holds the body of a campaign update call, which Jackson writes and reads as snake_case JSON. Two
 * fields carry explicit key names, advertiser_id and campaign_id, on both the field and its
 * setter, so the same key is used in both directions. The other fields take their key from the
 * naming strategy, so campaignName becomes campaign_name. Unknown keys in incoming JSON are
 * skipped rather than rejected. equals, hashCode and toString read every field through its getter,
 * so a subclass that overrides a getter changes all three.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CampaignUpdateRequestBO {

    /**
     * Without this name the snake_case strategy would produce tt_advertiser_id; the setter repeats
     * the name so that reading JSON also uses advertiser_id.
     */
    @JsonProperty("advertiser_id")
    private Long ttAdvertiserId;

    /**
     * Sent as campaign_id although the Java name differs; the setter carries the same key so
     * deserialization matches.
     */
    @JsonProperty("campaign_id")
    private Long toutiaoId;

    private String campaignName;


    /**
     * Sent as budget_mode; no value is checked here, so any string is passed through as given.
     */
    private String budgetMode;

    /**
     * A boxed Double, so null means no value has been set; equals compares it with Double.equals,
     * under which 0.0 and -0.0 differ and NaN equals NaN.
     */
    private Double budget;

    /**
     * Kept as plain text and sent as modify_time; this class does not parse or check its format.
     */
    private String modifyTime;

    public Long getTtAdvertiserId() {
        return this.ttAdvertiserId;
    }

    public Long getToutiaoId() {
        return this.toutiaoId;
    }

    public String getCampaignName() {
        return this.campaignName;
    }

    public String getBudgetMode() {
        return this.budgetMode;
    }

    public Double getBudget() {
        return this.budget;
    }

    public String getModifyTime() {
        return this.modifyTime;
    }

    @JsonProperty("advertiser_id")
    public void setTtAdvertiserId(final Long ttAdvertiserId) {
        this.ttAdvertiserId = ttAdvertiserId;
    }

    @JsonProperty("campaign_id")
    public void setToutiaoId(final Long toutiaoId) {
        this.toutiaoId = toutiaoId;
    }

    public void setCampaignName(final String campaignName) {
        this.campaignName = campaignName;
    }

    public void setBudgetMode(final String budgetMode) {
        this.budgetMode = budgetMode;
    }

    public void setBudget(final Double budget) {
        this.budget = budget;
    }

    public void setModifyTime(final String modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CampaignUpdateRequestBO)) {
            return false;
        }
        final CampaignUpdateRequestBO other = (CampaignUpdateRequestBO) o;
        // Asking the other object as well keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$ttAdvertiserId = this.getTtAdvertiserId();
        final Object other$ttAdvertiserId = other.getTtAdvertiserId();
        ttAdvertiserIdEqual:
        {
            if (this$ttAdvertiserId == null) {
                if (other$ttAdvertiserId == null) {
                    break ttAdvertiserIdEqual;
                }
            } else if (this$ttAdvertiserId.equals(other$ttAdvertiserId)) {
                break ttAdvertiserIdEqual;
            }
            return false;
        }
        final Object this$toutiaoId = this.getToutiaoId();
        final Object other$toutiaoId = other.getToutiaoId();
        toutiaoIdEqual:
        {
            if (this$toutiaoId == null) {
                if (other$toutiaoId == null) {
                    break toutiaoIdEqual;
                }
            } else if (this$toutiaoId.equals(other$toutiaoId)) {
                break toutiaoIdEqual;
            }
            return false;
        }
        final Object this$budget = this.getBudget();
        final Object other$budget = other.getBudget();
        budgetEqual:
        {
            if (this$budget == null) {
                if (other$budget == null) {
                    break budgetEqual;
                }
            } else if (this$budget.equals(other$budget)) {
                break budgetEqual;
            }
            return false;
        }
        final Object this$campaignName = this.getCampaignName();
        final Object other$campaignName = other.getCampaignName();
        campaignNameEqual:
        {
            if (this$campaignName == null) {
                if (other$campaignName == null) {
                    break campaignNameEqual;
                }
            } else if (this$campaignName.equals(other$campaignName)) {
                break campaignNameEqual;
            }
            return false;
        }
        final Object this$budgetMode = this.getBudgetMode();
        final Object other$budgetMode = other.getBudgetMode();
        budgetModeEqual:
        {
            if (this$budgetMode == null) {
                if (other$budgetMode == null) {
                    break budgetModeEqual;
                }
            } else if (this$budgetMode.equals(other$budgetMode)) {
                break budgetModeEqual;
            }
            return false;
        }
        final Object this$modifyTime = this.getModifyTime();
        final Object other$modifyTime = other.getModifyTime();
        // The last field decides the result directly instead of breaking out of a block.
        if (this$modifyTime == null) {
            if (other$modifyTime == null) {
                return true;
            }
        } else if (this$modifyTime.equals(other$modifyTime)) {
            return true;
        }
        return false;
    }

    /**
     * A subclass that adds fields can override this to return false for plain
     * CampaignUpdateRequestBO instances, so mixed comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CampaignUpdateRequestBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ttAdvertiserId = this.getTtAdvertiserId();
        result = result * PRIME + (($ttAdvertiserId == null) ? 43 : $ttAdvertiserId.hashCode());
        final Object $toutiaoId = this.getToutiaoId();
        result = result * PRIME + (($toutiaoId == null) ? 43 : $toutiaoId.hashCode());
        final Object $budget = this.getBudget();
        result = result * PRIME + (($budget == null) ? 43 : $budget.hashCode());
        final Object $campaignName = this.getCampaignName();
        result = result * PRIME + (($campaignName == null) ? 43 : $campaignName.hashCode());
        final Object $budgetMode = this.getBudgetMode();
        result = result * PRIME + (($budgetMode == null) ? 43 : $budgetMode.hashCode());
        final Object $modifyTime = this.getModifyTime();
        result = result * PRIME + (($modifyTime == null) ? 43 : $modifyTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is included, and unset ones print as the word null.
        return "CampaignUpdateRequestBO(ttAdvertiserId=" + this.getTtAdvertiserId() + ", toutiaoId=" + this.getToutiaoId() + ", campaignName=" + this.getCampaignName() + ", budgetMode=" + this.getBudgetMode() + ", budget=" + this.getBudget() + ", modifyTime=" + this.getModifyTime() + ")";
    }
}
