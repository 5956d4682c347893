/*
 * Lets callers catch the failure that its javadoc links to FailureType NAME_EXIST separately. It
 * has no state of its own, and both constructors defer entirely to FailureException.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Request;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

import java.lang.reflect.Method;

/**
 * 成员名称已经存在
 *
 * @see cn.dalbelia.sem.baidu.sdk.core.dto.FailureType#NAME_EXIST
 */
public class NameExistException extends FailureException {

    public NameExistException(Method method, Failure failure, Request request, Response response) {
        super(method, failure, request, response);
    }

    public NameExistException(Method method, Failure failure, Request request, Response response, String message, Object... args) {
        super(method, failure, request, response, message, args);
    }
}
