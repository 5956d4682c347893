/*
 * Maps the lead levels, codes 1 and 2, to their labels. MyBatis-Plus persists the integer value,
 * and the getters expose code and label.
 */
package cn.dalbelia.sem.activity.api.facade.v1.enums;

import cn.insmart.fx.common.lang.annotation.EnumLabel;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum ShowAccountStatusEnum {

  TEST1(1,"一级线索"),
  TEST2(2,"二级线索")
  ;

  @EnumValue
  Integer value;

  @EnumLabel
  String description;

  public Integer getValue() {
    return value;
  }

  public String getDescription() {
    return description;
  }

  ShowAccountStatusEnum(Integer value, String description) {
    this.value = value;
    this.description = description;
  }
}
