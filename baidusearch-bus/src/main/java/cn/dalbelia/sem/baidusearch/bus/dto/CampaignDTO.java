/*
 * Holds a campaign batch request whose campaignIds set must be non-empty under Bean Validation,
 * plus a typed shallow copy.
 */
package cn.dalbelia.sem.baidusearch.bus.dto;

import java.util.Set;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class CampaignDTO extends BaseDTO implements Cloneable  {
    @NotEmpty(message = "campaignIds; 不能为空")
    protected Set<Long> campaignIds;

    @Override
    public CampaignDTO clone() {
        try {
            return (CampaignDTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
