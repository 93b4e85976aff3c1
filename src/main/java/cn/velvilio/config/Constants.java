/*
 * Gathers the app's shared constants: key strings for saved values and passed extras, request and
 * result codes, Chinese status labels, numeric category and ranking codes, radius and level
 * values, cache paths and fixed city coordinates. Only sequence is mutable, and only the two paths
 * are computed at run time; everything else is a literal. Java inlines literal String, int and
 * float constants at compile time, so reading them does not initialise this class. Touching
 * sequence or a path does initialise it, and that runs AppUtils.getAppContext() once.
 */
package cn.velvilio.config;

import com.amap.api.maps.model.LatLng;
import com.prinenor.commonlibrary.utils.AppUtils;

import java.io.File;

public class Constants {

    /**
     * Neither final nor synchronized: one value for the whole process, starting at 0 on each
     * process start and changed only by code outside this class.
     */
    public static int sequence;//广播序列号


    /**
     * sp保存的key值
     */
    public static final String USERNAME = "username";
    /**
     * A saved value is found only by its exact key string, so changing any string in this group
     * leaves entries stored under the old string unreachable.
     */
    public static final String PASSWORD = "password";
    public static final String USER_ID = "userId";
    public static final String NAME = "access_name";
    public static final String TOKEN = "access_token";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String TENANT_ID = "tenant_id";
    public static final String REGISTRATION_ID = "registration_id";//推送别名
    /**
     * These hold the same strings as CHOSED_AREA_ID and CHOSED_AREA_NAME further down, so either
     * name addresses the same entry wherever both are used with one store.
     */
    public static final String SP_CHOSED_AREA_ID = "chosed_area_id";
    public static final String SP_CHOSED_AREA_NAME = "chosed_area_name";
    public static final String SP_CHOSED_AREA_CODE = "chosed_area_code";
    public static final String ENTERPRISE_NAME = "enterprise_name";

    public static final String ENTERPRISE_ID = "enterprise_id";

    /**
     * The stored strings differ from those of USERNAME and PASSWORD, so the two pairs never
     * overwrite each other.
     */
    public static final String LOGIN_USERNAME = "LOGIN_USERNAME";//登录记住账号
    public static final String LOGIN_PASSWORD = "LOGIN_PASSWORD";
    /**
     * The stored string is "REMEMBER_PWD", without the LOGIN_ prefix that the constant's name
     * carries.
     */
    public static final String LOGIN_REMEMBER_PWD = "REMEMBER_PWD";//记住密码

    /**
     * The two heat map keys carry the same note but different strings, so they address two
     * separate entries.
     */
    public static final String HEAT_MAP_DATA = "heat_map_data";//热力图开关状态
    public static final String HEAT_MAP_DATA_STRING = "heat_map_string";//热力图开关状态
    public static final String REPORT_TYPE = "report_type";//上报类型
    public static final String ONE_MAP_MENUE_DATA = "one_map_menue_data";//图层数据

    public static final String ALL_ENTERPRISE_HISTORY = "all_enterprise_history";
    public static final String ALL_ENTERPRISE_HISTORY_INDEX = "all_enterprise_history_index";
    public static final String ALL_STATUS_HISTORY_INDEX = "all_status_history_index";

    public static final String CHOSED_COMPANY_COUNT = "chosed_company_count";
    public static final String CHOSED_STATUS_COUNT = "chosed_status_count";
    public static final String STATUS_INDEX = "status_index";
    public static final String ALL_ENTERPRISE_INDEX = "all_enterprise_index";

    public static final String ALL_ENTERPRISE = "all_enterprise";

    public static final String ALL_AREA = "all_area";
    public static final String ALL_AREA_CODE = "all_area_code";
    public static final String ALL_CITY = "all_city";
    public static final String ALL_CITY_CODE = "all_city_code";
    public static final String CHOSED_AREA = "chosed_area";

    public static final String TYPE = "type";
    public static final String STATUS_ID = "statusId";
    public static final String ALL_STATUS = "all_status";
    public static final String CHOSED_STATUS = "chosed_status";

    public static final String ALL_STATUS_HISTORY = "all_status_history";

    public static final String HISTORY_VEHICLE_ENTITY = "historyVehicleEntity";
    public static final String MARKER_ENTITY = "marker_entity";//轨迹回放用于定位跳转车辆的model


    //AlarmHandingDetailsActivity中进行参数传递
    public static final String ALARM_VEHICLE_NO = "alarm_vehicle_no";
    public static final String ALARM_END_DATE_TIME = "alarm_end_date_time";
    public static final String ALARM_IS_READ = "alarm_is_read";
    public static final String ALARM_TYPE_ID = "alarm_type_id";
    public static final String ALARM_TITLE = "alarm_title";
    public static final String AUDIT_DATA = "audit_data";

    //通过Intent传递映射到FLAG和TYPE
    public static final String TAB_MENUS = "tab_menus";
    /**
     * Each key is matched by string equality, so the sending and receiving sides must use the same
     * constant.
     */
    public static final String CONDITION_JUMP = "condition_jump"; //跳转条件
    public static final String PLATFORM_MENUS = "platform_menus";
    public static final String POSITION = "position";
    public static final String CHANEL_LIST = "chanel_list";//通道数据
    public static final String CAR_INFORMATION = "car_information";//车辆数据信息
    public static final String MONITORING_NAME = "monitoring_name";//设置的监控名字
    public static final String MONITORING_ID = "monitoring_id";//设置的监控id
    public static final String IS_FROM_SEARCH_CAR_HOME = "is_from_search_car_home";//是否是监控跳转到城区车况
    public static final String CAR_INFORMATION_STATUS = "car_information_status";//是否是城区车况跳转过来的
    public static final String PERSON_VEHICLE_TYPE = "person_vehicle_type";
    public static final String DEVICE_NUMBER = "device_number";
    public static final String APPLY_ACCOUNT_PHONE_NUMBER = "apply_account_phone_number";//注册申请账号字符串
    public static final String MESSAGE_TYPE_ID = "message_type_id";
    public static final String SEND_ID = "send_id";
    public static final String EVENT_ID = "event_id";

    public static final String RECORDS = "records";
    public static final String REQUEST_CODE_PERMISSION = "request_code_permission";
    public static final String RECORD_REQUEST_CODE_PERMISSION = "record_request_code_permission";
    public static final String LOCATION_POI_NAME = "location_poi_name";
    public static final String STATUS_INDEX_CONSUMPTIVE = "status_index_consumptive";
    public static final String MARKER_ICON = "marker_icon";

    /**
     * The two codes are digit reversals of each other, 34567 and 76543. STATUS_CODE and
     * STATUS_RESULT_CODE follow the same pairing.
     */
    public static final int TYPE_RESULT_CODE_CONSUMPTIVE = 76543;
    public static final int TYPE_CODE_CONSUMPTIVE = 34567;

    public static final String CHOSED_COMPANY = "chosed_company";
    public static final String STATUS_INDEX_SITE = "status_index_site";
    public static final String ALL_STATUS_SITE = "all_status_site";

    public static final String CHOSED_STATUS_SITE = "chosed_status_site";
    public static final String CHOSED_STATUS_COUNT_SITE = "chosed_status_count_site";

    public static final String ENTERPRISE_START_TIME = "enterprise_start_time";
    public static final String ENTERPRISE_END_TIME = "enterprise_end_time";
    public static final String ENTERPRISE_TIME_TYPE = "enterprise_time_type";

    public static final String ALL_STATUS_CONSUMPTIVE = "all_status_consumptive";
    public static final String SITE_START_TIME = "site_start_time";
    public static final String SITE_END_TIME = "site_end_time";
    public static final String SITE_TIME_TYPE = "site_time_type";
    public static final String SITE_TYPE = "site_type";
    public static final String ENTERPRISE_ONLINE_RATE = "enterprise_online_rate";
    public static final String CHOSED_STATUS_CONSUMPTIVE = "chosed_status_consumptive";
    public static final String CHOSED_STATUS_COUNT_CONSUMPTIVE = "chosed_status_count_consumptive";
    /**
     * DEVICE_NO holds "deviceNo", which differs from DEVICE_NUMBER's "device_number", so the two
     * are not interchangeable.
     */
    public static final String DEVICE_NO = "deviceNo";
    public static final String VEHICLE_NO = "vehicleNo";
    public static final String RENCHE_DATA_BEAN = "renche_data_bean";
    public static final String RENCHE_URL = "renche_url";
    public static final String RENCHETOKEN = "renchetoken";
    public static final String HAS_UPLOADJ_PUSH_KEY = "HasUploadJPushKey";
    public static final String TRAFFIC_URL = "traffic_url";
    public static final String TRAFFICTOKEN = "traffictoken";
    public static final String H5Token = "H5Token";
    public static final String MONITORING_CHANEL_COUNT = "monitoring_chanel_count";
    public static final String MONITORING_CHANEL_NUMBER = "monitoring_chanel_number";
    public static final String MONITORING_DEVICE_NUMBER = "monitoring_device_number";
    public static final String MONITORING_VEHICLE_NUMBER = "monitoring_vehicle_number";
    public static final String MONITORING_DATA_BEAN = "monitoring_data_bean";
    public static final String H5_GPS_ADDRESS = "H5_Gps_Address";
    public static final String ANIM_MAKER_LAT = "anim_maker_lat";
    public static final String ANIM_MAKER_LNG = "anim_maker_lng";
    public static final String HIK_NAME = "hik_name";
    public static final String HIK_DEVICE = "hik_device";
    public static final String CHOSED_AREA_NAME = "chosed_area_name";
    public static final String ALL_SEARCH_KEY_WORD = "search_key_word";//搜索数据列表
    public static final String CHOSED_AREA_ID = "chosed_area_id";
    public static final String CURRENT_CITY_CENTER_LAT = "current_city_center_lat";//当前城市中心点  纬度
    public static final String CURRENT_CITY_CENTER_LNG = "current_city_center_lng";//当前城市中心点  经度
    public static final String AREA_CLICK_POSITION = "area_click_position";//当前区域选择点击位置
    public static final String AREA_CHOICE_NUMBER = "area_choice_number";//区域多选次数
    public static final String AREA_CHOICE_SINGLE = "area_choice_single";
    public static final String CITY_FOR_BACK_NAME = "city_for_back_name";
    public static final String CITY_FOR_BACK_CODE = "city_for_back_code";
    /**
     * Unlike the keys around them, these eight constants hold Chinese label text, so matching
     * against them needs exactly the same characters.
     */
    public static final String PARKING = "停车";
    public static final String OVER_SPEED = "超速";
    public static final String OVER_LOAD = "超载";
    public static final String UNSEALED = "未密闭";
    public static final String POSITIONING_FAILED = "定位失败";
    public static final String ON_LINE = "行驶";
    public static final String OFF_LINE = "熄火";
    public static final String COMMUNICATION_INTERRUPTION = "通讯中断";
    public static final String LOCATION_CITY = "location_city";//定位城市
    public static final String LOCATION_CITY_CODE = "location_city_code";//定位城市code码
    public static final String CHOSED_CITY_NAME = "chosed_city_name";
    public static final String CHOSED_CITY = "chosed_city";//跳转到城区的
    public static final String LOCATION_DATA = "location_data";//跳转到城区的
    public static final String SEND_FLAG = "send_flag";//跳转到告警选择对应车辆

    /**
     * Its value 33 fills the gap between VEHICLE_OVERLOAD_MIN (32) and BSZ_INANDOUT_VEHICLES (34)
     * below.
     */
    public static final int VEHICLE_INSTALLATED = 33;

    /**
     * radius (2500) and radiusSearchCar (3000) both lie inside the span from radiusMin (100) to
     * radiusMax (5000); no unit is stated here.
     */
    public static final int radius = 2500;
    public static final int radiusMin = 100;
    public static final int radiusMax = 5000;
    public static final int radiusSearchCar = 3000;
    /**
     * An int, unlike the float levels further down, and its 13 equals DEFAULT_PEOPLE_LEVEL.
     */
    public static final int DEF_ZoomLevel = 13;
    /**
     * In every MAX/MIN pair in this class, the MAX constant holds the smaller number, as here with
     * 27 and 28. The numbers therefore do not order the way the names do.
     */
    public static final int VEHICLE_NO_CLOSE_MAX = 27;
    public static final int VEHICLE_NO_CLOSE_MIN = 28;
    public static final int VEHICLE_SUPER_SPEED_MAX = 29;
    public static final int VEHICLE_SUPER_SPEED_MIN = 30;
    public static final int VEHICLE_OVERLOAD_MAX = 31;
    public static final int VEHICLE_OVERLOAD_MIN = 32;
    public static final int BSZ_INANDOUT_VEHICLES = 34;
    public static final int COM_ONLINE_RATE = 35;
    public static final int SITE_UNEARTH = 12; //工地未掘开

    public static final String URL = "url"; //重新登录使用

    public static final String LAT = "location_lat"; //lat 纬度
    public static final String LONG = "location_long";  //long 经度
    public static final String PLAT_ID = "plat_id";//用于generateTab
    public static final String PLAT_KEY = "plat_key";
    public static final String PLAT_NAME = "plat_name";



    public static final int SUCCESS = 0;
    public static final int FAILED = 1;


    /**
     * Declared float. The values run from HOME_FIRST_LEVEL at 10 up to SINGLE_CAR_LEVEL at 15,
     * with the three defaults in between.
     */
    public static final float HOME_FIRST_LEVEL = 10;
    public static final float SINGLE_CAR_LEVEL = 15;
    public static final float DEFAULT_PEOPLE_LEVEL = 13;
    public static final float DEFAULT_CAR_LEVEL = 14;
    public static final float DEFAULT_TRAJECTORY_LEVEL = 11;
    public static final String TAG_TEXT_FOR_VOICE = "tag_text_for_voice";//语音播报的文字

    //巡航对应的code
    public static final int STATUS_CODE = 1234;
    /**
     * Each result code reverses its request code's digits: STATUS 1234/4321, TYPE 23456/65432,
     * AREA 12345/54321, COMPANY 123/321.
     */
    public static final int STATUS_RESULT_CODE = 4321;
    public static final int TYPE_CODE = 23456;
    public static final int TYPE_RESULT_CODE = 65432;
    public static final int AREA_CODE = 12345;
    public static final int AREA_RESULT_CODE = 54321;
    public static final int COMPANY_CODE = 123;
    public static final int COMPANY_RESULT_CODE = 321;
    /**
     * This code has no result partner here, and its value 12 equals SITE_UNEARTH.
     */
    public static final int SEARCH_CAR_HOME_TO_AREA_CODE = 12;


    /**
     * Three consecutive codes starting at 1.
     */
    public static final int APPROVE_CONSUMPTIVE_POINT = 1;
    public static final int START_CONSUMPTIVE_POINT = 2;
    public static final int BACKFILL_USE_POINT = 3;

    /**
     * These numbers overlap other groups in this class. AREA_ONLINE and TOTAL_ADVANCE are both 1,
     * and SITE_UNEARTH and SEARCH_CAR_HOME_TO_AREA_CODE are both 12, so an int alone does not tell
     * which group it belongs to.
     */
    public static final int INAD_UNEARTH_SITE = 11;  //正在施工工地未掘开
    public static final int AREA_ONLINE = 1;  //区域在线率
    public static final int AREA_NOT_CLOSED_RATE = 6;  //区域在线率未移位
    public static final int AREA_SUPER_SPEED = 7;  //区域在线率超速
    public static final int COM_ONLINE_RATE_MIN = 17;  //公司在线率最小
    public static final int COM_ONLINE_RATE_MAX = 16;  //公司在线率最大
    public static final int COM_UNEARTH_MIN = 19;  //公司工地不到地
    public static final int COM_UNEARTH_MAX = 18;  //公司工地不到地
    public static final int COM_OVERALL_RATINGS_MIN = 21;  //公司综合评分
    public static final int COM_OVERALL_RATINGS_MAX = 20;  //公司综合评分
    public static final int COM_NO_CLOSED_RATE_MIN = 22;  //公司在不同位率
    /**
     * Its value 8 is far from its partner's 22. The other company pairs use adjacent codes: 16/17,
     * 18/19, 20/21 and 23/24.
     */
    public static final int COM_NO_CLOSED_RATE_MAX = 8;  //公司在不同位率
    public static final int COM_SUPER_SPEED_MIN = 24;  //公司超速
    public static final int COM_SUPER_SPEED_MAX = 23;  //公司超速


    public static final int VEHICLE_ONLINE_MIN = 15;  //车辆在线率
    public static final int VEHICLE_ONLINE_MAX = 14;  //车辆在线率

    public static final int SITE_EXCAVATION_MAX = 9;  //工地不动土最大
    public static final int SITE_EXCAVATION_MIN = 10;  //工地不动土最小

    public static final int CONSUMPTIONPOINT_MAX = 25;  //消纳余量最大
    public static final int CONSUMPTIONPOINT_MIN = 26;  //消纳余量最小


    /**
     * These five run from 1 to 5 and reuse numbers that other groups hold, such as UNEARTH and
     * VIDEO at 5.
     */
    public static final int TOTAL_ADVANCE = 1;  //提前发运量
    public static final int TOTAL_NO_UNPLOAD = 2;  //车辆在线数比较大
    public static final int TOTAL_UPLOAD_NO_UNEARTHED = 3;  //正在消纳数比较大
    public static final int TOTAL_SITE = 4;  //正在施工工地
    public static final int TOTAL_UPLOAD_UNEARTHED = 5;  //工地不动土

    public static final String CONSUMPTIVE_ID = "consumptive_id";
    public static final String CONSUMPTIVE_TYPE = "consumptive_type";

    public static final String SITE_ID = "site_id";
    public static final String GRID_ID = "grid_id";

    /**
     * The permission codes run consecutively from 1010 to 1018 with no repeats, so each permission
     * result can be told apart by its code.
     */
    public static final int CAMERA_REQUEST_CODE = 1010;//摄像头权限申请
    public static final int LOCATION_REQUEST_CODE = 1011;//获取定位权限申请
    public static final int SEND_MESSAGE_REQUEST_CODE = 1012;//发短信权限申请
    public static final int SEND_MMS_REQUEST_CODE = 1013;//发彩信权限申请
    public static final int RECORD_REQUEST_CODE = 1014;//录音权限申请
    public static final int WRITE_REQUEST_CODE = 1015;//写sd权限申请
    public static final int LOCATION_AND_WRITE_REQUEST_CODE = 1016;//定位和写sd权限申请
    public static final int LOCATION_AND_WRITE_AND_RECORD_REQUEST_CODE = 1017;//定位和写sd和录音权限申请
    public static final int SD_CAMERA_REQUEST_CODE = 1018;//sd卡和跳转摄像头权限申请

    /**
     * Category codes from 1 to 5; the same values appear in TOTAL_* and the position constants
     * below.
     */
    public static final int VEHICLE = 1; //车辆
    public static final int PERSON = 2; //人员
    public static final int DEVICE = 3; //设备
    public static final int ENVIRMENT = 4;  //环保
    public static final int VIDEO = 5;  //视频

    /**
     * Not contiguous: 100, 101, 104, 105 and 106 are defined here, while 102 and 103 are not.
     */
    public static final int OVER_SPEED_CAR = 106;
    public static final int OVER_LOAD_CAR = 101;
    public static final int UNSEALED_CAR = 100;
    public static final int POSITIONING_FAILED_CAR = 104;
    public static final int COMMUNICATION_INTERRUPTION_CAR = 105;

    /**
     * UNLOAD and BOTTOM are both 4, and SUS_SITES and TOP are both 2. Among the position
     * constants, LEFT, TOP, RIGHT and BOTTOM run 1 to 4.
     */
    public static final int UNLOAD = 4; //未卸载
    public static final int BOTTOM = 4; //底部
    public static final int UNEARTH = 5; //未掘开
    public static final int SUS_SITES = 2; //正施工/未掘开/无运土车
    public static final int SUS_CONSUMPTIVE = 3; //正在消纳
    public static final int TOP = 2;
    public static final int LEFT = 1;
    public static final int RIGHT = 3;

    public static final String BUGLY_APP_ID = "your_bugly_app_id";

    /**
     * These values also belong to other constants here: 7 is AREA_SUPER_SPEED, 4 is UNLOAD and 8
     * is COM_NO_CLOSED_RATE_MAX.
     */
    public static final int NO_LOGIN = 7;
    public static final int EXPIRED_TOKEN = 4;
    public static final int TRAFFIC_NO_LOGIN = 8; //无登录交通

    /**
     * Computed once when the class initialises. With a cache directory of /x/cache, PATH_DATA
     * becomes "/x/cache/data" and PATH_CACHE "/x/cache/data/NetCache".
     */
    public  static final String PATH_DATA = AppUtils.getAppContext().getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_CACHE = PATH_DATA + File.separator+ "NetCache";

    /**
     * Kept as strings, latitude first, unlike the doubles in WuHanLocation, so they must be parsed
     * before any numeric use.
     */
    public static final String TAIYUAN_LAT = "37.87046";
    public static final String TAIYUAN_LNG = "112.549717";

    public static final int BLACK_SITE = 13;  //不良工地
    /**
     *  武汉 纬度 经度 坐标
     */
    public static final class WuHanLocation{
        /**
         * The nested class initialises on its own first use, so this LatLng is built only then; it
         * takes latitude before longitude. Lat and Lon repeat the same two numbers as plain
         * doubles, so a change to one of the three must be mirrored in the others.
         */
        public static final LatLng latLng =  new LatLng(30.56026164846333,114.29845734868167);
        public static final double Lat = 30.56026164846333;
        public static final double Lon = 114.29845734868167;
    }

}
