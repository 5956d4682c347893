/*
 * Database and JSON model of a Baidu ad group, linked to its parent campaign by campaignId and to
 * a role, activity, brand and manufacturer by id. The segment ids and the negative and exact
 * negative word sets are each stored as JSON in a single column. The table mapping enables
 * autoResultMap so those type handlers also run when rows are read back. attachedEnvironment
 * exists only in memory and is neither persisted nor serialized.
 */
package cn.dalbelia.sem.baidusearch.common.po;

import cn.insmart.fx.common.objectlogger.common.Snapshot;
import cn.dalbelia.sem.baidusearch.common.enums.AccountEnum;
import cn.dalbelia.sem.baidusearch.common.support.AttachedEnvironment;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.JacksonTypeHandler;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.Size;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 百度-推广组维度
 */
@Getter
@Setter
@ToString(callSuper = true)
@TableName(value = "adgroup", keepGlobalPrefix = true, autoResultMap = true)
public class Adgroup extends AbstractSyncable implements Snapshot<Adgroup>, Serializable {

    /**
     * Redeclared with ASSIGN_ID so MyBatis-Plus generates an id on insert when none is set. The
     * Lombok accessors generated here override the inherited getId and setId, so both read and
     * write this field.
     */
    @TableId(type = IdType.ASSIGN_ID)
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long                       id;
    @NotNull
    private Long                       roleId;
    @NotNull
    private Long                       activityId;
    private Long                       brandId;
    @NotNull
    private Long                       manufacturerId;
    /**
     * Redeclares the base account field, and the accessors generated here replace the inherited
     * ones.
     */
    @NotNull
    private AccountEnum                account;
    /**
     * 百度计划Id
     */
    @NotNull
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long                       campaignId;
    /**
     * 推广组名称
     */
    @Size(max = 30)
    private String                     adgroupName;
    /**
     * 计划名称
     */
    @Size(max = 30)
    private String                     campaignName;
    private Integer                    baiduStatus;
    /**
     * 不需要可以为null
     */

    private BigDecimal                 maxPrice;
    /**
     * 已废弃
     */
    @Deprecated
    private Integer                    bidPrefer;
    private Integer                    equipmentType;
    /**
     * 推广组停止类型
     */
    private Integer                    pauseType;

    /**
     * 是否热门品牌
     */
    @TableField("is_hot_brand")
    private Boolean                    hotBrand;
    
    /**
     * 人群id
     */
    @TableField(typeHandler = JacksonTypeHandler.class)
    private List<Long>                 segmentIds;
    
    /**
     * 是否暂停品牌
     */
    @TableField("is_pause_brand")
    private Boolean                    pauseBrand;

    /**
     * Stored as one JSON array column, and the Set type drops duplicate words before they are
     * saved.
     */
    @TableField(typeHandler = JacksonTypeHandler.class)
    private Set<String>                negativeWords;
    @TableField(typeHandler = JacksonTypeHandler.class)
    private Set<String>                exactNegativeWords;

    /**
     * 是否是测试推广组
     */
    @TableField("is_test")
    private Boolean                    test;
    /**
     * 最后人工修改时间
     */
    private LocalDateTime              lastManualModifyTime;
    /**
     * 关键词数量
     */
    private Integer                    keywordCount;
    
    /**
     * exist = false keeps this field out of the column mapping, and transient makes Java
     * serialization skip it.
     */
    @TableField(exist = false)
    private transient AttachedEnvironment  attachedEnvironment;

    /**
     * Returns adgroupName as the name required by the overridden contract, so code that handles
     * any of these entities sees the ad group's name.
     */
    @Override
    public String getName() {
        return adgroupName;
    }
}
