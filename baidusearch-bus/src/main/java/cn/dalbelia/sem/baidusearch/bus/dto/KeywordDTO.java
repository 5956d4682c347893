/*
 * Holds a keyword batch request: required ad group and campaign ids and a non-empty keywordIds
 * set, validated by Bean Validation, with a typed shallow copy.
 */
package cn.dalbelia.sem.baidusearch.bus.dto;

import java.util.Set;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class KeywordDTO extends BaseDTO implements Cloneable {
    @NotNull(message = "adGroupId不能为空")
    protected Long adGroupId;
    @NotNull(message = "campaignId 不能为空")
    protected Long campaignId;

    @NotEmpty(message = "keywordIds 不能为空")
    protected Set<Long> keywordIds;

    @Override
    public KeywordDTO clone() {
        try {
            return (KeywordDTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
