/*
 * SdkException subtype for conversion errors whose constructors pass straight through, so the
 * message is a String.format template filled from args.
 */
package cn.dalbelia.sem.sogou.sdk.exception;

public class ConverterException extends SdkException {

	public ConverterException() {
	}

	public ConverterException(String message, Object... args) {
		super(message, args);
	}

	public ConverterException(String message, Throwable cause, Object... args) {
		super(message, cause, args);
	}

	public ConverterException(Throwable cause) {
		super(cause);
	}
}
