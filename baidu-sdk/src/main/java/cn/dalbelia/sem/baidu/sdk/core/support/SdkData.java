package cn.dalbelia.sem.baidu.sdk.core.support;

/**
 * An entity mirrored in the remote system, linked by its remote id and unique name.
 */
public interface SdkData {

    /**
     * 获取百度系统的id
     */
    Long getId();

    /**
     * 获取百度系统的唯一属性
     */
    String uniqueName();


    /**
     * 设置百度系统的id
     */
    void setId(Long id);


    /**
     * 获取暂停状态
     * true 暂停启用
     * false 开启
     */
    Boolean getPause();

    /**
     * 设置暂停状态
     * true 暂停启用
     * false 开启
     */
    void setPause(Boolean pause);

    /**
     * 百度账户中的状态
     */
    Integer getStatus();
}
