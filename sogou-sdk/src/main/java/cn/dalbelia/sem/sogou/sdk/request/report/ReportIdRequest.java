package cn.dalbelia.sem.sogou.sdk.request.report;

import cn.dalbelia.sem.sogou.sdk.enums.Platform;
import cn.dalbelia.sem.sogou.sdk.enums.ReportType;
import cn.dalbelia.sem.sogou.sdk.enums.StatRange;
import cn.dalbelia.sem.sogou.sdk.enums.UnitOfTime;
import lombok.Data;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 报表id请求参数
 */
@Data
@Accessors(chain = true)
public class ReportIdRequest {
    /**
     * 取值
     * impression #展现数
     * click #点击数
     * ctr #点击率
     * hourCtr #小时点击率
     * clickRate #点击率
     * cost #花费
     * hourCost #小时花费
     * avgPrice #平均点击价格
     * cpsclk #cpc消费
     * newChats #新增咨询数
     * totalChats #对话数
     * hourChats #小时对话数
     * validChats #有效对话数
     * newMobiles #新增留电数
     * totalMobiles #留电数
     * hourMobiles #小时留电数
     * hourValidMobiles #小时留电数
     * newPhones #新增电话数
     * totalPhones #拨打电话数
     * newValidPhones #新增有效电话数
     * validPhones #有效拨打电话数
     * newEffects #新增效果转化
     * existedEffects #已有效果转化数
     * totalEffects #全部效果转化数
     * hourEffects #小时效果转化数
     * selfEffect #自主推广
     * costTalkVolume #消费通话量
     * talkVolume #通话量
     * effectTalkVolume #有效通话量
     * fiveTalkVolume #5秒通话量
     */
    private List<String> performanceData;
    /**
     * {@link ReportType#PLAN_REPORT}	 推广计划层级报表
     * {@link ReportType#UNIT_REPORT}	 推广单元层级报表；
     * {@link ReportType#KEYWORD_REPORT}	 关键词层级报表
     * {@link ReportType#IDEA_REPORT}	 创意层级报表
     * {@link ReportType#PHRASE_REPORT}	 二级通配层级报表
     * {@link ReportType#REGION_REPORT}	 地域层级报表；
     * {@link ReportType#WORD_REPORT}	 搜索词层级报表
     * {@link ReportType#ZONE_FLOW_REPORT}	 定向流量包层级-单元层级报表；
     * {@link ReportType#ACCOUNT_REPORT}	 账户层级维度
     */
    private ReportType reportType;
    /**
     * 开始日期
     */
    private LocalDateTime startDate;
    /***
     * 结束日期
     */
    private LocalDateTime endDate;
    /**
     * id，id列表
     * 必须与ReportType中的id对应，最多一个。
     */
    private List<Long> statIds;
    /**
     * 统计周期
     * 取值：DAY | WEEK | MONTH | MODULE | CUSTOM，
     * DAY – 按天统计、
     * WEEK – 按周统计、
     * MONTH – 按月统计汇总；
     * MODULE - 分时段统计；
     * CUSTOM - 按自定义时间段
     */
    private StatRange statRange;
    /**
     *  时间单位
     *  取值：HOUR|DAY ；
     *  当StatRange为MODULE（分时段）时，即按天统计，默认HOUR | 按小时统计
     */
    private UnitOfTime unitOfTime;
    /**
     * 0：推广单元层级
     * 1：创意层级
     * 2：关键词层级
     * 3：搜索词层级
     * 4：二级通配层级报表
     * 5:业务单元层级报表
     * 6:渠道单元层级报表
     */
    private Integer levelOfDetails;
    /**
     * 显示标记
     * 是否显示位置维度（0表示不显示，1表示显示）
     */
    private Integer showLocateMode;
    /**
     * 报告格式
     * 压缩包格式，包含 zip，tgz，tar
     */
    private Integer format;
    /**
     * 搜索引擎类型
     * 1：搜索
     * 2：合作
     * 默认为1
     */
    private Integer products;
    /**
     * PC1 渠道平台
     * MOBILE2 移动平台
     * IPAD4 IPAD平台
     */
    private Platform platform;
    /**
     * 是否只导出id
     * TRUE：只导出id（默认）
     * 可以用于关键词批量修改
     * FALSE：是否导出全部数据
     */
    private Boolean idOnly;
    /**
     * 补充地域信息查询地域层级报表
     */
    private List<Integer> regions;
}
