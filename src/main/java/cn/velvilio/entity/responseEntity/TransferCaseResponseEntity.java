/*
 * Holds a status reply with an int code, a message, a success flag and a payload typed only as
 * Object, so callers must check and cast it; code and flag are set independently.
 */
package cn.velvilio.entity.responseEntity;

public class TransferCaseResponseEntity {

    private int Code;
    private String Message;
    private Object Data;
    private boolean IsSuccess;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }
}
