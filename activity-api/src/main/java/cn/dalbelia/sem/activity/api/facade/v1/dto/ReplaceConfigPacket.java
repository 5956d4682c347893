/*
 * Holds one channel's replacement settings keyed by position, and finds the replacement for a
 * position by handing itself and the lookup keys to ReplaceUtils.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.dalbelia.sem.activity.api.facade.v1.support.ReplaceKey;
import cn.dalbelia.sem.activity.api.facade.v1.util.ReplaceUtils;
import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;

import java.beans.Transient;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ReplaceConfigPacket {

    private ChannelEnum channel;

    private Map<ReplacePositionEnum, ReplacePositionPacket> positionReplaceMap;

    public ReplaceConfigPacket(ChannelEnum channel) {
        this.channel = channel;
    }

    @Transient
    public ReplaceDTO resolveReplace(ReplacePositionEnum position, ReplaceKey... keys) {
        return ReplaceUtils.resolveReplace(this, position, keys);
    }

    @Transient
    public ReplaceDTO resolveReplace(ReplacePositionEnum position, Long brandId, Long manufacturerId, Long serialId) {
        return this.resolveReplace(position, ReplaceUtils.keys(brandId, manufacturerId, serialId));
    }

}
