/*
 * Shows vehicles near the map center and moves their markers as live GPS updates arrive. When the
 * camera settles far enough from the last load point, a debounced request fetches nearby vehicles
 * and fills the alarm count card. A two-thread pool then redraws one smooth-move marker per
 * vehicle and hands the set to a bound SignalRService. The service's GPS callback, under the same
 * smoothMarkers lock as the redraw, animates each marker to its new position. smoothMarkers,
 * phoneNumber and alarmTypeList are parallel lists indexed together, which marker taps use to find
 * a vehicle's data.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.CheckCarHomeRequestEntity;
import cn.velvilio.entity.requestEntity.CheckSingleCarHomeRequestEntity;
import cn.velvilio.entity.requestEntity.SendPositionReqEntity;
import cn.velvilio.entity.responseEntity.CheckCarHomeResponseEntity;
import cn.velvilio.entity.responseEntity.CheckSingleCarHomeResponseEntity;
import cn.velvilio.entity.DeviceMarkerInfo;
import cn.velvilio.entity.responseEntity.GpsDataList;
import cn.velvilio.entity.responseEntity.PlayVideoResEntity;
import cn.velvilio.entity.responseEntity.RegionalVehicleEntity;
import cn.velvilio.overlay.cluster.ClusterOverlay;
import cn.velvilio.trafficmodel.CheckCarApiHelper;
import cn.velvilio.trafficmodel.SendPositionApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.service.SignalRService;
import cn.velvilio.ui.fragment.MenuFragment;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.MapUtils;
import cn.velvilio.utils.TimeUtil;
import cn.velvilio.utils.appUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.AsyncExecutor;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity is the listener for its own map, its marker taps, the cluster overlay callbacks and
 * every clickable view. onClick therefore dispatches on view id for title, card, drawer and map
 * buttons alike.
 */
public class SearchCarActivityTwo extends BaseActivity implements View.OnClickListener, ClusterOverlay.ClusterMarkerDrawableListener, ClusterOverlay.ClusterMarkerClickListener, ClusterOverlay.HideAnimMarkerListener, AMap.OnMapLoadedListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener {


    private static final String SELECT_POSITION = "select_position";
    private static final String START_LAT = "start_lat";
    private static final String START_LNG = "start_lng";
    /**
     * Milliseconds the alarm count card stays shown after displayCardTypeLl reveals it; 60000 ms
     * is one minute.
     */
    private static final long DISPLAY_TIME = 60000L;
    private boolean isFirstPush;
    private String vehiclePhoneNumber;
    private String cityName;
    private String cityCode;
    /**
     * Preference key for the chosen map type. Its value is SATELLITE, STANDARD or NIGHT, and
     * initHeadView treats any value other than standard or night as satellite.
     */
    private static final String MAP_TYPE = "map_type";
    private static final String SATELLITE = "satellite";
    private static final String STANDARD = "standard";
    private static final String NIGHT = "night";
    /**
     * Prefixes for per-vehicle preference keys. The phone number is appended, so each vehicle
     * keeps its own last reported latitude and longitude across updates and sessions.
     */
    private static final String QUERY_LATITUDE = "query_latitude";
    private static final String QUERY_LONGITUDE = "query_longitude";
    private static final String ROAD_CONDITION_SWITCH = "road_condition_switch";
    private static final String VEHICLE_NUM_SWITCH = "vehicle_num_switch";
    /**
     * Created in onMapLoaded for the user's position marker. The two-argument onMarkerClick reuses
     * it, changing its position and icon for the pulsing vehicle marker.
     */
    private MarkerOptions markerOptions;
    private AMap aMap;
    @Bind(R.id.title_back_iv)
    FrameLayout titleBackIv;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.right_image)
    ImageView rightImage;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.title_root)
    RelativeLayout titleRoot;
    @Bind(R.id.search_btn)
    TextView searchBtn;
    @Bind(R.id.map)
    MapView map;
    @Bind(R.id.unsealed_car_count_tv)
    TextView unsealedCarCountTv;
    @Bind(R.id.unsealed_car_rl)
    RelativeLayout unsealedCarRl;
    @Bind(R.id.overspeed_car_count_tv)
    TextView overspeedCarCountTv;
    @Bind(R.id.overspeed_car_rl)
    RelativeLayout overspeedCarRl;
    @Bind(R.id.overload_car_count_tv)
    TextView overloadCarCountTv;
    @Bind(R.id.overload_car_rl)
    RelativeLayout overloadCarRl;
    @Bind(R.id.type_card_ll)
    LinearLayout typeCardLl;
    @Bind(R.id.car_img)
    ImageView carImg;
    @Bind(R.id.vehicle_number)
    TextView vehicleNumber;
    @Bind(R.id.recentGPSTime)
    TextView recentGPSTime;
    @Bind(R.id.detail_vehicle)
    TextView detailVehicle;
    @Bind(R.id.device_name)
    TextView deviceName;
    @Bind(R.id.vehicle_status)
    TextView vehicleStatus;
    @Bind(R.id.mobile_icon)
    ImageView mobileIcon;
    @Bind(R.id.bd_icon)
    ImageView bdIcon;
    @Bind(R.id.vehicle_location)
    TextView vehicleLocation;
    @Bind(R.id.play_video)
    ImageView playVideo;
    @Bind(R.id.single_car_ll)
    LinearLayout singleCarLl;
    @Bind(R.id.people_location)
    ImageView peopleLocation;
    @Bind(R.id.layer)
    ImageView layer;
    @Bind(R.id.nation_control_point)
    ImageView nationControlPoint;
    @Bind(R.id.city_control_point)
    ImageView cityControlPoint;
    @Bind(R.id.nav_view)
    NavigationView navView;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.center_text_tv)
    TextView centerTextTv;
    @Bind(R.id.center_car_count_tv)
    TextView centerCarCountTv;
    @Bind(R.id.center_ll)
    LinearLayout centerLl;
    @Bind(R.id.center_marker_tv)
    TextView centerMarkerTv;
    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.center_view)
    TextView centerView;
    private Marker mMarker;
    private GeocodeSearch geocodeSearch;
    private int alarmType;
    private List<SmoothMoveMarker> vehicleMarkerList = new ArrayList<>();
    /**
     * Phone numbers of the vehicles from the latest non-null load. loadCarsFromServer rebuilds
     * this list, and it is passed to the list screen when centerLl is tapped.
     */
    private ArrayList<String> deviceNos = new ArrayList<>();
    private List<LatLng> vehicleLatLngs = new ArrayList<>();
    private TextView infoTv;
    private View infoWindow;
    private LatLng carLatlng;
    /**
     * The pulsing highlight marker on a chosen vehicle. At most one exists, because each new one
     * first removes the previous one. Map taps, reloads and back presses also remove it.
     */
    private Marker animMarker;
    private BitmapDescriptor icon;
    private LatLng carCenterLatlng;
    /**
     * Set when a single-vehicle request starts. The next loadCarsFromServer response consumes it
     * once and, while it is set, leaves the open panel in place instead of showing the count card.
     */
    private boolean singleCarFlag;
    private String vehicleNo;
    private String phoneNum;
    private int status;
    private LatLng cityCenterLatlng;
    private CheckCarHomeResponseEntity.DataBean.VehicleListBean markerEntity;
    private String locationName;
    private int pn = 0;
    private Switch searchConsumptivePoint;
    private Switch searchWorkPlace;
    private Switch searchCar;
    private RecyclerView recyclerView;
    private TextView standardMap;
    private TextView nightMap;
    private TextView satelliteMap;
    private String mapType;
    /**
     * Map style handed to AMapHelper in initView. initHeadView sets it from the stored MAP_TYPE: 1
     * for standard, 3 for night, 2 otherwise.
     */
    private int mapStyle = 1;
    private ClusterOverlay clusterOverlay;
    private Switch switchTraffic;
    private boolean roadConditionSwitch;
    private Switch switchVehicleNum;
    private boolean vehicleNumSwitch;
    private boolean isFromSearchCarHome = false;
    private Marker showMarker;
    private List<Marker> showMarks = new ArrayList<>();
    private float currentZoom;
    /**
     * Posted by the camera listener one second after the last qualifying move. It bounces the
     * center marker and loads vehicles for mCameraPosition, the position saved when it was posted.
     * Exceptions are printed, so a failure does not propagate out of the handler's run.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            try {
                YoYo.with(Techniques.Bounce).duration(1000).playOn(centerMarkerTv);
                loadCarsFromServer(mCameraPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private AMap.OnCameraChangeListener mAmapCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            String startLat = BaseApplication.mPref.get(START_LAT, "");
            String startLng = BaseApplication.mPref.get(START_LNG, "");
            // With no stored start point, fixed fallback coordinates are used. Whatever is stored
            // must parse as a double in the line below.
            if ("".equals(startLat) || "".equals(startLng)) {
                startLat = "39.909252";
                startLng = "116.399765";
            }
            // Distance is measured from the stored start point, which is rewritten on each reload,
            // so it is the distance from the last load point. The int cast truncates: 1000.9 m
            // becomes 1000 and does not reload, while 1500 m does. Removing delayRun before
            // posting it again means that several qualifying moves within one second produce one
            // load, one second after the last.
            LatLng startLatLng = new LatLng(Double.parseDouble(startLat), Double.parseDouble(startLng));
            Double lat = cameraPosition.target.latitude;
            Double lng = cameraPosition.target.longitude;
            // The first stop in this screen always loads, as the stored start point may be from an
            // earlier session. After that, reload only once the map center moved more than 1 km.
            if (mCameraPosition == null || (int) AMapUtils.calculateLineDistance(startLatLng, new LatLng(lat, lng)) > 1000) {
                mCameraPosition = cameraPosition;
                if (delayRun != null) {
                    AsyncExecutor.handler.removeCallbacks(delayRun);
                }
                AsyncExecutor.handler.postDelayed(delayRun, 1000);
                // The new center becomes the next reference point. It is stored as text in
                // preferences, so it carries into later sessions.
                BaseApplication.mPref.put(START_LAT, lat.toString());
                BaseApplication.mPref.put(START_LNG, lng.toString());
            }
        }
    };
    /**
     * Only the camera listener sets this, and delayRun reads it, so a load always uses the camera
     * position that triggered it.
     */
    private CameraPosition mCameraPosition;
    private DeviceMarkerInfo deviceMarkerInfo;
    /**
     * volatile because drawMarkerOnMap replaces it on a pool thread while onResume reads it on the
     * main thread. The list is replaced rather than changed in place, so a reader always sees one
     * whole set.
     */
    private volatile List<DeviceMarkerInfo> drawnCarsValues = new ArrayList<>();
    private int size;
    /**
     * Flat path for the next movePoint: longitude then latitude of the start point, then of the
     * end point. gpsChanged writes it just before movePoint reads it through readLatLngs.
     */
    private double[] coords;
    /**
     * One smooth-move marker per drawn vehicle, in load order. It is also the lock shared by the
     * pool-thread redraw and gpsChanged. phoneNumber and alarmTypeList hold the same vehicles at
     * the same indices.
     */
    private List<SmoothMoveMarker> smoothMarkers = new ArrayList<>();
    private List phoneNumber = new ArrayList<>();
    private List alarmTypeList = new ArrayList<>();
    private SmoothMoveMarker carSmMarker;
    private int num;
    private SignalRService mService;
    @Bind(R.id.overspeed_car_tv)
    TextView overspeedCarTv;
    @Bind(R.id.unsealed_car_tv)
    TextView unsealedCarTv;
    @Bind(R.id.overload_car_tv)
    TextView overloadCarTv;
    private String selectTime = "";
    private String areaCode;
    private String areaName;
    protected LatLng latLng;
    private LatLng locationP;
    private boolean isMarkerClick;
    /**
     * Two worker threads for the marker redraw; shut down in onDestroy.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(2);
    /**
     * Cache of cluster background drawables, keyed by size bucket 2 to 6 and filled on first use
     * in getDrawAble.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    private Intent intent;
    private RelativeLayout unsealedRl;
    private RelativeLayout overspeedRl;
    private RelativeLayout overloadRl;
    /**
     * The single range circle. The first showRangeMarker call creates it, and later calls move it.
     */
    private CircleOptions mCircleOptions = null;
    private Circle mRangeMarkerCircle;
    /**
     * Vehicles from the latest non-null load. Marker taps look a vehicle up here by its phone
     * number.
     */
    private List<CheckCarHomeResponseEntity.DataBean.VehicleListBean> dataBeanList;
    private CheckCarHomeResponseEntity.DataBean mDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_car;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Finds the map's center pixel from its position plus half its width and height, converts it
     * to coordinates through the map projection and reverse-geocodes it asynchronously. Example: a
     * view at x 0, y 0 sized 1080 by 1600 gives pixel 540, 800.
     */
    private void getMapCenterLocation() {
        int left = map.getLeft();
        int top = map.getTop();
        int right = map.getRight();
        int bottom = map.getBottom();
        int mapCenterX = (int) (map.getX() + (right - left) / 2);
        int mapCenterY = (int) (map.getY() + (bottom - top) / 2);
        LatLng centerLatLng = aMap.getProjection().fromScreenLocation(new Point(mapCenterX, mapCenterY));
        LatLonPoint latLonPoint = new LatLonPoint(centerLatLng.latitude, centerLatLng.longitude);
        /**
         * 根据点查询地址
         */
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // The center box is shown whether or not the lookup succeeds. rCode 1000 is the
                // services' success code; any other code shows the unknown-address text instead.
                centerLl.setVisibility(View.VISIBLE);
                if (rCode == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        locationName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setDuration(3000);
                        AnimationSet animationSet = new AnimationSet(false);
                        animationSet.addAnimation(alphaAnimation);
                        // Keeps only the text after the first 区 character. When that character is
                        // absent, indexOf returns -1 and substring(0) keeps the whole address. The
                        // count line appends 辆车 to the vehicle count, so 37 vehicles show as 37辆车.
                        int i = locationName.indexOf("区");
                        locationName = locationName.substring(i + 1, locationName.length());
                        centerTextTv.setText(locationName);
                        centerTextTv.startAnimation(animationSet);
                        centerCarCountTv.setText(dataBeanList.size() + "辆车");
                        centerCarCountTv.startAnimation(animationSet);
                    }
                } else {
                    locationName = "未知地址";
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(3000);
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(alphaAnimation);
                    centerTextTv.setText(locationName);
                    centerTextTv.startAnimation(animationSet);
                    centerCarCountTv.setText(dataBeanList.size() + "辆车");
                    centerCarCountTv.startAnimation(animationSet);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });
        // Searches within 200 m of the point, with autonavi as the coordinate type of the query
        // point.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets up location before the map loads; onMapLoaded later reads the fix through
        // LocationUtil.getLocation.
        LocationUtil.initLocation();
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        // MapView must receive onCreate with the saved state before its map is used. The later
        // lifecycle methods forward onResume, onPause, onSaveInstanceState and onDestroy the same
        // way.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // initHeadView must run first, because it reads the stored map type and traffic switch
        // into mapStyle and roadConditionSwitch, which the helper below applies.
        initHeadView();
        initBar();
        if (aMap == null) {
            aMap = map.getMap();
            /*初始化地图监听*/
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapClickListener(this);
            aMap.setOnCameraChangeListener(mAmapCameraChangeListener);
            // The helper's create() result replaces aMap. The marker click listener is set on that
            // result, while the other listeners were set on the map taken from the view.
            aMap = new AMapHelper(aMap)
                    .setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false)
                    .setTiltGesturesEnabled(false)
                    .setTrafficEnabled(roadConditionSwitch)
                    .setMapType(mapStyle)
                    .create();
            aMap.setOnMarkerClickListener(this);
        }

    }

    /**
     * Wires the title and map buttons to onClick. The right title item is given an icon, text and
     * style but starts GONE.
     */
    private void initBar() {
        titleLeftText.setVisibility(View.VISIBLE);
        titleLeftText.setOnClickListener(this);
        titleCenterText.setText(R.string.check_car);
        // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws a drawable only at bounds it already has.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.chache_xuanzeweizhi);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleRightText.setVisibility(View.GONE);
        titleRightText.setText("历史查询");
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3a62ac));
        titleRightText.setCompoundDrawables(drawable, null, null, null);
        titleRightText.setCompoundDrawablePadding(DimenUtils.dpToPxInt(5));
        titleRightText.setOnClickListener(this);

        layer.setOnClickListener(this);
        nationControlPoint.setOnClickListener(this);
        cityControlPoint.setOnClickListener(this);
        peopleLocation.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        centerLl.setOnClickListener(this);
    }

    private void initHeadView() {
        // The drawer's controls live in the NavigationView header, so they are looked up there by
        // hand rather than bound.
        View view = navView.getHeaderView(0);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        standardMap = (TextView) view.findViewById(R.id.standard_map);
        nightMap = (TextView) view.findViewById(R.id.night_map);
        satelliteMap = (TextView) view.findViewById(R.id.satellite_map);
        searchCar = (Switch) view.findViewById(R.id.search_car);
        searchWorkPlace = (Switch) view.findViewById(R.id.search_work_place);
        searchConsumptivePoint = (Switch) view.findViewById(R.id.search_consumptive_point);
        switchTraffic = (Switch) view.findViewById(R.id.switch_traffic);
        switchVehicleNum = (Switch) view.findViewById(R.id.switch_vehicle_num);
        standardMap.setOnClickListener(this);
        nightMap.setOnClickListener(this);
        satelliteMap.setOnClickListener(this);

        switchTraffic.setOnClickListener(this);
        switchVehicleNum.setOnClickListener(this);
        searchCar.setOnClickListener(this);
        searchWorkPlace.setOnClickListener(this);
        searchConsumptivePoint.setOnClickListener(this);

        // Vehicle search starts on and the other two searches off. onClick forces search_car back
        // to checked whenever it is tapped.
        searchCar.setChecked(true);
        searchWorkPlace.setChecked(false);
        searchConsumptivePoint.setChecked(false);

        mapType = BaseApplication.mPref.get(MAP_TYPE, STANDARD);

        // The selected option is passed first to appUtil.setTextColor, and the other two options
        // follow it.
        if (mapType.equals(STANDARD)) {
            mapStyle = 1;
            appUtil.setTextColor(standardMap, satelliteMap, nightMap);
        } else if (mapType.equals(NIGHT)) {
            mapStyle = 3;
            appUtil.setTextColor(nightMap, satelliteMap, standardMap);
        } else {
            mapStyle = 2;
            appUtil.setTextColor(satelliteMap, standardMap, nightMap);
        }
        // When nothing is stored, traffic defaults to on and the vehicle-number switch to off.
        roadConditionSwitch = BaseApplication.mPref.get(ROAD_CONDITION_SWITCH, true);
        vehicleNumSwitch = BaseApplication.mPref.get(VEHICLE_NUM_SWITCH, false);
        switchTraffic.setChecked(roadConditionSwitch);
        switchVehicleNum.setChecked(vehicleNumSwitch);

        detailVehicle.setOnClickListener(this);
        // The three alarm rows are looked up by id again into separate fields. Tapping one opens
        // the list filtered to that row's status.
        unsealedRl = (RelativeLayout) findViewById(R.id.unsealed_car_rl);
        overspeedRl = (RelativeLayout) findViewById(R.id.overspeed_car_rl);
        overloadRl = (RelativeLayout) findViewById(R.id.overload_car_rl);
        overspeedRl.setOnClickListener(this);
        unsealedRl.setOnClickListener(this);
        overloadRl.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Starts and binds SignalRService. GPS updates can arrive only after the connection
        // callback registers gpsChangeCallback.
        startSubcribleCarService();
    }

    /**
     * Each map-type choice changes the map at once, stores the choice for the next initHeadView
     * and closes the drawer. The traffic switch does the same with its checked state. The alarm
     * rows pass the status flags 7, 6 and 8 to the list screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_text:
                pickerTime();
                break;
            case R.id.title_left_text:
                finish();
                break;
            case R.id.overspeed_car_rl:

                jumpToSearchCarListActivity(7);
                break;
            case R.id.unsealed_car_rl:

                jumpToSearchCarListActivity(6);
                break;
            case R.id.overload_car_rl:

                jumpToSearchCarListActivity(8);
                break;

            case R.id.search_car:
                searchCar.setChecked(true);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;

            case R.id.standard_map:
                appUtil.setTextColor(standardMap, satelliteMap, nightMap);
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                BaseApplication.mPref.put(MAP_TYPE, STANDARD);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;

            case R.id.satellite_map:
                appUtil.setTextColor(satelliteMap, standardMap, nightMap);
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                BaseApplication.mPref.put(MAP_TYPE, SATELLITE);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;


            case R.id.night_map:
                appUtil.setTextColor(nightMap, satelliteMap, standardMap);
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                BaseApplication.mPref.put(MAP_TYPE, NIGHT);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;
            // Opens the list limited to the vehicles of the latest load, using deviceNos.
            case R.id.center_ll:
                jumpToSearchCarListByPup(deviceNos);
                break;

            case R.id.switch_traffic:
                if (switchTraffic.isChecked()) {
                    aMap.setTrafficEnabled(true);
                    BaseApplication.mPref.put(ROAD_CONDITION_SWITCH, true);
                } else {
                    aMap.setTrafficEnabled(false);
                    BaseApplication.mPref.put(ROAD_CONDITION_SWITCH, false);
                }
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;
            case R.id.layer:
                drawerLayout.openDrawer(Gravity.END);
                break;

            // Returns the camera to locationP at zoom 13 over one second; locationP is set in
            // onMapLoaded.
            case R.id.people_location:
                MapUtils.animMap(aMap, locationP, 13, 1000);
                break;

            case R.id.search_btn:
                jumpToSearchCarListActivity(-1);
                break;
        }
    }

    /**
     * Opens the vehicle list with the full flag list 4 to 9, condition_jump set to false, and the
     * phone numbers of the latest load under pup_vehicles.
     */
    private void jumpToSearchCarListByPup(ArrayList<String> deviceNos) {
        Bundle bundle = new Bundle();
        List<Integer> list = new ArrayList<>();
        Collections.addAll(list, 4, 5, 6, 7, 8, 9);
        BaseApplication.mPref.put("condition_jump", false);
        bundle.putSerializable("vehicle_status_flag", (Serializable) list);
        bundle.putStringArrayList("pup_vehicles", deviceNos);
        startActivity(SearchCarListActivity.class, bundle);
    }

    /**
     * A flag of -1 sends the full list 4 to 9 with condition_jump false. Any other flag sends only
     * itself with condition_jump true. Example: the overspeed row passes 7, giving [7] and
     * condition_jump true.
     */
    private void jumpToSearchCarListActivity(int flag) {
        Bundle bundle = new Bundle();
        List<Integer> list = new ArrayList<>();
        if (flag == -1) {
            Collections.addAll(list, 4, 5, 6, 7, 8, 9);
            BaseApplication.mPref.put("condition_jump", false);
            bundle.putSerializable("vehicle_status_flag", (Serializable) list);
        } else {
            BaseApplication.mPref.put("condition_jump", true);
            list.add(flag);
            bundle.putSerializable("vehicle_status_flag", (Serializable) list);
        }
        startActivity(SearchCarListActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The stored city flag decides whether the returned extras are read as an area or as a
        // city. Both paths save the name and code in preferences and show the name in the title's
        // right text. Results without data are ignored.
        if (requestCode == Constants.SEARCH_CAR_HOME_TO_AREA_CODE && data != null) {
            if (!BaseApplication.mPref.get("city", false)) {
                areaCode = data.getStringExtra("chosed_area");
                areaName = data.getStringExtra("chosed_area_name");
                BaseApplication.mPref.put("all_area", areaName);
                BaseApplication.mPref.put("all_area_code", areaCode);

            } else {
                cityCode = data.getStringExtra("chosed_city");
                cityName = data.getStringExtra("chosed_city_name");
                BaseApplication.mPref.put("all_city", cityName);
                BaseApplication.mPref.put("all_city_code", cityCode);
            }

            if (!BaseApplication.mPref.get("city", false)) {
                titleRightText.setText(areaName);
            } else {
                titleRightText.setText(cityName);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMapLoaded() {
        // A fix of exactly 0, 0 is treated as no fix. In that case the camera goes to the stored
        // city center, or to fixed default coordinates, and the method returns before reporting
        // the position or adding the person marker. A real fix is centered at zoom 10, sent to the
        // server and marked.
        latLng = LocationUtil.getLocation();
        if (latLng != null) {
            if (latLng.latitude == 0 && latLng.longitude == 0) {
                String lat = BaseApplication.mPref.get("current_city_center_lat", "37.87046");
                String lng = BaseApplication.mPref.get("current_city_center_lng", "112.549717");
                double markerLat = Double.valueOf(lat);
                double markerLng = Double.valueOf(lng);
                locationP = new LatLng(markerLat, markerLng);
                MapUtils.animMap(aMap, locationP, 10, 1000);
                return;
            }
            locationP = latLng;
            MapUtils.animMap(aMap, locationP, 10, 1000);
            sendPosition(locationP);
        }
        // markerOptions is kept in the field because the two-argument onMarkerClick later reuses
        // it.
        markerOptions = new MarkerOptions();
        markerOptions.position(locationP);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.check_car_person_location_icon)).anchor(0.5f, 0.5f);
        aMap.addMarker(markerOptions);
    }


    /**
     * A tap flagged by isMarkerClick, as just after a marker tap, leaves the panels alone.
     * Otherwise the count card is refreshed and shown, and an open single-vehicle panel is hidden
     * along with the highlight marker. The flag is cleared either way, so only one tap is skipped.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (!isMarkerClick) {
            if (singleCarLl.getVisibility() == View.GONE) {
                showTypeCarInfomation(mDataBean);
                displayCardTypeLl();


            } else {
                appUtil.hideView(singleCarLl);
                showTypeCarInfomation(mDataBean);
                displayCardTypeLl();
                if (animMarker != null) {
                    animMarker.remove();
                }

            }
        }
        isMarkerClick = false;

    }

    /**
     * Requests vehicles around the camera target, with MenuFragment.chache sent as the permission
     * flag.
     */
    private void loadCarsFromServer(CameraPosition cameraPosition) {
        CheckCarApiHelper carApiHelper = new CheckCarApiHelper();
        CheckCarHomeRequestEntity entity = new CheckCarHomeRequestEntity();
        CheckCarHomeRequestEntity.CenrtPointBean cenrtPointBean = new CheckCarHomeRequestEntity.CenrtPointBean();
        cenrtPointBean.setLat(cameraPosition.target.latitude);
        cenrtPointBean.setLon(cameraPosition.target.longitude);

        entity.setCenrtPoint(cenrtPointBean);
        entity.setIsPermission(MenuFragment.chache);
        rxManager.add(carApiHelper.checkCarHome(entity).subscribe(new BaseObserver<CheckCarHomeResponseEntity.DataBean>() {

            @Override
            public void onNext(final CheckCarHomeResponseEntity.DataBean data) {
                // Old cluster markers and the highlight marker are cleared before the new data is
                // used.
                if (clusterOverlay != null) {
                    clusterOverlay.removeAllMarker();
                }
                if (animMarker != null)
                    animMarker.remove();
                if (data != null) {
                    mDataBean = data;
                    dataBeanList = data.getVehicleList();
                    // deviceNos is refilled in vehicle order, so it lists the vehicles of the
                    // latest non-null response.
                    deviceNos.clear();
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        deviceNos.add(dataBeanList.get(i).getPhoneNum());
                    }
                    // While singleCarFlag is set, the open panel is kept and the flag is consumed.
                    // Only the first reload after a single-vehicle request skips the count card.
                    if (!singleCarFlag) {
                        showTypeCarInfomation(mDataBean);
                        displayCardTypeLl();
                        centerMarkerTv.setVisibility(View.VISIBLE);
                        singleCarLl.setVisibility(View.GONE);
                    } else {
                        singleCarFlag = false;
                    }
                    // The redraw runs on the pool under the smoothMarkers lock, the same lock
                    // gpsChanged takes. GPS moves therefore never run against a half-rebuilt
                    // marker list.
                    threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (smoothMarkers) {
                                removeMarksfromMap();
                                drawMarkerOnMap(dataBeanList);
                                getMapCenterLocation();
                            }
                        }
                    });
                } else {
                    // With no data, mDataBean keeps its last value. The card shows the previous
                    // counts, or zeros if nothing was ever loaded.
                    if (!singleCarFlag) {
                        showTypeCarInfomation(mDataBean);
                        displayCardTypeLl();
                        centerMarkerTv.setVisibility(View.VISIBLE);
                        singleCarLl.setVisibility(View.GONE);
                    } else {
                        singleCarFlag = false;
                    }
                    Toasts.showSingleShort("该平台没有数据");
                }
            }

            @Override
            protected void onErrorMsg(String msg) {
            }
        }));
    }

    /**
     * True only between onServiceConnected and onServiceDisconnected; also reset in onDestroy.
     */
    private boolean mBound = false;
    private SignalRService.LocalBinder binder;
    /**
     * Until the connection is made, mService is null. drawMarkerOnMap then only records
     * drawnCarsValues, and onResume hands them to the service once it is bound. On connection,
     * gpsChangeCallback is registered, which starts the live marker updates.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            binder = (SignalRService.LocalBinder) iBinder;
            mService = binder.getService();
            mService.setGpsChangeListener(gpsChangeCallback);
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mBound = false;
            mService = null;
            binder = null;
        }
    };

    /**
     * Asks for one vehicle by its phone number and position, then shows its plate in the panel.
     * singleCarFlag is set first, so a reload arriving in the meantime keeps the single-vehicle
     * panel.
     */
    private void loadSingleCarFromServer(final CheckCarHomeResponseEntity.DataBean.VehicleListBean entity) {
        singleCarFlag = true;
        CheckCarApiHelper carApiHelper = new CheckCarApiHelper();
        CheckSingleCarHomeRequestEntity checkSingleCarHomeRequestEntity = new CheckSingleCarHomeRequestEntity();
        List<String> deviceNos = new ArrayList<>();
        deviceNos.add(entity.getPhoneNum());
        checkSingleCarHomeRequestEntity.setLat(entity.getLat());
        checkSingleCarHomeRequestEntity.setLng(entity.getLon());
        checkSingleCarHomeRequestEntity.setDeviceNos(deviceNos);

        rxManager.add(carApiHelper.checkSingleCarHome(checkSingleCarHomeRequestEntity).subscribe(new BaseObserver<CheckSingleCarHomeResponseEntity.DataBean>() {

            @Override
            public void onNext(final CheckSingleCarHomeResponseEntity.DataBean data) {

                vehicleNumber.setText(data.getVehicleNo());

                vehicleNo = data.getVehicleNo();
                phoneNum = data.getPhoneNum();

            }

            @Override
            protected void onErrorMsg(String msg) {
            }
        }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationUtil.stopLocation();
        if (mService != null) {
            mService.sendUnSubGps();
        }
    }

    /**
     * Shows the count card only when it is hidden, and schedules it to hide after DISPLAY_TIME,
     * which is 60 s. A call while the card is already visible schedules nothing, so the hide time
     * counts from when it was shown. The delayed hide is skipped if the activity is finishing or
     * the card is already hidden.
     */
    private void displayCardTypeLl() {
        if (typeCardLl.getVisibility() == View.GONE) {
            appUtil.displayView(typeCardLl);
            AppUtils.runOnUIDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!SearchCarActivityTwo.this.isFinishing()) {
                        if (typeCardLl.getVisibility() == View.VISIBLE) {
                            appUtil.hideView(SearchCarActivityTwo.this.typeCardLl);
                        }

                    }
                }
            }, DISPLAY_TIME);

        }
    }

    /**
     * Runs on a pool thread under the smoothMarkers lock. For each vehicle it adds a smooth-move
     * marker whose icon follows the alarm type and turns it to the vehicle's direction. The
     * marker, its phone number and its alarm type are appended at the same index of the three
     * parallel lists. Alarm type -1, 102, 103 and any unlisted value all use the online icon.
     * Example: three vehicles fill indices 0 to 2 in all three lists.
     */
    private void drawMarkerOnMap(final List<CheckCarHomeResponseEntity.DataBean.VehicleListBean> dataBeanList) {

        if (dataBeanList != null) {
            size = dataBeanList.size();
            List<DeviceMarkerInfo> carsValues = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                deviceMarkerInfo = new DeviceMarkerInfo();
                deviceMarkerInfo.setDeviceNo(dataBeanList.get(i).getPhoneNum());
                deviceMarkerInfo.setLat(dataBeanList.get(i).getLat());
                deviceMarkerInfo.setLon(dataBeanList.get(i).getLon());
                deviceMarkerInfo.setDirection(dataBeanList.get(i).getDirection());
                carsValues.add(deviceMarkerInfo);
                double lat = dataBeanList.get(i).getLat();
                double lon = dataBeanList.get(i).getLon();
                LatLng oldPosition = MapUtils.convertToLatLng(lat, lon);
                alarmType = dataBeanList.get(i).getAlarmType();
                if (alarmType != -1) {
                    switch (alarmType) {
                        case Constants.UNSEALED_CAR:
                            //未密闭
                            carSmMarker = MapUtils.addSingleSmoothMarkerToMap(aMap, oldPosition, R.mipmap.chache_weimibi_big);
                            break;

                        case Constants.OVER_LOAD_CAR:
                            //超载
                            carSmMarker = MapUtils.addSingleSmoothMarkerToMap(aMap, oldPosition, R.mipmap.chache_chaozai_big);
                            break;

                        case 102:
                        case 103:
                            //正常（在线）行驶
                            carSmMarker = MapUtils.addSingleSmoothMarkerToMap(aMap, oldPosition, R.mipmap.chache_zaixian_big);
                            break;

                        case Constants.OVER_SPEED_CAR:
                            //超速
                            carSmMarker = MapUtils.addSingleSmoothMarkerToMap(aMap, oldPosition, R.mipmap.chache_chaosu_big);

                            break;

                        default:
                            carSmMarker = MapUtils.addSingleSmoothMarkerToMap(aMap, oldPosition, R.mipmap.chache_zaixian_big);
                            break;
                    }

                } else {
                    carSmMarker = MapUtils.addSingleSmoothMarkerToMap(aMap, oldPosition, R.mipmap.chache_zaixian_big);
                }
                vehiclePhoneNumber = dataBeanList.get(i).getPhoneNum();
                alarmType = dataBeanList.get(i).getAlarmType();
                carSmMarker.getMarker().setRotateAngle(dataBeanList.get(i).getDirection());
                // SmoothMoveMarker durations are in seconds. movePoint later reuses the same
                // one-second duration for each GPS step.
                carSmMarker.setTotalDuration(1);
                carSmMarker.startSmoothMove();
                smoothMarkers.add(carSmMarker);
                phoneNumber.add(vehiclePhoneNumber);
                alarmTypeList.add(alarmType);

            }
            // The old subscription is dropped before the new vehicle set is passed to the service.
            // The full set is kept so onResume can hand it over again.
            drawnCarsValues = carsValues;
            if (mService != null) {
                mService.sendUnSubGps();
                mService.setCarsValues(carsValues);
            }
        } else {
            // With no list, runs on the UI thread: onMapClick restores the count card, and a
            // no-data toast appears.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMapClick(locationP);
                    Toasts.showSingleShort(getString(R.string.no_data));
                }
            });

        }

    }

    /**
     * Destroys all smooth markers and showMarks, and clears phoneNumber and alarmTypeList with
     * them. The three parallel lists empty together before drawMarkerOnMap refills them.
     */
    private void removeMarksfromMap() {
        if (smoothMarkers != null) {
            for (int i = 0; i < smoothMarkers.size(); i++) {
                smoothMarkers.get(i).destroy();
            }
            smoothMarkers.clear();

        }
        if (showMarks != null) {
            for (int i = 0; i < showMarks.size(); i++) {
                showMarks.get(i).destroy();
            }
            showMarks.clear();

        }
        if (phoneNumber != null) {
            phoneNumber.clear();
        }
        if (alarmTypeList != null) {
            alarmTypeList.clear();
        }
    }

    /**
     * Picks a cluster background by count bucket and caches each drawable on first use: under 10
     * uses key 2, under 100 key 3, under 1000 key 4, under 10000 key 5, and anything larger key 6.
     * Example: 250 falls under 1000 and gets circle_third_35dp.
     */
    @Override
    public Drawable getDrawAble(int clusterNum) {

        if (clusterNum < 10) {
            Drawable drawable = mBackDrawAbles.get(2);
            if (drawable == null) {
                Resources resources = getResources();
                drawable = resources.getDrawable(R.drawable.circle_first_35dp);
                mBackDrawAbles.put(2, drawable);
            }
            return drawable;
        } else if (clusterNum < 100) {
            Drawable drawable = mBackDrawAbles.get(3);
            if (drawable == null) {
                Resources resources = getResources();
                drawable = resources.getDrawable(R.drawable.circle_second_35dp);
                mBackDrawAbles.put(3, drawable);
            }
            return drawable;
        } else if (clusterNum < 1000) {
            Drawable drawable = mBackDrawAbles.get(4);
            if (drawable == null) {
                Resources resources = getResources();
                drawable = resources.getDrawable(R.drawable.circle_third_35dp);
                mBackDrawAbles.put(4, drawable);
            }
            return drawable;
        } else if (clusterNum < 10000) {
            Drawable drawable = mBackDrawAbles.get(5);
            if (drawable == null) {
                Resources resources = getResources();
                drawable = resources.getDrawable(R.drawable.circle_fourth_40dp);
                mBackDrawAbles.put(5, drawable);
            }
            return drawable;
        } else {
            Drawable drawable = mBackDrawAbles.get(6);
            if (drawable == null) {
                Resources resources = getResources();
                drawable = resources.getDrawable(R.drawable.circle_fifth_45dp);
                mBackDrawAbles.put(6, drawable);
            }
            return drawable;
        }
    }

    /**
     * A cluster of more than one vehicle zooms to the bounds of all its vehicles, with 20 dp
     * padding, over one second. A single vehicle does nothing. A null list returns to the user's
     * position at zoom 13.
     */
    @Override
    public void onClusterMarkClick(Marker marker, List<RegionalVehicleEntity.DataBean.VehicleListBean> items, int size) {
        if (items != null) {
            if (size > 1) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (RegionalVehicleEntity.DataBean.VehicleListBean vehicleListEntity : items) {
                    builder.include(new LatLng(vehicleListEntity.getLat(), vehicleListEntity.getLon()));
                }
                LatLngBounds bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, DimenUtils.dpToPxInt(20)), 1000, null);
            }
        } else {
            MapUtils.animMap(aMap, locationP, 13, 1000);
        }

    }

    /**
     * Restarts the highlight animation each time it ends, so the marker keeps pulsing between 0.9
     * and 1.0 scale until it is removed.
     */
    Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart() {

        }

        @Override
        public void onAnimationEnd() {
            animMarker.startAnimation();

        }
    };

    /**
     * Removal and panel hiding are posted to the UI thread. animMarker is checked again inside
     * because it may already be gone when the post runs.
     */
    @Override
    public void onHideMarker() {
        if (animMarker != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (animMarker != null) {
                        animMarker.remove();
                        if (singleCarLl.getVisibility() == View.VISIBLE) {
                            if (typeCardLl.getVisibility() == View.VISIBLE) {
                                appUtil.hideView(singleCarLl);
                            } else {
                                appUtil.hideView(singleCarLl);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Selects a vehicle from its list entry. It requests the vehicle's details, swaps the count
     * card for the single-vehicle panel, draws a pulsing highlight at the vehicle and fills the
     * status text. A marker with no attached object only recenters on the user. It relies on
     * markerOptions created in onMapLoaded.
     */
    public boolean onMarkerClick(Marker marker, final CheckCarHomeResponseEntity.DataBean.VehicleListBean entity) {
        loadSingleCarFromServer(entity);
        if (typeCardLl.getVisibility() == View.GONE && singleCarLl.getVisibility() == View.GONE) {
            appUtil.displayView(singleCarLl);
        } else if (typeCardLl.getVisibility() == View.VISIBLE && singleCarLl.getVisibility() == View.GONE) {
            appUtil.hideView(typeCardLl);
            appUtil.displayView(singleCarLl);
        }

        if (aMap == null) {
            return false;
        }

        if (marker.getObject() == null) {
            MapUtils.animMap(aMap, locationP, 13, 1000);
            return true;
        }

        if (animMarker != null) {
            animMarker.remove();
            BaseApplication.mPref.put("anim_maker_lat", "");
            BaseApplication.mPref.put("anim_maker_lng", "");
        }
        markerEntity = entity;
        LatLng markerLatLng = new LatLng(markerEntity.getLat(), markerEntity.getLon());
        markerOptions.position(markerLatLng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_car_s));
        animMarker = aMap.addMarker(markerOptions);

        final ScaleAnimation animation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1f);
        animation.setDuration(500);
        animMarker.setAnimation(animation);
        animMarker.setAnimationListener(animationListener);
        animMarker.startAnimation();
        // Unsealed, overspeed and overload each set their own color, image and text. Any other
        // value keeps the default color with null text. A status of -1 shows the location-failure
        // text in red.
        int vehicleBackgroundRes = mContext.getResources().getColor(R.color.color_17c9cb);

        status = markerEntity.getAlarmType();
        String text = null;
        if (status != -1) {
            switch (status) {
                //未密闭
                case Constants.UNSEALED_CAR:
                    vehicleBackgroundRes = mContext.getResources().getColor(R.color.color_45acf5);
                    carImg.setImageResource(R.mipmap.chache_weimibi_big);
                    text = mContext.getResources().getString(R.string.unsealed);
                    break;

                //超速
                case Constants.OVER_SPEED_CAR:
                    vehicleBackgroundRes = mContext.getResources().getColor(R.color.color_fa842d);
                    carImg.setImageResource(R.mipmap.chache_chaosu_big);
                    text = mContext.getResources().getString(R.string.over_speed);
                    break;
                //超载
                case Constants.OVER_LOAD_CAR:
                    vehicleBackgroundRes = mContext.getResources().getColor(R.color.color_ffc23e);
                    carImg.setImageResource(R.mipmap.chache_chaozai_big);
                    text = mContext.getResources().getString(R.string.over_load);
                    break;
            }
            vehicleStatus.setTextColor(vehicleBackgroundRes);
            vehicleStatus.setText(text);

        } else {
            vehicleStatus.setText("定位失败");
            vehicleStatus.setTextColor(mContext.getResources().getColor(R.color.color_fc6b6b));
        }

        // A zoom above 13 is kept and the move takes 500 ms; otherwise the camera zooms to 13 over
        // 1000 ms. Example: from zoom 15 it stays at 15, and from zoom 10 it goes to 13.
        float zoom = aMap.getCameraPosition().zoom;
        if (zoom > 13) {
            MapUtils.animMap(aMap, markerLatLng, zoom, 500);

        } else {
            MapUtils.animMap(aMap, markerLatLng, 13, 1000);
        }

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer, then hides any shown panel together with the highlight
        // marker. Only when neither applies does the activity handle the key normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
                return true;
            } else if (singleCarLl.getVisibility() == View.VISIBLE || typeCardLl.getVisibility() == View.VISIBLE) {
                if (animMarker != null) {
                    animMarker.remove();
                }
                appUtil.hideView(singleCarLl);
                appUtil.hideView(typeCardLl);
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the location updates stopped in onStop.
        LocationUtil.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the MapView, as its lifecycle requires.
        map.onResume();
        // Hands the service every vehicle built in the last drawMarkerOnMap, or an empty list if
        // none has been built.
        if (mService != null) {
            List<DeviceMarkerInfo> carsValues = new ArrayList<>();
            carsValues.addAll(drawnCarsValues);
            mService.setCarsValues(carsValues);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Tears down in this order: the map, pending handler posts, the worker pool, the last
        // smooth marker, the GPS subscription, then the service. The service was both started and
        // bound, so it needs both unbindService and stopService; unbinding alone leaves a started
        // service running.
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        AppUtils.sHandler.removeCallbacksAndMessages(null);
        // shutdown lets a running redraw finish but accepts no new tasks.
        threadPool.shutdown();
        if (carSmMarker != null) {
            carSmMarker.destroy();
        }
        // Unsubscribes while mService is still set, before unbinding.
        if (mService != null) {
            mService.sendUnSubGps();
        }
        unbindService(mConnection);
        stopService(intent);
        mBound = false;
        gpsChangeCallback = null;
        binder = null;

    }

    /**
     * 界面属性赋值
     *
     * @param mDataBean 赋值数据源
     */
    private void showTypeCarInfomation(CheckCarHomeResponseEntity.DataBean mDataBean) {

        // Each count is formatted by appUtil.getMultTextSize with the unit 辆 in color_acb0ba. A
        // null bean shows 0 for all three counts.
        if (mDataBean != null) {
            unsealedCarCountTv.setText(appUtil.getMultTextSize(mDataBean.getTotalUnsealedVehs(), "辆", R.color.color_acb0ba));
            overspeedCarCountTv.setText(appUtil.getMultTextSize(mDataBean.getTotalSpeedVehs(), "辆", R.color.color_acb0ba));
            overloadCarCountTv.setText(appUtil.getMultTextSize(mDataBean.getTotalOverLoadVehs(), "辆", R.color.color_acb0ba));
        } else {
            unsealedCarCountTv.setText(appUtil.getMultTextSize(0, "辆", R.color.color_acb0ba));
            overspeedCarCountTv.setText(appUtil.getMultTextSize(0, "辆", R.color.color_acb0ba));
            overloadCarCountTv.setText(appUtil.getMultTextSize(0, "辆", R.color.color_acb0ba));
        }
    }

    /**
     * 显示range标志
     */
    private void showRangeMarker(LatLng latLng) {
        // The 3000 radius is in meters for an AMap circle. zIndex 9 draws the circle above map
        // layers with a lower z.
        if (mRangeMarkerCircle == null) {
            mCircleOptions = new CircleOptions().center(latLng)
                    .fillColor(getResources().getColor(R.color.range_marker_c))
                    .strokeColor(getResources().getColor(R.color.transparent))
                    .visible(true)
                    .zIndex(9)
                    .radius(3000);
            mRangeMarkerCircle = aMap.addCircle(mCircleOptions);
        } else {
            mRangeMarkerCircle.setCenter(latLng);
            mRangeMarkerCircle.setRadius(3000);
        }
    }

    /**
     * 启动服务
     */
    private void startSubcribleCarService() {
        // The service is started as well as bound, so it keeps running across unbinding until
        // stopService in onDestroy. intent is kept in the field for that call.
        intent = new Intent();
        intent.setClass(this, SignalRService.class);
        startService(intent);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 执行移动动画
     *
     * @param des
     * @param s
     */
    private void movePoint(BitmapDescriptor des, String s, int alarmType) {
        // Finds the vehicle's index by phone number in phoneNumber, which lines up with
        // smoothMarkers and alarmTypeList. It records the new alarm type, swaps the icon and
        // animates the marker along the path from readLatLngs. The start point is placed at the
        // index returned as the path's nearest point to itself, and the path is cut there. The
        // move therefore begins at the stored position and lasts one second.
        List<LatLng> latLngs = readLatLngs();
        num = phoneNumber.indexOf(s);
        alarmTypeList.set(num, alarmType);
        smoothMarkers.get(num).removeMarker();
        smoothMarkers.get(num).setDescriptor(des);
        LatLng drivePoint = latLngs.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngs, drivePoint);
        latLngs.set(pair.first, drivePoint);
        List<LatLng> subList = latLngs.subList(pair.first, latLngs.size());
        smoothMarkers.get(num).setPoints(subList);
        smoothMarkers.get(num).setTotalDuration(1);
        smoothMarkers.get(num).startSmoothMove();
    }

    /**
     * Pairs coords as longitude then latitude: {10, 20, 11, 21} gives LatLng(20, 10) and
     * LatLng(21, 11). coords must hold an even count, because i + 1 is read for each i.
     */
    private List<LatLng> readLatLngs() {
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < coords.length; i += 2) {
            points.add(new LatLng(coords[i + 1], coords[i]));
        }
        return points;
    }

    /**
     * Registered with the service in onServiceConnected and set to null in onDestroy. It runs
     * under the smoothMarkers lock, so it cannot interleave with a marker redraw.
     */
    SignalRService.GpsChangeCallback gpsChangeCallback = new SignalRService.GpsChangeCallback() {


        @Override
        public void gpsChanged(GpsDataList gpsDataListEntities) {
            synchronized (smoothMarkers) {
                // For each update, the icon and alarm type start as online (102). An alarm entry
                // of 1 sets overspeed, then a status entry of 15 sets unsealed, then a weight
                // value above 960 sets overload, so later checks win. Example: alarms [1], status
                // [15] and weight 1000 give overload. A null weight skips that check.
                for (int i = 0; i < gpsDataListEntities.size(); i++) {
                    icon = BitmapDescriptorFactory.fromResource(R.mipmap.chache_zaixian_big);
                    alarmType = 102;
                    int gpsSize = gpsDataListEntities.get(i).getAlarms().size();
                    int statusSize = gpsDataListEntities.get(i).getStatus().size();
                    for (int j = 0; j < gpsSize; j++) {
                        if (gpsDataListEntities.get(i).getAlarms().get(j) == 1) {
                            icon = BitmapDescriptorFactory.fromResource(R.mipmap.chache_chaosu_big);
                            alarmType = Constants.OVER_SPEED_CAR;
                            break;
                        }
                    }
                    for (int k = 0; k < statusSize; k++) {
                        if (gpsDataListEntities.get(i).getStatus().get(k) == 15) {
                            icon = BitmapDescriptorFactory.fromResource(R.mipmap.chache_weimibi_big);
                            alarmType = Constants.UNSEALED_CAR;
                            break;
                        }
                    }
                    if (gpsDataListEntities.get(i).getProperty().getZtWeightValue() != null) {
                        if (Integer.parseInt(gpsDataListEntities.get(i).getProperty().getZtWeightValue()) > 960) {
                            icon = BitmapDescriptorFactory.fromResource(R.mipmap.chache_chaozai_big);
                            alarmType = Constants.OVER_LOAD_CAR;

                        }
                    }
                    String phoneNum = gpsDataListEntities.get(i).getPhoneNum();
                    // The animation starts from the last stored position for this phone number. The
                    // first update for a number falls back to that vehicle's own marker position.
                    LatLng markerPosition = smoothMarkers.get(phoneNumber.indexOf(phoneNum)).getPosition();
                    double latBegin = Double.valueOf(BaseApplication.mPref.get(QUERY_LATITUDE + phoneNum, markerPosition.latitude + ""));
                    double lngBegin = Double.valueOf(BaseApplication.mPref.get(QUERY_LONGITUDE + phoneNum, markerPosition.longitude + ""));
                    double latEnd = gpsDataListEntities.get(i).getLat();
                    double lngEnd = gpsDataListEntities.get(i).getLon();
                    coords = new double[]{lngBegin, latBegin, lngEnd, latEnd};
                    // The new point is stored as this phone number's start for the next update,
                    // before the move is made.
                    BaseApplication.mPref.put(QUERY_LATITUDE + phoneNum, gpsDataListEntities.get(i).getLat() + "");
                    BaseApplication.mPref.put(QUERY_LONGITUDE + phoneNum, gpsDataListEntities.get(i).getLon() + "");
                    movePoint(icon, phoneNum, alarmType);

                }
            }

        }
    };

    /**
     * 根据点选 Marker 选择不同的面板
     */

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Hides both panels, then finds the tapped marker by id in smoothMarkers and the vehicle
        // with the matching phone number in dataBeanList. For a match, it requests details,
        // reverse-geocodes the marker's position into vehicleLocation, shows the single panel and
        // takes the status from alarmTypeList. Returning true consumes the tap, so the map skips
        // its default marker handling. isMarkerClick makes the following onMapClick leave the
        // panels alone.
        isMarkerClick = true;
        typeCardLl.setVisibility(View.GONE);
        singleCarLl.setVisibility(View.GONE);
        for (int i = 0; i < smoothMarkers.size(); i++) {
            if (marker.getId().equals(smoothMarkers.get(i).getMarker().getId())) {
                // phoneNumber.get(i) belongs to smoothMarkers.get(i), so this loop maps the tapped
                // marker to its entry in the latest load.
                for (int j = 0; j < dataBeanList.size(); j++) {
                    if (dataBeanList.get(j).getPhoneNum().equals(phoneNumber.get(i).toString())) {
                        mMarker = marker;
                        loadSingleCarFromServer(dataBeanList.get(j));
                        LatLonPoint latLonPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
                        geocodeSearch = new GeocodeSearch(this);
                        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

                                if (rCode == 1000) {
                                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                                        vehicleLocation.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());

                                    }
                                } else {
                                    vehicleLocation.setText("未知地址");
                                }
                            }

                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                            }
                        });
                        // Same 200 m radius and coordinate type as the map-center lookup.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                        geocodeSearch.getFromLocationAsyn(query);


                        if (typeCardLl.getVisibility() == View.GONE && singleCarLl.getVisibility() == View.GONE) {
                            appUtil.displayView(singleCarLl);
                        } else if (typeCardLl.getVisibility() == View.GONE && singleCarLl.getVisibility() == View.VISIBLE) {
                            // single car panel is already shown
                        } else if (typeCardLl.getVisibility() == View.VISIBLE && singleCarLl.getVisibility() == View.GONE) {
                            appUtil.hideView(typeCardLl);
                            appUtil.displayView(singleCarLl);
                        } else if (typeCardLl.getVisibility() == View.VISIBLE && singleCarLl.getVisibility() == View.VISIBLE) {
                            appUtil.hideView(typeCardLl);
                        }

                        if (aMap == null) {
                            return false;
                        }

                        if (animMarker != null) {
                            animMarker.remove();
                            BaseApplication.mPref.put("anim_maker_lat", "");
                            BaseApplication.mPref.put("anim_maker_lng", "");
                        }
                        int vehicleBackgroundRes = mContext.getResources().getColor(R.color.color_17c9cb);

                        // The status comes from the same index in alarmTypeList, so values updated
                        // by gpsChanged appear here. Unlike the two-argument variant, this switch
                        // also maps 102 and 103 to the online color, image and 正常 text.
                        status = (Integer) alarmTypeList.get(i);
                        String text = null;
                        if (status != -1) {
                            switch (status) {
                                //未密闭
                                case Constants.UNSEALED_CAR:
                                    vehicleBackgroundRes = mContext.getResources().getColor(R.color.color_45acf5);
                                    carImg.setImageResource(R.mipmap.chache_weimibi_big);
                                    text = mContext.getResources().getString(R.string.unsealed);
                                    break;
                                //正常（在线）行驶
                                case 102:
                                case 103:
                                    vehicleBackgroundRes = mContext.getResources().getColor(R.color.color_8CD9B3);
                                    carImg.setImageResource(R.mipmap.chache_zaixian_big);
                                    text = "正常";
                                    break;

                                //超速
                                case Constants.OVER_SPEED_CAR:
                                    vehicleBackgroundRes = mContext.getResources().getColor(R.color.color_fa842d);
                                    carImg.setImageResource(R.mipmap.chache_chaosu_big);
                                    text = mContext.getResources().getString(R.string.over_speed);
                                    break;
                                //超载
                                case Constants.OVER_LOAD_CAR:
                                    vehicleBackgroundRes = mContext.getResources().getColor(R.color.color_ffc23e);
                                    carImg.setImageResource(R.mipmap.chache_chaozai_big);
                                    text = mContext.getResources().getString(R.string.over_load);
                                    break;
                            }
                            vehicleStatus.setTextColor(vehicleBackgroundRes);
                            vehicleStatus.setText(text);
                        } else {
                            vehicleStatus.setText("定位失败");
                            vehicleStatus.setTextColor(mContext.getResources().getColor(R.color.color_fc6b6b));
                        }

                        return true;
                    }
                }
            }
        }


        return true;
    }

    /**
     * Shows a picker from year down to second, limited from start_date to now and opening at now.
     * A choice is stored in selectTime as formatted text and opens the full list with flag -1.
     */
    private void pickerTime() {
        Calendar start_date = Calendar.getInstance();
        start_date.set(2018, 0, 1, 1, 1);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectTime = TimeUtil.timeFormat(date);
                jumpToSearchCarListActivity(-1);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("", "", "", "", "", "")
                .setRangDate(start_date, Calendar.getInstance())
                .build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
    }

    /**
     * Reports the user's position to the server; both the response and any error are ignored.
     */
    private void sendPosition(LatLng latLng) {
        double lat = latLng.latitude;
        double lng = latLng.longitude;

        SendPositionReqEntity entity = new SendPositionReqEntity();
        entity.setLat(lat);
        entity.setLng(lng);
        SendPositionApiHelper helper = new SendPositionApiHelper();

        rxManager.add(helper.sendPosition(entity).subscribe(new BaseObserver<PlayVideoResEntity>() {
            @Override
            protected void onErrorMsg(String msg) {

            }

            @Override
            public void onNext(PlayVideoResEntity playVideoResEntity) {

            }
        }));
    }

}
