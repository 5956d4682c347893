/*
 * Wraps a KeywordDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.KeywordDTO;

/**
 * 关键词创建事件
 *
 */
public class KeywordCreatedEvent extends AbstractRemoteApplicationEvent<KeywordDTO> {

    public KeywordCreatedEvent() {
        super();
    }

    public KeywordCreatedEvent(KeywordDTO data) {
        super(data);
    }

}
