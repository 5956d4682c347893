/*
 * Marks the failure that its javadoc links to FailureType NOT_EXIST. It is a stateless
 * FailureException subtype, and both constructors forward their arguments unchanged to the parent.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Request;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

import java.lang.reflect.Method;

/**
 * 成员不存在
 *
 * @see cn.dalbelia.sem.baidu.sdk.core.dto.FailureType#NOT_EXIST
 */
public class NotExistException extends FailureException {

    public NotExistException(Method method, Failure failure, Request request, Response response) {
        super(method, failure, request, response);
    }

    public NotExistException(Method method, Failure failure, Request request, Response response, String message, Object... args) {
        super(method, failure, request, response, message, args);
    }
}
