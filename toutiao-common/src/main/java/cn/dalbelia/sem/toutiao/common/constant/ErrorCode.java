/*
 * Declares the error-code holder class, which currently defines no members.
 */
package cn.dalbelia.sem.toutiao.common.constant;

public class ErrorCode {

}
