/*
 * Marks an API failure that its javadoc ties to FailureType ACCESS_TOO_FREQUENT, so callers can
 * catch that case apart from other FailureExceptions. It adds no state, and both constructors pass
 * their arguments straight to FailureException.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Request;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

import java.lang.reflect.Method;

/**
 * @see cn.dalbelia.sem.baidu.sdk.core.dto.FailureType#ACCESS_TOO_FREQUENT
 */
public class AccessTooFrequentException extends FailureException {

    public AccessTooFrequentException(Method method, Failure failure, Request request, Response response) {
        super(method, failure, request, response);
    }

    public AccessTooFrequentException(Method method, Failure failure, Request request, Response response, String message, Object... args) {
        super(method, failure, request, response, message, args);
    }
}
