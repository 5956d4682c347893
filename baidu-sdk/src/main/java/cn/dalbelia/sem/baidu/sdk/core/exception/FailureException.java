/*
 * Holds the context of a failed Request: the reflective Method, the Failure, the Request and the
 * Response, each exposed by a getter and printed by toString. The short constructor derives a
 * default message and delegates to the long one. The long one stores the fields and has
 * SdkException format message with args. The subtypes in this package only forward to these two
 * constructors.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Request;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

import java.lang.reflect.Method;

/**
 * 对于 { @link cn.dalbelia.sem.baidu.sdk.core.dto.ApiRequest} 发生的异常
 */
public class FailureException extends SdkException {

    private final Method method;
    private final Request request;
    private final Response response;
    private final Failure failure;

    public FailureException(Method method, Failure failure, Request request, Response response) {
        // Method and failure are dereferenced to build the message, so neither may be null. For
        // example, method bar declared in class Foo with failure message "timeout" gives "Foo.bar,
        // error: timeout".
        this(method, failure,request, response, String.format("%s.%s, error: %s", method.getDeclaringClass().getSimpleName(), method.getName(), failure.getMessage()));
    }

    /**
     * 单记录失败时抛出的异常
     */
    public FailureException(Method method, Failure failure, Request request, Response response, String message, Object... args) {
        super(message, args);
        this.method = method;
        this.request = request;
        this.response = response;
        this.failure = failure;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("method: ").append(method);
        sb.append("failure: ").append(failure);
        sb.append("request: ").append(request);
        sb.append("response: ").append(response);
        return sb.toString();
    }

    public Method getMethod() {
        return method;
    }

    public Request getRequest() {
        return request;
    }

    public Response getResponse() {
        return response;
    }

    public Failure getFailure() {
        return failure;
    }
}
