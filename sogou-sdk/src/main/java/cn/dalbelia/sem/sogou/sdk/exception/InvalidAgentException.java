/*
 * SdkException that carries one Failure and uses its toString() as the message.
 */
package cn.dalbelia.sem.sogou.sdk.exception;

import cn.dalbelia.sem.sogou.sdk.common.Failure;

public class InvalidAgentException extends SdkException {

	private final Failure failure;

	public InvalidAgentException(Failure failure) {
		// A null failure throws NullPointerException here.
		super(failure.toString());
		this.failure = failure;
	}

}
