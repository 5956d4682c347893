/*
 * Wraps an AdgroupDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.AdgroupDTO;

/**
 * 推广单元更新事件
 *
 */
public class AdgroupUpdatedEvent extends AbstractRemoteApplicationEvent<AdgroupDTO> {

    public AdgroupUpdatedEvent() {
        super();
    }

    public AdgroupUpdatedEvent(AdgroupDTO data) {
        super(data);
    }

}
