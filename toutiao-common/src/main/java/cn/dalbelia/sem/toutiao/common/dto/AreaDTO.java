/*
 * Jackson-mapped area data: a result flag plus a province list, each province holding its cities.
 * A province lookup map is built lazily from the list on first access and then reused.
 */
package cn.dalbelia.sem.toutiao.common.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.Assert;

@Getter
@Setter
@ToString(doNotUseGetters = true)
public class AreaDTO {
    @JsonProperty("result")
    Boolean result;
    @JsonProperty("areaData")
    List<Province> provinceList;
    /**
     * The map is derived from provinceList and excluded from JSON. Once filled, it is not rebuilt
     * if provinceList changes later.
     */
    @JsonIgnore
    Map<Long, Province> provinceMap;

    @JsonIgnoreProperties
    public Province getProvince(Long provinceId) {
        // Ids are compared after getProId's null default, so getProvince(999L) finds a province
        // whose JSON proId was absent.
        return getProvinceMap().get(provinceId);
    }

    @JsonIgnoreProperties
    public Map<Long, Province> getProvinceMap() {
        // Throws IllegalArgumentException when provinceList is null or empty, so the isNotEmpty
        // check below always holds once this passes.
        Assert.notEmpty(provinceList, "AreaDTO not init! provinceList is empty.");
        // Builds the map only while it is null or empty. With duplicate proIds, the later province
        // overwrites the earlier one. Example: ids null, 5 and null give keys 999 and 5, and 999
        // maps to the second null-id province.
        if (MapUtils.isEmpty(provinceMap) && CollectionUtils.isNotEmpty(provinceList)) {
            provinceMap = new HashMap<>(provinceList.size());
            for (Province province : provinceList) {
                provinceMap.put(province.getProId(), province);
            }
        }
        return provinceMap;
    }

    @Getter
    @Setter
    @ToString
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Province {
        /**
         * 直辖市
         */
        public static final Long DIRECTLY_CITY = 999L;

        @JsonProperty("citys")
        private List<City> cityList;
        @JsonProperty("proId")
        private Long proId;
        @JsonProperty("pro")
        private String name;
        @JsonProperty("proFirstLetter")
        private String proFirstLetter;

        public Long getProId(){
            // A missing proId is reported as DIRECTLY_CITY (999). Any province with no id
            // therefore shares that key in the lookup map.
            return ObjectUtils.defaultIfNull(proId, DIRECTLY_CITY);
        }
    }

    @Data
    @ToString
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class City {
        @JsonProperty("cityId")
        private Long cityId;
        @JsonProperty("name")
        private String name;
        @JsonProperty("pinyin")
        private String pinyin;
        @JsonProperty("cityFirstLetter")
        private String cityFirstLetter;
    }
}
