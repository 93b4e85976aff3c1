/*
 * Generic reply envelope: T is fixed by the declared type at the use site, and code, msg and data
 * are plain fields set only through the setters here.
 */
package cn.velvilio.model;

/**
 * 接口统一返回：code 为 0 表示成功，msg 为提示，data 为数据
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
