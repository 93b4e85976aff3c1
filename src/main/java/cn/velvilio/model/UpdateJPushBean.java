/*
 * Carries only the reply's result code, which no code here sets.
 */
package cn.velvilio.model;

/**
 * 同步推送别名返回：code 为 1 表示成功
 */
public class UpdateJPushBean {

    private int code;

    public int getCode() {
        return code;
    }
}
