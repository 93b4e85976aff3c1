/*
 * Either onNext gets the raw response text or onError gets the wrapped failure, each tagged with
 * method.
 */
package com.prinenor.commonlibrary.frame.network.listener;

import com.prinenor.commonlibrary.frame.network.exception.ApiException;

/**
 * 旧版接口的回调：结果为字符串，method区分是哪个请求
 */
public interface HttpOnNextListener {

    void onNext(String result, String method);

    void onError(ApiException e, String method);
}
