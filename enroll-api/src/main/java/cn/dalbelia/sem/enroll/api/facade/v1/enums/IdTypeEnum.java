/*
 * Lists the two identifier kinds an ID may refer to: keyword or ad group.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.enums;

public enum IdTypeEnum {
    /**
     * KEYWORD-关键词
     */
    KEYWORD,
    /**
     * ADGROUP-广告组
     */
    ADGROUP,
}
