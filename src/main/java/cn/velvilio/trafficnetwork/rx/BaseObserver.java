/*
 * Base Rx subscriber for network calls: it shows a loading dialog from onStart until completion or
 * error, and turns any error into a short message for the subclass's onErrorMsg. An error code of
 * 400 also sends the user to the login screen.
 */
package cn.velvilio.trafficnetwork.rx;

import android.content.Context;
import android.content.Intent;

import cn.velvilio.ui.activity.LoginActivity;
import cn.velvilio.utils.dialog.TipLoadDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinenor.commonlibrary.utils.AppUtils;

import rx.Subscriber;

public abstract class BaseObserver<T> extends Subscriber<T> {
    private TipLoadDialog tipLoadDialog;
    private boolean isDialog;
    private String loadMsg;

    /**
     * Leaves the dialog null and isDialog false, so no loading dialog is shown.
     */
    public BaseObserver(){

    }
    public BaseObserver(Context context, boolean isDialog){
        this.tipLoadDialog = new TipLoadDialog(context);
        this.isDialog = isDialog;
        this.loadMsg="加载中...";
    }
    public BaseObserver(Context context, String loadMsg){
        this.tipLoadDialog = new TipLoadDialog(context);
        this.isDialog = true;
        this.loadMsg=loadMsg;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isDialog&&tipLoadDialog!=null)
            tipLoadDialog.setMsgAndType(loadMsg, 1).show();
    }

    @Override
    public void onCompleted() {
        // Rx delivers either onCompleted or onError, never both, so each of them has to dismiss
        // the dialog.
        if (isDialog&&tipLoadDialog!=null)
            tipLoadDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        if (isDialog&&tipLoadDialog!=null)
            tipLoadDialog.dismiss();
        String errorMsg = ApiException.handlerException(e).getMsg();
        int errorCode = ApiException.handlerException(e).getErrorCode();
        // A null message becomes a fixed fallback; longer texts are cut, so a 100-character server
        // message keeps its first 64 characters.
        if (errorMsg == null)
            errorMsg = "未知异常";
        else
        if (errorMsg.length() > 64) {
            errorMsg = errorMsg.substring(0, 64);
        }
        if (errorCode == 400) {
            if (!ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                //防止过期后网络请求大量弹出登录界面
                Intent intent = new Intent(AppUtils.getAppContext(), LoginActivity.class);
                // Starting from the application context needs NEW_TASK; CLEAR_TASK removes the
                // activities already in that task so the login screen opens alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                AppUtils.getAppContext().startActivity(intent);
            }
            onErrorMsg(errorMsg);
        } else {
            // For code 500 and message timeout the subclass receives 错误码：500, a newline, then
            // timeout; onErrorOnlyMsg gets the bare text and does nothing unless overridden.
            onErrorMsg("错误码：" + errorCode + "\n" + errorMsg);
            onErrorOnlyMsg(errorMsg);
        }
    }

    protected abstract void onErrorMsg(String errorMsg);
    protected void onErrorOnlyMsg(String errorMsg){

    }

    @Override
    public abstract void onNext(T t);

}
