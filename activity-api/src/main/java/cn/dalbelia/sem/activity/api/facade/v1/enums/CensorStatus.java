/*
 * Lists creative review codes -1 to 1 and the AVAILABLE group, with MyBatis-Plus persisting value.
 * Single-code constants copy their code into a one-element values array, so getValues works on
 * every constant. AVAILABLE holds only the array and a null value.
 */
package cn.dalbelia.sem.activity.api.facade.v1.enums;

import cn.insmart.fx.common.lang.annotation.EnumDefinition;
import cn.insmart.fx.common.lang.annotation.EnumLabel;
import cn.insmart.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.baomidou.mybatisplus.annotation.IEnum;

import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import org.springframework.util.Assert;

/**
* 创意审核状态
*/
@EnumDefinition
@AllArgsConstructor
public enum CensorStatus implements IEnum<Integer>, IOptionEnum<Integer> {

  REJECTED(-1, "不通过"),
  AWAITING(0, "待审核"),
  APPROVED(1, "通过"),

  /**
   * Covers awaiting and approved (0 and 1), and leaves out rejected (-1).
   */
  AVAILABLE(new Integer[]{AWAITING.value, APPROVED.value}, "有效");

  @EnumValue
  private final Integer value;
  private final Integer[] values;
  @EnumLabel
  private final String description;

  CensorStatus(Integer value, String description) {
    this.value = value;
    this.values = new Integer[]{value};
    this.description = description;
  }

  CensorStatus(Integer[] values, String description) {
    this.value = null;
    this.values = values;
    this.description = description;
  }

  public String getDescription() {
    return this.description;
  }

  @Override
  public List<IOptionEnum<Integer>> listEnums() {
    return null;
  }

  @Override
  public Integer getValue() {
    // Throws IllegalArgumentException when called on AVAILABLE.
    Assert.notNull(this.value, "value is required!");
    return this.value;
  }

  /**
   * Null or unknown input gives null. AVAILABLE is never returned, since its null value cannot
   * equal a non-null status, so of(0) gives AWAITING.
   */
  public static CensorStatus of(Integer status) {
    if (status == null) {
      return null;
    }
    for (CensorStatus censorStatus : CensorStatus.values()) {
      if (Objects.equals(censorStatus.value, status)) {
        return censorStatus;
      }
    }
    return null;
  }

  public Integer[] getValues() {
    return this.values;
  }
}
