/*
 * Turns six site-related service calls into RxJava Observables. Every method creates its own
 * ApiService via Retrofits.createService and hands the caller's request entity to one service
 * method. It maps the reply through HttpResultFunc typed to the result and composes
 * RxSchedulers.io_main. The class has no fields, so methods are independent and may run in any
 * order. Five methods emit a single DataBean, and the last emits a List.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.CarTransferCountListRequestEntity;
import cn.velvilio.entity.requestEntity.GetHomeSiteRequestEntity;
import cn.velvilio.entity.requestEntity.GetSingleSiteRequestEntity;
import cn.velvilio.entity.requestEntity.GetSiteDetailsRequestEntity;
import cn.velvilio.entity.requestEntity.GetSiteListRequestEntity;
import cn.velvilio.entity.requestEntity.GetSiteListRequestEntityTwo;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.entity.responseEntity.GetHomeSiteResponseEntity;
import cn.velvilio.entity.responseEntity.GetSingleSiteResponseEntity;
import cn.velvilio.entity.responseEntity.GetSiteDetailsResponseEntity;
import cn.velvilio.entity.responseEntity.GetSiteListResponseEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import rx.Observable;

public class CheckSiteApiHelper {
    /**
     * Home-site query built from GetHomeSiteRequestEntity. It emits
     * GetHomeSiteResponseEntity.DataBean.
     */
    public Observable<GetHomeSiteResponseEntity.DataBean> checkSiteHome(GetHomeSiteRequestEntity getHomeSiteRequestEntity){
        return Retrofits.createService(ApiService.class)
                .GetSiteHomeRequest(getHomeSiteRequestEntity)
                .map(new HttpResultFunc<GetHomeSiteResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * Single-site query. Its structure matches checkSiteHome, with the single-site request and
     * response types.
     */
    public Observable<GetSingleSiteResponseEntity.DataBean>checkSiteSingle(GetSingleSiteRequestEntity getSingleSiteRequestEntity){
        return Retrofits.createService(ApiService.class)
                .GetSiteSingleRequest(getSingleSiteRequestEntity)
                .map(new HttpResultFunc<GetSingleSiteResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * Site list query. getSiteListTwo emits the same GetSiteListResponseEntity.DataBean, so a list
     * screen can consume either one.
     */
    public Observable<GetSiteListResponseEntity.DataBean>getSiteList(GetSiteListRequestEntity getSiteListRequestEntity){
        return Retrofits.createService(ApiService.class)
                .GetSiteListRequest(getSiteListRequestEntity)
                .map(new HttpResultFunc<GetSiteListResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * This variant differs from getSiteList only in taking GetSiteListRequestEntityTwo and calling
     * GetSiteListRequestTwo.
     */
    public Observable<GetSiteListResponseEntity.DataBean>getSiteListTwo(GetSiteListRequestEntityTwo getSiteListRequestEntity){
        return Retrofits.createService(ApiService.class)
                .GetSiteListRequestTwo(getSiteListRequestEntity)
                .map(new HttpResultFunc<GetSiteListResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * Detail query for one site, emitting GetSiteDetailsResponseEntity.DataBean.
     */
    public Observable<GetSiteDetailsResponseEntity.DataBean>getSiteDetails(GetSiteDetailsRequestEntity getSiteDetailsRequestEntity){
        return Retrofits.createService(ApiService.class)
                .GetSiteDetailsRequest(getSiteDetailsRequestEntity)
                .map(new HttpResultFunc<GetSiteDetailsResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
    /**
     * Sends the car-transfer-count request but emits a List of
     * GetHistoryVehicleResponseEntity.DataBean. The List type is carried through HttpResultFunc's
     * type argument, so changing one means changing both.
     */
    public Observable<List<GetHistoryVehicleResponseEntity.DataBean>>getCarTransferCountList(CarTransferCountListRequestEntity carTransferCount){
        return Retrofits.createService(ApiService.class)
                .GetCarTransferCountListRequest(carTransferCount)
                .map(new HttpResultFunc<List<GetHistoryVehicleResponseEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }
}
