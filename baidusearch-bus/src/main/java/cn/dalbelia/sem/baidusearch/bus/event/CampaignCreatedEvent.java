/*
 * Wraps a CampaignDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.CampaignDTO;

/**
 * 推广计划创建事件
 *
 */
public class CampaignCreatedEvent extends AbstractRemoteApplicationEvent<CampaignDTO> {

    public CampaignCreatedEvent() {
        super();
    }

    public CampaignCreatedEvent(CampaignDTO data) {
        super(data);
    }

}
