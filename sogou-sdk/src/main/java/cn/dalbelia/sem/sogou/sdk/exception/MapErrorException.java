/*
 * SdkException subtype for mapping errors; each constructor hands off to the matching SdkException
 * constructor.
 */
package cn.dalbelia.sem.sogou.sdk.exception;

public class MapErrorException extends SdkException {

	public MapErrorException() {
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
