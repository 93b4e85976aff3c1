/*
 * Holds only an int status code and a message string, both passed through their getters and
 * setters unchanged.
 */
package cn.velvilio.entity.responseEntity;

public class ChangePersonalInformationResponseEntity {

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
