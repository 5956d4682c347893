/*
 * Feign client for the event manager. It lists event assets, lists the events available for an
 * asset, reads event configurations, creates events and creates assets. Each endpoint has a String
 * constant holding its path, but the request lines spell the paths out again, so a path change
 * must be made in both places. selectEventAsset takes its whole query from one object through
 * @QueryMap, while the other GET calls bind single @Param values.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.request.bo.AssetCreateRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventAssetSelect;
import cn.dalbelia.sem.toutiao.sdk.request.bo.EventCreateRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AssetCreateResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AvailableEventSelectResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.EventAssetSelectResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.EventConfigsSelectResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.EventCreateResponseBO;

import feign.HeaderMap;
import feign.Param;
import feign.QueryMap;
import feign.RequestLine;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotNull;

public interface EventService extends ApiService {

    /**
     * Interface fields are implicitly public static final, so this and the other path constants
     * can be read as EventService.SELECT_EVENT_ASSETS without an instance.
     */
    String SELECT_EVENT_ASSETS = "/tools/event/assets/get/";

    @RequestLine("GET /tools/event/assets/get/")
    EventAssetSelectResponseBO selectEventAsset(@HeaderMap @NotNull Map<String, Object> headers,
                                                @Nonnull @QueryMap EventAssetSelect query);

    String SELECT_AVAILABLE_EVENT = "/event_manager/available_events/get/";

    @RequestLine("GET /event_manager/available_events/get/?advertiser_id={advertiserId}&asset_id={assetId}")
    AvailableEventSelectResponseBO selectAvailableEvent(@HeaderMap @NotNull Map<String, Object> headers,
                                                        @Nonnull @Param("advertiserId") Long advertiserId,
                                                        @Nonnull @Param("assetId") Long assetId);

    String SELECT_EVENT_CONFIGS = "/event_manager/event_configs/get/";

    @RequestLine("GET /event_manager/event_configs/get/?"
        + "advertiser_id={advertiserId}&"
        + "asset_id={assetId}&"
        + "sort_type={sortType}")
    EventConfigsSelectResponseBO selectEventConfig(@HeaderMap @NotNull Map<String, Object> headers,
                                                   @Nonnull @Param("advertiserId") Long advertiserId,
                                                   @Nonnull @Param("assetId") Long assetId,
                                                   @Param("sortType") String sortType);

    String CREATE_EVENT = "/event_manager/events/create/";

    @RequestLine("POST /event_manager/events/create/")
    EventCreateResponseBO eventCreate(@HeaderMap @NotNull Map<String, Object> headers,
                                                   @Nonnull EventCreateRequestBO request);

    String CREATE_ASSET = "/event_manager/assets/create/";

    /**
     * Asset creation takes its own request and response types, separate from event creation.
     */
    @RequestLine("POST /event_manager/assets/create/")
    AssetCreateResponseBO eventAssetCreate(@HeaderMap @NotNull Map<String, Object> headers,
                                                   @Nonnull AssetCreateRequestBO request);
}
