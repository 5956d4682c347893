/*
 * Lists the channel status codes of a creative, from -4 to 8. Negative codes mark channels not yet
 * created or not yet pushed, 0 marks unchecked, and positive codes report normal or abnormal
 * start, pause and deletion. MyBatis-Plus persists the code and getValue exposes it. Every
 * constant uses the single-code constructor, so each also carries a one-element values array and
 * none has a null value.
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
 * 创意表_渠道状态
 *
 */
@EnumDefinition
@AllArgsConstructor
public enum ChannelStatusEnum implements IEnum<Integer>, IOptionEnum<Integer> {
  ALL_NOT_CREATE(-4, "全部未创建"),
  PART_NOT_CREATE(-3, "部分未创建"),
  ALL_NOT_SYNC(-2, "全部未推送"),
  PART_NOT_SYNC(-1, "部分未推送"),
  UNCHECK(0, "未检测"),
  NORMAL(1, "正常开启"),
  PART_CREATIVE_EXCEPTION_START(2, "部分创意未正常开启"),
  PART_DELETE(3, "部分删除"),
  NORMAL_STOP(4, "正常暂停"),
  PART_EXCEPTION_STOP(5, "部分异常暂停"),
  ALL_EXCEPTION_STOP(6, "全部异常暂停"),
  PART_EXCEPTION_START(7, "部分异常开启"),
  ALL_EXCEPTION_START(8, "全部异常开启");

  @EnumValue
  private final Integer value;
  private final Integer[] values;
  @EnumLabel
  private final String description;

  ChannelStatusEnum(Integer value, String description) {
    this.value = value;
    this.values = new Integer[]{value};
    this.description = description;
  }

  ChannelStatusEnum(Integer[] values, String description) {
    this.value = null;
    this.values = values;
    this.description = description;
  }

  @Override
  public Integer getValue() {
    Assert.notNull(this.value, "value is required!");
    return this.value;
  }

  public String getDescription() {
    return this.description;
  }

  @Override
  public List<IOptionEnum<Integer>> listEnums() {
    return null;
  }

  /**
   * Compares by unboxing each value, which never meets null because every constant has a code. For
   * example, of(-2) gives ALL_NOT_SYNC and of(9) gives null.
   */
  public static ChannelStatusEnum of(int status) {
    for (ChannelStatusEnum channel : ChannelStatusEnum.values()) {
      if (channel.value == status) {
        return channel;
      }
    }
    return null;
  }

  public Integer[] getValues()
  {
    return this.values;
  }
}
