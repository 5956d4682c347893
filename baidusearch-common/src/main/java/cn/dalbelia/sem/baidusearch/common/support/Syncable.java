package cn.dalbelia.sem.baidusearch.common.support;

import cn.dalbelia.sem.baidusearch.common.enums.AccountEnum;

import java.beans.Transient;
import java.util.Objects;

/**
 * Common contract for entities mirrored to Baidu: local id, account, Baidu id, pause, status and
 * last error.
 */
public interface Syncable {

    Long getId();

    AccountEnum getAccount();

    /**
     * 设置百度id
     *
     * @param baiduId 百度id
     */
    void setBaiduId(Long baiduId);

    /***
     * 获取百度id
     *
     * @return 百度id
     */
    Long getBaiduId();

    /**
     * Pause state as held on the Baidu side, separate from getPause, the user's own pause.
     */
    void setBaiduPause(Boolean pause);

    /***
     * 获取百度暂停
     *
     * @return 百度暂停
     */
    Boolean getBaiduPause();

    /**
     * 获取名称
     *
     * @return 名称
     */
    @Transient
    public String getName();

    /**
     * 设置百度状态
     *
     * @param baiduStatus 百度状态
     */
    void setBaiduStatus(Integer baiduStatus);

    /***
     * 获取百度状态
     *
     * @return 百度状态
     */
    Integer getBaiduStatus();

    /**
     * 设置错误码
     *
     * @param code 错误码
     */
    void setErrorCode(Long code);

    /***
     * 获取错误码
     *
     * @return 错误码
     */
    Long getErrorCode();

    /**
     * 设置错误信息
     *
     * @param message 错误信息
     */
    void setErrorMessage(String message);

    /***
     * 获取错误信息
     *
     * @return 错误信息
     */
    String getErrorMessage();

    /***
     * 获取用户暂停
     *
     * @return 用户暂停
     */
    Boolean getPause();

    /**
     * 是否已同步
     *
     * @return 是否已同步
     */
    @Transient
    default boolean isSynchronized() {
        // Null or non-positive Baidu id counts as not synchronized; the null check comes first to
        // avoid unboxing null.
        return Objects.nonNull(this.getBaiduId()) && this.getBaiduId() > 0L;
    }

}
