/*
 * The unchecked base exception of the SDK. Message constructors run message through String.format
 * with args, so a literal percent sign must be written as %%.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

/**
 * Sdk异常
 */
public class SdkException extends RuntimeException{

    public SdkException() {
        super();
    }

    public SdkException(String message, Object... args) {
        super(String.format(message, args));
    }

    public SdkException(String message, Throwable cause, Object... args) {
        super(String.format(message, args), cause);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }
}
