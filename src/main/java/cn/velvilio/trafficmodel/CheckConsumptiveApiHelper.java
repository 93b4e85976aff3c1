/*
 * Wraps five consumptive-point queries as RxJava Observables for callers. Each method creates an
 * ApiService through Retrofits.createService and calls one service method with the caller's
 * request entity. It maps the reply through a new HttpResultFunc typed to the DataBean it returns,
 * then applies the shared RxSchedulers.io_main transformer. The class keeps no fields, so calls
 * need no order and each one builds its own service. The chain is returned unsubscribed for the
 * caller to subscribe to.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.GetConsumptiveDetailRequestEntity;
import cn.velvilio.entity.requestEntity.GetConsumptivePointListRequestEntity;
import cn.velvilio.entity.requestEntity.GetConsumptivePointListRequestEntityTwo;
import cn.velvilio.entity.requestEntity.GetHomeConsumptivePointRequestEntity;
import cn.velvilio.entity.requestEntity.GetSingleConsumptivePointRequestEntity;
import cn.velvilio.entity.responseEntity.GetConsumptiveDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetConsumptivePointListResponseEntity;
import cn.velvilio.entity.responseEntity.GetHomeConsumptivePointResponseEntity;
import cn.velvilio.entity.responseEntity.GetSingleConsumptivePointResponseEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import rx.Observable;

public class CheckConsumptiveApiHelper {
    /**
     * Passes the home request straight to GetConsumptivePointRequest. The HttpResultFunc type
     * argument has to match the DataBean in the return type, or the map step no longer fits the
     * declared Observable.
     */
    public Observable<GetHomeConsumptivePointResponseEntity.DataBean>checkConsumptivePointHome(GetHomeConsumptivePointRequestEntity getHomePoint){
        return Retrofits.createService(ApiService.class)
                .GetConsumptivePointRequest(getHomePoint)
                .map(new HttpResultFunc<GetHomeConsumptivePointResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * Single-point lookup. It follows the same create, call, map and compose steps as the home
     * query and yields the single-point DataBean.
     */
    public Observable<GetSingleConsumptivePointResponseEntity.DataBean>checkConsumptiveSingle(GetSingleConsumptivePointRequestEntity getSinglePoint){
        return Retrofits.createService(ApiService.class)
                .GetConsumptiveSingleRequest(getSinglePoint)
                .map(new HttpResultFunc<GetSingleConsumptivePointResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * Returns the point list's DataBean. getConsumptiveListTwo emits the same type, so both can
     * feed the same consumer.
     */
    public Observable<GetConsumptivePointListResponseEntity.DataBean>getConsumptiveList(GetConsumptivePointListRequestEntity requestEntity){
        return Retrofits.createService(ApiService.class)
                .GetConsumptiveListRequest(requestEntity)
                .map(new HttpResultFunc<GetConsumptivePointListResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * Emits the same reply type as getConsumptiveList but takes the second request entity class
     * and calls GetConsumptiveListRequestTwo. Callers choose the variant by the entity they build.
     */
    public Observable<GetConsumptivePointListResponseEntity.DataBean>getConsumptiveListTwo(GetConsumptivePointListRequestEntityTwo requestEntity){
        return Retrofits.createService(ApiService.class)
                .GetConsumptiveListRequestTwo(requestEntity)
                .map(new HttpResultFunc<GetConsumptivePointListResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * Detail query. The returned Observable emits GetConsumptiveDetailResponseEntity.DataBean once
     * HttpResultFunc has mapped the service reply.
     */
    public Observable<GetConsumptiveDetailResponseEntity.DataBean>getConsumptiveDetails(GetConsumptiveDetailRequestEntity requestEntity){
        return Retrofits.createService(ApiService.class)
                .GetConsumptiveDetailsRequest(requestEntity)
                .map(new HttpResultFunc<GetConsumptiveDetailResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
}
