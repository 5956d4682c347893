/*
 * Unchecked SDK error whose message constructors pass the text through String.format, so the
 * message must be a valid format string for the given args.
 */
package cn.dalbelia.sem.kuaishou.sdk.core.exception;

public class SdkException extends RuntimeException {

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
