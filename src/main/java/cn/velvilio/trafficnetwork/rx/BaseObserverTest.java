/*
 * Reduced variant of BaseObserver: its constructors ignore their arguments, so no dialog is ever
 * shown, and onError maps error code 8 to a forced return to the login screen with a fixed
 * message.
 */
package cn.velvilio.trafficnetwork.rx;

import android.content.Context;
import android.content.Intent;

import cn.velvilio.ui.activity.LoginActivity;
import cn.velvilio.utils.dialog.TipLoadDialog;

import com.prinenor.commonlibrary.utils.AppUtils;

import rx.Subscriber;

public abstract class BaseObserverTest<T> extends Subscriber<T> {
    private TipLoadDialog tipLoadDialog;
    private boolean isDialog;
    private String loadMsg;

    public BaseObserverTest(){
    }
    public BaseObserverTest(Context context, boolean isDialog){
    }
    public BaseObserverTest(Context context, String loadMsg){
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The message may be null; otherwise it is truncated to 64 characters.
        String errorMsg = ApiException.handlerException(e).getMsg();
        int errorCode = ApiException.handlerException(e).getErrorCode();
        if (errorMsg != null && errorMsg.length() > 64) {
            errorMsg = errorMsg.substring(0, 64);
        }
        // There is no check for an existing LoginActivity here, so every code-8 error starts the
        // login screen again.
        if (errorCode == 8) {
                    Intent intent = new Intent(AppUtils.getAppContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    AppUtils.getAppContext().startActivity(intent);
            onErrorMsg("用户名或密码错误，请重新登录");
        } else {
            // A null message is concatenated as the text null, since no fallback replaces it here.
            onErrorMsg("错误码：" + errorCode + "\n" + errorMsg);
        }
    }

    protected abstract void onErrorMsg(String errorMsg);


    @Override
    public abstract void onNext(T t);
}
