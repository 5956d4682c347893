/*
 * Holds an ad group batch request: a required campaign id and a non-empty set of ad group ids,
 * both checked by Bean Validation, plus a typed shallow copy.
 */
package cn.dalbelia.sem.baidusearch.bus.dto;

import java.util.Set;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class AdgroupDTO extends BaseDTO implements Cloneable  {
    @NotNull(message = "campaignId不能为空")
    protected Long campaignId;

    @NotEmpty(message = "adgroupIds 不能为空")
    protected Set<Long> adgroupIds;

    @Override
    public AdgroupDTO clone() {
        try {
            return (AdgroupDTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
