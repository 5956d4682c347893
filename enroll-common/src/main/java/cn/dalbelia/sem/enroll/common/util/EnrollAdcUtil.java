/*
 * Holds the push endpoint address and shortens province names, turning each listed autonomous
 * region's full name into its short form and replacing the municipality label with the city name.
 */
package cn.dalbelia.sem.enroll.common.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 分销api 数据推送工具类
 */
public class EnrollAdcUtil {

    private static final Logger log = LoggerFactory.getLogger(EnrollAdcUtil.class);


    public static final String API_URL = "http://ad-analysis.example:8040/openApi/reg/push.do";


    /**
     * 将自治区全称转为简称；直辖市返回城市名
     */
    public static String formatProvinceName(String provinceName,String cityName){
        // A null provinceName throws NullPointerException here. Matching is exact, so any unlisted
        // name passes through unchanged.
        switch (provinceName){
            // cityName is returned as given, so it may be null.
            case "直辖市":return cityName;
            case "广西壮族自治区":return "广西";
            case "宁夏回族自治区":return "宁夏";
            case "内蒙古自治区":return "内蒙古";
            case "西藏自治区":return "西藏";
            case "新疆维吾尔自治区":return "新疆";
            default:return provinceName;
        }
    }

    public static void main(String[] args) {
    }
}
