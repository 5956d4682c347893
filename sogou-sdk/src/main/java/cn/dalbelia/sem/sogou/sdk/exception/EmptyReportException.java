/*
 * Unchecked exception with no message or cause; it extends RuntimeException directly rather than
 * SdkException.
 */
package cn.dalbelia.sem.sogou.sdk.exception;

public class EmptyReportException extends RuntimeException {
}
