/*
 * Wraps a CreativeDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.CreativeDTO;

/**
 * 创意更新事件
 *
 */
public class CreativeUpdatedEvent extends AbstractRemoteApplicationEvent<CreativeDTO> {

    public CreativeUpdatedEvent() {
        super();
    }

    public CreativeUpdatedEvent(CreativeDTO data) {
        super(data);
    }

}
