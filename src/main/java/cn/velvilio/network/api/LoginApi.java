/*
 * Logs in against the user-center host in three ways: with form fields, with a JSON login entity,
 * or with a multi-app login entity. All three go through the base class, so the listener gets the
 * raw reply string.
 */
package cn.velvilio.network.api;

import cn.velvilio.entity.requestEntity.LoginRequestEntity;
import cn.velvilio.entity.requestEntity.MuleLoginReqEntity;
import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class LoginApi extends PrinenorCcBaseApi {

    public LoginApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    /**
     * Both login overloads post to the same path; this one sends form fields, the other a JSON
     * body.
     */
    public void login(String account, String pwd) {
        doHttpDeal(RetrofitHelper.getCcApis().login(account, pwd));
    }

    public void login(LoginRequestEntity body) {
        doHttpDeal(RetrofitHelper.getCcApis().login(body));
    }

    public void multLogin(MuleLoginReqEntity body) {
        doHttpDeal(RetrofitHelper.getCcApis().multLogin(body));
    }
}
