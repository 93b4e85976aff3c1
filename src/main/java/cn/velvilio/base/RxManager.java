/*
 * Gathers subscriptions into one CompositeSubscription; clear unsubscribes every added one, and
 * the composite keeps accepting new adds afterwards.
 */
package cn.velvilio.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 收集页面发起的订阅，页面销毁时一起取消
 */
public class RxManager {

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void clear() {
        mCompositeSubscription.clear();
    }
}
