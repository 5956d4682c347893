/*
 * Maps a row of the "creative_template" table that holds reusable creative text, plus creator and
 * update audit fields. Creative refers to it by templateId.
 */
package cn.dalbelia.sem.baidusearch.common.po;

import cn.insmart.fx.common.lang.convert.Convertible;

import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@TableName(value = "creative_template", keepGlobalPrefix = true)
public class CreativeTemplate implements Convertible, Serializable {

    /**
     * 主键
     */
    private Long id;

    /**
     * Title and description limits match those on Creative, so template text fits its fields.
     */
    @Size(max = 50)
    /**
     * 标题
     */
    private String title;

    @Size(max = 80)
    /**
     * 描述1
     */
    private String description1;

    @Size(max = 80)
    /**
     * 描述2
     */
    private String description2;

    /**
     * 创建者
     */
    private String creator;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;

    /**
     * 更新者
     */
    private String updater;

    /**
     * 更新时间
     */
    private LocalDateTime updateTime;

}
