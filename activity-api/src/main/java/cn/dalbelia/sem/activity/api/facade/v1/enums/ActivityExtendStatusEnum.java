/*
 * Lists the activity extend status codes 0 to 6, which MyBatis-Plus persists as the integer in
 * value, plus AVAILABLE, a group of several codes. Each single-code constant also wraps its code
 * in a one-element values array, so getValues can be read on any constant. AVAILABLE holds only
 * the array and keeps value null.
 */
package cn.dalbelia.sem.activity.api.facade.v1.enums;

import cn.insmart.fx.common.lang.annotation.EnumDefinition;
import cn.insmart.fx.common.lang.annotation.EnumLabel;
import cn.insmart.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.baomidou.mybatisplus.annotation.IEnum;

import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.util.Assert;

/**
* 活动扩展状态
*/
@EnumDefinition
@AllArgsConstructor
public enum ActivityExtendStatusEnum implements IEnum<Integer>, IOptionEnum<Integer> {

  EXTEND_STATUS_UNSET(0, "未启用"),
  EXTEND_STATUS_NORMAL(1, "投放中"),
  EXTEND_STATUS_USER_PAUSE(2, "已暂停"),
  EXTEND_STATUS_BUDGET_PAUSE(3, "超预算"),
  EXTEND_STATUS_BALANCE_PAUSE(4, "余额不足"),
  EXTEND_STATUS_OVER_BUDGET_PAUSE(5, "预警暂停"),
  EXTEND_STATUS_TIME_BUDGET_PAUSE(6, "超(时段)预算"),

  /**
   * Groups codes 1, 3, 4 and 5, and leaves out user pause (2) and time-slot budget pause (6).
   */
  AVAILABLE(new Integer[]{EXTEND_STATUS_NORMAL.value, EXTEND_STATUS_BUDGET_PAUSE.value,
      EXTEND_STATUS_BALANCE_PAUSE.value, EXTEND_STATUS_OVER_BUDGET_PAUSE.value}, "投放中");

  @EnumValue
  private final Integer value;
  private final Integer[] values;
  @EnumLabel
  private final String description;

  ActivityExtendStatusEnum(Integer value, String description) {
    this.value = value;
    this.values = new Integer[]{value};
    this.description = description;
  }

  ActivityExtendStatusEnum(Integer[] values, String description) {
    this.value = null;
    this.values = values;
    this.description = description;
  }

  @Override
  public Integer getValue() {
    // Fails with IllegalArgumentException for AVAILABLE, whose value is null.
    Assert.notNull(this.value, "value is required!");
    return this.value;
  }

  public Integer[] getValues() {
    Assert.notNull(this.values, "values is null");
    return this.values;
  }

  public String getDescription() {
    return this.description;
  }

  @Override
  public List<IOptionEnum<Integer>> listEnums() {
    return null;
  }

}
