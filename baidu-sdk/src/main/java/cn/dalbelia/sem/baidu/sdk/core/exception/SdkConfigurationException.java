/*
 * An SdkException subtype for configuration errors. Message constructors apply String.format with
 * args before handing the text to SdkException, and a cause, when given, is kept as the
 * exception's cause.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

/**
 * Sdk配置异常
 */
public class SdkConfigurationException extends SdkException {


    public SdkConfigurationException() {
        super();
    }

    public SdkConfigurationException(String message, Object... args) {
        super(String.format(message, args));
    }

    public SdkConfigurationException(String message, Throwable cause, Object... args) {
        super(String.format(message, args), cause);
    }

    public SdkConfigurationException(Throwable cause) {
        super(cause);
    }
}
