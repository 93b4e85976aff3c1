/*
 * Fetches the district colour configuration list through an ApiService that the constructor
 * creates once with Retrofits.createTRencheService. The reply is mapped through HttpResultFunc and
 * composed with RxSchedulers.io_main.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.responseEntity.GetDistrictColorListResEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import rx.Observable;

public class MonitorApiHelper {
    ApiService apiService;

    public MonitorApiHelper() {
        // Created once per helper, so repeated getDistrictColorList calls reuse this service.
        apiService = Retrofits.createTRencheService(ApiService.class);
    }

    //获取区域颜色配置列表
    public Observable<List<GetDistrictColorListResEntity.DataBean>> getDistrictColorList() {
        return apiService.getDistrictColorList()
                .map(new HttpResultFunc<List<GetDistrictColorListResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }
}
