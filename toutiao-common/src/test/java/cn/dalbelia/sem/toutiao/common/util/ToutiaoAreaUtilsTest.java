/*
 * Checks ToutiaoAreaUtils against the area JSON shipped under areaFile. format turns a region name
 * into a map from Toutiao id to simple name, getCodeByArea gives a province's numeric code, and
 * formatAreaDetail splits a name into province and city ids. City suffixes and long prefecture
 * names reduce to the short names in the file. Unknown names give an empty map, 0 or null rather
 * than an exception; a blank detail name and a null id throw.
 */
package cn.dalbelia.sem.toutiao.common.util;

import cn.insmart.fx.common.lang.util.IOUtils;
import cn.insmart.fx.common.lang.util.ResourceUtils;

import cn.dalbelia.sem.toutiao.common.dto.AreaDTO;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Region names to Toutiao ids, from the shipped areaFile/*.json.
 */
class ToutiaoAreaUtilsTest {

    @Test
    void regionNamesToToutiaoIds() {
        // A city alone resolves under its province: 广州 becomes 4401 with the name 广东广州, where 44
        // is Guangdong's province id.
        assertEquals(Map.of(4401L, "广东广州"), ToutiaoAreaUtils.format("广州"));
        // The province code is the two-digit id followed by four zeros, so 44 gives 440000.
        assertEquals(440000L, ToutiaoAreaUtils.getCodeByArea("广东"));
        // With the 市 suffix, 吉林市 means the city 2202 and not the province 吉林, whose id is 22.
        assertEquals(Map.of(2202L, "吉林吉林"), ToutiaoAreaUtils.format("吉林市"));
        assertEquals(Map.of(4331L, "湖南湘西"), ToutiaoAreaUtils.format("湘西土家族苗族自治州"));
        assertEquals(Map.of(2224L, "吉林延边"), ToutiaoAreaUtils.format("延边朝鲜族自治州"));

        // 全国 expands to 31 provinces, with no entry for 71, 81 or 82.
        Map<Long, String> country = ToutiaoAreaUtils.format("全国");
        assertEquals(31, country.size());
        assertEquals("北京", country.get(11L));
        assertFalse(country.containsKey(71L) || country.containsKey(81L) || country.containsKey(82L));
    }

    @Test
    void everyShippedCityMapsBackToItsId() throws Exception {
        // Reads the city file directly and, for each level-1 province, builds every child's full
        // name as province name plus city name. It then requires format to map that name back to
        // the child's key. The total of 333 pins the file's content.
        JSONObject json = JSONObject.parseObject(IOUtils.toString(ResourceUtils
                .getResourceAsStream("areaFile/toutiao-cities.json"), "UTF-8"));
        int cities = 0;
        for (String key : json.keySet()) {
            JSONObject province = json.getJSONObject(key);
            if (province.getInteger("level") != 1) {
                continue;
            }
            for (Object child : province.getJSONArray("children")) {
                String area = province.getString("name") + json.getJSONObject(child.toString()).getString("name");
                assertEquals(Map.of(Long.parseLong(child.toString()), area), ToutiaoAreaUtils.format(area));
                cities++;
            }
        }
        assertEquals(333, cities);
        assertEquals(Map.of(3301L, "浙江杭州"), ToutiaoAreaUtils.format("浙江杭州"));
    }

    @Test
    void municipalitiesAndProvinceCity() {
        // 直辖市 expands to the four municipalities, each a single two-digit id.
        assertEquals(Map.of(11L, "北京", 12L, "天津", 31L, "上海", 50L, "重庆"), ToutiaoAreaUtils.format("直辖市"));
        assertEquals(Map.of(11L, "北京"), ToutiaoAreaUtils.format("北京"));
        // Municipalities carry 999 as their directly-city province id.
        assertEquals(999L, ToutiaoAreaUtils.formatAreaDetail("北京").getDirectlyCityProvinceId());

        ToutiaoAreaUtils.AreaDetail detail = ToutiaoAreaUtils.formatAreaDetail("广东广州");
        assertEquals(44L, detail.getProvinceId());
        assertEquals(4401L, detail.getCityId());
        assertEquals("广东广州", detail.getSimpleName());

        // An unknown city under a known province gives city id 0, and 香港 gives province id 0, with
        // no exception in either case.
        assertEquals(0L, ToutiaoAreaUtils.formatAreaDetail("广东火星").getCityId());
        assertEquals(0L, ToutiaoAreaUtils.formatAreaDetail("香港").getProvinceId());
    }

    @Test
    void areaDataWithoutProvincesPrintsAndSerializes() throws Exception {
        // An AreaDTO with result false and areaData left null; toString and Jackson both still
        // show the null field.
        AreaDTO failed = new AreaDTO();
        failed.setResult(false);

        assertTrue(failed.toString().contains("result=false"));
        assertEquals("{\"result\":false,\"areaData\":null}", new ObjectMapper().writeValueAsString(failed));
    }

    @Test
    void badInput() {
        // An unknown name gives an empty map from format, 0 from getCodeByArea and null from
        // formatQuietly; a null name also gives an empty map.
        assertEquals(Map.of(), ToutiaoAreaUtils.format("火星"));
        assertEquals(0L, ToutiaoAreaUtils.getCodeByArea("火星"));
        assertNull(ToutiaoAreaUtils.formatQuietly("火星"));
        assertEquals(Map.of(), ToutiaoAreaUtils.format(null));
        assertThrows(ToutiaoAreaUtils.AreaNameFormatException.class, () -> ToutiaoAreaUtils.formatAreaDetail(" "));

        // A null id throws; 11 (北京) is not counted as a province although 44 is, and isProvince
        // likewise excludes 北京.
        assertThrows(IllegalArgumentException.class, () -> ToutiaoAreaUtils.isToutiaoIdProvince(null));
        assertFalse(ToutiaoAreaUtils.isToutiaoIdProvince(11L));
        assertTrue(ToutiaoAreaUtils.isToutiaoIdProvince(44L));
        assertTrue(ToutiaoAreaUtils.isProvince("广东"));
        assertFalse(ToutiaoAreaUtils.isProvince("北京"));
    }
}
