/*
 * Unchecked, message-only; a callback fallback throws it on service failure.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.exception;

/**
 * 服务繁忙（降级）
 */
public class BusyException extends RuntimeException {

    public BusyException(final String message) {
        super(message);
    }
}
