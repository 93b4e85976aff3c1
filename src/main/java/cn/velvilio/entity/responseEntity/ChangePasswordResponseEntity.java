/*
 * Holds only a status code and a message string, each stored and returned unchanged through its
 * getter and setter.
 */
package cn.velvilio.entity.responseEntity;

public class ChangePasswordResponseEntity {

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
