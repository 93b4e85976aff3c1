/*
 * Runs a subclass's request Observable: doHttpDeal may show a progress dialog, subscribes on the
 * io scheduler, delivers on the main thread and stops when the activity is destroyed. A result
 * reaches the listener as String.valueOf(result) and a failure as an ApiException, each with the
 * method tag. The tag and the progress flag are read when the request starts, so setMethod and
 * setShowProgress must be called before the subclass's request method.
 */
package cn.velvilio.network.api;

import android.app.ProgressDialog;

import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 旧版接口的基类：请求在io线程执行，随页面销毁取消，结果以字符串和method交给监听者
 */
public class PrinenorCcBaseApi {
    private final HttpOnNextListener listener;
    private final RxAppCompatActivity activity;
    private String method;
    private boolean showProgress = true;

    public PrinenorCcBaseApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /** Answers are never cached, so every request reaches the server whatever this says. */
    public void setCache(boolean cache) {
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    protected void doHttpDeal(Observable<?> observable) {
        // Copied into a final local so a later setMethod on the same object cannot relabel a
        // request already in flight.
        final String requestMethod = method;
        // ProgressDialog.show builds UI, so doHttpDeal has to be called on the main thread when
        // the dialog is enabled.
        final ProgressDialog progress = showProgress ? ProgressDialog.show(activity, null, "加载中...") : null;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    dismiss(progress);
                    // For the String services this is the raw body; for a typed reply it is that
                    // object's toString, and a null result becomes "null".
                    listener.onNext(String.valueOf(result), requestMethod);
                }, e -> {
                    dismiss(progress);
                    listener.onError(new ApiException(e), requestMethod);
                }, () -> dismiss(progress));
    }

    /**
     * The null check covers the case where no dialog was shown; isShowing guards the second call,
     * since onNext and onCompleted both dismiss.
     */
    private void dismiss(ProgressDialog progress) {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
