/*
 * Gives callers one way to read status fields from any response and to join them into a single
 * string.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

public interface ResponseBO {
    public Integer getCode();
    public String getMessage();
    public String getRequestId();
    default public String getFormatMessage() {
        // Code 0, message OK and id x give "0: OK. x"; a null part prints as null.
        return String.format("%s: %s. %s", getCode(), getMessage(), getRequestId());
    }
}
