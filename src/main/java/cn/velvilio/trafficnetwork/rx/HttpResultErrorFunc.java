/*
 * Replaces any upstream error with an error Observable carrying what ApiException.handlerException
 * makes of it, so subscribers receive the converted exception.
 */
package cn.velvilio.trafficnetwork.rx;

import rx.Observable;
import rx.functions.Func1;

/**
 * 后台返回值错误统一处理
 */

public class HttpResultErrorFunc<T> implements Func1<Throwable, Observable<T>> {
    @Override
    public Observable<T> call(Throwable throwable) {
        return Observable.error(ApiException.handlerException(throwable));
    }
}
