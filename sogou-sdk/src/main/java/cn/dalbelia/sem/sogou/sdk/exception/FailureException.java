/*
 * Unchecked exception that wraps a list of Failure entries, keeps the list for callers and folds
 * it into the message.
 */
package cn.dalbelia.sem.sogou.sdk.exception;

import cn.dalbelia.sem.sogou.sdk.common.Failure;

import java.util.List;
import java.util.stream.Collectors;

public class FailureException extends RuntimeException {

	private final List<Failure> failures;

	public FailureException(List<Failure> failures) {
		// Each failure becomes one "code=…, message=…, content=…, position=…" entry, with entries
		// joined by a semicolon and a newline; an empty list gives an empty message, and a null
		// list throws NullPointerException.
		super(failures.stream().map(e -> String.format("code=%s, message=%s, content=%s, position=%s", e.getCode(), e.getMessage(), e.getContent(), e.getPosition())).collect(Collectors.joining(";\n")));
		this.failures = failures;
	}

	public List<Failure> getFailures() {
		return failures;
	}
}
