/*
 * Exposes the statistics and ranking endpoints of ApiService as rx Observables covering regions,
 * sites, enterprises, vehicles and topics. The constructor builds one ApiService through
 * Retrofits, and every method reuses it. Each method passes its request entity to the matching
 * ApiService call and maps the reply through HttpResultFunc to the DataBean type in its return
 * type. It then composes RxSchedulers.io_main(). Nothing runs until the caller subscribes, and the
 * methods share no state besides the service.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.AreaNoCloseReqEntity;
import cn.velvilio.entity.requestEntity.ComUniversalReqEntity;
import cn.velvilio.entity.requestEntity.CompanyOnlineRateReqEntity;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.MonitorAreaReqEntity;
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.entity.requestEntity.SiteExcavaReqEntity;
import cn.velvilio.entity.requestEntity.SpecialTopicReqEntity;
import cn.velvilio.entity.requestEntity.TypeTimeReqEntity;
import cn.velvilio.entity.requestEntity.VehicleInstallReqEntity;
import cn.velvilio.entity.requestEntity.VehicleOnLineReqEntity;
import cn.velvilio.entity.requestEntity.VehicleUniversalReqEntity;
import cn.velvilio.entity.responseEntity.BlackSiteResEntity;
import cn.velvilio.entity.responseEntity.ComOnlineResEntity;
import cn.velvilio.entity.responseEntity.ComUnearthedResEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.MonitorAreaResEntity;
import cn.velvilio.entity.responseEntity.ReginOnlineResponseEntity;
import cn.velvilio.entity.responseEntity.SiteUnearthResEntity;
import cn.velvilio.entity.responseEntity.SpecialTopicResEntity;
import cn.velvilio.entity.responseEntity.SusSiteResEntity;
import cn.velvilio.entity.responseEntity.TypeTimeResEntity;
import cn.velvilio.entity.responseEntity.UnearthInAdResEntity;
import cn.velvilio.entity.responseEntity.UniversalResEntity;
import cn.velvilio.entity.responseEntity.UnloadResponseEntity;
import cn.velvilio.entity.responseEntity.VehicleInstallImgsResEntity;
import cn.velvilio.entity.responseEntity.VehicleInstallResEntity;
import cn.velvilio.entity.responseEntity.VehicleOnLineResEntity;
import cn.velvilio.entity.responseEntity.VehicleUniversalResEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import rx.Observable;

public class StatisticsApiHelper {
    /**
     * Assigned once in the constructor and shared by every method, so all requests from one helper
     * instance go through the same client object.
     */
    private ApiService apiService;

    public StatisticsApiHelper() {
        // The service is created eagerly, once per helper. SendPositionApiHelper and
        // VideoApiHelper instead call Retrofits.createService inside every method.
        apiService = Retrofits.createService(ApiService.class);
    }

    /**
     * The map step yields a List of GetRegionResponseEntity.DataBean, so subscribers receive the
     * whole list in a single emission rather than one item at a time.
     */
    public Observable<List<GetRegionResponseEntity.DataBean>> getRegion(GetRegionRequestEntity requestEntity) {
        return apiService
                .getRegion(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * RegionOnlineRequestEntity is also the request type for getUnload, getUnearch, getSusSite,
     * getSusGivenP, getUnearthInad, getSiteUnearth, getBlackSite and getVehicleInstall, so one
     * request object fits all of them.
     */
    public Observable<ReginOnlineResponseEntity.DataBean> getRegionOnline(RegionOnlineRequestEntity requestEntity) {
        return apiService
                .getRegionOnline(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * getUnload and getUnearch both emit UnloadResponseEntity.DataBean, so one consumer type can
     * handle either reply.
     */
    public Observable<UnloadResponseEntity.DataBean> getUnload(RegionOnlineRequestEntity requestEntity) {
        return apiService
                .getUnload(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * This forwards to ApiService.getUnearth. The helper and service names differ, so look up the
     * service side under getUnearth.
     */
    public Observable<UnloadResponseEntity.DataBean> getUnearch(RegionOnlineRequestEntity requestEntity) {
        return apiService
                .getUnearth(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * getSusSite and getSusGivenP share SusSiteResEntity.DataBean as their payload type and differ
     * only in which ApiService method they call.
     */
    public Observable<SusSiteResEntity.DataBean> getSusSite(RegionOnlineRequestEntity requestEntity) {
        return apiService
                .getSusSite(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * This forwards to ApiService.getSusGivenPoint and emits a single SusSiteResEntity.DataBean,
     * like getSusSite.
     */
    public Observable<SusSiteResEntity.DataBean> getSusGivenP(RegionOnlineRequestEntity requestEntity) {
        return apiService
                .getSusGivenPoint(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * This takes its own AreaNoCloseReqEntity and emits a List of UniversalResEntity.DataBean.
     * getSiteExcava, getConsumptionP and getComNoCloseRate use the same row type.
     */
    public Observable<List<UniversalResEntity.DataBean>> getAreaNoCloseRate(AreaNoCloseReqEntity areaNoCloseReqEntity) {
        return apiService
                .getAreaNoCloseRate(areaNoCloseReqEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * getSiteExcava and getConsumptionP accept the same SiteExcavaReqEntity and return the same
     * list type; they differ only in the ApiService method called.
     */
    public Observable<List<UniversalResEntity.DataBean>> getSiteExcava(SiteExcavaReqEntity siteExcavaReqEntity) {
        return apiService
                .getSiteExcava(siteExcavaReqEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * This forwards to ApiService.getUnearthInad and emits a single UnearthInAdResEntity.DataBean,
     * not a list.
     */
    public Observable<UnearthInAdResEntity.DataBean> getUnearthInad(RegionOnlineRequestEntity requestEntity) {
        return apiService
                .getUnearthInad(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * This emits a single SiteUnearthResEntity.DataBean for the given RegionOnlineRequestEntity.
     */
    public Observable<SiteUnearthResEntity.DataBean> getSiteUnearth(RegionOnlineRequestEntity requestEntity) {
        return apiService
                .getSiteUnearth(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**
     * The pipeline matches getSiteUnearth, but it goes through ApiService.getBlackSite and is
     * typed as BlackSiteResEntity.DataBean.
     */
    public Observable<BlackSiteResEntity.DataBean> getBlackSite(RegionOnlineRequestEntity requestEntity) {
        return apiService
                .getBlackSite(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**消纳点上报率排行*/
    public Observable<List<UniversalResEntity.DataBean>> getConsumptionP(SiteExcavaReqEntity requestEntity) {
        // The chain starts directly on the cached service. The map step still unwraps the reply to
        // a List of UniversalResEntity.DataBean.
        return apiService.getConsumptionP(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**车辆上下线统计*/
    public Observable<List<VehicleOnLineResEntity.DataBean>> getVehicelOnline(VehicleOnLineReqEntity requestEntity) {
        // The helper getVehicelOnline forwards to ApiService.getVehicleOnline and emits a List of
        // VehicleOnLineResEntity.DataBean.
        return apiService.getVehicleOnline(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /** 获取车辆几天内上报率，未上报率，不合格率*/
    public Observable<List<VehicleUniversalResEntity.DataBean>> getVehicleUniversal(VehicleUniversalReqEntity requestEntity) {
        // All rows arrive in one List emission rather than one emission per vehicle.
        return apiService.getVehicleUniversal(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**获取安装统计图表*/
    public Observable<VehicleInstallResEntity.DataBean> getVehicleInstall(RegionOnlineRequestEntity requestEntity) {
        // This uses the shared RegionOnlineRequestEntity and emits a single
        // VehicleInstallResEntity.DataBean rather than a list.
        return apiService.getVehicleInstall(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**获取车辆安装照片*/
    public Observable<VehicleInstallImgsResEntity.DataBean> getVehicleInstallDetail(VehicleInstallReqEntity requestEntity) {
        // This is the only method here taking VehicleInstallReqEntity. It forwards to
        // ApiService.getVehicleInstallDetail, and the emitted type is
        // VehicleInstallImgsResEntity.DataBean.
        return apiService.getVehicleInstallDetail(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**获取企业未闭合率排名*/
    public Observable<List<UniversalResEntity.DataBean>> getComNoCloseRate(ComUniversalReqEntity requestEntity) {
        // getComNoCloseRate, getComOnline and getComUnearthed all take ComUniversalReqEntity, so
        // one filled request can feed all three rankings.
        return apiService.getComNoCloseRate(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**获取企业上线率排名(提前上线/及时上线/未上线)*/
    public Observable<List<ComOnlineResEntity.DataBean>> getComOnline(ComUniversalReqEntity requestEntity) {
        // This forwards to ApiService.getComOnlineRate, not to the helper method of that name
        // below, which calls getComOnlineRateNew. Both emit a List of ComOnlineResEntity.DataBean.
        return apiService.getComOnlineRate(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**获取企业上报率排名(渣土/泥水/其他无效)*/
    public Observable<List<ComUnearthedResEntity.DataBean>> getComUnearthed(ComUniversalReqEntity requestEntity) {
        // Rows come back as one List of ComUnearthedResEntity.DataBean.
        return apiService.getComUnearthed(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**获取围栏周报数据*/
    public Observable<List<SpecialTopicResEntity.DataBean>> getSpecialTopic(SpecialTopicReqEntity requestEntity) {
        // This emits a List of SpecialTopicResEntity.DataBean built from a SpecialTopicReqEntity.
        return apiService.getSpecialTopic(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**获监管区专题*/
    public Observable<MonitorAreaResEntity.DataBean> getMonitorAreaDetail(MonitorAreaReqEntity requestEntity) {
        // This emits a single MonitorAreaResEntity.DataBean for the given MonitorAreaReqEntity.
        return apiService.getMonitorAreaDetail(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**角色趋势图数据*/
    public Observable<TypeTimeResEntity.DataBean> getTypTime(TypeTimeReqEntity requestEntity) {
        // The helper getTypTime forwards to ApiService.getTypeTime and emits one
        // TypeTimeResEntity.DataBean.
        return apiService.getTypeTime(requestEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
    /**企业上线统计*/
    public Observable<List<ComOnlineResEntity.DataBean>> getComOnlineRate(CompanyOnlineRateReqEntity companyOnlineRateReqEntity) {
        // This takes CompanyOnlineRateReqEntity and calls getComOnlineRateNew. It and getComOnline
        // therefore reach different service methods while producing the same list type.
        return apiService.getComOnlineRateNew(companyOnlineRateReqEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }
}
