/*
 * Carries the Failure whose batch index could not be resolved. ApiExecuteDelegate catches it and
 * falls back to sending records one at a time.
 */
package cn.dalbelia.sem.baidu.sdk.core.exception;

import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;

/**
 * 在批量操作时, 不能从Failure中解析出下标
 */
public class FailureIndexNotFindException extends SdkException {

    private final Failure failure;


    public FailureIndexNotFindException(Failure failure) {
        super(String.format("不能从Failure解析出index, %s ", failure));
        this.failure = failure;
    }

    public Failure getFailure() {
        return failure;
    }
}
