/*
 * Carries one row of activity report figures (impressions, clicks, cost, enrollments, budget) with
 * its activity, brand, manufacturer, role and channel details. Lombok generates the accessors, and
 * a few hand-written getters derive values on read: cost per enrollment, and remarks that fall
 * back to the adnote when an id is absent.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.insmart.fx.common.lang.util.ObjectUtils;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ActivityExtendStatusEnum;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ChannelStatusEnum;
import cn.dalbelia.sem.common.enums.ChannelEnum;
import lombok.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Objects;

@Data
public class ActivityReportDTO {

    private Long activityId;
    private Long brandId;
    private String brandName;
    private Long manufacturerId;
    private String manufacturerName;
    private ChannelEnum channel;

    /**
     * 展示量
     */
    private BigDecimal impression;

    /**
     * 点击量
     */
    private BigDecimal click;

    /**
     * 花费
     */
    private BigDecimal cost;

    /**
     * 报名量
     */
    private BigDecimal enroll;

    /**
     * 角色id
     */
    private Long roleId;

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 角色级别id
     */
    private Integer roleTypeEnum;
    private String roleType;

    /**
     * 预算
     */
    private BigDecimal budget;

    /**
     * 延期状态
     */
    private ActivityExtendStatusEnum extendStatus;

    /**
     * 开始时间
     */
    private LocalDateTime startTime;

    /**
     * 结束时间
     */
    private LocalDateTime stopTime;

    /**
     * 渠道状态
     */
    private ChannelStatusEnum channelStatus;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 点击转化率
     */
    private Double convertRange;

    /**
     * 点击通过率
     */
    private Double clickRange;

    /**
     * 开展天数
     */
    private Integer launchDays;

    /**
     * 单次点击成本
     */
    private BigDecimal clickPerCost;

    /**
     * 父级id
     */
    private Long pId;

    private LocalDate reportDate;

    private String eventType;

    private String adnote;

    /**
     * 单次报名成本，缺少数据或报名量为0时返回0
     */
    public BigDecimal getCpe() {
        // Dividing with only a rounding mode keeps cost's scale: cost 10.00 over enroll 3 gives
        // 3.33, while cost 10 over 3 gives 3. Testing doubleValue catches both 0 and 0.00, which
        // would otherwise make divide throw ArithmeticException.
        return Objects.nonNull(this.cost)
                && Objects.nonNull(this.enroll)
                && enroll.doubleValue() != 0 ? this.cost.divide(this.enroll, RoundingMode.HALF_UP) : BigDecimal.ZERO;
    }

    public String getManufacturerRemark() {
        // The null test must come first, because comparing a null Long with 0L unboxes it and
        // throws; an id of 0 counts as missing.
        return (this.manufacturerId == null || this.manufacturerId == 0L) ? getAdnote() : getManufacturerName();
    }

    public String getBrandRemark() {
        // Same fallback as the manufacturer remark, keyed on brandId.
        return (this.brandId == null || this.brandId == 0L) ? getAdnote() : getBrandName();
    }

    @Override
    public ActivityReportDTO clone() {
        return (ActivityReportDTO) ObjectUtils.clone(this);
    }
}
