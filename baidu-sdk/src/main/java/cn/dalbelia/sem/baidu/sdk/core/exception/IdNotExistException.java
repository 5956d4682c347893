/*
 * Marks the failure that its javadoc links to FailureType ID_NOT_EXIST. It carries no fields
 * beyond FailureException's, and both constructors hand every argument to the parent unchanged.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Request;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

import java.lang.reflect.Method;

/**
 * 成员ID不存在
 *
 * @see cn.dalbelia.sem.baidu.sdk.core.dto.FailureType#ID_NOT_EXIST
 */
public class IdNotExistException extends FailureException {

    public IdNotExistException(Method method, Failure failure, Request request, Response response) {
        super(method, failure, request, response);
    }

    public IdNotExistException(Method method, Failure failure, Request request, Response response, String message, Object... args) {
        super(method, failure, request, response, message, args);
    }
}
