/*
 * Builds the query for listing an advertiser's conversion event assets, giving each field a
 * request parameter name through Feign's @Param. The scalar fields start with defaults: asset type
 * THIRD_EXTERNAL, page 1 and page size 30. Every setter returns this so calls can be chained. The
 * nested Filtering object has no @Param of its own; setFiltering turns it into a snake_case JSON
 * string in serializableFilter, which is the field carrying the name filtering. Fields marked
 * @NotNull are enforced only where a Bean Validation validator is applied to this object.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.PropertyNamingStrategy;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import feign.Param;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;

/**
 * 选择一定范围的转化事件资产
 */
public class EventAssetSelect {
    /**
     * 引擎账户 ID
     */
    @NotNull
    @Param("advertiser_id")
    private Long advertiserId;
    /**
     * 资产类型，默认为
     * THIRD_EXTERNAL：
     * 三方表资产
     */
    @NotNull
    @Param("asset_type")
    private String assetType = "THIRD_EXTERNAL";
    /**
     * 页码，默认为 1
     */
    @Param("page")
    private Integer page = 1;
    /**
     * 每页展示数量，默认为 30
     */
    @Param("page_size")
    private Integer pageSize = 30;
    /**
     * 排序方式，可选范围为：
     * ASC：正序，
     * DESC：逆序
     */
    @Param("sort_type")
    private String sortType;
    /**
     * 资产筛选条件
     */
    private Filtering filtering;
    /**
     * 筛选条件的 JSON 形式，随 setFiltering 一同更新
     */
    @Param("filtering")
    private String serializableFilter;

    /**
     * Stores the filter and refreshes its JSON copy in one step, so the two match as long as only
     * this setter is used; passing null clears both. For a landing page with asset id 5 and name
     * a, the string becomes {"landing_page":{"asset_id":5,"asset_name":"a"}}. Because fastjson
     * omits null fields by default, asset_name is left out when it is unset.
     */
    public EventAssetSelect setFiltering(Filtering filtering) {
        this.filtering = filtering;
        // fastjson ignores @JsonNaming, so the keys are made snake_case here; the config is local
        // because fastjson caches each class's serializer per config.
        SerializeConfig config = new SerializeConfig();
        config.propertyNamingStrategy = PropertyNamingStrategy.SnakeCase;
        this.serializableFilter = this.filtering != null ? JSONObject.toJSONString(this.filtering, config) : null;
        return this;
    }

    /**
     * 资产筛选条件
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    @Accessors(chain = true)
    public static class Filtering {
        /**
         * 着陆页
         */
        private LandingPage landingPage;

        /**
         * 着陆页资产属性
         */
        @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
        @Getter
        @Setter
        @ToString
        @NoArgsConstructor
        @AllArgsConstructor
        @Accessors(chain = true)
        public static class LandingPage {
            /**
             * 资产 id
             */
            private Long assetId;
            /**
             * 资产名称
             */
            private String assetName;
        }

    }


    public EventAssetSelect() {
    }

    public Long getAdvertiserId() {
        return this.advertiserId;
    }

    public String getAssetType() {
        return this.assetType;
    }

    public Integer getPage() {
        return this.page;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getSortType() {
        return this.sortType;
    }

    public Filtering getFiltering() {
        return this.filtering;
    }

    public String getSerializableFilter() {
        return this.serializableFilter;
    }

    /**
     * Like every setter here, it returns this, so a request can be built in one chained
     * expression.
     */
    public EventAssetSelect setAdvertiserId(final Long advertiserId) {
        this.advertiserId = advertiserId;
        return this;
    }

    public EventAssetSelect setAssetType(final String assetType) {
        this.assetType = assetType;
        return this;
    }

    public EventAssetSelect setPage(final Integer page) {
        this.page = page;
        return this;
    }

    public EventAssetSelect setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public EventAssetSelect setSortType(final String sortType) {
        this.sortType = sortType;
        return this;
    }

    /**
     * Replaces the JSON without touching the filtering object, so afterwards getFiltering may no
     * longer match the string. The later of this setter and setFiltering decides
     * serializableFilter.
     */
    public EventAssetSelect setSerializableFilter(final String serializableFilter) {
        this.serializableFilter = serializableFilter;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventAssetSelect)) {
            return false;
        }
        final EventAssetSelect other = (EventAssetSelect) o;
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
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        pageEqual:
        {
            if (this$page == null) {
                if (other$page == null) {
                    break pageEqual;
                }
            } else if (this$page.equals(other$page)) {
                break pageEqual;
            }
            return false;
        }
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        pageSizeEqual:
        {
            if (this$pageSize == null) {
                if (other$pageSize == null) {
                    break pageSizeEqual;
                }
            } else if (this$pageSize.equals(other$pageSize)) {
                break pageSizeEqual;
            }
            return false;
        }
        final Object this$assetType = this.getAssetType();
        final Object other$assetType = other.getAssetType();
        assetTypeEqual:
        {
            if (this$assetType == null) {
                if (other$assetType == null) {
                    break assetTypeEqual;
                }
            } else if (this$assetType.equals(other$assetType)) {
                break assetTypeEqual;
            }
            return false;
        }
        final Object this$sortType = this.getSortType();
        final Object other$sortType = other.getSortType();
        sortTypeEqual:
        {
            if (this$sortType == null) {
                if (other$sortType == null) {
                    break sortTypeEqual;
                }
            } else if (this$sortType.equals(other$sortType)) {
                break sortTypeEqual;
            }
            return false;
        }
        // Filtering declares no equals of its own, because its Lombok annotations add only
        // accessors, toString and constructors. This is therefore an identity check, and two
        // requests built from separate but identical filters differ here even though their JSON
        // strings match.
        final Object this$filtering = this.getFiltering();
        final Object other$filtering = other.getFiltering();
        filteringEqual:
        {
            if (this$filtering == null) {
                if (other$filtering == null) {
                    break filteringEqual;
                }
            } else if (this$filtering.equals(other$filtering)) {
                break filteringEqual;
            }
            return false;
        }
        final Object this$serializableFilter = this.getSerializableFilter();
        final Object other$serializableFilter = other.getSerializableFilter();
        if (this$serializableFilter == null) {
            if (other$serializableFilter == null) {
                return true;
            }
        } else if (this$serializableFilter.equals(other$serializableFilter)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EventAssetSelect;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $advertiserId = this.getAdvertiserId();
        result = result * PRIME + (($advertiserId == null) ? 43 : $advertiserId.hashCode());
        final Object $page = this.getPage();
        result = result * PRIME + (($page == null) ? 43 : $page.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + (($pageSize == null) ? 43 : $pageSize.hashCode());
        final Object $assetType = this.getAssetType();
        result = result * PRIME + (($assetType == null) ? 43 : $assetType.hashCode());
        final Object $sortType = this.getSortType();
        result = result * PRIME + (($sortType == null) ? 43 : $sortType.hashCode());
        final Object $filtering = this.getFiltering();
        result = result * PRIME + (($filtering == null) ? 43 : $filtering.hashCode());
        final Object $serializableFilter = this.getSerializableFilter();
        result = result * PRIME + (($serializableFilter == null) ? 43 : $serializableFilter.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The filter appears twice: once through Filtering's Lombok toString and once as its JSON
        // text.
        return "EventAssetSelect(advertiserId=" + this.getAdvertiserId() + ", assetType=" + this.getAssetType() + ", page=" + this.getPage() + ", pageSize=" + this.getPageSize() + ", sortType=" + this.getSortType() + ", filtering=" + this.getFiltering() + ", serializableFilter=" + this.getSerializableFilter() + ")";
    }
}
