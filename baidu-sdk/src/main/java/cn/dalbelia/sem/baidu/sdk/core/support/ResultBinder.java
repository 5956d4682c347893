/*
 * Holds one request item with either its remote result or its failures. Success depends only on
 * the failures list being non-null and non-empty. A binder built with neither a remote result nor
 * failures therefore counts as a success.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;

import java.util.List;
import java.util.Objects;

public class ResultBinder<T, R> {
    private final T local;
    private final R remote;
    private final List<Failure> failures;

    public ResultBinder(T local, List<Failure> failures) {
        this(local, null, failures);
    }

    public ResultBinder(T local, R remote) {
        this(local, remote, null);
    }

    public ResultBinder(T local, R remote, List<Failure> failures) {
        this.local = local;
        this.remote = remote;
        this.failures = failures;
    }

    public boolean isSuccess() {
        return !isFail();
    }
    public boolean isFail() {
        // A non-null but empty failures list still counts as success.
        return Objects.nonNull(failures) && failures.size() > 0;
    }

    public T getLocal() {
        return local;
    }

    public R getRemote() {
        return remote;
    }

    public List<Failure> getFailures() {
        return failures;
    }
}
