/*
 * Holds the context of a failed AuthRequest call: the reflective Method, the Failure, the
 * AuthRequest, the Response and a trace id. Each is exposed by a getter and printed by toString.
 * Both constructors end in the long one, which stores the fields and lets SdkException format
 * message with args. Subclasses only forward to these constructors.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.AuthRequest;
import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;

import java.lang.reflect.Method;

/**
 * 对于 { @link cn.dalbelia.sem.baidu.sdk.core.dto.AuthRequest} 发生的异常
 */
public class AuthFailureException extends SdkException {

    private final Method method;
    private final AuthRequest request;
    private final Response response;
    private final Failure failure;
    private final String traceid;

    public AuthFailureException(Method method, Failure failure, AuthRequest request, Response response) {
        // This form reads the trace id from the response header and builds the message from method
        // and failure, so method, failure, response and its header must all be non-null. For
        // example, method bar declared in class Foo with failure message "timeout" gives "Foo.bar,
        // error: timeout".
        this(method, failure, request, response, response.getHeader().getTraceid(), String.format("%s.%s, error: %s", method.getDeclaringClass().getSimpleName(), method.getName(), failure.getMessage()));
    }

    /**
     * 单记录失败时抛出的异常
     */
    public AuthFailureException(Method method, Failure failure, AuthRequest request, Response response, String traceid, String message, Object... args) {
        super(message, args);
        this.method = method;
        this.request = request;
        this.response = response;
        this.failure = failure;
        this.traceid = traceid;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("method: ").append(method);
        sb.append("failure: ").append(failure);
        sb.append("request: ").append(request);
        sb.append("traceid: ").append(traceid);
        sb.append("response: ").append(response);
        return sb.toString();
    }

    public Method getMethod() {
        return method;
    }

    public AuthRequest getRequest() {
        return request;
    }

    public Response getResponse() {
        return response;
    }

    public Failure getFailure() {
        return failure;
    }

    public String getTraceid() {
        return traceid;
    }
}
