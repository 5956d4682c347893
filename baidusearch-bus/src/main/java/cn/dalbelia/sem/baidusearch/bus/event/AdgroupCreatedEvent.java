/*
 * Wraps an AdgroupDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.AdgroupDTO;

/**
 * 推广单元创建事件
 *
 */
public class AdgroupCreatedEvent extends AbstractRemoteApplicationEvent<AdgroupDTO> {

    public AdgroupCreatedEvent() {
        super();
    }

    public AdgroupCreatedEvent(AdgroupDTO data) {
        super(data);
    }

}
