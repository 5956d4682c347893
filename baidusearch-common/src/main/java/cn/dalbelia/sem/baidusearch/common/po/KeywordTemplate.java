/*
 * Maps one row of the keyword_template table as a MyBatis-Plus entity, with Lombok generating
 * getters, setters and toString; keepGlobalPrefix makes the globally configured table prefix apply
 * to that table name.
 */
package cn.dalbelia.sem.baidusearch.common.po;

import cn.insmart.fx.common.lang.convert.Convertible;
import cn.dalbelia.sem.baidusearch.common.enums.KeywordCategoryEnum;
import cn.dalbelia.sem.baidusearch.common.enums.KeywordTemplateScopeEnum;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.Size;

@Getter
@Setter
@ToString
@TableName(value = "keyword_template", keepGlobalPrefix = true)
public class KeywordTemplate implements Convertible, Serializable {

    private Long id;
    /**
     * Bean Validation rejects keywords longer than 50 characters only when the object is
     * validated, and a null keyword passes this check.
     */
    @Size(max = 50)
    private String keyword;
    private KeywordCategoryEnum keywordCategory;
    private KeywordTemplateScopeEnum scope;
    private Integer manufacturerId;
    private Integer serialId;
    private String creator;
    private LocalDateTime createTime;
    private String updater;
    private LocalDateTime updateTime;

}
