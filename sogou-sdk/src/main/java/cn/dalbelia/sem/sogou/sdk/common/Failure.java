/*
 * Carries one error entry reported back for a request: a numeric code, a message, a position and
 * content, with plain getters and setters only.
 */
package cn.dalbelia.sem.sogou.sdk.common;

public class Failure {
    private Long code;
    private String message;
    /**
     * FailureUtils reads the item index from this text and expects a word followed by a bracketed
     * number, such as items[2].
     */
    private String position;
    private String content;

    @Override
    public String toString() {
        return "Failure{code=" + code + ", message='" + message + "', position='" + position + "', content='" + content + "'}";
    }

    public Long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPosition() {
        return position;
    }

    public String getContent() {
        return content;
    }

    public void setCode(final Long code) {
        this.code = code;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setPosition(final String position) {
        this.position = position;
    }

    public void setContent(final String content) {
        this.content = content;
    }
}
