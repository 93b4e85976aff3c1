/*
 * Queries people and vehicles on the vehicle platform host with a JSON request body; the reply
 * reaches the listener as a string, behind the base class's progress dialog unless that is
 * switched off.
 */
package cn.velvilio.network.api;

import cn.velvilio.entity.requestEntity.GetCarsRequestEntity1;
import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class CarListApi extends PrinenorCcBaseApi {

    public CarListApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getCars(GetCarsRequestEntity1 body) {
        doHttpDeal(RetrofitHelper.getRenCheApis().getCars(body));
    }
}
