/*
 * Fetches the area list for a region code from the vehicle platform host, with type and code as
 * query parameters, and hands back the raw reply string.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class AreaListApi extends PrinenorCcBaseApi {

    public AreaListApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getArea(int type, String code) {
        doHttpDeal(RetrofitHelper.getRenCheApis().getArea(type, code));
    }
}
