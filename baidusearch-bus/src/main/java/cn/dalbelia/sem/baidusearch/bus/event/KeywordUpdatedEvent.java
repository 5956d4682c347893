/*
 * Wraps a KeywordDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.KeywordDTO;

/**
 * 关键词更新事件
 *
 */
public class KeywordUpdatedEvent extends AbstractRemoteApplicationEvent<KeywordDTO> {

    public KeywordUpdatedEvent() {
        super();
    }

    public KeywordUpdatedEvent(KeywordDTO data) {
        super(data);
    }

}
