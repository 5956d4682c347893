/*
 * Describes a real-time report query: the metrics to fetch, the date range, data level and ids,
 * statistical range, time unit, device, platform and paging values. Callers fill it through
 * setters or addPerformance. The two date fields carry Jackson @JsonFormat on both field and
 * setter, so they travel as year-month-day text. Equality, hashing and toString cover all thirteen
 * fields and treat the statIds array element by element rather than by reference.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import cn.dalbelia.sem.baidu.sdk.service.search.enums.DeviceEnum;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.LevelOfDetailEnum;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.ReportTypeEnum;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.StatRangeEnum;
import cn.dalbelia.sem.baidu.sdk.service.search.enums.UnitOfTimeEnum;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/**
 * With no declared constructor, a new request starts with every field null, number and pageIndex
 * included.
 */
public class RealTimeRequestType {

    /**
     * Paging values offered as constants, 10,000 rows and page 1; nothing in this class assigns
     * them, so a caller who wants them passes them to setNumber and setPageIndex.
     */
    public static final int DEFAULT_NUMBER = 10_000;
    public static final int DEFAULT_PAGE_INDEX = 1;
    /**
     * 待查询的数据指标列表
     */
    private List<String> performanceData;

    /**
     * 是否根据performanceData排序
     */
    private Boolean order;

    /**
     * 数据开始日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate startDate;

    /**
     * 数据结束日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate endDate;

    /**
     * 数据层级
     */
    private LevelOfDetailEnum levelOfDetails;

    /**
     * 报告类型
     */
    private ReportTypeEnum reportType;

    /**
     * 数据层级ID
     */
    private Long[] statIds;

    /**
     * 统计范围
     */
    private StatRangeEnum statRange;

    /**
     * 统计时间单位
     */
    private UnitOfTimeEnum unitOfTime;

    /**
     * 数据维度下的具体终端
     */
    private DeviceEnum device;

    /**
     * 子终端平台
     */
    private Integer platform;

    /**
     * 分页参数，返回结果的条数
     */
    private Integer number;

    /**
     * 分页参数，第几页
     */
    private Integer pageIndex;

    /**
     * Replaces performanceData with a fixed-size list view over the varargs array instead of
     * appending, so a second call drops the first call's names. That list rejects add and remove
     * with UnsupportedOperationException. No arguments give an empty list; an explicit null array
     * throws NullPointerException.
     */
    public void addPerformance(final String... performances) {
        setPerformanceData(Arrays.asList(performances));
    }

    public List<String> getPerformanceData() {
        return this.performanceData;
    }

    public Boolean getOrder() {
        return this.order;
    }

    public LocalDate getStartDate() {
        return this.startDate;
    }

    public LocalDate getEndDate() {
        return this.endDate;
    }

    public LevelOfDetailEnum getLevelOfDetails() {
        return this.levelOfDetails;
    }

    public ReportTypeEnum getReportType() {
        return this.reportType;
    }

    /**
     * Hands back the stored array itself, so element writes by the caller change this request, its
     * equality and its hash.
     */
    public Long[] getStatIds() {
        return this.statIds;
    }

    public StatRangeEnum getStatRange() {
        return this.statRange;
    }

    public UnitOfTimeEnum getUnitOfTime() {
        return this.unitOfTime;
    }

    public DeviceEnum getDevice() {
        return this.device;
    }

    public Integer getPlatform() {
        return this.platform;
    }

    public Integer getNumber() {
        return this.number;
    }

    public Integer getPageIndex() {
        return this.pageIndex;
    }

    public void setPerformanceData(final List<String> performanceData) {
        this.performanceData = performanceData;
    }

    public void setOrder(final Boolean order) {
        this.order = order;
    }

    /**
     * The pattern is repeated on the setter so that when Jackson binds the property through this
     * method it reads the same year-month-day text.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setStartDate(final LocalDate startDate) {
        this.startDate = startDate;
    }

    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setEndDate(final LocalDate endDate) {
        this.endDate = endDate;
    }

    public void setLevelOfDetails(final LevelOfDetailEnum levelOfDetails) {
        this.levelOfDetails = levelOfDetails;
    }

    public void setReportType(final ReportTypeEnum reportType) {
        this.reportType = reportType;
    }

    /**
     * Keeps the caller's array reference as is, so later changes to that array show through this
     * object.
     */
    public void setStatIds(final Long[] statIds) {
        this.statIds = statIds;
    }

    public void setStatRange(final StatRangeEnum statRange) {
        this.statRange = statRange;
    }

    public void setUnitOfTime(final UnitOfTimeEnum unitOfTime) {
        this.unitOfTime = unitOfTime;
    }

    public void setDevice(final DeviceEnum device) {
        this.device = device;
    }

    public void setPlatform(final Integer platform) {
        this.platform = platform;
    }

    public void setNumber(final Integer number) {
        this.number = number;
    }

    public void setPageIndex(final Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Each field is checked with a null-safe test in which two nulls match. The performanceData
     * lists go through List.equals, so the same metric names in a different order make two
     * requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RealTimeRequestType)) {
            return false;
        }
        final RealTimeRequestType other = (RealTimeRequestType) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$order = this.getOrder();
        final Object other$order = other.getOrder();
        if (this$order == null ? other$order != null : !this$order.equals(other$order)) {
            return false;
        }
        final Object this$platform = this.getPlatform();
        final Object other$platform = other.getPlatform();
        if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform)) {
            return false;
        }
        final Object this$number = this.getNumber();
        final Object other$number = other.getNumber();
        if (this$number == null ? other$number != null : !this$number.equals(other$number)) {
            return false;
        }
        final Object this$pageIndex = this.getPageIndex();
        final Object other$pageIndex = other.getPageIndex();
        if (this$pageIndex == null ? other$pageIndex != null : !this$pageIndex.equals(other$pageIndex)) {
            return false;
        }
        final Object this$performanceData = this.getPerformanceData();
        final Object other$performanceData = other.getPerformanceData();
        if (this$performanceData == null ? other$performanceData != null
                : !this$performanceData.equals(other$performanceData)) {
            return false;
        }
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) {
            return false;
        }
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) {
            return false;
        }
        final Object this$levelOfDetails = this.getLevelOfDetails();
        final Object other$levelOfDetails = other.getLevelOfDetails();
        if (this$levelOfDetails == null ? other$levelOfDetails != null
                : !this$levelOfDetails.equals(other$levelOfDetails)) {
            return false;
        }
        final Object this$reportType = this.getReportType();
        final Object other$reportType = other.getReportType();
        if (this$reportType == null ? other$reportType != null : !this$reportType.equals(other$reportType)) {
            return false;
        }
        // Arrays.deepEquals compares element by element, so two distinct arrays holding the same
        // Long values match and two null arrays match; plain equals would compare array identity.
        if (!Arrays.deepEquals(this.getStatIds(), other.getStatIds())) {
            return false;
        }
        final Object this$statRange = this.getStatRange();
        final Object other$statRange = other.getStatRange();
        if (this$statRange == null ? other$statRange != null : !this$statRange.equals(other$statRange)) {
            return false;
        }
        final Object this$unitOfTime = this.getUnitOfTime();
        final Object other$unitOfTime = other.getUnitOfTime();
        if (this$unitOfTime == null ? other$unitOfTime != null : !this$unitOfTime.equals(other$unitOfTime)) {
            return false;
        }
        final Object this$device = this.getDevice();
        final Object other$device = other.getDevice();
        if (this$device == null ? other$device != null : !this$device.equals(other$device)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RealTimeRequestType;
    }

    /**
     * Uses the same 59 multiplier and 43 null marker as the other DTOs, across all thirteen fields
     * in the order equals checks them, so equal requests hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $order = this.getOrder();
        result = result * PRIME + ($order == null ? 43 : $order.hashCode());
        final Object $platform = this.getPlatform();
        result = result * PRIME + ($platform == null ? 43 : $platform.hashCode());
        final Object $number = this.getNumber();
        result = result * PRIME + ($number == null ? 43 : $number.hashCode());
        final Object $pageIndex = this.getPageIndex();
        result = result * PRIME + ($pageIndex == null ? 43 : $pageIndex.hashCode());
        final Object $performanceData = this.getPerformanceData();
        result = result * PRIME + ($performanceData == null ? 43 : $performanceData.hashCode());
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $levelOfDetails = this.getLevelOfDetails();
        result = result * PRIME + ($levelOfDetails == null ? 43 : $levelOfDetails.hashCode());
        final Object $reportType = this.getReportType();
        result = result * PRIME + ($reportType == null ? 43 : $reportType.hashCode());
        // Arrays.deepHashCode gives 0 for a null array rather than 43; for {1L} it starts at 1 and
        // yields 31*1 + 1 = 32.
        result = result * PRIME + Arrays.deepHashCode(this.getStatIds());
        final Object $statRange = this.getStatRange();
        result = result * PRIME + ($statRange == null ? 43 : $statRange.hashCode());
        final Object $unitOfTime = this.getUnitOfTime();
        result = result * PRIME + ($unitOfTime == null ? 43 : $unitOfTime.hashCode());
        final Object $device = this.getDevice();
        result = result * PRIME + ($device == null ? 43 : $device.hashCode());
        return result;
    }

    /**
     * Arrays.deepToString prints the statIds values, e.g. [1, 2], or null, rather than an array
     * type and identity hash.
     */
    @Override
    public String toString() {
        return "RealTimeRequestType(performanceData=" + this.getPerformanceData() + ", order=" + this.getOrder()
                + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", levelOfDetails="
                + this.getLevelOfDetails() + ", reportType=" + this.getReportType() + ", statIds="
                + Arrays.deepToString(this.getStatIds()) + ", statRange=" + this.getStatRange() + ", unitOfTime="
                + this.getUnitOfTime() + ", device=" + this.getDevice() + ", platform=" + this.getPlatform()
                + ", number=" + this.getNumber() + ", pageIndex=" + this.getPageIndex() + ")";
    }
}
