/*
 * Holds a reply of a code, a message, a success flag and a Data value typed Object. Data can hold
 * any type, so a reader must check its type before casting. Every setter stores its argument
 * unchanged.
 */
package cn.velvilio.entity.responseEntity;

public class ReceiveCaseResponseEntity {

    private int Code;
    private String Message;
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

    /**
     * The field IsSuccess gives the getter name isIsSuccess. By JavaBeans rules the property it
     * defines is isSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }
}
