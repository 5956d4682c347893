/*
 * Stand-in for the maker's car-data SDK (not published): only the members this project calls.
 */
package cn.insmart.mp.auto.sdk.exception;

public class AutoSdkException extends RuntimeException {

    public AutoSdkException(String message) {
        super(message);
    }
}
