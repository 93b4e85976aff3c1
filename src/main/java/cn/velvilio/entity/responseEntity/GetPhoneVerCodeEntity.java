/*
 * Holds a status reply made of an int Code, which reads 0 when absent, and a Message string.
 */
package cn.velvilio.entity.responseEntity;

public class GetPhoneVerCodeEntity {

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
