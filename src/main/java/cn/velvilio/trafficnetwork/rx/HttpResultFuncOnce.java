/*
 * Unwraps a BaseResponseOnce: code 0 yields its data, and any other code throws
 * ApiException.ServerException with the response's code and message, which an Rx map turns into
 * onError.
 */
package cn.velvilio.trafficnetwork.rx;

import cn.velvilio.model.BaseResponseOnce;

import rx.functions.Func1;

/**
 * 后台返回值统一处理
 */

public class HttpResultFuncOnce<T> implements Func1<BaseResponseOnce<T>, T> {

    @Override
    public T call(BaseResponseOnce<T> httpResult) {
        if (httpResult.getCode() != 0) {
            throw new ApiException.ServerException(httpResult.getCode(), httpResult.getMsg());
        }
        return httpResult.getData();
    }
}
