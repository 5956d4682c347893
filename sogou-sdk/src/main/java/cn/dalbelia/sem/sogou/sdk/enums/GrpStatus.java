/*
 * An enum with no constants; no instance of it can exist.
 */
package cn.dalbelia.sem.sogou.sdk.enums;

public enum GrpStatus {
}
