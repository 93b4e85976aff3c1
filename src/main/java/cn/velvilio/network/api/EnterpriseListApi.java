/*
 * Fetches the user's enterprise list from the vehicle platform host, filtered by platform id, app
 * key, keyword and type, all sent as query parameters; the raw reply reaches the listener.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class EnterpriseListApi extends PrinenorCcBaseApi {

    public EnterpriseListApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getEnterprises(int platId, String appKey, String keyword, int type) {
        doHttpDeal(RetrofitHelper.getRenCheApis().getEnterprises(platId, appKey, keyword, type));
    }
}
