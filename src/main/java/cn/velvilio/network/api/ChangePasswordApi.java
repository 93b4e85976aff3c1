/*
 * Changes the password through the user-center host, sending old and new passwords as form fields;
 * the listener receives the raw reply string or a wrapped error.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class ChangePasswordApi extends PrinenorCcBaseApi {

    public ChangePasswordApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void changePassword(String oldPwd, String newPwd) {
        doHttpDeal(RetrofitHelper.getCcApis().changePassword(oldPwd, newPwd));
    }
}
