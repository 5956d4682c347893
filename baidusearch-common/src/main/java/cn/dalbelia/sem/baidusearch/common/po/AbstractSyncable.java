/*
 * Shared base for entities kept in step with Baidu. It holds the local id and account, the local
 * and Baidu-side pause and status values, the last sync error, and audit fields, and it provides a
 * shallow clone. Subclasses add their own mapped columns and may redeclare base fields with their
 * own table annotations.
 */
package cn.dalbelia.sem.baidusearch.common.po;

import cn.insmart.fx.common.lang.convert.Convertible;
import cn.insmart.fx.common.lang.util.ObjectUtils;
import cn.dalbelia.sem.baidusearch.common.enums.AccountEnum;
import cn.dalbelia.sem.baidusearch.common.enums.AccountManager;
import cn.dalbelia.sem.baidusearch.common.support.Syncable;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public abstract class AbstractSyncable implements Syncable, Serializable, Convertible {

    /**
     * Long ids are written to JSON as strings, so clients that parse numbers as doubles keep every
     * digit.
     */
    @NotNull
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long                id;
    @NotNull
    private AccountEnum         account;
    private AccountManager      accountManager;
    @TableField("is_pause")
    private Boolean             pause;

    /**
     * The persistence layer's insert fill handler sets this value when a row is inserted, so
     * callers do not set it.
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long                baiduId;
    @TableField("is_baidu_pause")
    private Boolean             baiduPause;
    private Integer             baiduStatus;

    /**
     * The IGNORED update strategy writes this column even when it is null, so an update can clear
     * a previous error. errorMessage below works the same way.
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long                errorCode;
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String              errorMessage;

    private String              creator;
    private LocalDateTime       createTime;
    private String              updater;
    private LocalDateTime       updateTime;

    /**
     * Shallow bean copy through ObjectUtils.clone: collection fields in subclasses stay shared
     * between the copy and the original.
     */
    @Override
    public AbstractSyncable clone() {
        return ObjectUtils.clone(this);
    }
}
