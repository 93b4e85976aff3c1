/*
 * Declares each HTTP call of the older interface for Retrofit, which builds the implementation.
 * RetrofitHelper creates two instances of it over different hosts, so user-center paths and
 * vehicle-platform paths sit side by side, and each wrapper must use the instance for the matching
 * host. Most calls return the raw body as a String, which works because the scalars converter is
 * registered; getLeaderMenu and getHistoryDetail are instead parsed into BaseResponse by Gson.
 * With the RxJava call adapter nothing is sent until the Observable is subscribed. Every path
 * starts with a slash, so it resolves from the host root and ignores any path in the base URL.
 */
package cn.velvilio.network;

import cn.velvilio.entity.requestEntity.ApplyAccountRequestEntity;
import cn.velvilio.entity.requestEntity.CutMediaRequestEntity;
import cn.velvilio.entity.requestEntity.GetAlarmInfoRequestEntity;
import cn.velvilio.entity.requestEntity.GetCarsRequestEntity1;
import cn.velvilio.entity.requestEntity.LoginRequestEntity;
import cn.velvilio.entity.requestEntity.MuleLoginReqEntity;
import cn.velvilio.entity.requestEntity.PlayVideoReqEntity;
import cn.velvilio.entity.requestEntity.RegionalRequestEntity;
import cn.velvilio.entity.requestEntity.SearchCarsRequestEntity;
import cn.velvilio.entity.responseEntity.GetHistoryDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.model.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 旧版接口（结果以字符串交给HttpOnNextListener）
 */
public interface CcApiService {

    @FormUrlEncoded
    @POST("/app/login")
    Observable<String> login(@Field("username") String account, @Field("password") String pwd);

    /**
     * Same path as the form login, but the entity is sent as a JSON body, because the scalars
     * converter handles only strings and primitives and leaves other types to Gson.
     */
    @POST("/app/login")
    Observable<String> login(@Body LoginRequestEntity body);

    @POST("/api/AppUserLogin/MultiAppLogin")
    Observable<String> multLogin(@Body MuleLoginReqEntity body);

    /**
     * The reply is parsed by Gson into a typed BaseResponse rather than returned as text.
     */
    @GET("/app/getLeaderMenu")
    Observable<BaseResponse<GetLeaderMenuResEntity.Data>> getLeaderMenu();

    @FormUrlEncoded
    @POST("/app/changePwd")
    Observable<String> changePassword(@Field("oldPassword") String oldPwd, @Field("newPassword") String newPwd);

    @POST("/api/AppUserLogin/UserApply")
    Observable<String> applyAccount(@Body ApplyAccountRequestEntity body);

    @GET("/api/AppUserLogin/GetPhoneVerCode")
    Observable<String> applyVerCode(@Query("phone") String phone);

    @GET("/api/AppVehicleData/GetRegionListcity")
    Observable<String> getCity(@Query("type") int type, @Query("code") String code);

    @GET("/api/AppVehicleData/GetRegionListarea")
    Observable<String> getArea(@Query("type") int type, @Query("code") String code);

    /**
     * All four values go into the URL query string, not the body.
     */
    @GET("/api/AppVehicleData/GetUserEnterpriseList")
    Observable<String> getEnterprises(@Query("platId") int platId, @Query("appKey") String appKey,
                                      @Query("keyword") String keyword, @Query("type") int type);

    @POST("/api/AppVehicleData/GetRegionalVehicleFromRectangle")
    Observable<String> getVehicleList(@Body RegionalRequestEntity body);

    @GET("/api/AppVehicleData/GetDevVehicleState")
    Observable<String> getBaseInfo(@Query("deviceNo") String deviceNo);

    @POST("/api/AppVehicleStat/QueryAlarmDetail")
    Observable<String> getAlarmInfo(@Body GetAlarmInfoRequestEntity body);

    @POST("/oneMap/searchPersonAndVehicle")
    Observable<String> getCars(@Body GetCarsRequestEntity1 body);

    /**
     * Paging is driven by the caller: pageIndex and pageSize are passed through unchanged.
     */
    @GET("/oneMap/vehicleWorkLedgerTrace")
    Observable<String> getHistoryVehicle(@Query("vehicleNo") String vehicleNo, @Query("time") String time,
                                         @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The token travels as an HTTP header named token, while updateAliasByToken sends it as a form
     * field.
     */
    @GET("/app/appMsgPush/getMsgPushList")
    Observable<String> getMessageList(@Query("pageSize") int pageSize, @Query("pageNo") int pageNo,
                                      @Header("token") String token);

    @FormUrlEncoded
    @POST("/app/appMsgPush/updateMsgRead")
    Observable<String> updateMsgRead(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("/app/user/updateAliasByToken")
    Observable<String> updateAliasByToken(@Field("token") String token, @Field("alias") String alias,
                                          @Field("centerId") String centerId);

    @GET("/app/plat/getAllPlat")
    Observable<String> getAllPlat();

    /**
     * A String body is taken by the scalars converter, registered before Gson, so the text is sent
     * as it is rather than as a quoted JSON string; the caller must build the JSON itself.
     */
    @POST("/api/AppVehicleStat/GetDrivingMedias")
    Observable<String> getPhotoWallList(@Body String body);

    /**
     * Same raw-text body handling as getPhotoWallList; videoPlayControl and videoTimeControl work
     * the same way.
     */
    @POST("/api/AppVehicleData/GetCameraVehicleList")
    Observable<String> getVideoVehicleList(@Body String body);

    /**
     * Declares no body, so the POST goes out empty.
     */
    @POST("/api/VideoLimit/SetUsedGprsValue")
    Observable<String> isVideoTimeFinish();

    @POST("/api/AppVehicleData/GetVehicleOnlineTimeIsAllow")
    Observable<String> videoPlayControl(@Body String body);

    @POST("/api/AppVehicleData/UpdateVehVideoOnLineTime")
    Observable<String> videoTimeControl(@Body String body);

    @POST("/api/AppVehicleData/EntranceMedia")
    Observable<String> connectWebsocket(@Body PlayVideoReqEntity body);

    @POST("/api/AppVehicleData/MediaControlDistribute")
    Observable<String> cutWebsocket(@Body CutMediaRequestEntity body);

    @POST("/api/AppVehicleData/SearchCars")
    Observable<String> searchCars(@Body SearchCarsRequestEntity body);

    /**
     * The query key is sent exactly as chanel.
     */
    @GET("/oneMap/realtimeVideo")
    Observable<String> videoPlay(@Query("phoneNum") String phoneNum, @Query("chanel") int chanel);

    /**
     * Parsed by Gson into a typed BaseResponse; the two time values are passed as plain query
     * strings.
     */
    @GET("/oneMap/hisTrace")
    Observable<BaseResponse<GetHistoryDetailResponseEntity.Data>> getHistoryDetail(@Query("deviceNo") String deviceNo,
                                                                                   @Query("startTime") String start,
                                                                                   @Query("endTime") String end);
}
