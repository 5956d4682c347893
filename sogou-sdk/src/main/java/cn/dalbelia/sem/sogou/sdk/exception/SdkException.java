/*
 * Base unchecked SDK exception whose message constructors build the text with String.format, so
 * ("code %s", "E1") reads "code E1".
 */
package cn.dalbelia.sem.sogou.sdk.exception;

public class SdkException extends RuntimeException {

	public SdkException() {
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
