/*
 * Extends RuntimeException directly rather than SdkException, so a catch of SdkException does not
 * catch it. Message constructors format message with args via String.format.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

public class SdkUnsupportedOperationException extends RuntimeException {

    public SdkUnsupportedOperationException() {
        super();
    }

    public SdkUnsupportedOperationException(String message, Object... args) {
        super(String.format(message, args));
    }

    public SdkUnsupportedOperationException(String message, Throwable cause, Object... args) {
        super(String.format(message, args), cause);
    }

    public SdkUnsupportedOperationException(Throwable cause) {
        super(cause);
    }
}
