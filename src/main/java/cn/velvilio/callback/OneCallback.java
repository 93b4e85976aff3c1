/*
 * Single-method callback handing one value of type A to onCall.
 */
package cn.velvilio.callback;

/**
 * 一个参数的回调
 */


public interface OneCallback<A> {
    void onCall(A value);
}
