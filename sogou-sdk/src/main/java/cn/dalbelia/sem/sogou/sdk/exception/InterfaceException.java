/*
 * SdkException subtype for interface errors; each constructor hands off to the matching
 * SdkException constructor and adds no state.
 */
package cn.dalbelia.sem.sogou.sdk.exception;

public class InterfaceException extends SdkException {

	public InterfaceException() {
	}

	public InterfaceException(String message, Object... args) {
		super(message, args);
	}

	public InterfaceException(String message, Throwable cause, Object... args) {
		super(message, cause, args);
	}

	public InterfaceException(Throwable cause) {
		super(cause);
	}
}
