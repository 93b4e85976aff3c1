/*
 * Has no setters, so code and msg are filled only by field access.
 */
package cn.velvilio.model;

/**
 * 修改密码返回：code 为 0 表示成功
 */
public class ChangePwdBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
