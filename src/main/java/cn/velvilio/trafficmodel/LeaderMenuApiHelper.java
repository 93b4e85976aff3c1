/*
 * Gathers the leader-view queries (one-map layers, site data, vehicle records, hotspot and
 * cleaning GPS data) as RxJava Observables. Most calls go through the ApiService that the
 * constructor builds once with Retrofits.createTRencheService. Some create a fresh service per
 * call instead, from createTRencheService, environmentMonitorService, intelligentVideoService or
 * RetrofitHelper.getCcApis. Each reply is mapped by an HttpResultFunc typed to the emitted result
 * and composed with RxSchedulers.io_main. The varargs methods read fixed positions of their tag
 * array, so the argument order must match the service method's parameter order.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.newHwSys.GetEnvDataResEntity;
import cn.velvilio.entity.newHwSys.GetSiteDetailResEntity;
import cn.velvilio.entity.newHwSys.GetSiteLocResEntity;
import cn.velvilio.entity.newHwSys.OneMapCameraRes;
import cn.velvilio.entity.newHwSys.OneMapEnvironRes;
import cn.velvilio.entity.newHwSys.OneMapFacilityRes;
import cn.velvilio.entity.newHwSys.OneMapVehRes;
import cn.velvilio.entity.requestEntity.GetCleanGpsListReqEntity;
import cn.velvilio.entity.responseEntity.GetCleanCountDicResEntity;
import cn.velvilio.entity.responseEntity.GetCleanGpsListResEntity;
import cn.velvilio.entity.responseEntity.GetHeatMapManageListResEntity;
import cn.velvilio.entity.responseEntity.GetKictionStopRecordResEntity;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.entity.responseEntity.GetLeaderVideoDetailResEntity;
import cn.velvilio.entity.responseEntity.GetMileagesReportResEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.entity.responseEntity.GetOnlineHourDetailResEntity;
import cn.velvilio.entity.responseEntity.GetVehOnlineDetailResEntity;
import cn.velvilio.entity.responseEntity.GetVehSitePakingDetailResEntity;
import cn.velvilio.entity.responseEntity.GetVehVedioListResEntity;
import cn.velvilio.network.RetrofitHelper;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.ui.widget.MutilTreeView.DepartmentTreeListRes;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import rx.Observable;

public class LeaderMenuApiHelper {
    /**
     * Shared by every method that calls apiService directly. It is assigned once in the
     * constructor, so those calls all use one service instance per helper.
     */
    ApiService apiService;

    public LeaderMenuApiHelper() {
        // Builds the shared service. The one-map person, vehicle and facility calls below build
        // another createTRencheService instance per call instead of using this field.
        apiService = Retrofits.createTRencheService(ApiService.class);
    }

    //获取一张图的人员
    public Observable<OneMapVehRes.Data> getMapPerson() {
        // Person and vehicle layers both emit OneMapVehRes.Data. The only difference is the
        // service method called: oneMapPerson or oneMapVehicle.
        return Retrofits.createTRencheService(ApiService.class)
                .oneMapPerson()
                .map(new HttpResultFunc<OneMapVehRes.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取一张图的车辆
    public Observable<OneMapVehRes.Data> getMapVeh() {
        return Retrofits.createTRencheService(ApiService.class)
                .oneMapVehicle()
                .map(new HttpResultFunc<OneMapVehRes.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取一张图的设施
    public Observable<OneMapFacilityRes.Data> getMapFacility() {
        return Retrofits.createTRencheService(ApiService.class)
                .oneMapFacility()
                .map(new HttpResultFunc<OneMapFacilityRes.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取一张图的环境监测
    public Observable<OneMapEnvironRes.Data> getMapEnviron() {
        // The environment layer comes from environmentMonitorService rather than the shared
        // TRenche service, and a new instance is created on every call.
        return Retrofits.environmentMonitorService(ApiService.class)
                .oneMapEnvironment()
                .map(new HttpResultFunc<OneMapEnvironRes.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取一张图的智能视频
    public Observable<OneMapCameraRes.Data> getMapCamera() {
        // The camera layer uses intelligentVideoService, the same builder HIKVideoApiHelper uses,
        // and emits OneMapCameraRes.Data.
        return Retrofits.intelligentVideoService(ApiService.class)
                .oneMapCamera()
                .map(new HttpResultFunc<OneMapCameraRes.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导管理菜单
    public Observable<GetLeaderMenuResEntity.Data> getLeaderMenu() {
        // The menu comes from RetrofitHelper.getCcApis, a separate network helper in another
        // package. It is not an ApiService built here.
        return RetrofitHelper.getCcApis()
                .getLeaderMenu()
                .map(new HttpResultFunc<GetLeaderMenuResEntity.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导一张图列表
    public Observable<List<GetOneMapResEntity.DataBeanX>> getOneMap() {
        // Emits a List of DataBeanX. The generic type is declared twice, in the return type and in
        // HttpResultFunc, and the two must stay in step.
        return apiService.getOneMap()
                .map(new HttpResultFunc<List<GetOneMapResEntity.DataBeanX>>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导一张图站点左下角坐标、右上角坐标、站点经纬度
    public Observable<GetSiteLocResEntity.Data> getSiteLoc() {
        // Takes no parameters. Whatever site the query covers is decided by the service, not by
        // the caller.
        return apiService.getSiteLoc()
                .map(new HttpResultFunc<GetSiteLocResEntity.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导一张图站点详情
    public Observable<GetSiteDetailResEntity.Data> getSiteDetail(String siteId) {
        // Passes siteId through unchanged. No null or empty check is made here.
        return apiService.getSiteDetail(siteId)
                .map(new HttpResultFunc<GetSiteDetailResEntity.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导管理环保监测数据
    public Observable<List<GetEnvDataResEntity.Data>> getEnvirmentData(String id) {
        // Builds a new environmentMonitorService for each call and forwards the id. It emits a
        // List of GetEnvDataResEntity.Data.
        return Retrofits.environmentMonitorService(ApiService.class).getEnvirmentData(id)
                .map(new HttpResultFunc<List<GetEnvDataResEntity.Data>>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导管理视频列表数据
    public Observable<List<GetLeaderVideoDetailResEntity.DataBean>> getVideoData(String areaId, int type, int areaType, String startTime, String endTime){
        // Forwards all five arguments in the same order to the video service's getVideoData, so
        // swapping areaId and the times, or type and areaType, would go unnoticed by the compiler.
        return Retrofits.intelligentVideoService(ApiService.class).getVideoData(areaId,type,areaType,startTime,endTime)
                .map(new HttpResultFunc<List<GetLeaderVideoDetailResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导管理里程上报
    public Observable<GetMileagesReportResEntity.Data> getMileagesReports(String... tag) {
        // Reads exactly tag[0], tag[1] and tag[2]. Passing fewer than three strings throws
        // ArrayIndexOutOfBoundsException before any request is built, and any extra strings are
        // ignored. The same rule holds for the other three-tag methods below.
        return apiService.getMileagesReports(tag[0], tag[1], tag[2])
                .map(new HttpResultFunc<GetMileagesReportResEntity.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导管理上线记录
    public Observable<List<GetOnlineHourDetailResEntity.DataBean>> getOnlineHourDetail(String... tag) {
        // Online-hour records. It uses the same three-tag positional rule and emits a List of
        // DataBean.
        return apiService.getOnlineHourDetail(tag[0], tag[1], tag[2])
                .map(new HttpResultFunc<List<GetOnlineHourDetailResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导管理车辆在线时长
    public Observable<GetVehOnlineDetailResEntity.Data> getVehOnlineDetail(String... tag) {
        // Emits a single Data object rather than a list, unlike the neighbouring record queries.
        return apiService.getVehOnlineDetail(tag[0], tag[1], tag[2])
                .map(new HttpResultFunc<GetVehOnlineDetailResEntity.Data>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导管理车辆站点停靠时长记录
    public Observable<List<GetVehSitePakingDetailResEntity.DataBean>> getVehSitePakingDetail(String... tag) {
        // Site parking records. Three tags are forwarded in order, and the result is a List.
        return apiService.getVehSitePakingDetail(tag[0], tag[1], tag[2])
                .map(new HttpResultFunc<List<GetVehSitePakingDetailResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }

    //获取领导管理停车记录
    public Observable<List<GetKictionStopRecordResEntity.DataBean>> getKictionStopRecord(String... tag) {
        // Stop records. Three positional tags are forwarded, and the result is a List of
        // GetKictionStopRecordResEntity.DataBean.
        return apiService.getKictionStopRecord(tag[0], tag[1], tag[2])
                .map(new HttpResultFunc<List<GetKictionStopRecordResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }

    //获取热点分析部门列表
    public Observable<DepartmentTreeListRes.Children> getHotmapDepartmentList() {
        // Emits DepartmentTreeListRes.Children, a type from the UI tree widget package, so the
        // department tree is built straight from the service reply.
        return apiService.getHotmapDepartmentList()
                .map(new HttpResultFunc<DepartmentTreeListRes.Children>())
                .compose(RxSchedulers.io_main());
    }

    // 热点分析记录
    public Observable<List<GetCleanCountDicResEntity.DataBean>> GetCleanCountDic(String... tag) {
        // Needs four tags, not three. Passing three throws ArrayIndexOutOfBoundsException on
        // tag[3].
        return apiService.GetCleanCountDic(tag[0], tag[1], tag[2], tag[3])
                .map(new HttpResultFunc<List<GetCleanCountDicResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }

    // 热点分析清扫点列表
    public Observable<List<GetHeatMapManageListResEntity.DataBean>> GetHeatMapManageList() {
        // Takes no arguments and emits the list of sweep points.
        return apiService.GetHeatMapManageList()
                .map(new HttpResultFunc<List<GetHeatMapManageListResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }

    // 清扫点GPS列表
    public Observable<String> getCleanGpsList(GetCleanGpsListReqEntity requestEntity) {
        // Builds the JSON body by hand here, so the field names sent are the string keys below
        // rather than the request entity's own property names. Example: getCleanPointId() is sent
        // as "markPoint".
        JSONObject object = new JSONObject();
        // Integer.valueOf makes lineId go out as a number. If the id is text that is not an
        // integer, this throws NumberFormatException before any request is made.
        object.put("lineId", Integer.valueOf(requestEntity.getCloudMapId()));// 清扫路段id
        object.put("cleanTypes", requestEntity.getCleanType());// 清扫类型
        object.put("startTime", requestEntity.getStartTime());// 起始时间
        object.put("endTime", requestEntity.getEndTime());// 结束时间
        // The resource type id is sent under the key deptIds, so the service reads it as the
        // department list.
        object.put("deptIds", requestEntity.getResourceTypeId());// 车辆所属部门id
        object.put("geoHash", requestEntity.getGeoHash());// geohashcode
        object.put("markPoint", requestEntity.getCleanPointId());// 经过点编码
        // Emits the mapped result as a String, not a typed entity. Callers parse the GPS list
        // themselves.
        return apiService.getCleanGpsList(object)
                .map(new HttpResultFunc<String>())
                .compose(RxSchedulers.io_main());
    }

    // 清扫点GPS列表统计
    public Observable<List<GetCleanGpsListResEntity.DataBean>> getCleanGpsStatisticList(GetCleanGpsListReqEntity requestEntity) {
        // Unlike getCleanGpsList, this passes the request entity itself to the service rather than
        // a hand-built JSONObject, so field naming depends on how the entity is serialised.
        return apiService.getCleanGpsStatisticList(requestEntity)
                .map(new HttpResultFunc<List<GetCleanGpsListResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }
    // 视频监控详情
    public Observable<List<GetVehVedioListResEntity.DataBean>> getVehVideoListData(String... tag) {
        // Video list details. It forwards four positional tags, so it needs at least four strings.
        return apiService.getVehVideoListData(tag[0], tag[1], tag[2], tag[3])
                .map(new HttpResultFunc<List<GetVehVedioListResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }
}
