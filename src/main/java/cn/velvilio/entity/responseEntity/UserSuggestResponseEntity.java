/*
 * Holds a bare status reply of Code and Message with no data payload. The sample shows Message as
 * null, so callers must allow for that.
 */
package cn.velvilio.entity.responseEntity;

public class UserSuggestResponseEntity {

    /**
     * Code : 0
     * Message : null
     */

    private int Code;
    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
