/*
 * Builds ordered fallback keys for a brand, manufacturer and serial, and looks up replacement data
 * by trying each key in turn. keys puts the most specific key first and the brand-only key last.
 * resolveReplace returns the entry for the first key that has a non-null entry. It can search a
 * plain map, the map of a position packet, or the map chosen by position from a config packet.
 */
package cn.dalbelia.sem.activity.api.facade.v1.util;

import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplaceConfigPacket;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplaceDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplacePositionPacket;
import cn.dalbelia.sem.activity.api.facade.v1.support.ReplaceKey;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class ReplaceUtils {

    public static ReplaceKey[] keys(Long brandId) {
        return keys(brandId, null);
    }

    public static ReplaceKey[] keys(Long brandId, Long manufacturerId) {
        return keys(brandId, manufacturerId, null);
    }

    /**
     * Builds the lookup keys from most specific to least specific.
     */
    public static ReplaceKey[] keys(Long brandId, Long manufacturerId, Long serialId) {
        // Every key carries the brand, so it is mandatory.
        Objects.requireNonNull(brandId);
        Set<ReplaceKey> keySet = new LinkedHashSet<>();
        keySet.add(ReplaceKey.newInstance(brandId, null, null));
        if (Objects.nonNull(manufacturerId)) {
            keySet.add(ReplaceKey.newInstance(brandId, manufacturerId, null));
            if (Objects.nonNull(serialId)) {
                keySet.add(ReplaceKey.newInstance(brandId, manufacturerId, serialId));
            }
        } else if (Objects.nonNull(serialId)) {
            // A serialId without a manufacturerId is rejected with IllegalArgumentException.
            throw new IllegalArgumentException("manufacturerId \u6ca1\u503c\u4f46\u662f serialId \u6709\u503c");
        }
        ArrayList<ReplaceKey> replaceKeys = new ArrayList<>(keySet);
        // Insertion order runs from general to specific, so reversing gives keys(1L, 2L, 3L) =
        // [(1,2,3), (1,2,0), (1,0,0)].
        Collections.reverse(replaceKeys);
        return replaceKeys.toArray(new ReplaceKey[0]);
    }

    public static ReplaceDTO resolveReplace(Map<ReplaceKey, ReplaceDTO> replaceDataMap, ReplaceKey... keys) {
        ReplaceDTO dto;
        for (ReplaceKey find : keys) {
            // The first hit wins and less specific keys are not consulted; null means no key
            // matched or no keys were passed.
            if (Objects.nonNull(dto = replaceDataMap.get(find))) {
                return dto;
            }
        }
        return null;
    }

    public static ReplaceDTO resolveReplace(ReplaceConfigPacket replaceConfigPacket,
        ReplacePositionEnum position,
        ReplaceKey... keys) {
        // Picks the map for the given position and delegates to the map overload; a null position
        // map yields null.
        return Optional.ofNullable(
            replaceConfigPacket.getPositionReplaceMap())
            .map(map -> resolveReplace(map.get(position), keys))
            .orElse(null);
    }

    public static ReplaceDTO resolveReplace(ReplacePositionPacket replace4PositionDTO, ReplaceKey... keys) {
        // A null packet yields null instead of a lookup.
        return Optional.ofNullable(replace4PositionDTO)
            .map(replaceSetDTO -> resolveReplace(replace4PositionDTO.getReplaceMap(), keys))
            .orElse(null);
    }

}
