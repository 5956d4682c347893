/*
 * Maps free-form Chinese region names to Toutiao area ids. A static initializer first loads an
 * AreaDTO tree from one resource and a flat, id-keyed JSON from another. It then builds two lookup
 * tables: hmPro maps a simple province name to its id, and hmCity maps a simple province name plus
 * a simple city name to a city id. formatAreaDetail parses a name into a Province enum constant
 * and an optional City, then writes ids found in the AreaDTO onto them; format uses those parsed
 * names to pick ids from the two tables. The AreaDTO must be loaded before the tables are built,
 * because both the parsing and Province.of's city fallback read it.
 */
package cn.dalbelia.sem.toutiao.common.util;

import cn.insmart.fx.common.lang.util.ArrayUtils;
import cn.insmart.fx.common.lang.util.IOUtils;
import cn.insmart.fx.common.lang.util.ResourceUtils;
import cn.insmart.fx.common.lang.util.StringUtils;
import cn.dalbelia.sem.toutiao.common.config.ToutiaoConfig;
import cn.dalbelia.sem.toutiao.common.dto.AreaDTO;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.RegExUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class ToutiaoAreaUtils {

    private static final Logger log = LoggerFactory.getLogger(ToutiaoAreaUtils.class);

    /**
     * Ids that isToutiaoIdProvince rejects even though they are below 100.
     */
    public static final long[] TOUTIAO_SPECIAL_CITY_TOUTIAO_ID = new long[]{31L, 50L, 12L, 11L};
    /**
     * Province ids that format leaves out when the input means the whole country.
     */
    public static final long[] TOUTIAO_EXCLUDE_PROVINCE_ID = new long[]{71L, 82L, 81L};

    /**
     * Provinces whose parse always gives a City named after the province itself, with ids taken
     * from the AreaDTO's DIRECTLY_CITY entry.
     */
    private static final ToutiaoAreaUtils.Province[] SPECIAL_CITY = {
            ToutiaoAreaUtils.Province.Beijin,
            ToutiaoAreaUtils.Province.Shanghai,
            ToutiaoAreaUtils.Province.Tianjin,
            ToutiaoAreaUtils.Province.Chongqing,
            ToutiaoAreaUtils.Province.Hongkong,
            ToutiaoAreaUtils.Province.Aomen
    };

    /**
     * Parsed Toutiao city file. It stays null if loading fails with an IOException, and format
     * then returns an empty map for every input.
     */
    private static JSONObject json = null;
    /**
     * Simple province name such as 广东 to province id; setHmPro can replace it.
     */
    private static Map<String, Long> hmPro = new HashMap<>();
    /**
     * Key is the simple province name followed by the simple city name, such as 广东广州; only the
     * static initializer fills it.
     */
    private static Map<String, Long> hmCity = new HashMap<>();
    private static AreaDTO areaDTO;

    static {
        // An IOException from either resource is only printed, so the class still loads with empty
        // tables. A name that cannot be parsed throws a runtime exception, which makes class
        // initialization fail.
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            areaDTO = Objects.requireNonNull(objectMapper.readValue(
                    ResourceUtils.getResourceAsStream(ToutiaoConfig.AUTO_CITY_FILE),
                    AreaDTO.class), "AreaDTO 为空");

            try (InputStream cities = ResourceUtils.getResourceAsStream(ToutiaoConfig.TOUTIAO_CITY_FILE)) {
                json = JSONObject.parseObject(IOUtils.toString(cities, "UTF-8"));
            }
            // 所有城市
            Map<Long, JSONObject> hmCityJson = new HashMap<>();
            // First pass: index every level-2 entry by its numeric key, so the second pass can
            // resolve the ids of children.
            for (String key : json.keySet()) {
                JSONObject object = json.getJSONObject(key);
                if (object.getInteger("level") == 2) {
                    hmCityJson.put(Long.parseLong(key), object);
                }
            }
            // Second pass: register each level-1 entry under its simple province name, then
            // register each child found in the first pass under the province and city simple
            // names. For example, child 广州市 of 广东省 parses as 广东广州. Children missing from the first
            // pass are skipped.
            for (String key : json.keySet()) {
                JSONObject object = json.getJSONObject(key);
                if (object.getInteger("level") == 1) {
                    String pro = object.getString("name");
                    ToutiaoAreaUtils.AreaDetail detail = formatAreaDetail(pro);
                    if (detail == null) {
                        throw new RuntimeException(pro + " can't format");
                    }
                    hmPro.put(detail.getSimpleProvince(), Long.parseLong(key));
                    for (Object child : object.getJSONArray("children")) {
                        Long cityId = Long.parseLong(child.toString());
                        JSONObject cityJson = hmCityJson.get(cityId);
                        if (cityJson == null) {
                            continue;
                        }
                        String city = cityJson.getString("name");
                        detail = formatAreaDetail(pro, city);
                        if (detail == null) {
                            throw new RuntimeException(pro + city + " can't format");
                        }
                        hmCity.put(detail.getSimpleProvince() + detail.getSimpleCity(), cityId);
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches 全国 or 全部 anywhere in the text, so 全部地区 also counts.
     */
    public static boolean isSemAreaCountry(String semArea) {
        return StringUtils.containsAny(semArea, "全国", "全部");
    }

    /**
     * @param toutiaoId 省级Id
     * @return 判断是不是省级id
     */
    public static boolean isToutiaoIdProvince(Long toutiaoId) {
        Assert.notNull(toutiaoId, "isToutiaoIdProvince(): toutiaoId is null");
        // Traces: 44 gives true, 31 gives false because it is listed, and 440100 gives false. A
        // null id fails the assertion with IllegalArgumentException.
        return toutiaoId < 100 && !ArrayUtils.contains(TOUTIAO_SPECIAL_CITY_TOUTIAO_ID, toutiaoId);
    }

    /**
     * @param area 地域
     * @return Id
     * 格式化入口
     */
    public static Long getCodeByArea(String area) {
        Map<Long, String> result = format(area);
        // An empty result skips the loop below and also yields 0. Results with several ids, such
        // as whole-country or 直辖 input, give 0.
        if (result == null || result.size() > 1) {
            return 0L;
        }
        Long returnCode = 0L;
        for (Long code : result.keySet()) {
            // A code below 100 is a province id and is widened to six digits, so 44 becomes
            // 440000; larger codes are returned unchanged.
            returnCode = code < 100 ? code * 10000 : code;
        }
        return returnCode;

    }


    /**
     * 转换投放地域
     *
     * @param semArea 地域
     * @return 头条地域id与名称
     */
    public static Map<Long, String> format(String semArea) {
        Map<Long, String> rt = new HashMap<>();
        if (json == null || semArea == null) {
            return rt;
        }

        // Whole-country input returns every registered province except the excluded ids, with no
        // cities.
        if (isSemAreaCountry(semArea)) {
            for (Map.Entry<String, Long> pro : hmPro.entrySet()) {
                if (ArrayUtils.contains(TOUTIAO_EXCLUDE_PROVINCE_ID, pro.getValue())) {
                    continue;
                }
                // 全部地区不需要城市
                rt.put(pro.getValue(), pro.getKey());
            }
            return rt;
        }
        ToutiaoAreaUtils.AreaDetail detail = null;
        // 吉林市 alone parses as province 吉林, and the residue 市 gives a city whose simple name is
        // empty. Rewriting it as 吉林吉林 yields city 吉林市 instead. The two prefecture names are
        // shortened before parsing.
        if (StringUtils.equals(semArea, "吉林市")) {
            detail = formatQuietly("吉林吉林");
        } else if (StringUtils.equals(semArea, "湘西土家族苗族自治州")) {
            detail = formatQuietly("湘西");
        } else if (StringUtils.equals(semArea, "延边朝鲜族自治州")) {
            detail = formatQuietly("延边");
        } else {
            detail = formatQuietly(semArea);
        }
        // When parsing fails, input containing 直辖 yields all four municipalities; any other input
        // is printed and gives an empty map.
        if (detail == null) {
            if (semArea.contains("直辖")) {
                rt.put(hmPro.get("北京"), "北京");
                rt.put(hmPro.get("上海"), "上海");
                rt.put(hmPro.get("天津"), "天津");
                rt.put(hmPro.get("重庆"), "重庆");
            } else {
                System.out.println(semArea + " detail is null");
            }
            return rt;
        } else {
            // getCity is non-blank exactly when a City was parsed; special provinces always have
            // one.
            if (StringUtils.isNotBlank(detail.getCity())) {
                String city = detail.getSimpleName();
                // For a municipality the simple name is doubled, as in 北京北京. Its id therefore
                // comes from hmPro under the simple city name 北京, not from hmCity.
                if (StringUtils.containsAny(city, "北京", "上海", "天津", "重庆")) {
                    if (hmPro.containsKey(detail.getSimpleCity())) {
                        rt.put(hmPro.get(detail.getSimpleCity()), detail.getSimpleCity());
                    }
                } else if (hmCity.containsKey(city)) {
                    rt.put(hmCity.get(city), city);
                }
            } else if (hmPro.containsKey(detail.getSimpleProvince())) {
                rt.put(hmPro.get(detail.getSimpleProvince()), detail.getSimpleProvince());
            }
        }
        return rt;
    }

    public static AreaDetail formatQuietly(String src) throws AreaNameFormatException {
        AreaDetail detail;
        // Returns null instead of throwing when the name cannot be parsed; other runtime
        // exceptions still propagate.
        try {
            detail = formatAreaDetail(src);
        } catch (ToutiaoAreaUtils.AreaNameFormatException e) {
            detail = null;
        }
        return detail;
    }

    public static AreaDetail formatAreaDetail(String province, String city)
            throws AreaNameFormatException {
        // Blank parts become empty strings before concatenation, so (null, 广州) parses 广州 alone.
        return formatAreaDetail(StringUtils.defaultIfBlank(province, "")
                + StringUtils.defaultIfBlank(city, ""));
    }

    public static AreaDetail formatAreaDetail(String src) throws AreaNameFormatException {
        if (StringUtils.isBlank(src)) {
            throw new AreaNameFormatException("需要格式地区不能为空");
        }

        // Whitespace is removed for parsing, but the country check below tests the original text.
        String areaName = RegExUtils.replaceAll(src, "\\s*", "");
        // A country name gives a detail with neither province nor city, whose name reads 全国.
        if (ToutiaoAreaUtils.isCountry(src)) {
            return new AreaDetail(null, null);
        }

        // If no province pattern or exact city name matches, a trailing 市 is dropped and the
        // lookup is retried once before AreaNameFormatException is thrown.
        Province province = Province.of(areaName);
        if (province == null) {
            if (StringUtils.endsWith(areaName, "市")) {
                province = Province.of(StringUtils.removeEnd(areaName, "市"));
            }
            if (province == null) {
                throw new AreaNameFormatException("地区格式不正确：" + src);
            }
        }

        AreaDetail detail;
        // Special provinces get a City named after the province, such as 北京市, whatever else the
        // text holds.
        if (ArrayUtils.contains(SPECIAL_CITY, province)) {
            detail = new AreaDetail(province, new City(province.getName()));
        } else {
            City city = null;
            // Whatever the province pattern does not consume becomes the city, with 市 appended if
            // missing. 广东广州 leaves 广州 and gives city 广州市; 广东省 leaves nothing and gives no city.
            String residue = RegExUtils.replaceAll(areaName, province.regx, "");
            if (StringUtils.isNotBlank(residue)) {
                city = new City(residue += residue.endsWith("市") ? "" : "市", null);
            }
            detail = new AreaDetail(province, city);
        }
        try {
            // Ids are written onto the shared enum constant and onto the new City. The first
            // AreaDTO entry whose name contains the parsed name, or is contained in it, wins. For
            // special provinces the province id is set only when a city matches.
            if (ArrayUtils.contains(SPECIAL_CITY, detail.getProvinceObject())) {
                //断言 为空则  输出 后面的 错误语句
                AreaDTO.Province pp = Objects.requireNonNull(areaDTO.getProvince(AreaDTO.Province.DIRECTLY_CITY), "接口直辖市为空");
                for (AreaDTO.City c : pp.getCityList()) {
                    if (StringUtils.contains(c.getName(), detail.city.name)
                            || StringUtils.contains(detail.city.name, c.getName())) {
                        detail.city.id = c.getCityId();
                        detail.province.id=AreaDTO.Province.DIRECTLY_CITY;
                        return detail;
                    }
                }
            } else {
                // The first AreaDTO province matched by simple name supplies the province id, and
                // the first matching city inside it supplies the city id. The outer loop stops
                // after that province whether or not a city matched.
                Map<Long, AreaDTO.Province>  map = areaDTO.getProvinceMap();
                for (Long id : map.keySet()) {
                    AreaDTO.Province pp = map.get(id);
                    if (StringUtils.contains(pp.getName(), detail.province.simple)
                            || StringUtils.contains(detail.province.simple, pp.getName())) {
                        detail.province.id = id;
                        if (detail.city != null) {
                            for (AreaDTO.City c : pp.getCityList()) {
                                if (StringUtils.contains(c.getName(), detail.city.name)
                                        || StringUtils.contains(detail.city.name, c.getName())) {
                                    detail.city.id = c.getCityId();
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }

        } catch (Exception e) {
            // Any failure during the id lookup, including a missing DIRECTLY_CITY entry, is
            // printed. The detail is still returned with whichever ids were already set.
            e.printStackTrace();
        }
        return detail;
    }

    public static boolean isCountry(String src) {
        // True for blank text, or for text containing 全国, 中国, 全部区域 or 全部 anywhere.
        return StringUtils.isBlank(src) || matcher("全国|中国|全部区域|全部", src);
    }

    public static boolean isProvince(String province) {
        if (StringUtils.isBlank(province)) {
            return false;
        }
        for (Province p : Province.values()) {
            // Requires a full match of a province pattern, so 广东省 qualifies but 广东广州 does not.
            // Names that contain a special-city name are excluded, so 北京 gives false.
            if (province.matches(p.regx)) {
                if (!isSpecialCity(province)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSpecialCity(String area) {
        for (Province s : SPECIAL_CITY) {
            // Plain substring test against the special provinces' patterns, which are their bare
            // names such as 北京 or 香港.
            if (area.contains(s.regx)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matcher(String regex, String area) {
        Pattern p = Pattern.compile(regex);
        // The pattern is compiled on each call, and find matches anywhere in the text unless the
        // pattern is anchored.
        return p.matcher(area).find();
    }

    public static class AreaNameFormatException extends IllegalArgumentException {
        private static final long serialVersionUID = 1L;

        public AreaNameFormatException(String s) {
            super(s);
        }
    }

    /**
     * Parsed result: a null province means the whole country, and a null city means the province
     * only. The Province and City references are fixed, but formatAreaDetail sets their ids
     * afterwards.
     */
    public static class AreaDetail implements Comparable<AreaDetail> {

        private final City city;
        private final Province province;

        public static final String CHINA = "全国";

        private AreaDetail(Province province, City city) {
            this.city = city;
            this.province = province;
        }

        public Province getProvinceObject() {
            return province;
        }

        public City getCityObject() {
            return city;
        }

        public String getProvince() {
            return String.valueOf(province);
        }

        public String getCity() {
            return city == null ? "" : String.valueOf(city);
        }

        public String getSimpleProvince() {
            return province == null ? null : province.getApiOutName();
        }

        /**
         * Full name, such as 广东省广州市, or 全国 when there is no province.
         */
        public String getName() {
            if (province == null) {
                return CHINA;
            }
            return StringUtils.defaultString(getProvince(), "") + StringUtils.defaultString(getCity(), "");
        }

        /**
         * Gives, for example, 广东广州, or 北京北京 for a municipality; these are the keys that format
         * uses.
         */
        public String getSimpleName() {
            if (province == null) {
                return CHINA;
            }
            return StringUtils.defaultString(getSimpleProvince(), "") + StringUtils.defaultString(getSimpleCity(), "");
        }

        public String getSimpleCity() {
            return city == null ? null : city.getApiOutName();
        }

        public boolean isNation() {
            // isNation, isProvince and isCity classify by the full name string, so they follow
            // isCountry's substring rule and isProvince's full-match rule.
            return ToutiaoAreaUtils.isCountry(this.toString());
        }

        public boolean isProvince() {
            return ToutiaoAreaUtils.isProvince(this.toString());
        }

        public boolean isCity() {
            return !isNation() && !isProvince();
        }

        /**
         * 是否为直辖市
         *
         * @return 判断 是否为直辖市
         */
        public boolean isDirectlyCity() {
            // True when the city name contains a special-city name such as 北京 or 香港.
            return city == null ? false : ToutiaoAreaUtils.isSpecialCity(city.name) ? true : false;
        }

        @Override
        public int compareTo(AreaDetail detail) {
            // Orders by full name; a null argument compares as equal.
            return detail == null ? 0 : this.toString().compareTo(detail.toString());
        }

        @Override
        public String toString() {
            return getName();
        }

        @Override
        public int hashCode() {
            // Hash and equality use province and city, and City compares by name only, so ids
            // never affect either.
            return new HashCodeBuilder().append(this.province).append(this.city).toHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof AreaDetail) {
                AreaDetail detail = (AreaDetail) obj;
                return new EqualsBuilder().append(this.province, detail.province).append(this.city, detail.city)
                        .isEquals();
            }
            return false;
        }

        /**
         * @return 获取城市id
         */
        public long getCityId() {
            try {
                // Returns 0 when no city was parsed or no id was found for it.
                return ObjectUtils.defaultIfNull(this.city == null ? null : this.city.id, 0L);
            } catch (Exception e) {
                throw new RuntimeException("不能获取城市ID," + this.toString());
            }
        }

        /**
         * @return 获取省id
         */
        public long getProvinceId() {
            return ObjectUtils.defaultIfNull((this.province == null) ? null : this.province.id, 0L);
        }

        /**
         * 获取省级id
         * 根据是不是直辖市 选择使用999或者 省级id
         *
         * @return 省级id
         */
        public Long getDirectlyCityProvinceId() {
            // Returns 999 for a detail whose city names a special city. Otherwise it returns the
            // province id, which stays null until formatAreaDetail sets it; province must be
            // non-null on this path.
            return this.isDirectlyCity() ? 999L : province.getId();
        }
    }


    /**
     * Parsed city. Its id is filled in only by formatAreaDetail, and equality ignores it.
     */
    public static final class City implements AreaName {

        private Long id;
        private final String regx;
        private final String name;
        private final String apiOutName;

        private City(String name) {
            // Used for special provinces. The simple name is computed up front by stripping a
            // trailing 市, 地区 or 地区市, so 北京市 becomes 北京, and the full name serves as the pattern.
            this(name, name.replaceAll("(市|地区|地区市)$", ""), name);
        }

        private City(String name, String regex) {
            // Leaves the simple name unset, so getApiOutName strips the suffix on each call
            // instead.
            this(name, null, regex);
        }

        private City(String name, String apiOutName, String regx) {
            Objects.requireNonNull(name, "city parameter is null");
            this.name = name;
            this.regx = regx;
            this.apiOutName = apiOutName;
        }

        @Override
        public String getName() {
            return this.name;
        }

        public String getApiOutName() {
            if (StringUtils.isNotBlank(this.apiOutName)) {
                return this.apiOutName;
            }

            return this.name != null ? this.name.replaceAll("(市|地区|地区市)$", "") : null;
        }

        public boolean equals(Object obj) {
            return (obj instanceof City) && new EqualsBuilder().append(this.name, ((City) obj).name).isEquals();
        }

        public int hashCode() {
            return new HashCodeBuilder().append(this.name).toHashCode();
        }

        public String toString() {
            return this.name;
        }

        @Override
        public Long getId() {
            return id;
        }
    }


    /**
     * Constants are tried in declaration order: the unanchored special names match anywhere in the
     * text, while the other patterns must start it. The mutable id is shared by every caller of
     * the enum.
     */
    public enum Province implements AreaName {

        Hongkong("香港", "香港"),
        Aomen("澳门", "澳门"),

        Beijin("北京市", "北京"),
        Shanghai("上海市", "上海"),
        Tianjin("天津市", "天津"),
        Chongqing("重庆市", "重庆"),

        Guangdong("广东省", "^广东省?"),
        Shandong("山东省", "^山东省?"),
        Jiangsu("江苏省", "^江苏省?"),
        Henan("河南省", "^河南省?"),
        Hebei("河北省", "^河北省?"),
        Zhejiang("浙江省", "^浙江省?"),
        Shaanxi("陕西省", "^陕西省?"),
        Hunan("湖南省", "^湖南省?"),
        Fujian("福建省", "^福建省?"),
        Yunnan("云南省", "^云南省?"),
        Sichuan("四川省", "^四川省?"),
        Anhui("安徽省", "^安徽省?"),
        Hainan("海南省", "^海南省?"),
        Jianxi("江西省", "^江西省?"),
        Hubie("湖北省", "^湖北省?"),
        Shanxi("山西省", "^山西省?"),
        Liaoning("辽宁省", "^辽宁省?"),
        Taiwan("台湾省", "^台湾省?"),
        Guizhou("贵州省", "^贵州省?"),
        Gansu("甘肃省", "^甘肃省?"),
        Qinghai("青海省", "^青海省?"),
        Jilin("吉林省", "^吉林省?"),
        Heilongjiang("黑龙江省", "^黑龙江省?"),

        Guangxi("广西", "^广西(省)?(壮族)?(自治区)?"),
        Sinkiang("新疆", "^新疆(省)?(维吾尔)?(自治区)?"),
        Xizang("西藏", "^西藏(省)?(区)?(自治区)?"),
        Ningxia("宁夏", "^宁夏(省)?(回族)?(自治区)?"),
        InnerMongolia("内蒙古", "^内蒙(古)?(省)?(自治区)?");


        private Long id;
        private final String name;
        private final String simple;
        private final String regx;

        Province(String name, String regx) {
            this.regx = regx;
            this.name = name;
            // The simple name drops one trailing 省 or 市, so 广东省 becomes 广东 and 北京市 becomes 北京;
            // autonomous regions keep their short names.
            this.simple = name.replaceAll("(省|市)$", "");
        }

        public static Province of(String name) {
            if (StringUtils.isNotBlank(name)) {
                for (Province province : Province.values()) {
                    // The first pattern found wins.
                    if (matcher(province.regx, name)) {
                        return province;
                    }
                }
            }
            // This fallback is reached for blank names and whenever no pattern matches.
            return ofCity(name);
        }


        private static Province ofCity(String name) {
            // Looks for an exact, case-insensitive city-name match in the AreaDTO, then parses the
            // owning province's name again through of.
            for (AreaDTO.Province province : areaDTO.getProvinceList()) {
                for (AreaDTO.City city : province.getCityList()) {
                    if (StringUtils.equalsIgnoreCase(city.getName(), name)) {
                        return Province.of(province.getName());
                    }
                }
            }
            return null;
        }

        @Override
        public String getName() {
            return this.name;
        }

        public String getApiOutName() {
            return simple;
        }

        public String toString() {
            return this.name;
        }


        @Override
        public Long getId() {
            return id;
        }
    }


    public interface AreaName {
        Long getId();

        String getName();

        String getApiOutName();


    }


    public static JSONArray parseToToutiaoAreaJson(Collection<Long> collection) {
        JSONArray jsonArray = new JSONArray();
        // Adds the ids in the collection's iteration order.
        for (Long id : collection) {
            jsonArray.add(id);
        }
        return jsonArray;
    }


    public static JSONArray parseToToutiaoAreaJson(Integer cityCode) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(cityCode);
        return jsonArray;
    }

    public static Map<String, Long> getHmPro() {
        // Returns the live map that format reads.
        return hmPro;
    }

    public static void setHmPro(Map<String, Long> hmPro) {
        // Replaces the province table used by format; hmCity is unaffected.
        ToutiaoAreaUtils.hmPro = hmPro;
    }

    public static void main(String[] args) {
        // Prints the tables, then the province entries whose ids exceed 100, then the results of
        // formatting a few sample names.
        System.out.println(hmPro);
        System.out.println(hmPro.size());
        System.out.println(hmCity);
        log.info("areaDTO {}",areaDTO);
        for (Map.Entry<String, Long> stringLongEntry : hmPro.entrySet()) {
            if (stringLongEntry.getValue() > 100L) {
                System.out.println(stringLongEntry.getKey() + ", " + stringLongEntry.getValue());
            }
        }

        System.out.println(format("延边朝鲜族自治州"));
        System.out.println(format("吉林吉林"));
        System.out.println(format("全国"));
        System.out.println(format("广东"));
        System.out.println(format("广州"));
        System.out.println(format("台湾"));
        System.out.println(format("花莲"));
    }

}
