/*
 * Single-method callback taking no arguments, invoked through onCall.
 */
package cn.velvilio.callback;

/**
 * 不想自定义回调时使用的简单无参回调
 */


public interface CommonCallback {
    void onCall();
}
