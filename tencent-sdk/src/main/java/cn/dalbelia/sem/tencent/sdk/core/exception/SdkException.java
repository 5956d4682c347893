/*
 * Unchecked SDK error whose message constructors pass the message and any trailing arguments
 * through String.format.
 */
package cn.dalbelia.sem.tencent.sdk.core.exception;

public class SdkException extends RuntimeException {
    public SdkException() {
        super();
    }

    /**
     * The message is a format pattern, so a literal percent sign must be written as %%.
     */
    public SdkException(String message, Object... args) {
        super(String.format(message, args));
    }

    public SdkException(final String message, final Throwable cause, final Object... args) {
        super(String.format(message, args), cause);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }


}
