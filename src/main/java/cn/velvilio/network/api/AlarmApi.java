/*
 * Sends one alarm-detail query, its entity serialized as JSON, to the vehicle platform host and
 * hands the raw reply string, tagged with the method set beforehand, to the listener.
 */
package cn.velvilio.network.api;

import cn.velvilio.entity.requestEntity.GetAlarmInfoRequestEntity;
import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class AlarmApi extends PrinenorCcBaseApi {

    public AlarmApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getAlarmInfo(GetAlarmInfoRequestEntity body) {
        doHttpDeal(RetrofitHelper.getRenCheApis().getAlarmInfo(body));
    }
}
