/*
 * Generic base for the bus events in this package, wrapping one serializable DTO as the payload.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.insmart.fx.bus.event.SimpleRemoteApplicationEvent;

import java.io.Serializable;
import java.util.UUID;

@Deprecated
public class AbstractRemoteApplicationEvent<E extends Serializable> extends SimpleRemoteApplicationEvent<String, E> {
    public AbstractRemoteApplicationEvent() {
    }

    public AbstractRemoteApplicationEvent(E dto) {
        // Every event built this way gets a new placeholder source object and a fresh random UUID
        // string.
        super(new Object(), UUID.randomUUID().toString(), dto);
    }

}
