/*
 * Exposes four enterprise queries as RxJava Observables. Each method builds a fresh ApiService
 * with Retrofits.createService and passes the caller's request entity to one service method. It
 * maps the reply through an HttpResultFunc typed to the wanted DataBean and finishes with
 * RxSchedulers.io_main. No state is shared between methods, so they can be called in any order.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.GetEnterpriseBaseInformationRequestEntity;
import cn.velvilio.entity.requestEntity.GetEnterpriseDetailRequestEntity;
import cn.velvilio.entity.requestEntity.GetMainEnterpriseListRequestEntity;
import cn.velvilio.entity.responseEntity.EnterpriseDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetEnterpriseBaseInformationResponseEntity;
import cn.velvilio.entity.responseEntity.GetEnterpriseDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetEnterpriseListResponseEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import rx.Observable;

public class CheckEnterpriseApiHelper {
    /**
     * Enterprise list query. The request entity type is the "Main" list entity, while the emitted
     * type is GetEnterpriseListResponseEntity.DataBean.
     */
    public Observable<GetEnterpriseListResponseEntity.DataBean> getEnterpriseList(GetMainEnterpriseListRequestEntity getEnterpriseListRequestEntity){
        return Retrofits.createService(ApiService.class)
                .GetEnterpriseListRequest(getEnterpriseListRequestEntity)
                .map(new HttpResultFunc<GetEnterpriseListResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Fetches base information. Only the service method and the DataBean type differ from the list
     * query.
     */
    public Observable<GetEnterpriseBaseInformationResponseEntity.DataBean> getEnterpriseBaseInformation(GetEnterpriseBaseInformationRequestEntity getEnterpriseBaseInformationRequestEntity){
        return Retrofits.createService(ApiService.class)
                .GetEnterpriseBaseInformationRequest(getEnterpriseBaseInformationRequestEntity)
                .map(new HttpResultFunc<GetEnterpriseBaseInformationResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * getEnterpriseVehicleDetail below takes this same GetEnterpriseDetailRequestEntity, so one
     * built entity can drive both calls.
     */
    public Observable<GetEnterpriseDetailResponseEntity.DataBean> getEnterpriseDetail(GetEnterpriseDetailRequestEntity getEnterpriseDetailRequestEntity){
        return Retrofits.createService(ApiService.class)
                .GetEnterpriseDetailRequest(getEnterpriseDetailRequestEntity)
                .map(new HttpResultFunc<GetEnterpriseDetailResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * Uses the detail request entity but calls GetEnterpriseVehicleDetailRequest and emits
     * EnterpriseDetailResponseEntity.DataBean rather than
     * GetEnterpriseDetailResponseEntity.DataBean.
     */
    public Observable<EnterpriseDetailResponseEntity.DataBean> getEnterpriseVehicleDetail(GetEnterpriseDetailRequestEntity getEnterpriseDetailRequestEntity){
        return Retrofits.createService(ApiService.class)
                .GetEnterpriseVehicleDetailRequest(getEnterpriseDetailRequestEntity)
                .map(new HttpResultFunc<EnterpriseDetailResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
}
