/*
 * Declares the app's server endpoints as a Retrofit service interface, so Retrofit generates the
 * implementation and each method maps to exactly one HTTP request. The verb annotation sets the
 * method and path, and each parameter annotation decides whether an argument travels in the URL,
 * the JSON body or a multipart part. Nearly every response is decoded into BaseResponse wrapping
 * the declared payload type. Each call returns an RxJava 1 Observable that sends the request on
 * subscription, so subscribing twice sends it twice. Paths that start with a slash resolve against
 * the host root and drop any path in the base URL; the others are appended to the base URL's path.
 */
package cn.velvilio.platform.network;

import cn.velvilio.entity.responseEntity.GetHIKVideoUrlResEntity;
import cn.velvilio.entity.responseEntity.GetHistoryDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.entity.responseEntity.GetHomeSiteResponseEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.model.BaseResponse;
import cn.velvilio.platform.model.AlarmInfo;
import cn.velvilio.platform.model.Company;
import cn.velvilio.platform.model.CompanyBaseInfo;
import cn.velvilio.platform.model.CompanyDetail;
import cn.velvilio.platform.model.CountEasyPeople;
import cn.velvilio.platform.model.CountFoodInfo;
import cn.velvilio.platform.model.CountIdName;
import cn.velvilio.platform.model.CountLawInfo;
import cn.velvilio.platform.model.CountRubbishInfo;
import cn.velvilio.platform.model.CountRubbishSort;
import cn.velvilio.platform.model.CountWorkInfo;
import cn.velvilio.platform.model.Dept;
import cn.velvilio.platform.model.EnvModel;
import cn.velvilio.platform.model.Facility;
import cn.velvilio.platform.model.FacilityDetail;
import cn.velvilio.platform.model.Factory;
import cn.velvilio.platform.model.HikVideoModel;
import cn.velvilio.platform.model.IdName;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.LabelListValue;
import cn.velvilio.platform.model.LawCount;
import cn.velvilio.platform.model.LawOrderListResponse;
import cn.velvilio.platform.model.LawTaskListResponse;
import cn.velvilio.platform.model.Levy;
import cn.velvilio.platform.model.LevyListResponse;
import cn.velvilio.platform.model.LevyStatistic;
import cn.velvilio.platform.model.LevyType;
import cn.velvilio.platform.model.MonitorItem;
import cn.velvilio.platform.model.News;
import cn.velvilio.platform.model.Page;
import cn.velvilio.platform.model.PieAndLineChartResponse;
import cn.velvilio.platform.model.RecycleOrderResponse;
import cn.velvilio.platform.model.SearchCarResponse;
import cn.velvilio.platform.model.SiteAudit;
import cn.velvilio.platform.model.SitePerson;
import cn.velvilio.platform.model.SortCollectInfo;
import cn.velvilio.platform.model.TimeUrl;
import cn.velvilio.platform.model.Unload;
import cn.velvilio.platform.model.UnloadDetail;
import cn.velvilio.platform.model.UnloadMap;
import cn.velvilio.platform.model.Vehicle;
import cn.velvilio.platform.model.VehicleBook;
import cn.velvilio.platform.model.VehicleInfo;
import cn.velvilio.platform.model.VehicleMap;
import cn.velvilio.platform.model.VehicleTrack;
import cn.velvilio.platform.model.VideoModel;
import cn.velvilio.platform.model.Weighing;
import cn.velvilio.ui.widget.MutilTreeView.DepartmentTreeListRes;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Holds no state of its own; calls only work if the Retrofit builder registers an RxJava 1 call
 * adapter and converters for JSONObject bodies and for every declared result type.
 */
public interface ApiService {

    /**
     * The JSONObject body is serialized by the registered converter; the payload is declared as
     * Object, so it is not bound to any model class and only the BaseResponse envelope is typed.
     */
    @POST("/app/overflow/save")
    Observable<BaseResponse<Object>> overflowUpload(@Body JSONObject jsonObject);


    /**
     * The leading slash makes this resolve from the host root, unlike relative paths such as
     * department/getDeptList, which keep the base URL's path prefix.
     */
    @POST("/api/AppReports/GetRegion")
    Observable<BaseResponse<List<GetRegionResponseEntity.DataBean>>> muckAreaList(@Body JSONObject jsonObject);

    @POST("/siteApp/siteMapSta")
    Observable<BaseResponse<GetHomeSiteResponseEntity.DataBean>> querySite(@Body JSONObject paramsJO);

    /**
     * Relative path: adding or removing the leading slash would change which URL is hit whenever
     * the base URL carries a path segment.
     */
    @POST("department/getDeptList")
    Observable<BaseResponse<Page<IdName>>> unloadDept(@Body JSONObject paramsJO);

    @POST("app/unload/getList")
    Observable<BaseResponse<Page<Unload>>> unloadList(@Body JSONObject paramsJO);

    /**
     * No parameters, so Retrofit sends the POST with an empty request body.
     */
    @POST("app/unload/getMap")
    Observable<BaseResponse<UnloadMap>> unloadMap();

    @POST("app/unload/getDetail")
    Observable<BaseResponse<UnloadDetail>> unloadDetail(@Query("id") String id);

    @POST("/app/user/getUserInfo")
    Observable<BaseResponse<List<LabelListValue>>> userInfo();

    /**
     * Returns the raw response text rather than a BaseResponse, so a converter able to produce
     * String must be registered and any parsing is left to the subscriber.
     */
    @POST("/api/AppVehicleStat/HisLocStat")
    Observable<String> trackList(@Body JSONObject paramsJO);

    @POST("/overview/getList")
    Observable<BaseResponse<List<CountWorkInfo>>> countWorkInfo(@QueryMap JSONObject paramsJO);

    @POST("/app/task/getDistributionList")
    Observable<BaseResponse<LawTaskListResponse>> lawTaskList(@QueryMap JSONObject paramsJO);

    /**
     * Three separate query parameters; any passed as null is omitted from the URL.
     */
    @POST("/app/task/taskOperation")
    Observable<BaseResponse<Object>> lawTaskOperation(@Query("id") String id, @Query("operation") String operation, @Query("orderUserId") String orderUserId);

    /**
     * Sends a multipart/form-data body in which each prepared MultipartBody.Part is added as
     * given, so part names, file names and content types must be set when the parts are built.
     */
    @Multipart
    @POST("/app/caseOrder/orderOper")
    Observable<BaseResponse<Object>> lawOrderOperation(@Part List<MultipartBody.Part> partList);

    @POST("/lawDataApp/getList")
    Observable<BaseResponse<List<News>>> lawRuleList(@QueryMap JSONObject paramsJO);

    /**
     * Same multipart form as lawOrderOperation; the payload is declared as a list of strings.
     */
    @Multipart
    @POST("/lawCaseApp/upload")
    Observable<BaseResponse<List<String>>> lawPhotoUpload(@Part List<MultipartBody.Part> partList);

    @POST("/app/lawCase/creatCase")
    Observable<BaseResponse<Object>> lawReport(@Body JSONObject paramsJO);

    @POST("/app/lawCase/getCaseList")
    Observable<BaseResponse<LawOrderListResponse>> lawQueryList(@QueryMap JSONObject paramsJO);

    /**
     * GET with neither query nor body.
     */
    @GET("/app/search/caseTypeList")
    Observable<BaseResponse<List<KeyValue>>> lawType();

    /**
     * The cancel reason travels in the URL, where Retrofit percent-encodes it.
     */
    @POST("/app/lawCase/withdrawCase")
    Observable<BaseResponse<Object>> lawWithdraw(@Query("id") String id, @Query("cancelReason") String cancelReason);

    @POST("/app/caseOrder/getOrderByUser")
    Observable<BaseResponse<LawOrderListResponse>> lawOrderList(@QueryMap JSONObject paramsJO);

    @POST("/app/caseOrder/getOrders")
    Observable<BaseResponse<LawOrderListResponse>> lawOrderQueryList(@QueryMap JSONObject paramsJO);

    /**
     * The paging arguments are primitive ints and so are always sent, while deptIds and name are
     * dropped when null; deptIds is a single String, so several ids must share one parameter
     * value.
     */
    @POST("/oneMap/searchPoints")
    Observable<BaseResponse<EnvModel>> envList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("deptIds") String deptIds, @Query("name") String name);

    /**
     * flag is a boxed Integer, so passing null omits it from the query.
     */
    @GET("/oneMap/personAndVehicleDeptTree")
    Observable<BaseResponse<DepartmentTreeListRes.Children>> searchCarDeptList(@Query("flag") Integer flag);

    @POST("/oneMap/getDeptTree")
    Observable<BaseResponse<DepartmentTreeListRes.Children>> envDeptList();

    /**
     * Same verb, path and payload type as envDeptList, so the two methods send identical requests.
     */
    @POST("/oneMap/getDeptTree")
    Observable<BaseResponse<DepartmentTreeListRes.Children>> videoDeptList();

    /**
     * status is a boxed Integer and is omitted when null; pageIndex and pageSize are always sent.
     */
    @POST("/oneMap/searchDevice")
    Observable<BaseResponse<VideoModel>> videoList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("status") Integer status, @Query("deptIds") String deptIds, @Query("name") String name);

    @POST("/oneMap/searchPersonAndVehicle")
    Observable<BaseResponse<SearchCarResponse>> searchCarList(@QueryMap JSONObject params);

    @POST("/oneMap/realTimeVideo")
    Observable<BaseResponse<GetHIKVideoUrlResEntity.DataBean>> hikLiveVideoUrl(@Query("cameraIndexCode") String cameraIndexCode);

    /**
     * A null action is omitted from the query; the payload is a plain string inside BaseResponse.
     */
    @POST("/oneMap/ptzControl")
    Observable<BaseResponse<String>> hikVideoControl(@Query("cameraIndexCode") String cameraIndexCode, @Query("action") Integer action, @Query("command") String command);

    /**
     * Both times are sent as given, so their format is whatever the caller builds.
     */
    @POST("/oneMap/hisVideoList")
    Observable<BaseResponse<HikVideoModel>> hikVideoList(@Query("cameraIndexCode") String cameraIndexCode, @Query("startTime") String startTime, @Query("endTime") String endTime);

    @POST("/app/facility/weightBridgeSta")
    Observable<BaseResponse<List<Weighing>>> weighingList(@QueryMap JSONObject paramsJO);

    /**
     * levyRecordList, levyRegisterList and levyQueryList all decode into LevyListResponse, so a
     * field change there affects the three endpoints.
     */
    @POST("/app/record/getList")
    Observable<BaseResponse<LevyListResponse>> levyRecordList(@QueryMap JSONObject paramsJO);

    @POST("/app/record/getArchives")
    Observable<BaseResponse<LevyListResponse>> levyRegisterList(@QueryMap JSONObject paramsJO);

    @POST("/app/oneMap/getData")
    Observable<BaseResponse<List<Levy>>> levyMapList(@QueryMap JSONObject paramsJO);

    @POST("/app/search/levyInfoList")
    Observable<BaseResponse<LevyListResponse>> levyQueryList(@QueryMap JSONObject paramsJO);

    /**
     * Parameterless POST with an empty body; its payload type is shared with the statistics calls
     * further down.
     */
    @POST("/app/workStatistic/workBoard")
    Observable<BaseResponse<PieAndLineChartResponse>> jobLookData();


    @GET("/search/handelFactoryAndGarbageBuilding")
    Observable<BaseResponse<List<KeyValue>>> facilityList();

    @GET("/search/allTrashType")
    Observable<BaseResponse<List<String>>> facilityTypeList();

    /**
     * Relative path like the other app/vehicle and app/company calls, while most app/ paths here
     * start with a slash.
     */
    @POST("app/vehicle/getCompanyTree")
    Observable<BaseResponse<DepartmentTreeListRes.Children>> vehicleCompanyTree(@Body JSONObject paramsJO);

    @GET("/app/search/getOverflow")
    Observable<BaseResponse<List<KeyValue>>> overflowStatus();

    @POST("/oneMap/getHarmfulGasHis")
    Observable<BaseResponse<List<MonitorItem>>> monitorList(@QueryMap JSONObject paramsJO);


    /**
     * Read-only GET returning levy types, with no query parameters.
     */
    @GET("/app/search/levyTypeList")
    Observable<BaseResponse<List<LevyType>>> levyTypeList();

    @POST("/app/statistic/levyStatistic")
    Observable<BaseResponse<LevyStatistic>> levyStatistic();

    /**
     * billAnalyse, sortAnalyse and runDataCount, like jobLookData, decode into
     * PieAndLineChartResponse, each from its own path.
     */
    @POST("/app/statistic/billStatistics")
    Observable<BaseResponse<PieAndLineChartResponse>> billAnalyse();

    @POST("/app/statistic/normStatistics")
    Observable<BaseResponse<PieAndLineChartResponse>> sortAnalyse();

    @POST("/app/statistic/dataStatistics")
    Observable<BaseResponse<PieAndLineChartResponse>> runDataCount();

    /**
     * The levy record travels as a JSON body, not as query parameters like the levy list calls.
     */
    @POST("/app/record/levy")
    Observable<BaseResponse<Object>> levySubmit(@Body JSONObject paramsJO);

    /**
     * Each filter is a separate query parameter; null filters are omitted, so the server receives
     * only the ones the caller sets.
     */
    @POST("/siteApp/getList")
    Observable<BaseResponse<List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean>>> siteList(@Query("deptId") String deptId,
                                                                                                      @Query("cloudName") String cloudName,
                                                                                                      @Query("startRoadState") String startRoadState);

    @POST("/siteApp/personnelSiteSta")
    Observable<BaseResponse<List<SitePerson>>> sitePersonList(@Query("siteId") String siteId,
                                                              @Query("time") String time);

    @GET("/app/search/recycleType")
    Observable<BaseResponse<List<KeyValue>>> recycleTypeList();

    /**
     * recycleSave and recycleUpdate send the same JSON body form to different paths.
     */
    @POST("/app/recycle/save")
    Observable<BaseResponse<Object>> recycleSave(@Body JSONObject paramsJO);

    @POST("/app/recycle/update")
    Observable<BaseResponse<Object>> recycleUpdate(@Body JSONObject paramsJO);

    /**
     * Filters come from the JSONObject map, one query parameter per entry.
     */
    @POST("/app/recycle/getList")
    Observable<BaseResponse<RecycleOrderResponse>> recycleOrderList(@QueryMap JSONObject paramsJO);

    /**
     * 车辆追踪页，今日/历史轨迹数据输出
     */
    @POST("/oneMap/vehicleWorkLedgerTrace")
    Observable<BaseResponse<List<GetHistoryVehicleResponseEntity.DataBean>>> GetHistoryTrajectoryList(@Query("deviceNo") String deviceNo,
                                                                            @Query("time") String time,
                                                                            @Query("pageIndex") int pageIndex,
                                                                            @Query("pageSize") int pageSize);

    /**
     * 车辆追踪页，人员今日轨迹数据输出
     */
    @POST("/oneMap/personTrace")
    Observable<BaseResponse<List<GetHistoryVehicleResponseEntity.DataBean>>> GetPersonHistoryTrajectoryList(@Query("deviceNo") String deviceNo,
                                                                            @Query("time") String time,
                                                                            @Query("pageIndex") int pageIndex,
                                                                            @Query("pageSize") int pageSize);

    /**
     * 车辆追踪页，单车的历史轨迹点
     */
    @POST("/oneMap/hisTrace")
    Observable<BaseResponse<GetHistoryDetailResponseEntity.Data>> vehicleTrack(@QueryMap JSONObject paramsJO);

    /**
     * The filter travels as a JSON body here, while the vehicle track calls below use query
     * parameters.
     */
    @POST("app/vehicle/getList")
    Observable<BaseResponse<List<Vehicle>>> vehicleList(@Body JSONObject paramsJO);

    @POST("app/vehicle/getMap")
    Observable<BaseResponse<VehicleMap>> vehicleMap(@Body JSONObject paramsJO);

    /**
     * The Java parameter deptId is sent under the query key id; only the annotation's key reaches
     * the server.
     */
    @POST("app/company/getVehicleLocation")
    Observable<BaseResponse<VehicleInfo>> vehicleInfo(@Query("id") String deptId, @Query("dvo") String dvo);

    /**
     * Overloads the QueryMap vehicleTrack above: Java picks by argument types, three Strings here
     * against one JSONObject there, and the two hit different paths and decode different payload
     * types.
     */
    @POST("app/company/hisTrace")
    Observable<BaseResponse<VehicleTrack>> vehicleTrack(@Query("dvo") String dvo, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * The payload is a Page of VehicleBook, so paging fields arrive alongside the rows.
     */
    @POST("/oneMap/workBook")
    Observable<BaseResponse<Page<VehicleBook>>> vehicleBookList(@Body JSONObject paramsJO);

    @POST("/oneMap/deptTree")
    Observable<BaseResponse<DepartmentTreeListRes.Children>> vehicleBookDeptList();

    @POST("app/company/getList")
    Observable<BaseResponse<Page<Company>>> queryCompany(@Body JSONObject paramsJO);

    /**
     * companyDetail and companyBaseInfo take the same id and differ only in path and payload type.
     */
    @POST("app/company/getCompanyDetail")
    Observable<BaseResponse<CompanyDetail>> companyDetail(@Query("id") String id);

    @POST("app/company/getCompanyBasic")
    Observable<BaseResponse<CompanyBaseInfo>> companyBaseInfo(@Query("id") String id);

    /**
     * Parameterless POST returning every facility point in one list, without paging.
     */
    @POST("/app/facilityMap/queryFacility")
    Observable<BaseResponse<List<Facility>>> facilityMap();

    @POST("/app/facilityMap/convenientStatistic")
    Observable<BaseResponse<CountEasyPeople>> countEasyPeopleInfo(@QueryMap JSONObject paramsJO);

    @POST("/app/facility/kitchenList")
    Observable<BaseResponse<CountFoodInfo>> countFoodInfo(@QueryMap JSONObject paramsJO);

    @POST("/app/facility/lifeGarbageList")
    Observable<BaseResponse<CountRubbishInfo>> countRubbishInfo(@QueryMap JSONObject paramsJO);

    /**
     * Decodes into the same CountRubbishInfo type as countRubbishInfo, so both endpoints must keep
     * that response shape.
     */
    @POST("/app/facility/medicalList")
    Observable<BaseResponse<CountRubbishInfo>> countWasteInfo(@QueryMap JSONObject paramsJO);

    @POST("/app/facilityMap/transferStatistic")
    Observable<BaseResponse<List<KeyValue>>> countRunInfo(@QueryMap JSONObject paramsJO);

    /**
     * GET with no parameters returning key-value department entries.
     */
    @GET("/overview/getDeptApp")
    Observable<BaseResponse<List<KeyValue>>> countDeptList();

    @GET("/app/facilityMap/gcHandleList")
    Observable<BaseResponse<List<KeyValue>>> countRunDeptList();

    @POST("/app/site/listDept")
    Observable<BaseResponse<List<CountIdName>>> countLawDeptList();

    /**
     * Filter entries go into the URL; null values are not allowed in the map.
     */
    @POST("/app/site/lawStatistic")
    Observable<BaseResponse<CountLawInfo>> countLawInfo(@QueryMap JSONObject paramsJO);

    @POST("/app/statistic/ahszxsStatistic")
    Observable<BaseResponse<CountRubbishSort>> countRubbishSortInfo(@QueryMap JSONObject paramsJO);

    /**
     * Returns the same department tree type as the other DeptList and tree calls, from the site
     * path.
     */
    @POST("/siteApp/deptTree")
    Observable<BaseResponse<DepartmentTreeListRes.Children>> searchSiteDeptList();

    @POST("/app/statistic/typeStatistics")
    Observable<BaseResponse<List<SortCollectInfo>>> sortCollectInfoList(@QueryMap JSONObject paramsJO);

    @GET("/app/lawSts/caseTrendByMonth")
    Observable<BaseResponse<List<KeyValue>>> lawTrendCount();

    /**
     * Both bounds are sent as separate query parameters and dropped when null.
     */
    @POST("/app/lawSts/caseSts")
    Observable<BaseResponse<List<LawCount>>> lawCount(@Query("startTime") String startTime, @Query("endTime") String endTime);

    @POST("/app/lawSts/caseAreaData")
    Observable<BaseResponse<List<KeyValue>>> lawAreaCount();

    @POST("/app/lawSts/caseTypeData")
    Observable<BaseResponse<List<KeyValue>>> lawTypeCount();

    @POST("/app/search/getAreaListLaw")
    Observable<BaseResponse<List<KeyValue>>> lawAreaList();

    /**
     * The request data is a JSON body; the payload is declared as Object.
     */
    @POST("app/vehicle/addOrder")
    Observable<BaseResponse<Object>> blackVehicleCheck(@Body JSONObject jsonObject);

    /**
     * Device and time bounds are query parameters; any null one is omitted.
     */
    @POST("app/company/getAlarmSta")
    Observable<BaseResponse<AlarmInfo>> alarmInfo(@Query("deviceNo") String deviceNo, @Query("startTime") String startTime, @Query("endTime") String endTime);

    @GET("/app/lawCase/queryPeople")
    Observable<BaseResponse<List<KeyValue>>> lawTaskPersonList();

    @GET("/app/search/deptList")
    Observable<BaseResponse<List<KeyValue>>> areaList();

    @POST("/app/facilityMap/queryConvenient")
    Observable<BaseResponse<List<Facility>>> facilityHandyInfoMap();

    /**
     * Paging and filter entries come from the JSONObject map as query parameters.
     */
    @POST("/app/news/getMobileDecision")
    Observable<BaseResponse<List<News>>> mobileDecision(@QueryMap JSONObject paramsJO);

    @POST("/app/facilityMonitor/getFactoryList")
    Observable<BaseResponse<List<Factory>>> facilityMonitorList(@QueryMap JSONObject paramsJO);

    @POST("/app/facilityMonitor/getTypeList")
    Observable<BaseResponse<List<KeyValue>>> facilityMonitorTypeList();

    @POST("/app/facilityMonitor/getFacilityMonitorData")
    Observable<BaseResponse<List<LabelListValue>>> facilityMonitorDetail(@Body JSONObject paramsJO);

    /**
     * Same body form and payload type as facilityMonitorDetail, posted to a different path.
     */
    @POST("/app/facilityMonitor/getTrHandleData")
    Observable<BaseResponse<List<LabelListValue>>> facilityMonitorDetailTR(@Body JSONObject paramsJO);

    @POST("/app/search/getLevyDept")
    Observable<BaseResponse<List<Dept>>> deptTypeList();

    /**
     * Submission whose only input is the JSON body; the result is untyped.
     */
    @POST("/app/examineDump/save")
    Observable<BaseResponse<Object>> dumpCheck(
            @Body JSONObject jsonObject);

    @POST("/app/examSupervise/save")
    Observable<BaseResponse<Object>> supervisionCheck(
            @Body JSONObject jsonObject);
    /**
     * type is a primitive int, so it is always sent, including zero.
     */
    @POST("/app/facilityMap/queryDetail")
    Observable<BaseResponse<FacilityDetail>> facilityDetail(@Query("id") String id, @Query("type") int type);

    @POST("/app/facilityMap/queryDetailChart")
    Observable<BaseResponse<List<LabelListValue>>> facilityDetailLineChart(@Query("facilityCode") String facilityCode);

    /**
     * Filters go in a JSON body, and the result is a Page of TimeUrl entries.
     */
    @POST("/oneMap/photoWall")
    Observable<BaseResponse<Page<TimeUrl>>> personVehiclePhotoWall(@Body JSONObject paramsJO);

    /**
     * Unlike the other submissions, the payload is declared as a list of Objects rather than a
     * single Object.
     */
    @POST("/app/record/breakFaith")
    Observable<BaseResponse<List<Object>>> dishonestSubmit(
            @Body JSONObject jsonObject);

    @POST("/app/record/breakFaithType")
    Observable<BaseResponse<List<KeyValue>>> dishonestTypeList();

    /**
     * Relative path, resolved under the base URL's path, with the filter in the JSON body.
     */
    @POST("app/siteDeclaration/list")
    Observable<BaseResponse<Page<SiteAudit>>> siteAudit(@Body JSONObject paramsJO);
}
