/*
 * Asks the user-center host for a phone verification code, passing the number as the phone query
 * parameter; the reply string goes to the listener.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class ApplyVerCodeApi extends PrinenorCcBaseApi {

    public ApplyVerCodeApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void applyVerCode(String phone) {
        doHttpDeal(RetrofitHelper.getCcApis().applyVerCode(phone));
    }
}
