/*
 * Mutable parameters for the real-time feed report request, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString. Every field is a wrapper or reference type, so any
 * option left unset stays null. Nothing here validates ranges or stops callers from setting
 * options that the comments mark as alternatives. materialStyle and producttype are plain
 * Integers, so the codes listed for producttype are not enforced.
 */
package cn.dalbelia.sem.baidu.sdk.service.feed.dto;

import cn.dalbelia.sem.baidu.sdk.service.feed.enums.BsType;
import cn.dalbelia.sem.baidu.sdk.service.feed.enums.LevelOfDetails;
import cn.dalbelia.sem.baidu.sdk.service.feed.enums.ReportType;
import cn.dalbelia.sem.baidu.sdk.service.feed.enums.StatRange;
import cn.dalbelia.sem.baidu.sdk.service.feed.enums.Subject;
import cn.dalbelia.sem.baidu.sdk.service.feed.enums.UnitOfTime;
import lombok.Data;

import java.time.LocalDate;
import java.util.List;

/**
 * 数据报表功能是一组数据统计接口，包含用户，推广组，创意，关键词，搜索词的多种统计接口
 */
@Data
public class RealTimeRequestType {

    /**
     * 性能数据。获取返回结果中可用的性能数据，全部可用的性能数据请参见性能数据。
     * 当前list如果为空时，默认返回cost和click这两个字段。
     */
    private List<String> performanceData;

    /**
     * 按时间范围排序(可选。默认为false,按时间降序排列，当该字段为true的时候，按照时间升序排列)
     */
    private Boolean order;
    /**
     * 开始日期
     */
    private LocalDate startDate;
    /**
     * 结束日期
     */
    private LocalDate endDate;
    /**
     * 细节程度
     */
    private LevelOfDetails levelOfDetails;
    /**
     * 报表类型
     */
    private ReportType reportType;

    /**
     * The generated setter stores the caller's list reference as given, as it does for
     * performanceData.
     */
    private List<Integer> statIds;
    /**
     * 按维度筛选
     */
    private StatRange statRange;
    /**
     * 按时间，距离当前天数，和 startDate，endDate冲突（选一）
     */
    private UnitOfTime unitOfTime;
    /**
     * 按时间，距离当前天数，和 startDate，endDate冲突（选一）
     */
    private Integer number;
    /**
     * 分页数，从在 0 开始(不传默认 value=0)。
     * <p>
     * 存在不分页的情况，但仅限于返回的条数小于分页的单页条数（最新一页）。
     * <p>
     * 分页的单页条数无法指定，且不同报表分页条数不一致。
     */
    private Integer pageIndex;

    /**
     * Typed as the Subject enum, so only constants of that type can be set.
     */
    private Subject subject;

    /**
     * The field is spelled bstype, so Lombok generates getBstype and setBstype.
     */
    private BsType bstype;
    /**
     * 创意
     */
    private Integer materialStyle;
    /**
     * 物料类型
     * PRODUCTTYPE_TEXT(1)//纯文本
     * PRODUCTTYPE_IMAGE(2)//纯图片
     * PRODUCTTYPE_TONGLIAN（3）//图文混排
     * PRODUCTTYPE_EXTENDLINK(4)//扩展链接
     * PRODUCTTYPE_IDEO(5)//视频
     * PRODUCTTYPE_PACKAGE(6)//轻落地页
     * PRODUCTTYPE_SHOPTOPIC(8)//店铺单品推广创意
     * PRODUCTTYPE_SHOPAD(9)//店铺招商创意
     * PRODUCTTYPE_LUNCHBOX(18)午餐盒
     * PRODUCTTYPE_MOBILE_DESC(19)//进入APP下载落地页
     * PRODUCTTYPE_VIDEO_NEW(21)//视频创意
     * PRODUCTTYPE_IMAGE_NEW(22)//纯图片创意
     */
    private Integer producttype;


}
