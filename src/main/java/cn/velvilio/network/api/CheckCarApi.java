/*
 * Requests the vehicles inside a map rectangle from the vehicle platform host, with the region
 * entity as a JSON body, and passes the reply string to the listener through the base class.
 */
package cn.velvilio.network.api;

import cn.velvilio.entity.requestEntity.RegionalRequestEntity;
import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class CheckCarApi extends PrinenorCcBaseApi {

    public CheckCarApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getVehicleList(RegionalRequestEntity body) {
        doHttpDeal(RetrofitHelper.getRenCheApis().getVehicleList(body));
    }
}
