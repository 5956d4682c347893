/*
 * An AuthFailureException subtype that its javadoc links to FailureType AUTH_RETRY_AGAIN, with no
 * state of its own. Both constructors only forward to the parent.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.AuthRequest;
import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

import java.lang.reflect.Method;

/**
 * 服务端返回重试异常
 *
 * @see cn.dalbelia.sem.baidu.sdk.core.dto.FailureType#AUTH_RETRY_AGAIN
 */
public class AuthRetryAgainException extends AuthFailureException {

    public AuthRetryAgainException(Method method, Failure failure, AuthRequest request, Response response) {
        super(method, failure, request, response);
    }

    /**
     * This takes message then traceid, which is the opposite order from the sibling
     * AuthAccessTooFrequentException.
     */
    public AuthRetryAgainException(Method method, Failure failure, AuthRequest request, Response response, String message, String traceid, Object... args) {
        // The parent's parameter order is traceid then message, so the two arguments are passed
        // swapped relative to this constructor's own signature.
        super(method, failure, request, response, traceid, message, args);
    }
}
