/*
 * Describes the body for creating a conversion event, which ties an event id to an asset under an
 * advertiser. Jackson maps the fields to snake_case keys: advertiser_id, asset_id, event_id,
 * statistical_type and track_types. statisticalType and trackTypes start with defaults, the three
 * ids start null, and every setter returns this for chaining. trackTypes is a String that already
 * holds JSON array text, so a JSON serializer writes it as one quoted string value, not as a
 * nested array.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import cn.dalbelia.sem.toutiao.common.constant.ToutiaoConstant;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import javax.validation.constraints.NotNull;

/**
 * 创建转化事件
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class EventCreateRequestBO {
    /**
     * 引擎账户 ID
     */
    @NotNull
    private Long advertiserId;
    /**
     * 资产 ID
     */
    @NotNull
    private Long assetId;
    /**
     * 事件 ID
     */
    @NotNull
    private Long eventId;
    /**
     * 统计方式，默认为 ONLY_ONE
     */
    @NotNull
    private String statisticalType = "ONLY_ONE";
    /**
     * 回传类型列表（JSON 数组），默认为 EXTERNAL_API
     */
    @NotNull
    private String trackTypes = JSON.toJSONString(new ToutiaoConstant.TrackTypeEnum[]{ToutiaoConstant.TrackTypeEnum.EXTERNAL_API});

    public Long getAdvertiserId() {
        return this.advertiserId;
    }

    public Long getAssetId() {
        return this.assetId;
    }

    public Long getEventId() {
        return this.eventId;
    }

    public String getStatisticalType() {
        return this.statisticalType;
    }

    public String getTrackTypes() {
        return this.trackTypes;
    }

    /**
     * Chained setters let a caller fill the three required ids in one expression and keep the
     * defaults for the rest.
     */
    public EventCreateRequestBO setAdvertiserId(final Long advertiserId) {
        this.advertiserId = advertiserId;
        return this;
    }

    public EventCreateRequestBO setAssetId(final Long assetId) {
        this.assetId = assetId;
        return this;
    }

    public EventCreateRequestBO setEventId(final Long eventId) {
        this.eventId = eventId;
        return this;
    }

    public EventCreateRequestBO setStatisticalType(final String statisticalType) {
        this.statisticalType = statisticalType;
        return this;
    }

    /**
     * Expects JSON array text already serialized, like the default that fastjson builds once per
     * instance from a one-element TrackTypeEnum array. The value is stored as given, with no
     * parsing.
     */
    public EventCreateRequestBO setTrackTypes(final String trackTypes) {
        this.trackTypes = trackTypes;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventCreateRequestBO)) {
            return false;
        }
        final EventCreateRequestBO other = (EventCreateRequestBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$advertiserId = this.getAdvertiserId();
        final Object other$advertiserId = other.getAdvertiserId();
        advertiserIdEqual:
        {
            if (this$advertiserId == null) {
                if (other$advertiserId == null) {
                    break advertiserIdEqual;
                }
            } else if (this$advertiserId.equals(other$advertiserId)) {
                break advertiserIdEqual;
            }
            return false;
        }
        final Object this$assetId = this.getAssetId();
        final Object other$assetId = other.getAssetId();
        assetIdEqual:
        {
            if (this$assetId == null) {
                if (other$assetId == null) {
                    break assetIdEqual;
                }
            } else if (this$assetId.equals(other$assetId)) {
                break assetIdEqual;
            }
            return false;
        }
        final Object this$eventId = this.getEventId();
        final Object other$eventId = other.getEventId();
        eventIdEqual:
        {
            if (this$eventId == null) {
                if (other$eventId == null) {
                    break eventIdEqual;
                }
            } else if (this$eventId.equals(other$eventId)) {
                break eventIdEqual;
            }
            return false;
        }
        final Object this$statisticalType = this.getStatisticalType();
        final Object other$statisticalType = other.getStatisticalType();
        statisticalTypeEqual:
        {
            if (this$statisticalType == null) {
                if (other$statisticalType == null) {
                    break statisticalTypeEqual;
                }
            } else if (this$statisticalType.equals(other$statisticalType)) {
                break statisticalTypeEqual;
            }
            return false;
        }
        final Object this$trackTypes = this.getTrackTypes();
        final Object other$trackTypes = other.getTrackTypes();
        if (this$trackTypes == null) {
            if (other$trackTypes == null) {
                return true;
            }
        } else if (this$trackTypes.equals(other$trackTypes)) {
            return true;
        }
        return false;
    }

    /**
     * A subclass that adds fields can override this to refuse plain instances, keeping equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EventCreateRequestBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $advertiserId = this.getAdvertiserId();
        result = result * PRIME + (($advertiserId == null) ? 43 : $advertiserId.hashCode());
        final Object $assetId = this.getAssetId();
        result = result * PRIME + (($assetId == null) ? 43 : $assetId.hashCode());
        final Object $eventId = this.getEventId();
        result = result * PRIME + (($eventId == null) ? 43 : $eventId.hashCode());
        final Object $statisticalType = this.getStatisticalType();
        result = result * PRIME + (($statisticalType == null) ? 43 : $statisticalType.hashCode());
        final Object $trackTypes = this.getTrackTypes();
        result = result * PRIME + (($trackTypes == null) ? 43 : $trackTypes.hashCode());
        return result;
    }

    /**
     * Shows trackTypes as its raw JSON text.
     */
    @Override
    public String toString() {
        return "EventCreateRequestBO(advertiserId=" + this.getAdvertiserId() + ", assetId=" + this.getAssetId() + ", eventId=" + this.getEventId() + ", statisticalType=" + this.getStatisticalType() + ", trackTypes=" + this.getTrackTypes() + ")";
    }
}
