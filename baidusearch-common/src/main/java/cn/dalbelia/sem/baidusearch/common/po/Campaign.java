/*
 * Database and JSON model of a Baidu campaign, carrying area, category, group type, device and
 * equipment settings, a region list and negative keyword sets, checked by Bean Validation
 * constraints with their own messages. The EQUIPMENT_TYPE constants give the values used for
 * equipmentType, and the BID_PREFER constants belong to the deprecated bidPrefer field. List and
 * set fields are stored as JSON columns and read back through the result map enabled on the table.
 */
package cn.dalbelia.sem.baidusearch.common.po;

import cn.insmart.fx.common.objectlogger.common.Snapshot;
import cn.dalbelia.sem.baidusearch.common.enums.CategoryGroup;
import cn.dalbelia.sem.baidusearch.common.enums.GroupEnum;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.JacksonTypeHandler;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@TableName(value = "campaign", keepGlobalPrefix = true, autoResultMap = true)
public class Campaign extends AbstractSyncable implements Snapshot<Campaign>, Serializable {

    /**
     * 出价偏好参数 - 手机
     * 此参数已废弃
     */
    @Deprecated
    public static final int BID_PREFER_MOBILE = 2;
    /**
     * 出价偏好参数 - 电脑
     * 此参数已废弃
     */
    @Deprecated
    public static final int BID_PREFER_COMPUTER = 1;
    /**
     * 出价设备类型设置 - 电脑
     */
    public static final int EQUIPMENT_TYPE_COMPUTER = 1;
    /**
     * 出价设备类型设置 - 移动
     */
    public static final int EQUIPMENT_TYPE_MOBILE = 2;
    /**
     * 出价设备类型设置 - 全部
     */
    public static final int EQUIPMENT_TYPE_ALL = 3;

    /**
     * Redeclares the base id with ASSIGN_ID so an id is generated on insert when none is set. The
     * accessors generated here override the inherited ones.
     */
    @TableId(type = IdType.ASSIGN_ID)
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long              id;
    @NotNull(message = "地区不能为空")
    private Long              areaCode;
    @NotNull(message = "地区名称不能为空")
    private String            areaName;
    @NotNull(message = "category不能为空")
    private CategoryGroup     category;
    @NotNull(message = "GroupEnum不能为空")
    private GroupEnum         groupType;
    /**
     * NotBlank rejects null, empty and whitespace-only names, which is stricter than the NotNull
     * checks above.
     */
    @NotBlank(message = "计划名称不能为空")
    private String            campaignName;
    /**
     * Validation fails when more than 1000 exact negative words are set. A null set passes,
     * because Size treats null as valid.
     */
    @Size(max = 1000, message = "精确否定关键词列表超过1000个")
    @TableField(typeHandler = JacksonTypeHandler.class)
    private Set<String>       exactNegativeWords;
    /**
     * Has the same 1000-entry limit as exactNegativeWords and is stored as a single JSON column.
     */
    @TableField(typeHandler = JacksonTypeHandler.class)
    @Size(max = 1000, message = "否定关键词列表超过1000个")
    private Set<String>       negativeWords;
    /**
     * 出价偏好 (0 不设置（投放在电脑和手机,竞价按电脑推广的评级定),1 电脑；2 手机)
     * @deprecated 已不再使用
     */
    @Deprecated
    private Integer           bidPrefer;
    private Integer           showProb;
    /**
     * 投放设备 (0 不设置,1 电脑；2 手机,3 全部)
     */
    private Integer device;

    /**
     * 计划类型：1：普通计划，5：品专计划，6：xn计划
     */
    private Integer campaignType;

    /**
     * 出价设备类型
     */
    private Integer equipmentType;
    
    /**
     * 地域包含
     */
    @TableField(typeHandler = JacksonTypeHandler.class)
    List<Integer> regionTarget;
    
    /**
     * Returns campaignName as the name required by the overridden contract.
     */
    @Override
    public String getName() {
        return campaignName;
    }
}
