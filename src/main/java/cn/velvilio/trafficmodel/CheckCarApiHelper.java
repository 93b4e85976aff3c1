/*
 * Turns vehicle-monitoring endpoints of ApiService into Observables: home summaries, car, city and
 * enterprise lists, car details, history trajectories, alarms and site-enterprise data. No service
 * is stored; each method builds one per call. Home, list and site-enterprise requests use
 * Retrofits.createService, and car information, trajectory and alarm requests use
 * createTrafficService. Every method maps the response through HttpResultFunc to its payload type
 * and then applies RxSchedulers.io_main().
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.CheckCarHomeRequestEntity;
import cn.velvilio.entity.requestEntity.CheckSingleCarHomeRequestEntity;
import cn.velvilio.entity.requestEntity.GetAlarmInfoRequestEntity;
import cn.velvilio.entity.requestEntity.GetCarListRequestEntity;
import cn.velvilio.entity.requestEntity.GetCityListRequestEntity;
import cn.velvilio.entity.requestEntity.GetMainEnterpriseListRequestEntity;
import cn.velvilio.entity.requestEntity.GetVehicleSiteEnterpriseRequestEntity;
import cn.velvilio.entity.responseEntity.BaseInfoBean;
import cn.velvilio.entity.responseEntity.CarInformationResponseEntity;
import cn.velvilio.entity.responseEntity.CarListEntityTraffic;
import cn.velvilio.entity.responseEntity.CheckCarHomeResponseEntity;
import cn.velvilio.entity.responseEntity.CheckSingleCarHomeResponseEntity;
import cn.velvilio.entity.responseEntity.GetAlarmInfoResponseEntity;
import cn.velvilio.entity.responseEntity.GetCityListResponseEntity;
import cn.velvilio.entity.responseEntity.GetEnterpriseListResponseEntity;
import cn.velvilio.entity.responseEntity.GetHistoryDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.entity.responseEntity.GetVehicleSiteEnterpriseResponseEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import rx.Observable;

public class CheckCarApiHelper {
    /**
     * Uses createService, unlike the car information methods below, which use
     * createTrafficService.
     */
    public Observable<CheckCarHomeResponseEntity.DataBean> checkCarHome(CheckCarHomeRequestEntity requestEntity) {
        return Retrofits.createService(ApiService.class).CheckCarHomeRequest(requestEntity).map(new HttpResultFunc<CheckCarHomeResponseEntity.DataBean>()).compose(RxSchedulers.<CheckCarHomeResponseEntity.DataBean>io_main());
    }

    /**
     * Single-vehicle counterpart of checkCarHome on the same service.
     */
    public Observable<CheckSingleCarHomeResponseEntity.DataBean> checkSingleCarHome(CheckSingleCarHomeRequestEntity requestEntity) {
        return Retrofits.createService(ApiService.class).CheckSingleCarHomeRequest(requestEntity).map(new HttpResultFunc<CheckSingleCarHomeResponseEntity.DataBean>()).compose(RxSchedulers.<CheckSingleCarHomeResponseEntity.DataBean>io_main());
    }

    /**
     * Calls GetAllCarsRequest, and the emitted DataBean comes from CarListEntityTraffic.
     */
    public Observable<CarListEntityTraffic.DataBean> getCarList(GetCarListRequestEntity requestEntity) {
        return Retrofits.createService(ApiService.class).GetAllCarsRequest(requestEntity).map(new HttpResultFunc<CarListEntityTraffic.DataBean>()).compose(RxSchedulers.<CarListEntityTraffic.DataBean>io_main());
    }

    /**
     * Emits a list, while getEnterpriseList below emits a single DataBean.
     */
    public Observable<List<GetCityListResponseEntity.DataBean>> getCityList(GetCityListRequestEntity requestEntity) {
        return Retrofits.createService(ApiService.class).GetCityListRequest(requestEntity).map(new HttpResultFunc<List<GetCityListResponseEntity.DataBean>>()).compose(RxSchedulers.<List<GetCityListResponseEntity.DataBean>>io_main());
    }

    public Observable<GetEnterpriseListResponseEntity.DataBean> getEnterpriseList(GetMainEnterpriseListRequestEntity requestEntity) {
        return Retrofits.createService(ApiService.class).GetEnterpriseListRequest(requestEntity).map(new HttpResultFunc<GetEnterpriseListResponseEntity.DataBean>()).compose(RxSchedulers.<GetEnterpriseListResponseEntity.DataBean>io_main());
    }

    /**
     * Keyed by device number, whereas getCarDetailInformation below is keyed by plate number.
     */
    public Observable<CarInformationResponseEntity.DataBean> getCarInformation(String deviceNo) {
        return Retrofits.createTrafficService(ApiService.class).CarInformationRequest(deviceNo).map(new HttpResultFunc<CarInformationResponseEntity.DataBean>()).compose(RxSchedulers.<CarInformationResponseEntity.DataBean>io_main());
    }

    /**
     * The payload is a list of BaseInfoBean.Data rather than a DataBean type.
     */
    public Observable<List<BaseInfoBean.Data>> getCarDetailInformation(String plateNo) {
        return Retrofits.createTrafficService(ApiService.class).CarDetailInformationRequest(plateNo).map(new HttpResultFunc<List<BaseInfoBean.Data>>()).compose(RxSchedulers.<List<BaseInfoBean.Data>>io_main());
    }

    /**
     * flag and switchValue are forwarded in that order.
     */
    public Observable<List<GetHistoryVehicleResponseEntity.DataBean>> getHistoryTrajectoryList(String flag,String switchValue) {
        return Retrofits.createTrafficService(ApiService.class).GetHistoryTrajectoryList(flag,switchValue).map(new HttpResultFunc<List<GetHistoryVehicleResponseEntity.DataBean>>()).compose(RxSchedulers.<List<GetHistoryVehicleResponseEntity.DataBean>>io_main());
    }

    /**
     * Needs at least three strings, sent in order as the three arguments of
     * GetHistoryTrajectoryDetail. With only two, such as ("a", "b"), reading flags[2] throws
     * ArrayIndexOutOfBoundsException before any request is built; a fourth or later value is
     * ignored.
     */
    public Observable<List<GetHistoryDetailResponseEntity.DataBean>> getHistoryTrajectoryDetail(String... flags) {
        return Retrofits.createTrafficService(ApiService.class).GetHistoryTrajectoryDetail(flags[0],flags[1],flags[2]).map(new HttpResultFunc<List<GetHistoryDetailResponseEntity.DataBean>>()).compose(RxSchedulers.<List<GetHistoryDetailResponseEntity.DataBean>>io_main());
    }

    /**
     * The request entity is forwarded unchanged, and the result is a list of alarm entries.
     */
    public Observable<List<GetAlarmInfoResponseEntity.DataBean>> getAlarmInfo(GetAlarmInfoRequestEntity requestEntity) {
        return Retrofits.createTrafficService(ApiService.class).GetAlarmInfo(requestEntity).map(new HttpResultFunc<List<GetAlarmInfoResponseEntity.DataBean>>()).compose(RxSchedulers.<List<GetAlarmInfoResponseEntity.DataBean>>io_main());
    }

    /**
     * Goes back to createService, like the home and list requests.
     */
    public Observable<GetVehicleSiteEnterpriseResponseEntity.DataBean> getVehicleSiteEnterprise(GetVehicleSiteEnterpriseRequestEntity requestEntity) {
        return Retrofits.createService(ApiService.class).GetVehicleSiteEnterpriseRequest(requestEntity).map(new HttpResultFunc<GetVehicleSiteEnterpriseResponseEntity.DataBean>()).compose(RxSchedulers.<GetVehicleSiteEnterpriseResponseEntity.DataBean>io_main());
    }
}
