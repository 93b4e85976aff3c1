/*
 * Fetches the audit list: the service is built once per helper through
 * Retrofits.createTrafficService, and getAuditList maps the response to its DataBean list with
 * HttpResultFunc and then applies RxSchedulers.io_main().
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.responseEntity.GetAuditListResEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import rx.Observable;

public class AuditApiHelper {
    ApiService apiService = Retrofits.createTrafficService(ApiService.class);

    public Observable<List<GetAuditListResEntity.DataBean>> getAuditList() {
        return apiService.getAuditList().map(new HttpResultFunc<List<GetAuditListResEntity.DataBean>>()).compose(RxSchedulers.<List<GetAuditListResEntity.DataBean>>io_main());
    }
}
