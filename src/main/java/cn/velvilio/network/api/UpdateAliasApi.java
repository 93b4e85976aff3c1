/*
 * Updates an alias tied to a token and a centre id through updateAliasByToken on the getCcApis1
 * service, handing the call to doHttpDeal.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class UpdateAliasApi extends PrinenorCcBaseApi {
    public UpdateAliasApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void updataAliasByToken(String token,String alisa,String centerId) {
        setCache(false);
        // Progress display is switched off as well as cache, unlike MessageUpdateApi, which leaves
        // the progress setting untouched.
        setShowProgress(false);
        doHttpDeal(RetrofitHelper.getCcApis1().updateAliasByToken(token,alisa,centerId));
    }
}
