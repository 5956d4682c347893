/*
 * Wraps a CreativeDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.CreativeDTO;

/**
 * 创意创建事件
 *
 */
public class CreativeCreatedEvent extends AbstractRemoteApplicationEvent<CreativeDTO> {

    public CreativeCreatedEvent() {
        super();
    }

    public CreativeCreatedEvent(CreativeDTO data) {
        super(data);
    }

}
