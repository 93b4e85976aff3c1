/*
 * Declares, as Retrofit annotations, the HTTP calls the app makes to its backend, covering login
 * and profile, the case workflow, messages, vehicles, sites, disposal points, enterprises, map
 * layers and report statistics. Each method binds one path and verb; request entities travel as
 * the JSON body, plain arguments as URL query parameters, and the reply is parsed into the
 * declared type, usually wrapped in BaseResponse<T>. The methods share no state and none has to be
 * called before another. Several paths are bound more than once with different types:
 * /api/Event/Handle backs five case actions and /api/event/get backs four detail calls, so a
 * change to one of these server replies touches every method bound to it.
 */
package cn.velvilio.trafficnetwork;

import cn.velvilio.entity.newHwSys.GetEnvDataResEntity;
import cn.velvilio.entity.newHwSys.GetSiteDetailResEntity;
import cn.velvilio.entity.newHwSys.GetSiteLocResEntity;
import cn.velvilio.entity.newHwSys.OneMapCameraRes;
import cn.velvilio.entity.newHwSys.OneMapEnvironRes;
import cn.velvilio.entity.newHwSys.OneMapFacilityRes;
import cn.velvilio.entity.newHwSys.OneMapVehRes;
import cn.velvilio.entity.requestEntity.AreaNoCloseReqEntity;
import cn.velvilio.entity.requestEntity.CarTransferCountListRequestEntity;
import cn.velvilio.entity.requestEntity.CaseCheckPassReqEntity;
import cn.velvilio.entity.requestEntity.CaseDistributeReqEntity;
import cn.velvilio.entity.requestEntity.CaseListRequestEntity;
import cn.velvilio.entity.requestEntity.CasePulishReqEntity;
import cn.velvilio.entity.requestEntity.ChangePasswordRequestEntity;
import cn.velvilio.entity.requestEntity.ChangePersonalInformationRequestEntity;
import cn.velvilio.entity.requestEntity.CheckBlackReqEntity;
import cn.velvilio.entity.requestEntity.CheckCarHomeRequestEntity;
import cn.velvilio.entity.requestEntity.CheckFakeSendOrderRequestEntity;
import cn.velvilio.entity.requestEntity.CheckSingleCarHomeRequestEntity;
import cn.velvilio.entity.requestEntity.ComUniversalReqEntity;
import cn.velvilio.entity.requestEntity.CompanyOnlineRateReqEntity;
import cn.velvilio.entity.requestEntity.DelayCaseRequestEntity;
import cn.velvilio.entity.requestEntity.GetAlarmInfoRequestEntity;
import cn.velvilio.entity.requestEntity.GetCarListRequestEntity;
import cn.velvilio.entity.requestEntity.GetCaseButtonReqEntity;
import cn.velvilio.entity.requestEntity.GetCityListRequestEntity;
import cn.velvilio.entity.requestEntity.GetCleanGpsListReqEntity;
import cn.velvilio.entity.requestEntity.GetConsumptiveDetailRequestEntity;
import cn.velvilio.entity.requestEntity.GetConsumptivePointListRequestEntity;
import cn.velvilio.entity.requestEntity.GetConsumptivePointListRequestEntityTwo;
import cn.velvilio.entity.requestEntity.GetEnterpriseBaseInformationRequestEntity;
import cn.velvilio.entity.requestEntity.GetEnterpriseDetailRequestEntity;
import cn.velvilio.entity.requestEntity.GetHIKCameraListReqEntity;
import cn.velvilio.entity.requestEntity.GetHomeConsumptivePointRequestEntity;
import cn.velvilio.entity.requestEntity.GetHomeSiteRequestEntity;
import cn.velvilio.entity.requestEntity.GetMainEnterpriseListRequestEntity;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.GetSingleConsumptivePointRequestEntity;
import cn.velvilio.entity.requestEntity.GetSingleSiteRequestEntity;
import cn.velvilio.entity.requestEntity.GetSiteDetailsRequestEntity;
import cn.velvilio.entity.requestEntity.GetSiteListRequestEntity;
import cn.velvilio.entity.requestEntity.GetSiteListRequestEntityTwo;
import cn.velvilio.entity.requestEntity.GetVehicleSiteEnterpriseRequestEntity;
import cn.velvilio.entity.requestEntity.LoginRequestEntity;
import cn.velvilio.entity.requestEntity.MonitorAreaReqEntity;
import cn.velvilio.entity.requestEntity.OneKeyCheckFackRequestEntity;
import cn.velvilio.entity.requestEntity.PlayVideoReqEntity;
import cn.velvilio.entity.requestEntity.ReceiveCaseRequestEntity;
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.entity.requestEntity.ReplyCaseRequestEntity;
import cn.velvilio.entity.requestEntity.RetroversionCaseRequestEntity;
import cn.velvilio.entity.requestEntity.SendPositionReqEntity;
import cn.velvilio.entity.requestEntity.SiteExcavaReqEntity;
import cn.velvilio.entity.requestEntity.SpecialTopicReqEntity;
import cn.velvilio.entity.requestEntity.TransferCaseRequestEntity;
import cn.velvilio.entity.requestEntity.TypeTimeReqEntity;
import cn.velvilio.entity.requestEntity.UserSuggestRequestEntity;
import cn.velvilio.entity.requestEntity.VehicleInstallReqEntity;
import cn.velvilio.entity.requestEntity.VehicleOnLineReqEntity;
import cn.velvilio.entity.requestEntity.VehicleUniversalReqEntity;
import cn.velvilio.entity.responseEntity.AllSitesResEntity;
import cn.velvilio.entity.responseEntity.AllVehiclesResEntity;
import cn.velvilio.entity.responseEntity.AuthorityMenuNotTreeResponseEntity;
import cn.velvilio.entity.responseEntity.AuthorityMenuResponseEntity;
import cn.velvilio.entity.responseEntity.AvaterUploadResponseEntity;
import cn.velvilio.entity.responseEntity.BaseInfoBean;
import cn.velvilio.entity.responseEntity.BlackSiteResEntity;
import cn.velvilio.entity.responseEntity.CarInformationResponseEntity;
import cn.velvilio.entity.responseEntity.CarListEntityTraffic;
import cn.velvilio.entity.responseEntity.CaseCountResponseEntity;
import cn.velvilio.entity.responseEntity.CaseDistributerRepEntity;
import cn.velvilio.entity.responseEntity.CaseGridResEntity;
import cn.velvilio.entity.responseEntity.CaseInformationResEntity;
import cn.velvilio.entity.responseEntity.CaseLabelResEntity;
import cn.velvilio.entity.responseEntity.CaseListResponseEntity;
import cn.velvilio.entity.responseEntity.CasePersonalResEntity;
import cn.velvilio.entity.responseEntity.CaseTypeResEntity;
import cn.velvilio.entity.responseEntity.ChangePasswordResponseEntity;
import cn.velvilio.entity.responseEntity.ChangePersonalInformationResponseEntity;
import cn.velvilio.entity.responseEntity.CheckCarHomeResponseEntity;
import cn.velvilio.entity.responseEntity.CheckCredentialsResEntity;
import cn.velvilio.entity.responseEntity.CheckFakeResponseEntity;
import cn.velvilio.entity.responseEntity.CheckSingleCarHomeResponseEntity;
import cn.velvilio.entity.responseEntity.ComOnlineResEntity;
import cn.velvilio.entity.responseEntity.ComUnearthedResEntity;
import cn.velvilio.entity.responseEntity.CompanyCaseInformationResEntity;
import cn.velvilio.entity.responseEntity.EnterpriseDetailResponseEntity;
import cn.velvilio.entity.responseEntity.EventScoreResponseEntity;
import cn.velvilio.entity.responseEntity.GetAlarmInfoResponseEntity;
import cn.velvilio.entity.responseEntity.GetAuditListResEntity;
import cn.velvilio.entity.responseEntity.GetCaseButtonRepEntity;
import cn.velvilio.entity.responseEntity.GetCaseDetailRepEntity;
import cn.velvilio.entity.responseEntity.GetCaseListRepEntity;
import cn.velvilio.entity.responseEntity.GetCaseMenuRepEntity;
import cn.velvilio.entity.responseEntity.GetCityListResponseEntity;
import cn.velvilio.entity.responseEntity.GetCleanCountDicResEntity;
import cn.velvilio.entity.responseEntity.GetCleanGpsListResEntity;
import cn.velvilio.entity.responseEntity.GetCompanyNameResponseEntity;
import cn.velvilio.entity.responseEntity.GetConsumptiveDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetConsumptivePointListResponseEntity;
import cn.velvilio.entity.responseEntity.GetDistrictColorListResEntity;
import cn.velvilio.entity.responseEntity.GetEnterpriseBaseInformationResponseEntity;
import cn.velvilio.entity.responseEntity.GetEnterpriseDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetEnterpriseListResponseEntity;
import cn.velvilio.entity.responseEntity.GetEnterprisesResponseEntity;
import cn.velvilio.entity.responseEntity.GetGridNumberResponseEntity;
import cn.velvilio.entity.responseEntity.GetGridPeopleResponseEntity;
import cn.velvilio.entity.responseEntity.GetHIKCameraListResEntity;
import cn.velvilio.entity.responseEntity.GetHIKVideoUrlResEntity;
import cn.velvilio.entity.responseEntity.GetHeatMapManageListResEntity;
import cn.velvilio.entity.responseEntity.GetHistoryDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.entity.responseEntity.GetHomeConsumptivePointResponseEntity;
import cn.velvilio.entity.responseEntity.GetHomeSiteResponseEntity;
import cn.velvilio.entity.responseEntity.GetKictionStopRecordResEntity;
import cn.velvilio.entity.responseEntity.GetLeaderVideoDetailResEntity;
import cn.velvilio.entity.responseEntity.GetMileagesReportResEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.entity.responseEntity.GetOnlineHourDetailResEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.GetSingleConsumptivePointResponseEntity;
import cn.velvilio.entity.responseEntity.GetSingleSiteResponseEntity;
import cn.velvilio.entity.responseEntity.GetSiteDetailsResponseEntity;
import cn.velvilio.entity.responseEntity.GetSiteListResponseEntity;
import cn.velvilio.entity.responseEntity.GetUnloadResponseEntity;
import cn.velvilio.entity.responseEntity.GetVehOnlineDetailResEntity;
import cn.velvilio.entity.responseEntity.GetVehSitePakingDetailResEntity;
import cn.velvilio.entity.responseEntity.GetVehVedioListResEntity;
import cn.velvilio.entity.responseEntity.GetVehicleSiteEnterpriseResponseEntity;
import cn.velvilio.entity.responseEntity.LoginResponseEntity;
import cn.velvilio.entity.responseEntity.MessageCountResponseEntity;
import cn.velvilio.entity.responseEntity.MessageDetailResponseEntity;
import cn.velvilio.entity.responseEntity.MessageListResponseEntity;
import cn.velvilio.entity.responseEntity.MonitorAreaResEntity;
import cn.velvilio.entity.responseEntity.MultiImgsResEntity;
import cn.velvilio.entity.responseEntity.PlayVideoResEntity;
import cn.velvilio.entity.responseEntity.ProcessingCaseDetailResponseEntity;
import cn.velvilio.entity.responseEntity.ReceiveCaseResponseEntity;
import cn.velvilio.entity.responseEntity.ReginOnlineResponseEntity;
import cn.velvilio.entity.responseEntity.SiteUnearthResEntity;
import cn.velvilio.entity.responseEntity.SpecialTopicResEntity;
import cn.velvilio.entity.responseEntity.SusSiteResEntity;
import cn.velvilio.entity.responseEntity.TypeTimeResEntity;
import cn.velvilio.entity.responseEntity.UnclaimedCaseDetailResponseEntity;
import cn.velvilio.entity.responseEntity.UnearthInAdResEntity;
import cn.velvilio.entity.responseEntity.UniversalResEntity;
import cn.velvilio.entity.responseEntity.UnloadResponseEntity;
import cn.velvilio.entity.responseEntity.UserSuggestResponseEntity;
import cn.velvilio.entity.responseEntity.VehicleInstallImgsResEntity;
import cn.velvilio.entity.responseEntity.VehicleInstallResEntity;
import cn.velvilio.entity.responseEntity.VehicleOnLineResEntity;
import cn.velvilio.entity.responseEntity.VehicleUniversalResEntity;
import cn.velvilio.entity.responseEntity.VideoVehicleListResEntity;
import cn.velvilio.model.BaseResponse;
import cn.velvilio.model.BaseResponseOnce;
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
 * Retrofit builds the implementation at runtime, so every method here must keep exactly one HTTP
 * verb annotation. Each returns an rx.Observable, which needs an RxJava 1 call adapter on the
 * Retrofit instance; with that adapter nothing is sent until a subscriber arrives, and each new
 * subscription sends the request again. How bodies and replies are converted to and from JSON
 * depends on the converter registered on that instance, not on anything declared here. Fields in
 * an interface are implicitly public, static and final, so the modifiers on the constants below
 * add nothing.
 */
public interface ApiService {

    /**
     * 服务器地址
     */
    public static final String HOST = "https://api.host.example/";    public static final String LXHOST = "https://api.host.example/";
    /**
     * HOST, LXHOST and HOST2 hold the identical address, so choosing one over another as the base
     * URL reaches the same server. The annotated paths below begin with a slash, which Retrofit
     * resolves against the host root of whichever base URL is used.
     */
    public static final String HOST2 = "https://api.host.example/";//正式


    /**
     * 登录接口
     */
    @POST("/api/AppUserLogin/Login")
    Observable<LoginResponseEntity> login(@Body LoginRequestEntity requestEntity);


    /**
     * 案件列表
     */
    @POST("/api/event/getlist")
    Observable<BaseResponse<CaseListResponseEntity.DataBean>> CaseListRequest(@Body CaseListRequestEntity requestEntity);

    /**
     * 上传头像图片
     */
    @Multipart
    @POST("/api/AppUserLogin/UserAvaterUpLoad")
    Observable<BaseResponse<AvaterUploadResponseEntity>> AvaterUploadRequest(@Part MultipartBody.Part file);

    /**
     * 修改个人信息
     */
    @POST("/api/AppUserLogin/ModifyUserData")
    Observable<BaseResponse<ChangePersonalInformationResponseEntity>> ChangePersonalInformationRequest(@Body ChangePersonalInformationRequestEntity requestEntity);


    /**
     * 修改密码
     */
    @POST("/app/changePwd")
    Observable<BaseResponse<ChangePasswordResponseEntity>> ChangePasswordRequest(@Body ChangePasswordRequestEntity requestEntity);

    /**
     * 用户反馈
     */
    @POST("/api/AppUserLogin/UserFeedback")
    Observable<BaseResponse<UserSuggestResponseEntity>> UserSuggestRequest(@Body UserSuggestRequestEntity requestEntity);


    /**
     * 得到车辆单独信息
     */
    @GET("/api/AppVehicleData/GetDevVehicleState")
    Observable<BaseResponse<List<BaseInfoBean.Data>>> CarDetailInformationRequest(@Query("devNo") String devNo);


    /**
     * 得到车辆列表用于监控视频
     */
    @GET("/api/AppVehicleData/GetCameraVehicleList")
    Observable<BaseResponse<List<VideoVehicleListResEntity.DataBean>>> getVideoVehicleList(@Query("VehicleNo") String vehicleNo);

    /**
     * 连接socket得到视频地址
     */
    @POST("/api/AppVehicleData/EntranceMedia")
    Observable<BaseResponse<PlayVideoResEntity>> connectWebsocket(@Body PlayVideoReqEntity requestEntity);

    /**
     * 查看当前使用量
     */
    @POST("/api/VideoLimit/SetUsedGprsValue")
    Observable<BaseResponse<PlayVideoResEntity>> isVideoTimeFinish();

    /**
     * 获取全部地图信息
     */
    @POST("/api/AppLeader/GetOneMap")
    Observable<BaseResponse<List<GetOneMapResEntity.DataBeanX>>> getOneMap();

    /**
     * 获取地图人
     */
    @POST("/oneMap/person")
    Observable<BaseResponse<OneMapVehRes.Data>> oneMapPerson();

    /**
     * 获取区域车辆
     */
    @POST("/oneMap/vehicle")
    Observable<BaseResponse<OneMapVehRes.Data>> oneMapVehicle();
    /**
     * 获取区域摄像头
     */
    @POST("/oneMap/getHikCameraDevice")
    Observable<BaseResponse<OneMapCameraRes.Data>> oneMapCamera();
    /**
     * 获取区域环保数据
     */
    @POST("/oneMap/getMonitorPoints")
    Observable<BaseResponse<OneMapEnvironRes.Data>> oneMapEnvironment();
    /**
     * 获取区域公厕
     */
    @POST("/oneMap/queryGcConvenientFacility")
    Observable<BaseResponse<OneMapFacilityRes.Data>> oneMapFacility();




    /**
     *  完善页面  请求个人案件信息
     *
     */
    @POST("/api/Event/GetUserByID")
    Observable<BaseResponse<List<CasePersonalResEntity.DataBean>>> getCasePersonalInfo(@Query("UserId") int UserId);
    /**
     * The reply is parsed into PlayVideoResEntity, the same payload class that connectWebsocket
     * and isVideoTimeFinish use, so a change to that class affects all three calls.
     */
    @POST("/api/UserData/UserLocation")
    Observable<BaseResponse<PlayVideoResEntity>> sendPosition(@Body SendPositionReqEntity reqEntity);

    /**
     * Carries no body and no query; the full set of event types comes back in a single list of
     * CaseTypeResEntity.DataBean, so any nesting of types has to be represented inside that bean.
     */
    @POST("/api/Event/EventTypeTree")
    Observable<BaseResponse<List<CaseTypeResEntity.DataBean>>> getEventTypes();

    @POST("/api/Event/GetUsersByCloudMapId")
    Observable<BaseResponse<List<GetGridPeopleResponseEntity.DataBean>>> getGridPeople(@Query("CloudMapId") int UserId);

    @POST("/api/Event/GetCloudMapByUserId")
    Observable<BaseResponse<List<GetGridNumberResponseEntity.DataBean>>> getGridNumber(@Query("UserId") int UserId);

    /**
     * The reply payload reuses AvaterUploadResponseEntity, which also types AvaterUploadRequest
     * and getMessageRead, so that class has to satisfy the replies of all three endpoints.
     */
    @POST("/api/DeviceInfo/Setlight")
    Observable<BaseResponse<AvaterUploadResponseEntity>> checkFakeSendOrder(@Body CheckFakeSendOrderRequestEntity entity);

    /**
     * BaseResponse is used here without a type argument, so no payload type reaches the converter
     * and the data part of the reply is not bound to any app entity; callers can rely only on the
     * wrapper's own fields.
     */
    @POST("/api/DeviceInfo/SetDevicelight")
    Observable<BaseResponse> checkBlack(@Body CheckBlackReqEntity entity);

    /**
     * Unlike most calls, this reply is not wrapped in BaseResponse; the whole JSON is parsed
     * straight into AvaterUploadResponseEntity, as it is for the Handle-based case actions further
     * down.
     */
    @POST("/api/EventWorkflow/EditEvents")
    Observable<AvaterUploadResponseEntity> casePublish(@Body CasePulishReqEntity entity);

    /**
     * The x and y coordinates and the event type all go out as query parameters. Unless the
     * Retrofit instance supplies a string converter, Retrofit formats each one with toString, so
     * 120.15 is sent as "120.15", while any double of 10 000 000 or more comes out in exponent
     * form, for example "1.2E7".
     */
    @POST("/api/Event/CalcGrid")
    Observable<BaseResponse<CaseGridResEntity.DataBean>> getCaseGrid(@Query("x") double x, @Query("y") double y, @Query("EventType") int EventType);


    /**
     * 获取用户能否进行1键查岗
     */
    @POST("/api/AppReports/QueryCircle")
    Observable<CheckFakeResponseEntity> OKCFRequest(@Body OneKeyCheckFackRequestEntity requestEntity);


    /**
     * 获取之一页车辆信息
     */
    @POST("/api/AppReports/GetVehicleList")
    Observable<BaseResponse<CarListEntityTraffic.DataBean>> GetAllCarsRequest(@Body GetCarListRequestEntity requestEntity);

    /**
     * 获取运输车信息
     */
    @POST("/api/TransportVehicles/GetTransportVehicles")
    Observable<BaseResponse<List<CheckCredentialsResEntity.DataBean>>> getCredentialsData(@Query("id") String id);


    /**
     * 车辆详情
     */
    @POST("/api/AppVehicleStat/DrivingBehaviorsStat")
    Observable<BaseResponse<CarInformationResponseEntity.DataBean>> CarInformationRequest(@Query("vehicleNo") String id);


    /**
     * 获取首页 消纳场信息
     */
    @POST("/api/AppReports/GetHomeUnLoad")
    Observable<BaseResponse<GetHomeConsumptivePointResponseEntity.DataBean>> GetConsumptivePointRequest(@Body GetHomeConsumptivePointRequestEntity requestEntity);


    /**
     * 获取单条消纳场信息
     */
    @POST("/api/AppReports/GetUnLoad")
    Observable<BaseResponse<GetSingleConsumptivePointResponseEntity.DataBean>> GetConsumptiveSingleRequest(@Body GetSingleConsumptivePointRequestEntity requestEntity);

    /**
     * 获取首页 消纳场详情
     */
    @POST("/api/AppReports/GetUnLoadDetail")
    Observable<BaseResponse<GetConsumptiveDetailResponseEntity.DataBean>> GetConsumptiveDetailsRequest(@Body GetConsumptiveDetailRequestEntity requestEntity);

    /**
     * 获取消纳场列表信息
     */
    @POST("/api/AppReports/GetUnloadList")
    Observable<BaseResponse<GetConsumptivePointListResponseEntity.DataBean>> GetConsumptiveListRequest(@Body GetConsumptivePointListRequestEntity requestEntity);


    /**
     * 获取消纳场列表信息
     */
    @POST("/api/AppReports/GetUnloadList")
    Observable<BaseResponse<GetConsumptivePointListResponseEntity.DataBean>> GetConsumptiveListRequestTwo(@Body GetConsumptivePointListRequestEntityTwo requestEntity);




    /*******************************************************************************************************************************************
     * 首页车辆
     *******************************************************************************************************************************************/

    /**
     * 获取首页 车辆信息
     */
    @POST("/api/AppReports/GetVehicleTrip")
    Observable<BaseResponse<List<GetHistoryVehicleResponseEntity.DataBean>>> GetCarTransferCountListRequest(@Body CarTransferCountListRequestEntity requestEntity);


    /**
     * 获取车辆告警信息
     */
    @POST("/api/AppVehicleStat/QueryAlarmDetail")
    Observable<BaseResponse<List<GetAlarmInfoResponseEntity.DataBean>>> GetAlarmInfo(@Body GetAlarmInfoRequestEntity requestEntity);



    /**
     * Fetches the home-page record for a single vehicle, chosen by the
     * CheckSingleCarHomeRequestEntity body; the summary for all vehicles comes from
     * CheckCarHomeRequest through a different path.
     */
    @POST("/api/AppReports/GetVehicle")
    Observable<BaseResponse<CheckSingleCarHomeResponseEntity.DataBean>> CheckSingleCarHomeRequest(@Body CheckSingleCarHomeRequestEntity requestEntity);


    /**
     * Home-page vehicle summary. Its response class is separate from the single-vehicle one above,
     * so the two can change independently.
     */
    @POST("/api/AppReports/GetHomeVehicle")
    Observable<BaseResponse<CheckCarHomeResponseEntity.DataBean>> CheckCarHomeRequest(@Body CheckCarHomeRequestEntity entity);


    /*******************************************************************************************************************************************
     * 案件页面
     *******************************************************************************************************************************************/

    @GET("/api/EventWorkflow/GetMenu")
    Observable<BaseResponse<GetCaseMenuRepEntity.DataBean>> getCaseMenu();

    /**
     * Takes the same CaseListRequestEntity body as CaseListRequest but posts it to a different
     * path and parses the reply into GetCaseListRepEntity, so the two list calls are not
     * interchangeable.
     */
    @POST("/api/EventWorkflow/QueryList")
    Observable<BaseResponse<GetCaseListRepEntity.DataBean>> getCaseList(@Body CaseListRequestEntity entity);


    /************************************
     * 待认领
     * 待处理
     * 待核查
     * 待检查
     *
     *          案件列表
     * ************************************/

    /**
     * 待认领     获取案件详情
     */
    @GET("/api/event/get")
    Observable<BaseResponse<UnclaimedCaseDetailResponseEntity.DataBean>> UnclaimedCaseDetailRequest(@Query("eventId") int eventId);


    /**
     * 待认领     认领案件
     */
    @POST("/api/Event/Handle")
    Observable<BaseResponse<ReceiveCaseResponseEntity>> ReceiveCaseRequest(@Body ReceiveCaseRequestEntity requestEntity);

    /**
     * 待认领     获取案件详情
     */
    @GET("/api/event/get")
    Observable<BaseResponse<UnclaimedCaseDetailResponseEntity.DataBean>> getCaseDetailRequest(@Query("eventId") int eventId);


    /**
     * The query key here is EventId with a capital E, while the /api/event/get calls use eventId;
     * Retrofit sends each key exactly as written, so keep the spelling the server expects.
     */
    @GET("/api/EventWorkflow/getGridList")
    Observable<BaseResponse<CaseDistributerRepEntity.DataBean>> getCaseDistributer(@Query("EventId") int eventId);

    /**
     * 待处理     获取案件详情
     */
    @GET("/api/event/get")
    Observable<BaseResponse<ProcessingCaseDetailResponseEntity.DataBean>> ProcessingCaseDetailRequest(@Query("eventId") int eventId);

    /**
     * 待处理      转办
     */
    @POST("/api/Event/Handle")
    Observable<AvaterUploadResponseEntity> caseTransfer(@Body TransferCaseRequestEntity requestEntity);

    /**
     * 其他    评分
     */
    @POST("/api/Event/EventScore")
    Observable<BaseResponse<List<EventScoreResponseEntity.DataBean>>> getEventScore(@Query("EventId") int eventId);


    /**
     * 其他    回溯
     */
    @POST("/api/Event/Handle")
    Observable<AvaterUploadResponseEntity> caseRetroversion(@Body RetroversionCaseRequestEntity requestEntity);

    /**
     * 其他    回复
     */
    @POST("/api/Event/Handle")
    Observable<AvaterUploadResponseEntity> caseReply(@Body ReplyCaseRequestEntity requestEntity);

    /**
     * 待处理    处理案件
     */
    @POST("/api/Event/Handle")
    Observable<AvaterUploadResponseEntity> caseDelay(@Body DelayCaseRequestEntity requestEntity);

    /**
     * The int parameter is named EventId in Java but is sent as the TagId query parameter, since
     * only the annotation name reaches the server.
     */
    @POST("/api/Event/GetTagByID")
    Observable<BaseResponse<CaseLabelResEntity.DataBean>> getCaseLabel(@Query("TagId") int EventId);

    /**
     * 其他    审核
     */
    @POST("/api/EventWorkflow/CheckPass")
    Observable<BaseResponse> caseReceive(@Body CaseCheckPassReqEntity requestEntity);
    /**
     * 其他    转派
     */
    @POST("/api/EventWorkflow/ArrangeGridHanler")
    Observable<BaseResponse>caseDistribute(@Body CaseDistributeReqEntity requestEntity);



    /**
     * 获取消息信息
     */
    @GET("/message/messageType")
    Observable<BaseResponse<List<MessageCountResponseEntity.DataBean>>> getMessageCount();

    /**
     * The message id is a String sent in the URL query of a POST; no body is attached.
     */
    @POST("/message/messageDetail")
    Observable<BaseResponse<MessageDetailResponseEntity.DataBean>> getMessageDetail(@Query("id") String id);

    @POST("/message/messageList")
    Observable<BaseResponse<MessageListResponseEntity.DataBean>> getMessageList(@Query("messType") Integer messType, @Query("pageIndex") Integer pageIndex,@Query("pageSize") Integer pageSize);

    /**
     * Both arguments are primitive ints, so they can never be null and are always present in the
     * query string, even when their value is 0.
     */
    @POST("/api/Message/SetReceiveMsg")
    Observable<BaseResponse<AvaterUploadResponseEntity>> getMessageRead(@Query("Id") int Id, @Query("actType") int actType);



    /**
     * Takes no arguments; the reply is a list of per-category counts in
     * CaseCountResponseEntity.DataBean.
     */
    @POST("/api/Event/EventCount")
    Observable<BaseResponse<List<CaseCountResponseEntity.DataBean>>> getCaseCount();

    /**
     * Posts the GetCaseButtonReqEntity body and gets back a list of action-button beans, one
     * DataBean per button.
     */
    @POST("/api/EventWorkflow/EventActionBtn")
    Observable<BaseResponse<List<GetCaseButtonRepEntity.DataBean>>> getCaseButton(@Body GetCaseButtonReqEntity entity);

    /**
     * This is the same GET and the same eventId query as UnclaimedCaseDetailRequest,
     * getCaseDetailRequest and ProcessingCaseDetailRequest. The four differ only in the class the
     * reply is parsed into, so a change in the server's detail JSON affects all of them.
     */
    @GET("/api/event/get")
    Observable<BaseResponse<GetCaseDetailRepEntity.DataBean>> getCaseDetail(@Query("eventId") int eventId);

    /**
     * This and getUnloadCaseInformation hit the same path with the same two queries. The caller
     * picks one by the EvTargetType it passes, and only the declared response class differs:
     * CompanyCaseInformationResEntity here.
     */
    @GET("/api/event/GetInfoByEvTargetType")
    Observable<BaseResponse<CompanyCaseInformationResEntity.DataBean>> getCompanyCaseInformation(@Query("EvTargetType") int EvTargetType, @Query("TargetId") int TargetId);
    /**
     * Same request as getCompanyCaseInformation, but the reply is parsed into
     * CaseInformationResEntity instead.
     */
    @GET("/api/event/GetInfoByEvTargetType")
    Observable<BaseResponse<CaseInformationResEntity.DataBean>> getUnloadCaseInformation(@Query("EvTargetType") int EvTargetType, @Query("TargetId") int TargetId);

    /**
     * Sends no filter, so the reply is one unpaged list of AllSitesResEntity.DataBean.
     */
    @POST("/api/Event/GetSites")
    Observable<BaseResponse<List<AllSitesResEntity.DataBean>>> getAllSites();

    /**
     * Overloads getUnload(RegionOnlineRequestEntity) further down; Java chooses between them by
     * argument type, and each goes to a different path. A null UnloadName leaves that query
     * parameter off the request.
     */
    @POST("/api/Event/GetUnload")
    Observable<BaseResponse<List<GetUnloadResponseEntity.DataBean>>> getUnload(@Query("UnloadName") String UnloadName);
    /**
     * A null VehicleNo is dropped from the URL by Retrofit, so the server receives the request
     * without that filter.
     */
    @POST("/api/Event/GetVehicles")
    Observable<BaseResponse<List<AllVehiclesResEntity.DataBean>>> getAllVehicles(@Query("VehicleNo") String VehicleNo);
    /**
     * EnterpriseName travels as a query parameter; Retrofit URL-encodes it, so names containing
     * spaces or non-ASCII characters are sent encoded.
     */
    @POST("/api/Event/GetEnterprises")
    Observable<BaseResponse<List<GetEnterprisesResponseEntity.DataBean>>> getEnterprises(@Query("EnterpriseName") String EnterpriseName);

    /**
     * 获取车辆基础信息
     */
    @POST("/api/AppReports/GetVehicleLastUner")
    Observable<BaseResponse<GetVehicleSiteEnterpriseResponseEntity.DataBean>> GetVehicleSiteEnterpriseRequest (@Body GetVehicleSiteEnterpriseRequestEntity requestEntity);
    /**
     * 获取企业基础信息
     */
    @POST("/api/AppReports/GetEnterpriseBacis")
    Observable<BaseResponse<GetEnterpriseBaseInformationResponseEntity.DataBean>> GetEnterpriseBaseInformationRequest (@Body GetEnterpriseBaseInformationRequestEntity requestEntity);



    /**
     * 获取工地详情信息
     */
    @POST("/api/AppReports/GetSiteDetail")
    Observable<BaseResponse<GetSiteDetailsResponseEntity.DataBean>> GetSiteDetailsRequest(@Body GetSiteDetailsRequestEntity requestEntity);



    /**
     * 获取首页 工地信息
     */
    @POST("/api/AppReports/GetHomeSite")
    Observable<BaseResponse<GetHomeSiteResponseEntity.DataBean>> GetSiteHomeRequest(@Body GetHomeSiteRequestEntity requestEntity);

    /**
     * 获取单条工地信息
     */
    @POST("/api/AppReports/GetSite")
    Observable<BaseResponse<GetSingleSiteResponseEntity.DataBean>> GetSiteSingleRequest(@Body GetSingleSiteRequestEntity requestEntity);


    /**
     * 获取首页工地列表信息
     */
    @POST("/api/AppReports/GetSiteList")
    Observable<BaseResponse<GetSiteListResponseEntity.DataBean>> GetSiteListRequest(@Body GetSiteListRequestEntity requestEntity);

    /**
     * Posts to the same path as GetSiteListRequest and parses into the same response type; only
     * the body class differs, so the server receives whatever JSON GetSiteListRequestEntityTwo
     * serializes to.
     */
    @POST("/api/AppReports/GetSiteList")
    Observable<BaseResponse<GetSiteListResponseEntity.DataBean>> GetSiteListRequestTwo(@Body GetSiteListRequestEntityTwo requestEntity);



    /**
     * 获取首页     根据车辆id   获取当前所关联的消纳场id
     */
    @POST("/api/AppReports/GetEnterpriseList")
    Observable<BaseResponse<GetEnterpriseListResponseEntity.DataBean>> GetEnterpriseListRequest(@Body GetMainEnterpriseListRequestEntity requestEntity);

    /**
     * 获取所有地区
     */
    @POST("/api/AppReports/GetRegion")
    Observable<BaseResponse<List<GetRegionResponseEntity.DataBean>>> getRegion(@Body GetRegionRequestEntity entity);

    /*******************************************************************************************************************************************
     * 首页运输企业
     *******************************************************************************************************************************************/
    /**
     * 获取首页 运输企业信息
     */
    @POST("/api/AppReports/GetEnterpriseDetail")
    Observable<BaseResponse<EnterpriseDetailResponseEntity.DataBean>> GetEnterpriseVehicleDetailRequest(@Body GetEnterpriseDetailRequestEntity requestEntity);



    /**
     * 获取所有工地车辆       根据主运输企业
     */
    @POST("/api/AppReports/GetEnterpriseDetail")
    Observable<BaseResponse<GetEnterpriseDetailResponseEntity.DataBean>> GetEnterpriseDetailRequest(@Body GetEnterpriseDetailRequestEntity requestEntity);



    @Multipart
    @POST("/api/Event/EventFile")
    Observable<BaseResponse<List<MultiImgsResEntity.DataBean>>> uploadImgs(@Part List<MultipartBody.Part> files);


    /**
     * 获取车辆每小时在线详情
     */
    @POST("/oneMap/hourOnline")
    Observable<BaseResponse<List<GetOnlineHourDetailResEntity.DataBean>>> getOnlineHourDetail(@Query("deviceNo") String deviceNo,
                                                                                              @Query("startTime") String startTime,
                                                                                              @Query("endTime") String endTime);

    /**
     * 获取城市列表
     */
    @POST("/api/AppReports/GetRegion")
    Observable<BaseResponse<List<GetCityListResponseEntity.DataBean>>> GetCityListRequest(@Body GetCityListRequestEntity requestEntity);

    /**
     * 获取保洁热力图数据
     */
    @POST("/oneMap/heatMapClean")
    Observable<BaseResponse<List<GetCleanCountDicResEntity.DataBean>>> GetCleanCountDic(@Query("deptIds") String deptIds,
                                                                                        @Query("cleanTypes") String cleanTypes,
                                                                                        @Query("startTime") String startTime,
                                                                                        @Query("endTime") String endTime);

    /**
     * 获取热力图颜色配置
     */
    @GET("/oneMap/heatMapColor")
    Observable<BaseResponse<List<GetHeatMapManageListResEntity.DataBean>>> GetHeatMapManageList();

    /**
     * 获取历史轨迹详情
     */
    @POST("/oneMap/hisTrace")
    Observable<BaseResponse<List<GetHistoryDetailResponseEntity.DataBean>>> GetHistoryTrajectoryDetail(@Query("deviceNo") String deviceNo,
                                                                                                        @Query("startTime") String startTime,
                                                                                                        @Query("endTime") String endTime);

    /**
     * 获取历史轨迹列表
     */
    @POST("/oneMap/vehicleWorkLedgerTrace")
    Observable<BaseResponse<List<GetHistoryVehicleResponseEntity.DataBean>>> GetHistoryTrajectoryList(@Query("deviceNo") String deviceNo,
                                                                                                      @Query("time") String time);

    /**
     * 获取区域告警数据
     */
    @POST("/api/AppReports/GetRegionAlarm")
    Observable<BaseResponse<List<UniversalResEntity.DataBean>>> getAreaNoCloseRate(@Body AreaNoCloseReqEntity entity);

    /**
     * 获取审核列表
     */
    @POST("/api/AppSiteData/GetExamieList")
    Observable<BaseResponse<List<GetAuditListResEntity.DataBean>>> getAuditList();

    /**
     * 获取权限菜单（树形）
     */
    @GET("/api/SysUserInfo/GetUserMenuTree")
    Observable<BaseResponse<List<AuthorityMenuResponseEntity.DataBean>>> getAuthorityMenu(@Query("MenuType") int menuType);

    /**
     * 获取权限菜单
     */
    @GET("/api/SysUserInfo/GetUserMenu")
    Observable<BaseResponse<List<AuthorityMenuNotTreeResponseEntity.DataBean>>> getAuthorityMenuNotTree(@Query("MenuType") int menuType);

    /**
     * RegionOnlineRequestEntity is the request body for nine calls in this interface
     * (getBlackSite, getRegionOnline, getSiteUnearth, getSusGivenPoint, getSusSite, getUnearth,
     * getUnearthInad, getUnload and getVehicleInstall), so any field added to it is sent to all
     * nine endpoints.
     */
    @POST("/api/AppReports/GetBlackSiteStatic")
    Observable<BaseResponse<BlackSiteResEntity.DataBean>> getBlackSite(@Body RegionOnlineRequestEntity entity);

    @POST("/oneMap/queryLineVehicle")
    Observable<BaseResponse<String>> getCleanGpsList(@QueryMap JSONObject params);

    /**
     * The filters travel in the GetCleanGpsListReqEntity body, and the reply is a list of
     * per-vehicle statistic beans.
     */
    @POST("/api/AppLeader/GetCleanGpsStatisticList")
    Observable<BaseResponse<List<GetCleanGpsListResEntity.DataBean>>> getCleanGpsStatisticList(@Body GetCleanGpsListReqEntity entity);

    /**
     * ComUniversalReqEntity is also the body for getComOnlineRate and getComUnearthed. The reply
     * type, UniversalResEntity.DataBean, is shared with getAreaNoCloseRate, getConsumptionP and
     * getSiteExcava, so changing that bean affects all four ranking lists.
     */
    @POST("/api/AppReports/GetEnterpriseAlarm")
    Observable<BaseResponse<List<UniversalResEntity.DataBean>>> getComNoCloseRate(@Body ComUniversalReqEntity entity);

    /**
     * 获取企业在线率
     */
    @POST("/api/appReports/EnterpriseVehicleOnLine")
    Observable<BaseResponse<List<ComOnlineResEntity.DataBean>>> getComOnlineRate(@Body ComUniversalReqEntity entity);

    /**
     * Returns the same ComOnlineResEntity list as getComOnlineRate but hits a different path and
     * takes a CompanyOnlineRateReqEntity body, so the two cannot be swapped without changing the
     * request type.
     */
    @POST("/api/appReports/GetEnterpriseTheWholePoint")
    Observable<BaseResponse<List<ComOnlineResEntity.DataBean>>> getComOnlineRateNew(@Body CompanyOnlineRateReqEntity entity);

    /**
     * Takes the shared ComUniversalReqEntity body; the reply is a list of per-enterprise
     * ComUnearthedResEntity beans.
     */
    @POST("/api/appReports/GetEnterpriseSiteCube")
    Observable<BaseResponse<List<ComUnearthedResEntity.DataBean>>> getComUnearthed(@Body ComUniversalReqEntity entity);

    /**
     * The company id is an int sent as the CompanyId query parameter of a POST; the reply is a
     * single bean, not a list.
     */
    @POST("/api/Event/GetEnterprisesByID")
    Observable<BaseResponse<GetCompanyNameResponseEntity.DataBean>> getCompanyName(@Query("CompanyId") int companyId);

    /**
     * 获取消纳场排行
     */
    @POST("/api/AppReports/GetUnLoadRank")
    Observable<BaseResponse<List<UniversalResEntity.DataBean>>> getConsumptionP(@Body SiteExcavaReqEntity entity);

    /**
     * A GET with no parameters; the reply is a list of per-district colour beans.
     */
    @GET("/oneMap/administrativeArea")
    Observable<BaseResponse<List<GetDistrictColorListResEntity.DataBean>>> getDistrictColorList();

    /**
     * 获取有害气体与扬尘噪声数据
     */
    @POST("/oneMap/harmfulGasAndDustNoise")
    Observable<BaseResponse<List<GetEnvDataResEntity.Data>>> getEnvirmentData(@Query("pointsId") String pointsId);

    /**
     * Posts the GetHIKCameraListReqEntity filter body and gets back a list of camera beans.
     */
    @POST("/api/AppHikCamera/GetHikCameralist")
    Observable<BaseResponse<List<GetHIKCameraListResEntity.DataBean>>> getHIKCameraList(@Body GetHIKCameraListReqEntity entity);

    /**
     * 获取摄像头实时视频地址
     */
    @POST("/oneMap/realTimeVideo")
    Observable<BaseResponseOnce<GetHIKVideoUrlResEntity.DataBean>> getHIKVideoUrl(@Query("cameraIndexCode") String cameraIndexCode);

    /**
     * The reply is parsed into DepartmentTreeListRes.Children, a class from the UI widget package,
     * and comes back as one object rather than a list.
     */
    @GET("/oneMap/deptList")
    Observable<BaseResponse<DepartmentTreeListRes.Children>> getHotmapDepartmentList();

    /**
     * deviceNo, startTime and endTime are plain Strings sent as written, so the caller has to
     * format the times the way the server parses them; a null value drops that parameter.
     * getOnlineHourDetail, GetHistoryTrajectoryDetail, getMileagesReports, getVehOnlineDetail and
     * getVehSitePakingDetail take the same three queries.
     */
    @POST("/oneMap/kitchenCarStopReport")
    Observable<BaseResponse<List<GetKictionStopRecordResEntity.DataBean>>> getKictionStopRecord(@Query("deviceNo") String deviceNo,
                                                                                                @Query("startTime") String startTime,
                                                                                                @Query("endTime") String endTime);

    /**
     * Takes the same three queries as its sibling vehicle reports, but returns a single
     * GetMileagesReportResEntity.Data object rather than a list.
     */
    @POST("/oneMap/vehicleWorkLedger")
    Observable<BaseResponse<GetMileagesReportResEntity.Data>> getMileagesReports(@Query("deviceNo") String deviceNo,
                                                                                 @Query("startTime") String startTime,
                                                                                 @Query("endTime") String endTime);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of the host root. With a base URL whose path is "/", both forms reach the same
     * address; under a deeper base path they would not.
     */
    @POST("api/appReports/getVehicleFenceTrips")
    Observable<BaseResponse<MonitorAreaResEntity.DataBean>> getMonitorAreaDetail(@Body MonitorAreaReqEntity entity);

    /**
     * Takes the shared RegionOnlineRequestEntity body and returns one
     * ReginOnlineResponseEntity.DataBean rather than a list.
     */
    @POST("/api/AppReports/RegionVehicleOnLine")
    Observable<BaseResponse<ReginOnlineResponseEntity.DataBean>> getRegionOnline(@Body RegionOnlineRequestEntity entity);

    /**
     * siteId is a String query parameter; the reply is a single Data object.
     */
    @POST("/oneMap/siteInspectDetail")
    Observable<BaseResponse<GetSiteDetailResEntity.Data>> getSiteDetail(@Query("siteId") String siteId);

    /**
     * SiteExcavaReqEntity is also the body for getConsumptionP; both return the shared
     * UniversalResEntity ranking list, just from different paths.
     */
    @POST("/api/AppReports/GetSiteRank")
    Observable<BaseResponse<List<UniversalResEntity.DataBean>>> getSiteExcava(@Body SiteExcavaReqEntity entity);

    /**
     * A GET with no parameters that returns a single Data object.
     */
    @GET("/oneMap/lawAreaAndSite")
    Observable<BaseResponse<GetSiteLocResEntity.Data>> getSiteLoc();

    /**
     * Region-filtered site statistics, posted with the shared RegionOnlineRequestEntity body.
     */
    @POST("/api/AppReports/GetSiteStatic")
    Observable<BaseResponse<SiteUnearthResEntity.DataBean>> getSiteUnearth(@Body RegionOnlineRequestEntity entity);

    /**
     * Posts SpecialTopicReqEntity and gets back a list of fence beans.
     */
    @POST("/api/appReports/getFenceList")
    Observable<BaseResponse<List<SpecialTopicResEntity.DataBean>>> getSpecialTopic(@Body SpecialTopicReqEntity entity);

    /**
     * Same body and same SusSiteResEntity reply as getSusSite; only the path differs, so the
     * caller chooses which statistic it gets by which method it calls.
     */
    @POST("/api/AppReports/GetRegionSusConsumptive")
    Observable<BaseResponse<SusSiteResEntity.DataBean>> getSusGivenPoint(@Body RegionOnlineRequestEntity entity);

    /**
     * Counterpart of getSusGivenPoint, posting to GetRegionSusUnearthed instead.
     */
    @POST("/api/AppReports/GetRegionSusUnearthed")
    Observable<BaseResponse<SusSiteResEntity.DataBean>> getSusSite(@Body RegionOnlineRequestEntity entity);

    /**
     * Posts the TypeTimeReqEntity body and returns one TypeTimeResEntity.DataBean.
     */
    @POST("/api/AppReports/GetTypeTime")
    Observable<BaseResponse<TypeTimeResEntity.DataBean>> getTypeTime(@Body TypeTimeReqEntity entity);

    /**
     * Goes to GetRegionConsumptive and shares the UnloadResponseEntity reply type with
     * getUnload(RegionOnlineRequestEntity), which goes to GetRegionUnearthed; the Java name does
     * not predict the path, so check the annotation before reusing either method.
     */
    @POST("/api/AppReports/GetRegionConsumptive")
    Observable<BaseResponse<UnloadResponseEntity.DataBean>> getUnearth(@Body RegionOnlineRequestEntity entity);

    /**
     * Takes the shared region body; the reply is parsed into UnearthInAdResEntity.
     */
    @POST("/api/AppReports/GetInAdvanceSite")
    Observable<BaseResponse<UnearthInAdResEntity.DataBean>> getUnearthInad(@Body RegionOnlineRequestEntity entity);

    /**
     * Overload of getUnload(String): this one posts the region body to GetRegionUnearthed, while
     * the String version sends a query to /api/Event/GetUnload.
     */
    @POST("/api/AppReports/GetRegionUnearthed")
    Observable<BaseResponse<UnloadResponseEntity.DataBean>> getUnload(@Body RegionOnlineRequestEntity entity);

    /**
     * Takes the same three-query shape as the other device reports but returns a single Data
     * object.
     */
    @POST("/oneMap/onlineStatistics")
    Observable<BaseResponse<GetVehOnlineDetailResEntity.Data>> getVehOnlineDetail(@Query("deviceNo") String deviceNo,
                                                                                  @Query("startTime") String startTime,
                                                                                  @Query("endTime") String endTime);

    /**
     * Returns a list of GetVehSitePakingDetailResEntity beans for the device over the startTime to
     * endTime range.
     */
    @POST("/oneMap/personSite")
    Observable<BaseResponse<List<GetVehSitePakingDetailResEntity.DataBean>>> getVehSitePakingDetail(@Query("deviceNo") String deviceNo,
                                                                                                    @Query("startTime") String startTime,
                                                                                                    @Query("endTime") String endTime);

    /**
     * 获取历史视频列表
     */
    @POST("/oneMap/hisVideo")
    Observable<BaseResponse<List<GetVehVedioListResEntity.DataBean>>> getVehVideoListData(@Query("deviceNo") String deviceNo,
                                                                                          @Query("channel") String channel,
                                                                                          @Query("startTime") String startTime,
                                                                                          @Query("endTime") String endTime);

    /**
     * Takes the shared region body; the image details for these records come from
     * getVehicleInstallDetail.
     */
    @POST("/api/appReports/GetInstallVehicle")
    Observable<BaseResponse<VehicleInstallResEntity.DataBean>> getVehicleInstall(@Body RegionOnlineRequestEntity entity);

    /**
     * Posts a VehicleInstallReqEntity and returns one bean of installation images.
     */
    @POST("/api/appReports/GetInstallVehicleImgs")
    Observable<BaseResponse<VehicleInstallImgsResEntity.DataBean>> getVehicleInstallDetail(@Body VehicleInstallReqEntity entity);

    /**
     * Posts VehicleOnLineReqEntity and returns a list of VehicleOnLineResEntity beans.
     */
    @POST("/api/AppReports/GetVehicleOnLine")
    Observable<BaseResponse<List<VehicleOnLineResEntity.DataBean>>> getVehicleOnline(@Body VehicleOnLineReqEntity entity);

    /**
     * 获取车辆告警列表
     */
    @POST("/api/appReports/getVehicleAlarm")
    Observable<BaseResponse<List<VehicleUniversalResEntity.DataBean>>> getVehicleUniversal(@Body VehicleUniversalReqEntity entity);

    /**
     * 获取摄像头照片墙
     */
    @POST("/oneMap/getPhotoWall")
    Observable<BaseResponse<List<GetLeaderVideoDetailResEntity.DataBean>>> getVideoData(@Query("cameraIndexCode") String cameraIndexCode,
                                                                                        @Query("pageIndex") int pageIndex,
                                                                                        @Query("pageSize") int pageSize,
                                                                                        @Query("startTime") String startTime,
                                                                                        @Query("endTime") String endTime);

}
