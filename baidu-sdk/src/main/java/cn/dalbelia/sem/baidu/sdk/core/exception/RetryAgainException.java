/*
 * Distinguishes the failure that its javadoc links to FailureType RETRY_AGAIN. It adds no fields,
 * and both constructors pass everything through to FailureException.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Request;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

import java.lang.reflect.Method;

/**
 * 服务端返回重试异常
 *
 * @see cn.dalbelia.sem.baidu.sdk.core.dto.FailureType#RETRY_AGAIN
 */
public class RetryAgainException extends FailureException {

    public RetryAgainException(Method method, Failure failure, Request request, Response response) {
        super(method, failure, request, response);
    }

    public RetryAgainException(Method method, Failure failure, Request request, Response response, String message, Object... args) {
        super(method, failure, request, response, message, args);
    }
}
