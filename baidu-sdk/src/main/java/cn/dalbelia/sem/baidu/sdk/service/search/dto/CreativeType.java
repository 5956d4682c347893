/*
 * Holds one creative as the search API sends or receives it, with Lombok generating the accessors.
 * To fulfil SdkData, it maps the generic id onto creativeId and uses the title as the unique name,
 * so generic SdkData code can read and assign creative ids.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import cn.dalbelia.sem.baidu.sdk.core.support.SdkData;
import lombok.Data;

import java.beans.Transient;
import java.util.List;

@Data
public class CreativeType extends DestinationUrl implements SdkData
{
    private Long campaignId;
            private Long creativeId;
            private Long adgroupId;
            private String title;
            private String description1;
            private String description2;
            private String destinationUrl;
            private String displayUrl;
            private Boolean pause;
            private Integer status;
            private String mobileDestinationUrl;
            private String mobileDisplayUrl;
            private String pcDestinationUrl;
            private String pcDisplayUrl;
            private List<OfflineReason> offlineReasons;
            private List<Integer> tabs;
            private Integer devicePreference;
            private Long temp;
            private String operator;

    @Transient
    @Override
    public Long getId() {
        // The generic id is the creative id, and setId below writes the same field, so the two
        // always agree.
        return creativeId;
    }

    @Transient
    @Override
    public String uniqueName() {
        return title;
    }

    @Override
    public void setId(final Long id) {
        this.creativeId = id;
    }
}
