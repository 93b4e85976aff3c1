/*
 * Holds the network endpoints: a few mutable base addresses and many path constants grouped by
 * feature area. The groups cover home, user, sites, vehicles, statistics, cases, messages, one-map
 * and video. The non-final String fields can be reassigned at runtime, and several are filled from
 * ApiUrl once during class initialization. The static final paths are constant expressions, so
 * they are inlined where used and are valid in annotation values; changing one requires
 * recompiling its users. The paths are relative and must be combined with a base address.
 */
package cn.velvilio.trafficnetwork;

import cn.velvilio.platform.network.ApiUrl;

/**
 * No instance is ever needed, because every member is static.
 */
public class GlobalUrls {

    /**
     * This field is public and non-final, so any code can replace it at runtime, and readers see
     * whatever value was last assigned.
     */
    public static String PHOTO_URL = "https://photo.example";
    /**
     * HOST, HOST2 and LXHOST have no initializer and stay null until assigned elsewhere.
     * Concatenating one before that gives a string starting with the text null.
     */
    public static String HOST;
    public static String HOST2;
    public static String LXHOST;
    /**
     * This is copied from ApiUrl once, when this class is first initialized. Later changes on the
     * ApiUrl side are not reflected here unless the field is reassigned.
     */
    public static String MOBILE_TERMINAL = ApiUrl.getApiMobile();
    public static String INTELLIGENT_VIDEO = ApiUrl.getApiIntelligentVideo();
    /**
     * Like the two fields above, this is fixed at class initialization. SYS_SETTING after it
     * likewise concatenates ApiUrl.HOST once, so a null HOST at that moment would leave the text
     * null/sys/.
     */
    public static String ENVIRONMENT_MONITOR = ApiUrl.getApiEnvironmentMonitor();
    /** 系统设置（版本检查、安装包下载） */
    public static String SYS_SETTING = ApiUrl.HOST + "/sys/";


    //home
    public static final String CHECK_SITE_HOME = "/api/AppReports/GetHomeSite";
    /**
     * The home constants share one AppReports prefix; only the last segment differs.
     */
    public static final String CHECK_CONSUMPTIVE_POINT_HOME = "/api/AppReports/GetHomeUnLoad";
    public static final String CHECK_CAR_HOME = "/api/AppReports/GetHomeVehicle";

    //首页-->修改信息
    public static final String CHANGE_PASSWORD = "/app/changePwd";
    /**
     * GET_AUTHORITY_MENU and GET_AUTHORITY_MENU_NOT_TREE differ only in the final segment,
     * GetUserMenuTree versus GetUserMenu.
     */
    public static final String GET_AUTHORITY_MENU = "/api/SysUserInfo/GetUserMenuTree";
    public static final String GET_AUTHORITY_MENU_NOT_TREE = "/api/SysUserInfo/GetUserMenu";
    public static final String USER_FED_BACK = "/api/AppUserLogin/UserFeedback";
    public static final String UPLOAD_USER_AVATER = "/api/AppUserLogin/UserAvaterUpLoad";
    public static final String CHANGE_PERSONAL_INFORMATION = "/api/AppUserLogin/ModifyUserData";

    public static final String SEARCH_SITE_LIST = "/api/AppReports/GetSiteList";
    public static final String CHECK_SITE_SINGLE = "/api/AppReports/GetSite";
    public static final String SITE_EXCAVATION = "/api/AppReports/GetSiteRank";

    public static final String SEARCH_CONSUMPTIVE_LIST = "/api/AppReports/GetUnloadList";
    public static final String CHECK_CONSUMPTIVE_SINGLE = "/api/AppReports/GetUnLoad";
    public static final String CONSUMPTIONPOINT = "/api/AppReports/GetUnLoadRank";
    public static final String CHECK_CONSUMPTIVE_DETAILS = "/api/AppReports/GetUnLoadDetail";
    public static final String AREA_NO_CLOSE_RATE = "/api/AppReports/GetRegionAlarm";

    public static final String CHECK_SITE_DETAILS = "/api/AppReports/GetSiteDetail";
    public static final String SITE_UNEARTH = "/api/AppReports/GetSiteStatic";
    public static final String BLAKCK_SITE = "/api/AppReports/GetBlackSiteStatic";

    public static final String CHECK_SINGLE_CAR_HOME = "/api/AppReports/GetVehicle";
    //黑匣子
    public static final String CHECK_BLACK = "/api/DeviceInfo/SetDevicelight";


    /****------车辆信息查询------****/
    public static final String CAR_INFORMATION = "/api/AppVehicleStat/DrivingBehaviorsStat";
    /**
     * The vehicle information paths span three prefixes: AppVehicleStat, AppReports and
     * AppVehicleData.
     */
    public static final String GET_ALL_CARS = "/api/AppReports/GetVehicleList";
    public static final String CAR_BASE_INFORMATION_SITE_ENTERPRISE = "/api/AppReports/GetVehicleLastUner";
    public static final String CAR_DETAIL_INFORMATION = "/api/AppVehicleData/GetDevVehicleState";
    public static final String ALARM_INFO = "/api/AppVehicleStat/QueryAlarmDetail";


    /***入网率统计****/
    public static final String REGION_ON_LINE = "/api/AppReports/RegionVehicleOnLine";
    /**
     * This has the same path as GET_CITY_LIST further down. The two constants are independent, so
     * editing one leaves the other pointing at the old endpoint.
     */
    public static final String GET_REGION = "/api/AppReports/GetRegion";
    public static final String UNLOAD = "/api/AppReports/GetRegionUnearthed";
    public static final String UNEARTH = "/api/AppReports/GetRegionConsumptive";
    public static final String SUS_SITE = "/api/AppReports/GetRegionSusUnearthed";
    public static final String SUS_GivenPoint = "/api/AppReports/GetRegionSusConsumptive";

    /**
     * From here on, the statistics paths mix the AppReports and appReports spellings. Each string
     * is kept exactly as written, case included.
     */
    public static final String TYPE_TIEM = "/api/AppReports/GetTypeTime";
    public static final String COMPANY_ONLINE_RATE = "/api/appReports/EnterpriseVehicleOnLine";
    public static final String COMPANY_UNEARTHED = "/api/appReports/GetEnterpriseSiteCube";
    public static final String COMPANY_NO_CLOSE_RATE = "/api/AppReports/GetEnterpriseAlarm";
    public static final String GET_ENTERPRISE_THE_WHOLE_POINT = "/api/appReports/GetEnterpriseTheWholePoint";

    public static final String ENTERPRISE_LIST = "/api/AppReports/GetEnterprise";
    public static final String VEHICLE_ON_LINE = "/api/AppReports/GetVehicleOnLine";
    public static final String VEHICLE_UNIVERSAL = "/api/appReports/getVehicleAlarm";
    public static final String VEHICLE_INSTALL = "/api/appReports/GetInstallVehicle";
    public static final String VEHICLE_INSTALL_IMGS = "/api/appReports/GetInstallVehicleImgs";
    public static final String UNEARTH_IN_AD = "/api/AppReports/GetInAdvanceSite";
    public static final String SPECIAL_TOPIC = "/api/appReports/getFenceList";
    public static final String MONITOR_AREA_DETAIL = "api/appReports/getVehicleFenceTrips";
    //车辆实时查询范围查询
    public static final String VEHICLE_RANGE_QUERY_URL = "/api/AppReports/QueryCircle";
    //視屏連接請求
    public static final String CONNECT_WEBSOCKET_REQUEST = "/api/AppVehicleData/EntranceMedia";
    //获取摄像头所在位置车辆列表
    public static final String GET_VIDEO_VEHICLE_LIST = "/api/AppVehicleData/GetCameraVehicleList";
    /**视频点播判断时间是否耗费完毕*/
    public static final String IS_VIDEO_TIME_FINISH = "/api/VideoLimit/SetUsedGprsValue";
    /**一张图获取环保点位*/
    public static final String ONE_MAP_ENVIRONMENT = "/oneMap/getMonitorPoints";
    /**一张图获取摄像头*/
    public static final String ONE_MAP_CAMERA = "/oneMap/getHikCameraDevice";
    /**一张图获取公厕*/
    public static final String ONE_MAP_FACILITY = "/oneMap/queryGcConvenientFacility";
    /**大屏数据车辆*/
    public static final String ONE_MAP_VEHICLE = "/oneMap/vehicle";
    /**大屏数据人员*/
    public static final String ONE_MAP_PERSON = "/oneMap/person";
    /**
     * GET_ONE_MAP sits under the AppLeader prefix, whereas the one-map constants just above use
     * the oneMap prefix.
     */
    public static final String GET_ONE_MAP = "/api/AppLeader/GetOneMap";



    //派遣判别
    public static final String GET_GRID_NUMBER = "/api/Event/GetCloudMapByUserId";
    /**
     * The grid and dispatch paths are split between the Event and EventWorkflow prefixes.
     */
    public static final String GET_GRID_PEOPLE = "/api/Event/GetUsersByCloudMapId";
    public static final String CASE_GRID = "/api/Event/CalcGrid";
    public static final String CASE_DISTRIBUTE = "/api/EventWorkflow/ArrangeGridHanler";
    public static final String CASE_RECEIVE = "/api/EventWorkflow/CheckPass";
    /**
     * CASE_DISTRIBUTRE is distinct from CASE_DISTRIBUTE: one points to getGridList, the other to
     * ArrangeGridHanler.
     */
    public static final String CASE_DISTRIBUTRE = "/api/EventWorkflow/getGridList";
    public static final String CASE_LIST = "/api/event/getlist";
    public static final String GET_EVENT_ENTERPRISES = "/api/Event/GetEnterprises";
    /**
     * The case-detail path declared just below is declared again later as UNCLAIMED_CASE_DETAIL.
     * Both names reach the same endpoint, and changing one leaves the other unchanged.
     */
    public static final String RECEIVE_CASE = "/api/Event/Handle";
    //获取临时消纳点列表
    public static final String GET_EVENT_UNLOAD = "/api/Event/GetUnload";
    //进行中案件详情
    public static final String PROCESSING_CASE_DETAIL = "/api/event/get";
    //案件提交
    public static final String CASE_PUBLISH = "/api/EventWorkflow/EditEvents";
    //公司名称查询接口
    public static final String GET_COMPANY_NAME = "/api/Event/GetEnterprisesByID";
    /**案件上报人员信息*/
    public static final String CASE_PERSONAL_INFO = "/api/Event/GetUserByID";
    /**案件上报默认标签信息*/
    public static final String CASE_GET_LABEL = "/api/Event/GetTagByID";
    /**图片上传*/
    public static final String CASE_UPLOAD_IMGS = "/api/Event/EventFile";
    /**案件流转按钮请求接口*/
    public static final String GET_CASE_BUTTON = "/api/EventWorkflow/EventActionBtn";


    //待接收案件
    public static final String UNCLAIMED_CASE_DETAIL = "/api/event/get";
    //发送工单
    public static final String SEND_ORDER = "/api/DeviceInfo/Setlight";
    //获取类型树
    public static final String GET_ALL_EVENT_TYPE = "/api/Event/EventTypeTree";
    //获取车辆列表
    public static final String ALL_VEHICLES = "/api/Event/GetVehicles";
    //工地列表
    public static final String ALL_SITES = "/api/Event/GetSites";
    //登录
    public static final String LOGIN = "/api/AppUserLogin/Login";
    //发送经纬度
    public static final String SEND_POSITION = "/api/UserData/UserLocation";

    //案件查询接口
    //待接收
    public static final String GET_CASE_LIST = "/api/EventWorkflow/QueryList";
    //获取工作流图
    public static final String GET_CASE_MENU = "/api/EventWorkflow/GetMenu";
    //评分接口
    public static final String GET_EVENT_SCORE = "/api/Event/EventScore";
    //案件详情
    public static final String GET_CASE_INFORMATION = "/api/event/GetInfoByEvTargetType";
    //私信角标请求接口
    public static final String GET_MESSAGE_COUNT = "/message/messageType";
    //消息列表
    public static final String GET_MESSAGE_LIST = "/message/messageList";
    //私信详情接口
    public static final String GET_MESSAGE_DETAIL = "/message/messageDetail";
    //案件相关角标
    public static final String GET_CASE_COUNT = "/api/Event/EventCount";
    //私信设置已读
    public static final String GET_MESSAGE_READ = "/api/Message/SetReceiveMsg";
    //获取城市区域列表
    public static final String GET_CITY_LIST = "/api/AppReports/GetRegion";

    //综合执法
    public static final String CHECK_ENTERPRISE_LIST = "/api/AppReports/GetEnterpriseList";
    public static final String CHECK_ENTERPRISE_DETAIL = "/api/AppReports/GetEnterpriseDetail";
    public static final String CHECK_ENTERPRISE_BASE_INFORMATION = "/api/AppReports/GetEnterpriseBacis";

    /**
     * The audit list is the only path here under the AppSiteData prefix.
     */
    public static final String GET_AUDIT_LIST = "/api/AppSiteData/GetExamieList";
    //历史轨迹
    public static final String HISTORY_TRAJECTORY_LIST = "/oneMap/vehicleWorkLedgerTrace";
    //人员历史轨迹
    public static final String HISTORY_PERSON_TRAJECTORY_LIST = "/oneMap/personTrace";
    /**历史视频列表*/
    public static final String SEARCH_MEDIA_LIST_NEW = "/oneMap/hisVideo";
    /**
     * HISTORY_TRAJECTORY_DETAIL uses hisTrace, which is separate from the vehicle and person trace
     * list paths above.
     */
    public static final String HISTORY_TRAJECTORY_DETAIL = "/oneMap/hisTrace";
    /**车辆作业台账-台账数量*/
    public static final String GET_MILEAGE_REPORTS = "/oneMap/vehicleWorkLedger";
    /**车辆作业台账-车辆在线情况*/
    public static final String GET_VEH_ONLINE_DETAIL = "/oneMap/onlineStatistics";
    /**车辆作业台账-获取车辆小时上线情况*/
    public static final String GET_ONLINE_HOUR_DETAIL = "/oneMap/hourOnline";
    /**车辆作业台账-获取车辆消纳点进场情况*/
    public static final String GET_VEH_SITE_PAKING_DETAIL = "/oneMap/personSite";
    //一张图地图部门列表
    public static final String HOT_MAP_DEPARTMENT_LIST = "/oneMap/deptList";
    //热力图获取用户列表
    public static final String GET_HEAT_MAP_MANAGE_LIST = "/oneMap/heatMapColor";
    //行政区域点着之后获取区域明细
    public static final String GET_DISTRICT_COLOR_LIST = "/oneMap/administrativeArea";
    //一张图获取空气环境数据
    public static final String GET_ENVIRMENT_DATA = "/oneMap/harmfulGasAndDustNoise";
    //一张图获取视频数据
    public static final String GET_VIDEO_DATA = "/oneMap/getPhotoWall";

    /**
     * These base addresses are plain mutable fields. None of them is read inside this class, so
     * choosing among them happens wherever they are referenced.
     */
    public static String OFFICIALAPI_BSS = "https://webapi.example/";
    public static String TESTAPI_DALIN = "http://192.168.1.34:10200/";
    public static String TESTAPI10200 = "http://203.0.113.1:10200/";

    public static String OFFICIALAPI_BSS_Test = "http://192.168.1.200:10200/";

    /**
     * GET_USER_MENU_TREE is a bare getList path with no api or oneMap prefix, unlike the menu tree
     * path under SysUserInfo earlier.
     */
    public static final String GET_USER_MENU_TREE = "/getList";

    //执法区域及站点
    public static final String GET_SITE_LOC = "/oneMap/lawAreaAndSite";

    //轨迹统计信息接口
    public static final String GET_CLEAN_GPS_LIST = "/oneMap/queryLineVehicle";

    //热力图统计接口
    public static final String GET_CLEAN_COUNT_DIC = "/oneMap/heatMapClean";

    //垃圾站点详情
    public static final String GET_SITE_DETAIL = "/oneMap/siteInspectDetail";

    //在线巡检服务路线统计
    public static final String GET_CLEAN_GPS_STATISTIC_LIST = "/api/AppLeader/GetCleanGpsStatisticList";

    //餐厨车停车记录
    public static final String GET_KICTION_STOP_RECORD = "/oneMap/kitchenCarStopReport";

    //智慧交管获取摄像头列表
    public static final String GET_HIK_CAMERA_LIST = "/api/AppHikCamera/GetHikCameralist";
    /**
     * The camera list path uses the AppHikCamera prefix, while the live video path uses the oneMap
     * prefix.
     */
    public static final String GET_HIK_VIDEO_URL = "/oneMap/realTimeVideo";

    /**
     * GET_TRANSFER_COUNT_LIST maps to GetVehicleTrip under the AppReports prefix.
     */
    public static final String GET_TRANSFER_COUNT_LIST = "/api/AppReports/GetVehicleTrip";

}
