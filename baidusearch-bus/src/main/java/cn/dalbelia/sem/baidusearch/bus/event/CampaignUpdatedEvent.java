/*
 * Wraps a CampaignDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.CampaignDTO;

/**
 * 推广计划更新事件
 *
 */
public class CampaignUpdatedEvent extends AbstractRemoteApplicationEvent<CampaignDTO> {

    public CampaignUpdatedEvent() {
        super();
    }

    public CampaignUpdatedEvent(CampaignDTO data) {
        super(data);
    }

}
