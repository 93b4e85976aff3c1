/*
 * Unwraps a BaseResponse into its data when the code is 0, and otherwise throws ServerException
 * with the server's code and message.
 */
package cn.velvilio.trafficnetwork.rx;

import cn.velvilio.model.BaseResponse;

import rx.functions.Func1;

/**
 * 后台返回值统一处理
 */

public class HttpResultFunc<T> implements Func1<BaseResponse<T>, T> {

    @Override
    public T call(BaseResponse<T> httpResult) {
        if (httpResult.getCode() != 0) {
            throw new ApiException.ServerException(httpResult.getCode(), httpResult.getMsg());
        }
        return httpResult.getData();
    }
}
