/*
 * Holds shared string constants: the property prefix, the packages holding image and video builder
 * classes, a platform access path, area data file paths, and the name prefix for deleted search
 * ads.
 */
package cn.dalbelia.sem.toutiao.common.config;

public class ToutiaoConfig {

    public static final String PROPERTY_PREFIX = "sem.toutiao.config";

    // 映射builder实现类所在包
    public static final String IMAGE_BUILDER_PACKAGE = "cn.dalbelia.sem.toutiao.material.image.builder";
    public static final String VIDEO_BUILDER_PACKAGE = "cn.dalbelia.sem.toutiao.material.video.builder";
    // 本工程在运营平台上的访问路径
    public static final String SEM_URL = "http://ops.example";

    /**
     * 头条城市定向文件
     */
    public static final String TOUTIAO_CITY_FILE = "areaFile/toutiao-cities.json";
    /**
     * 汽车号-城市关系
     */
    public static final String AUTO_CITY_FILE = "areaFile/auto-area.json";
    // 头条搜索删除的广告名称前缀
    public static final String AD_DELETE_PREFIX = "d_";
}
