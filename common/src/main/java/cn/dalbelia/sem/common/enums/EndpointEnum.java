/*
 * Enroll endpoints, sent by name, e.g. endpoint=PC, in count queries.
 */
package cn.dalbelia.sem.common.enums;

/**
 * 报名终端
 */
public enum EndpointEnum {
    PC,
    MOBILE
}
