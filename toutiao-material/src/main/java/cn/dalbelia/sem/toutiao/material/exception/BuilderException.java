/*
 * Unchecked exception carrying only a message, so callers need no throws clause.
 */
package cn.dalbelia.sem.toutiao.material.exception;

public class BuilderException extends RuntimeException {

    public BuilderException(String message) {
        super(message);
    }
}
