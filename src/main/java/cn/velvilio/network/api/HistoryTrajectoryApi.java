/*
 * Pages through a vehicle's work-ledger trace on the vehicle platform host; vehicle number, time,
 * page index and page size go out as query parameters, and each page's reply string reaches the
 * listener.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class HistoryTrajectoryApi extends PrinenorCcBaseApi {

    public HistoryTrajectoryApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getHistoryVehicle(String vehicleNo, String time, int pageIndex, int pageSize) {
        doHttpDeal(RetrofitHelper.getRenCheApis().getHistoryVehicle(vehicleNo, time, pageIndex, pageSize));
    }
}
