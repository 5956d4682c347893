/*
 * Single constant naming where a name replacement applies: the creative image.
 */
package cn.dalbelia.sem.common.enums;

/**
 * 名称替换位置
 */
public enum ReplacePositionEnum {
    CREATIVE_IMAGE
}
