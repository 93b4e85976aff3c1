/*
 * Fetches the city list for a region code from the vehicle platform host, with type and code as
 * query parameters, and hands back the raw reply string.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class CityListApi extends PrinenorCcBaseApi {

    public CityListApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getCity(int type, String code) {
        doHttpDeal(RetrofitHelper.getRenCheApis().getCity(type, code));
    }
}
