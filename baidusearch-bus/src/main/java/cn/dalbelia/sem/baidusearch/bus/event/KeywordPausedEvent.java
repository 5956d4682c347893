/*
 * Wraps a KeywordDTO; the data constructor hands it to the base, which adds a random UUID.
 */
package cn.dalbelia.sem.baidusearch.bus.event;

import cn.dalbelia.sem.baidusearch.bus.dto.KeywordDTO;

/**
 * 关键词暂停事件
 *
 */
public class KeywordPausedEvent extends AbstractRemoteApplicationEvent<KeywordDTO> {

    public KeywordPausedEvent() {
        super();
    }

    public KeywordPausedEvent(KeywordDTO data) {
        super(data);
    }

}
