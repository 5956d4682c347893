/*
 * Maps lead-source channel codes to their Chinese display labels. MyBatis-Plus stores the code
 * through the value field, and the label is exposed through the description field. pauseChannel
 * turns a stored code string back into its constant.
 */
package cn.dalbelia.sem.common.enums;

import cn.insmart.fx.common.lang.annotation.EnumDefinition;
import cn.insmart.fx.common.lang.annotation.EnumLabel;
import cn.insmart.fx.common.lang.enums.IOptionEnum;
import cn.insmart.fx.common.lang.util.StringUtils;

import com.baomidou.mybatisplus.annotation.EnumValue;

/**
 * 获取留资渠道枚举
 */
@EnumDefinition
public enum ChannelEnum implements IOptionEnum<String> {
    BAIDU_SEARCH("BaiduSearch", "百度大搜"),
    BAIDU_FEEDS("BaiduFeeds", "百度信息流"),
    TOUTIAO_FEEDS("ToutiaoFeeds","头条信息流"),
    TOUTIAO_FEEDS_SINGLE("ToutiaoFeedsSingle","头条信息流单车系"),
    TOUTIAO_SEARCH_MULTIPLE("ToutiaoSearchMultiple","头条搜索汇总"),
    DOUYIN_FEED("DouYinFeeds", "抖音"),
    DOUYIN_SHOW("DouYinShow", "抖音车展"),
    SHENMA_SEARCH("ShenMaSearch","神马"),
    /**
     * The code starts with a digit, so the constant name puts the number last.
     */
    SEARCH_360("360Search","360搜索"),
    SOU_GOU_SEARCH("SouGouSearch","搜狗"),
    GuangDianTong("GuangDianTong","腾讯-广点通"),
    KUAISHOU("KuaiShou","快手"),
    KUAISHOU_FEED("KuaishouFeed","快手信息流"),
    OPPO("Oppo","Oppo"),
    VIVO("Vivo","Vivo"),
    ZHANNEI("ZhanNei","站内"),
    UC("UC","UC"),
    XIAOMI("XiaoMi","小米"),
    YIDIANZIXUN("YiDianZiXun","一点资讯"),
    QUTOUTIAO("QuTouTiao","趣头条"),
    YUNYUNGSHANG("YunYingShang","运营商"),
    XIANXIA("XianXia","线下渠道"),
    /**
     * This code is lowercase, so "Other" would not match it in pauseChannel.
     */
    OTHER("other","其他");

    /**
     * This is the string persisted to the database column for the enum.
     */
    @EnumValue
    public final String value;
    @EnumLabel
    public final String description;

    /**
     * Scans values() in declaration order and compares exactly, case-sensitively. "KuaiShou"
     * yields KUAISHOU, while "kuaishou", blank or null input yields null, so callers must handle
     * null.
     */
    public final static ChannelEnum pauseChannel(String channel){
        if(StringUtils.isNotBlank(channel)){
            for(ChannelEnum temp:ChannelEnum.values()){
                if(channel.equals(temp.value)){
                    return  temp;
                }
            }
        }
        return null ;
    }

    @Override
    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    ChannelEnum(final String value, final String description) {
        this.value = value;
        this.description = description;
    }
}
