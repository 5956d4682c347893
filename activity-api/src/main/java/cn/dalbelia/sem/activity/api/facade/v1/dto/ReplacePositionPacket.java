/*
 * Groups the replacement entries for one channel and position, and answers lookups by id triple.
 * On the first lookup, each entry is indexed under a ReplaceKey built from it, and that index is
 * kept for later calls. Resolution then goes through ReplaceUtils, using keys derived from the ids
 * or passed in.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.dalbelia.sem.activity.api.facade.v1.support.ReplaceKey;
import cn.dalbelia.sem.activity.api.facade.v1.util.ReplaceUtils;
import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.beans.Transient;
import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

@Setter
@Getter
@NoArgsConstructor
public class ReplacePositionPacket implements Serializable {

    private ChannelEnum channel;
    private ReplacePositionEnum position;
    private Set<ReplaceDTO> replaceSet;
    /**
     * The lazily built index is excluded from accessors and from serialization, so a deserialized
     * packet rebuilds it on first use.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private transient volatile Map<ReplaceKey, ReplaceDTO> map;

    public ReplacePositionPacket(ChannelEnum channel, ReplacePositionEnum position) {
        this.channel = channel;
        this.position = position;
    }

    @Transient
    public ReplaceDTO resolveReplace(ReplaceKey... keys) {
        return ReplaceUtils.resolveReplace(getReplaceMap(), keys);
    }

    @Transient
    public ReplaceDTO resolveReplace(Long brandId, Long manufacturerId, Long serialId) {
        return resolveReplace(ReplaceUtils.keys(brandId, manufacturerId, serialId));
    }

    /**
     * Double-checked locking on the volatile field builds the index once; later changes to
     * replaceSet are not reflected. A null set yields an empty map. If two entries produce equal
     * keys, Collectors.toMap throws IllegalStateException.
     */
    @Transient
    public Map<ReplaceKey, ReplaceDTO> getReplaceMap() {
        if (map == null) {
            synchronized (this) {
                if (map == null) {
                    if (Objects.nonNull(replaceSet)) {
                        map = replaceSet.stream().collect(Collectors.toMap(ReplaceKey::new, Function.identity()));
                    } else {
                        map = Collections.emptyMap();
                    }
                }
            }
        }
        return map;
    }
}
