/*
 * An AuthFailureException subtype that its javadoc links to FailureType AUTH_ACCESS_TOO_FREQUENT.
 * It keeps no fields of its own. Its long constructor takes traceid before message, the same order
 * as the parent, and forwards every argument unchanged.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.AuthRequest;
import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

import java.lang.reflect.Method;

/**
 * @see cn.dalbelia.sem.baidu.sdk.core.dto.FailureType#AUTH_ACCESS_TOO_FREQUENT
 */
public class AuthAccessTooFrequentException extends AuthFailureException{

    public AuthAccessTooFrequentException(Method method, Failure failure, AuthRequest request, Response response) {
        super(method, failure, request, response);
    }

    public AuthAccessTooFrequentException(Method method, Failure failure, AuthRequest request, Response response, String traceid, String message, Object... args) {
        super(method, failure, request, response, traceid, message, args);
    }
}
