/*
 * SdkException subtype for quota shortfalls; the message constructors format the template with
 * args, so ("left %d", 0) gives "left 0".
 */
package cn.dalbelia.sem.sogou.sdk.exception;

public class InsufficientQuotaException extends SdkException {

	public InsufficientQuotaException() {
	}

	public InsufficientQuotaException(String message, Object... args) {
		super(message, args);
	}

	public InsufficientQuotaException(String message, Throwable cause, Object... args) {
		super(message, cause, args);
	}

	public InsufficientQuotaException(Throwable cause) {
		super(cause);
	}
}
