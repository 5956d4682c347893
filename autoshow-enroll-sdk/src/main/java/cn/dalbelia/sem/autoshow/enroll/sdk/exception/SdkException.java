/*
 * Unchecked exception for the SDK whose message constructors build the text with String.format
 * over the message and its arguments.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.exception;

/**
 * SDK 统一异常
 *
 */
public class SdkException extends RuntimeException{

    public SdkException() {
    }


    /**
     * A message with a stray % that has no matching argument makes String.format throw before this
     * exception exists.
     */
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
