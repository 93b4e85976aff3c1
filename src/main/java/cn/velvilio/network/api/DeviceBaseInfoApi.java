/*
 * Looks up one device's vehicle state on the vehicle platform host by its device number, sent as a
 * query parameter; the reply string goes to the listener.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class DeviceBaseInfoApi extends PrinenorCcBaseApi {

    public DeviceBaseInfoApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getBaseInfo(String deviceNo) {
        doHttpDeal(RetrofitHelper.getRenCheApis().getBaseInfo(deviceNo));
    }
}
