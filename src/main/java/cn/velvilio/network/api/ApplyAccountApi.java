/*
 * Submits an account application to the user-center host; the entity goes out as JSON and the raw
 * reply string reaches the listener through the base class.
 */
package cn.velvilio.network.api;

import cn.velvilio.entity.requestEntity.ApplyAccountRequestEntity;
import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class ApplyAccountApi extends PrinenorCcBaseApi {

    public ApplyAccountApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getAccount(ApplyAccountRequestEntity body) {
        doHttpDeal(RetrofitHelper.getCcApis().applyAccount(body));
    }
}
