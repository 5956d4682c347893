/*
 * Wraps a CreativeDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.CreativeDTO;

/**
 * 创意暂停事件
 *
 */
public class CreativePausedEvent extends AbstractRemoteApplicationEvent<CreativeDTO> {

    public CreativePausedEvent() {
        super();
    }

    public CreativePausedEvent(CreativeDTO data) {
        super(data);
    }

}
