/*
 * Maps one search keyword row in the "keyword" table and extends AbstractSyncable. It is bound to
 * KeywordTemplate, whose id, category and keyword text feed the fields marked @AttributeValue. The
 * match mode is stored as two integer columns, matchType and phraseType, and exposed as a single
 * MatchEnum through getMatch and setMatch. Natural ordering ranks keywords by Baidu id and then
 * template id, both descending. Equality depends only on adgroup and keyword text.
 */
package cn.dalbelia.sem.baidusearch.common.po;

import cn.insmart.fx.common.lang.convert.Convertible;
import cn.insmart.fx.common.objectlogger.common.Snapshot;
import cn.insmart.fx.common.objecttemplate.annotation.AttributeValue;
import cn.insmart.fx.common.objecttemplate.annotation.ObjectReference;
import cn.dalbelia.sem.baidusearch.common.enums.KeywordCategoryEnum;
import cn.dalbelia.sem.baidusearch.common.enums.MatchEnum;
import cn.dalbelia.sem.baidusearch.common.support.AttachedEnvironment;
import cn.dalbelia.sem.baidusearch.common.support.ConfigurableDestinationUrl;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.validation.constraints.Size;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Equality uses only adgroupId and keyword, so one adgroup holds at most one equal instance per
 * keyword text, whatever its ids, prices or URLs.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false, of = {
        "adgroupId", "keyword"
})
@TableName(value = "keyword", keepGlobalPrefix = true)
@ObjectReference(template = KeywordTemplate.class)
public class Keyword extends AbstractSyncable implements ConfigurableDestinationUrl, Snapshot<Keyword>, Comparable<Keyword>, Convertible, Serializable {

    @Override
    public String getName() {
        return keyword;
    }

    // Rebuilds the enum from the two stored integers on every call. Changing either column
    // directly changes what this returns.
    public MatchEnum getMatch() {
        return MatchEnum.valueOf(getPhraseType(), getMatchType());
    }

    // A null argument is ignored and leaves both columns as they were. A non-null value overwrites
    // matchType and phraseType together, keeping them consistent.
    public void setMatch(MatchEnum matchEnum) {
        if (Objects.nonNull(matchEnum)) {
            setMatchType(matchEnum.getMatchType());
            setPhraseType(matchEnum.getPhraseType());
        }
    }

    // The argument's value is compared against this one's, which makes the order descending. For
    // example, this baiduId 5 against other 9 gives Long.compare(9, 5) = 1, so the id-9 keyword
    // sorts first. Null ids count as 0, so keywords without a Baidu id fall behind those with
    // positive ids. Equal Baidu ids fall back to template id, also descending.
    @Override
    public int compareTo(Keyword o) {
        //百度ID大的优先级高
        int compare = Long.compare(valueOrDefault(o.getBaiduId()), valueOrDefault(getBaiduId()));
        if (compare != 0) {
            return compare;
        }
        return Long.compare(valueOrDefault(o.getTemplateId()), valueOrDefault(getTemplateId()));
    }

    // Turns a null Long into 0 so the comparisons never unbox null.
    private long valueOrDefault(Long value) {
        return ObjectUtils.defaultIfNull(value, 0L);
    }

    // The id is assigned on insert and written to JSON as a string to keep long values exact.
    @TableId(type = IdType.ASSIGN_ID)
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    /**
     * 编号
     */
    private Long id;

    @NotNull
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    /**
     * 计划ID
     */
    private Long campaignId;

    @NotNull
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

    // Links to the referenced KeywordTemplate's id, with copy enabled.
    @NotNull
    @AttributeValue(field = "id", copy = true)
    /**
     * 关键词模板ID
     */
    private Long templateId;

    /**
     * 活动ID
     */
    private Long activityId;

    /**
     * 角色ID
     */
    private Long roleId;

    @NotNull
    /**
     * 品牌ID
     */
    private Long brandId;


    @NotNull
    /**
     * 厂商ID
     */
    private Long manufacturerId;

    @NotNull
    /**
     * 车系ID
     */
    private Long serialId;

    @NotNull
    /**
     * 创建来源
     */
    private Integer createFrom;

    // Copied from the template as a template attribute.
    @NotNull
    @AttributeValue(copy = true)
    /**
     * 关键词类别
     */
    private KeywordCategoryEnum keywordCategory;

    /**
     * 关键词出价
     */
    private BigDecimal price;

    // Keyword text is limited to 25 characters and also acts as the name and as part of equality.
    @Size(max = 25)
    @AttributeValue
    /**
     * 关键词内容
     */
    private String keyword;


    // Together with phraseType, this is the pair decoded by getMatch. Both are required.
    @NotNull
    /**
     * 匹配类型
     */
    private Integer matchType;

    @NotNull
    /**
     * 关键词锁定属性
     */
    private Integer phraseType;

    // The explicit column name is needed because the column is "is_user_control" rather than the
    // name derived from the field.
    @TableField("is_user_control")
    /**
     * 该关键词是否是用户手动创建词
     */
    private Boolean userControl;

    /**
     * pc侧质量度
     */
    private Integer pcQuality;

    /**
     * pc侧出价预测
     */
    private BigDecimal pcRecPrice;

    /**
     * pc侧展现概率预测
     */
    private BigDecimal pcShowRate;

    // MyBatis-Plus marks this for automatic fill on insert, yet validation still requires it to be
    // non-blank.
    @NotBlank
    @TableField(fill = FieldFill.INSERT)
    /**
     * 访问Url
     */
    private String pcDestinationUrl;

    /**
     * 质量度（移动）
     */
    private Integer mobileQuality;

    /**
     * 展现概率（移动）
     */
    private BigDecimal mobileShowRate;

    /**
     * 推荐出价（移动）
     */
    private BigDecimal mobileRecPrice;

    @NotBlank
    @TableField(fill = FieldFill.INSERT)
    /**
     * 访问Url（移动）
     */
    private String mobileDestinationUrl;

    // This is not a column and is skipped by Java serialization, so it only lives on the current
    // instance.
    @TableField(exist = false)
    private transient AttachedEnvironment attachedEnvironment;

}
