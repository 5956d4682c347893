/*
 * An unchecked SdkException subtype. Each of its four constructors delegates to the matching
 * SdkException constructor, so message and args are formatted there.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

/**
 * MapperException
 */
public class MapErrorException extends SdkException {


    public MapErrorException() {
        super();
    }

    public MapErrorException(String message, Object... args) {
        super(message, args);
    }

    public MapErrorException(String message, Throwable cause, Object... args) {
        super(message, cause, args);
    }

    public MapErrorException(Throwable cause) {
        super(cause);
    }
}
