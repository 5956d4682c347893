/*
 * Base list for reading fields by position when the list may be shorter than expected.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import java.util.ArrayList;
import java.util.Optional;

/**
 * 从API的fields中按下标获取内容，下标越界时返回null
 */
class GetNameableArrayList<T> extends ArrayList<T> {
    protected final T getValue(int index) {
        // With size 2, index 2 or 3 returns null instead of throwing.
        return size() > index ? get(index) : null;
    }
    protected final Optional<T> getValueOptional(int index) {
        return Optional.ofNullable(getValue(index));
    }
}
