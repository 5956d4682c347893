/*
 * Immutable lookup key of brand, manufacturer and serial ids that stores any null id as ZERO, so
 * keys built with and without a missing id compare equal; Lombok's @Data supplies the getters,
 * equals and hashCode used for map lookups.
 */
package cn.dalbelia.sem.activity.api.facade.v1.support;

import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplaceDTO;
import lombok.Data;

import java.util.Optional;

@Data
public final class ReplaceKey {
    public static final Long ZERO = 0L;
    private final Long brandId;
    private final Long manufacturerId;
    private final Long serialId;

    public static ReplaceKey newInstance(Long brandId, Long manufacturerId, Long serialId) {
        return new ReplaceKey(brandId, manufacturerId, serialId);
    }

    public ReplaceKey(ReplaceDTO dto) {
        this(dto.getBrandId(), dto.getManufacturerId(), dto.getSerialId());
    }

    public ReplaceKey(Long brandId, Long manufacturerId, Long serialId) {
        // Null becomes ZERO, so new ReplaceKey(5L, null, null) equals new ReplaceKey(5L, 0L, 0L).
        this.brandId = Optional.ofNullable(brandId).orElse(ZERO);
        this.manufacturerId = Optional.ofNullable(manufacturerId).orElse(ZERO);
        this.serialId = Optional.ofNullable(serialId).orElse(ZERO);
    }
}
