/*
 * Mutable holder for a code, a message, an untyped payload and a success flag, with no logic
 * beyond getters and setters.
 */
package cn.velvilio.entity.responseEntity;

public class PlayVideoResEntity {

    private int Code;
    private String Message;
    /**
     * Typed Object, so the payload can be null or any type and must be checked before it is cast.
     */
    private Object Data;
    private boolean IsSuccess;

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

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }
}
