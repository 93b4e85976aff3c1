/*
 * Holds a model and view pair plus an RxManager; attachVM and setVM store the same pair.
 * BaseActivity.onDestroy calls detachVM, which clears subscriptions and drops both references.
 */
package cn.velvilio.base;

import android.content.Context;

public abstract class BasePresenter<M, V> {

    public M mModel;
    public V mView;

    public Context mContext;

    public RxManager mRxManager = new RxManager();

    public void attachVM(V v, M m) {
        this.mModel = m;
        this.mView = v;
    }
    public void setVM(V v, M m) {
        this.mModel = m;
        this.mView = v;
    }

    /**
     * 断开并回收资源
     */
    public void detachVM() {
        mRxManager.clear();
        this.mModel = null;
        this.mView = null;
    }
}
