/*
 * Single-method callback handing two values, typed A and B, to onCall.
 */
package cn.velvilio.callback;

/**
 * 两个参数的回调
 */


public interface TwoCallback<A,B> {
    void onCall(A first,B second);
}
