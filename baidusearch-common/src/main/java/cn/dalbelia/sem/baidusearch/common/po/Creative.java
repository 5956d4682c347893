/*
 * Maps one ad creative row in the "creative" table for MyBatis-Plus and extends AbstractSyncable.
 * It is bound to CreativeTemplate through @ObjectReference: fields marked @AttributeValue take
 * part in the template mapping, and templateId maps to the template's id. Bean Validation limits
 * text lengths and requires the owning ids and the URLs. Equality only considers adgroup, type and
 * template, so text and URL edits do not change identity.
 */
package cn.dalbelia.sem.baidusearch.common.po;

import cn.insmart.fx.common.lang.convert.Convertible;
import cn.insmart.fx.common.objectlogger.common.Snapshot;
import cn.insmart.fx.common.objecttemplate.annotation.AttributeValue;
import cn.insmart.fx.common.objecttemplate.annotation.ObjectReference;
import cn.dalbelia.sem.baidusearch.common.support.AttachedEnvironment;
import cn.dalbelia.sem.baidusearch.common.support.ConfigurableDestinationUrl;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import javax.validation.constraints.Size;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With callSuper false, AbstractSyncable state is ignored: two creatives in adgroup 7, type 1,
 * template 3 are equal and share a hash code even if titles or URLs differ.
 */
@EqualsAndHashCode(callSuper = false, of = {
        "adgroupId", "type", "templateId"
})
@Data
@ToString(callSuper = true)
@TableName(value = "creative", keepGlobalPrefix = true)
@ObjectReference(template = CreativeTemplate.class)
public class Creative extends AbstractSyncable implements ConfigurableDestinationUrl, Snapshot<Creative>, Convertible, Serializable {
    // The title serves as the creative's name, so this returns null until a title is set.
    @Override
    public String getName() {
        return title;
    }

    // MyBatis-Plus assigns the id on insert, and JSON writes it as a string because such long
    // values can exceed the integer range JavaScript numbers hold exactly.
    @TableId(type = IdType.ASSIGN_ID)
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    /**
     * 主键
     */
    private Long id;

    @NotNull(message = "ActivityId不能为空")
    /**
     * 活动ID
     */
    private Long activityId;

    @NotNull(message = "ManufacturerId不能为空")
    /**
     * manufacturerId
     */
    private Long manufacturerId;

    // Written to JSON as a string for the same precision reason as id.
    @NotNull(message = "计划ID不能为空")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    /**
     * 计划ID
     */
    private Long campaignId;

    @NotNull(message = "单元ID不能为空")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    /**
     * 单元ID
     */
    private Long adgroupId;

    /**
     * 计划名称
     */
    private String campaignName;

    /**
     * 单元名称
     */
    private String adgroupName;

    @NotNull(message = "类型不能为空")
    /**
     * 作用类型
     */
    private Integer type;

    // The "id" mapping with copy enabled links this field to the referenced CreativeTemplate's id,
    // and it is also part of equality.
    @NotNull(message = "创意模板ID不能为空")
    @AttributeValue(field = "id", copy = true)
    /**
     * 创意模板ID
     */
    private Long templateId;


    // The 50-character limit matches the template's title limit, so template titles fit.
    @Size(max = 50)
    @AttributeValue
    /**
     * 标题
     */
    private String title;


    @Size(max = 80)
    @AttributeValue
    /**
     * 描述1
     */
    private String description1;


    @Size(max = 80)
    @AttributeValue
    /**
     * 描述2
     */
    private String description2;


    /**
     * PC访问自定义参数
     */
    @NotBlank
    @TableField(fill = FieldFill.INSERT)
    private String pcDestinationUrl;

    /**
     * PC侧展现URL
     */
    @NotBlank
    private String pcDisplayUrl;


    /**
     * M访问自定义参数
     */
    @NotBlank
    @TableField(fill = FieldFill.INSERT)
    private String mobileDestinationUrl;

    /**
     * M侧展现URL
     */
    @NotBlank
    private String mobileDisplayUrl;

    /**
     * 图片地址
     */
    private String imgUrl;

    // This is not a table column and is excluded from Java serialization, so it is only meaningful
    // on the in-memory instance that received it.
    @TableField(exist = false)
    private transient AttachedEnvironment attachedEnvironment;


}
