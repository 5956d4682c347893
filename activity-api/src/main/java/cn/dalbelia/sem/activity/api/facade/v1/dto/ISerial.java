/*
 * Default display helpers for series types: a price band label from the minimum price, a coarse
 * vehicle-kind label, and a price range string, each marked transient.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import java.beans.Transient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public interface ISerial extends IName {

    @Transient
    default String displayPriceLevel(Double minPrice) {
        // Keys are lower bounds in units of ten thousand, inserted in ascending order; the loop
        // keeps the last bound not above minPrice and stops at the first one above it, so 15 gives
        // 12-20万, 7 gives 8万以下, 150 gives 百万级 and a negative price gives null.
        Map<Integer, String> map = new LinkedHashMap<>();
        map.put(0, "8万以下");
        map.put(8, "8-12万");
        map.put(12, "12-20万");
        map.put(20, "20-30万");
        map.put(30, "30万级");
        map.put(40, "40万级");
        map.put(50, "50万级");
        map.put(60, "60万级");
        map.put(70, "70万级");
        map.put(80, "80万级");
        map.put(90, "90万级");
        map.put(100, "百万级");
        String grade = null;
        for (Integer key : map.keySet()) {
            if (minPrice >= key) grade = map.get(key);
            else break;
        }
        return grade;
    }

    @Transient
    default String displayKind(String sgKindName) {
        // HashMap iteration order is unspecified, so a name containing words from two groups may
        // map to either.
        Map<String, String[]> map = new HashMap<>();
        map.put("SUV", new String[]{"SUV"});
        map.put("商务车", new String[] {"微面", "微卡", "轻客", "皮卡" });
        map.put("轿车", new String[] {"微型车", "小型车", "紧凑型车", "中型车", "中大型车", "大型车" });
        // Upper-casing lets "suv" match; a name matching no group comes back upper-cased, and null
        // comes back as null.
        String kindName = StringUtils.upperCase(sgKindName);
        for (String key : map.keySet()) {
            if (StringUtils.containsAny(kindName, map.get(key))) {
                return key;
            }
        }
        return kindName;
    }

    @Transient
    default String displayPrice(Double minPrice, Double maxPrice) {
        List<Double> prices = new ArrayList<>(Arrays.asList(minPrice, maxPrice));
        // Nulls and zeros are dropped, then the LinkedHashSet merges equal bounds, so (10, 15)
        // gives "10.0-15.0万", (10, 10) gives "10.0万" and (null, 0) gives "".
        prices.removeAll(Arrays.asList(null, 0d));
        return prices.isEmpty() ? "" : StringUtils.join(new LinkedHashSet<>(prices), "-") + "万";
    }
}
