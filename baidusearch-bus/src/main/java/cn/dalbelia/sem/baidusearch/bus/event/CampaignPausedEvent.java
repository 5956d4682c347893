/*
 * Wraps a CampaignDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.CampaignDTO;

/**
 * 推广计划暂停事件
 *
 */
public class CampaignPausedEvent extends AbstractRemoteApplicationEvent<CampaignDTO> {

    public CampaignPausedEvent() {
        super();
    }

    public CampaignPausedEvent(CampaignDTO data) {
        super(data);
    }

}
