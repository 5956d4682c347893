package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.enums;

/**
 * 线索跟进类型
 */
public enum FollowTypeEnum {
    /**
     * 首次跟进
     */
    FIRST,
    /**
     * 重复跟进
     */
    REPEAT
}
