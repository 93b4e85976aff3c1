/*
 * Carries an int return code, a string payload and a message typed as Object, so the message can
 * hold any value or null.
 */
package cn.velvilio.entity.responseEntity;

public class CaseTokenResponseEntity {

    private int RetCode;
    private Object RetMsg;
    private String Data;

    public int getRetCode() {
        return RetCode;
    }

    public void setRetCode(int RetCode) {
        this.RetCode = RetCode;
    }

    public Object getRetMsg() {
        return RetMsg;
    }

    public void setRetMsg(Object RetMsg) {
        this.RetMsg = RetMsg;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
