/*
 * Wraps an AdgroupDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.AdgroupDTO;

/**
 * 推广单元暂停事件
 *
 */
public class AdgroupPausedEvent extends AbstractRemoteApplicationEvent<AdgroupDTO> {

    public AdgroupPausedEvent() {
        super();
    }

    public AdgroupPausedEvent(AdgroupDTO data) {
        super(data);
    }

}
