/*
 * Shows a map of a platform's vehicles with status counts and district polygons. After the map
 * loads, it centres on a stored point, marks the stored own location and requests the user's
 * platforms. The selected platform's app key then drives a vehicle request. Both replies arrive in
 * onNext(String, String), keyed by method path. JSON parsing and marker building run on a
 * two-thread pool and return to the UI thread. ClusterOverlay calls back here for cluster icons,
 * taps and hiding. Drawer choices (map type, traffic, platform) are stored in
 * BaseApplication.mPref and read back on the next launch.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.RegionalRequestEntity;
import cn.velvilio.entity.responseEntity.AllPlatEntity;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.entity.responseEntity.GetDistrictColorListResEntity;
import cn.velvilio.entity.responseEntity.RegionalVehicleEntity;
import cn.velvilio.network.api.CheckCarApi;
import cn.velvilio.network.api.UserPlatAllApi;
import cn.velvilio.overlay.cluster.ClusterOverlay;
import cn.velvilio.trafficmodel.MonitorApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.adapter.PlatListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.AMapUtil;
import cn.velvilio.utils.DoubleClickExitHelper;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.MapUtils;
import cn.velvilio.utils.appUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeActivity extends BaseActivity implements AMap.OnMapLoadedListener, HttpOnNextListener, AMap.OnMapClickListener, ClusterOverlay.ClusterMarkerDrawableListener, ClusterOverlay.ClusterMarkerClickListener, ClusterOverlay.HideAnimMarkerListener, View.OnClickListener {
    @Bind(R.id.map)
    MapView map;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.right_image)
    ImageView rightImage;
    @Bind(R.id.search_btn)
    Button searchBtn;
    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.title_back_iv)
    FrameLayout titleBackIv;
    @Bind(R.id.people_location)
    ImageView peopleLocation;
    @Bind(R.id.device_name)
    TextView deviceName;
    @Bind(R.id.recentGPSTime)
    TextView recentGPSTime;
    @Bind(R.id.detail_vehicle)
    TextView detailVehicle;
    @Bind(R.id.mobile_icon)
    ImageView mobileIcon;
    @Bind(R.id.bd_icon)
    ImageView bdIcon;
    @Bind(R.id.refresh_img)
    ImageView refreshImg;
    @Bind(R.id.nav_view)
    NavigationView navView;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.running_car)
    TextView runningCar;
    @Bind(R.id.run_car_nums)
    TextView runCarNums;
    @Bind(R.id.running_car_layout)
    RelativeLayout runningCarLayout;
    @Bind(R.id.parking_car)
    TextView parkingCar;
    @Bind(R.id.park_car_nums)
    TextView parkCarNums;
    @Bind(R.id.parking_car_layout)
    RelativeLayout parkingCarLayout;
    @Bind(R.id.stalled_car)
    TextView stalledCar;
    @Bind(R.id.stalled_car_car_nums)
    TextView stalledCarCarNums;
    @Bind(R.id.stalled_car_layout)
    RelativeLayout stalledCarLayout;
    @Bind(R.id.location_error)
    TextView locationError;
    @Bind(R.id.location_error_nums)
    TextView locationErrorNums;
    @Bind(R.id.location_error_layout)
    RelativeLayout locationErrorLayout;
    @Bind(R.id.communication_interrupted)
    TextView communicationInterrupted;
    @Bind(R.id.communication_interrupted_nums)
    TextView communicationInterruptedNums;
    @Bind(R.id.communication_interrupted_layout)
    RelativeLayout communicationInterruptedLayout;
    @Bind(R.id.all_car)
    TextView allCar;
    @Bind(R.id.all_car_nums)
    TextView allCarNums;
    @Bind(R.id.all_car_layout)
    RelativeLayout allCarLayout;
    @Bind(R.id.type_card_ll)
    LinearLayout typeCardLl;
    @Bind(R.id.car_img)
    ImageView carImg;
    @Bind(R.id.vehicle_number)
    TextView vehicleNumber;
    @Bind(R.id.vehicle_status)
    TextView vehicleStatus;
    @Bind(R.id.vehicle_location)
    TextView vehicleLocation;
    @Bind(R.id.single_car_ll)
    LinearLayout singleCarLl;
    @Bind(R.id.play_video)
    ImageView playVideo;

    /**
     * Two worker threads handle JSON parsing and marker building. onDestroy calls shutdownNow on
     * it, so tasks still queued then are dropped.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(2);
    private AMap aMap;
    /**
     * Holds the vehicle behind the last tapped marker, and is null until the first tap. The detail
     * and video buttons read it.
     */
    private RegionalVehicleEntity.DataBean.VehicleListBean markerEntity;
    /**
     * Created in onMapLoaded for the own-location marker, then reused by onMarkerClick, which
     * overwrites its position, anchor and icon. onMarkerClick therefore depends on onMapLoaded
     * having run first.
     */
    private MarkerOptions markerOptions;
    /**
     * At most one selected-vehicle marker exists at a time. It is removed on a new tap, on a map
     * click, on new vehicle data and in onHideMarker.
     */
    private Marker animMarker;
    private LatLng cityCenterLatlng;
    private ClusterOverlay clusterOverlay;
    /**
     * Own location read from preferences in onMapLoaded. It is the target of the locate button and
     * of several fallback camera moves.
     */
    private LatLng locationP;
    private LatLng carCenterLatlng;
    /**
     * Platform list from the last successful GetUserPlatAll reply. While it is null,
     * jumpToSearchCarListActivity does nothing.
     */
    private List<AllPlatEntity.DataBean> data;
    private int size;
    private DoubleClickExitHelper doubleClickExitHelper;
    private RecyclerView recyclerView;
    /**
     * Empty list handed to the adapter at setup. setNewData in onNext later replaces it with the
     * server list.
     */
    private List<AllPlatEntity.DataBean> platList;
    private PlatListAdapter mAdapter;
    private TextView standardMap, nightMap, satelliteMap, currentPlat;
    private Switch switchTraffic, switchVehicleNum;
    private String mapType;

    /**
     * initMap passes this and roadConditionSwitch to AMapHelper. Values set by initHeadView take
     * effect at map creation only if initHeadView has already run by then.
     */
    private int mapStyle = AMap.MAP_TYPE_NORMAL;
    private final static String STANDARD = "standard"; // 标准地图
    private final static String SATELLITE = "satellite";//卫星
    private final static String NIGHT = "night";//暗色
    /**
     * Preference key holding one of the three strings above. When read back, any value other than
     * standard or night is treated as satellite.
     */
    private final static String MAP_TYPE = "map_type";

    private final static String ROAD_CONDITION_SWITCH = "road_condition_switch";// 是否打开关联交通图
    private boolean roadConditionSwitch;
    private final static String VEHICLE_NUM_SWITCH = "vehicle_num_switch";
    /**
     * Adapter index of the chosen platform. onNext resets it to 0 whenever it falls outside the
     * freshly loaded list.
     */
    private final static String SELECT_POSITION = "select_position";
    /**
     * Milliseconds the status card stays up after displayCardTypeLl shows it: 15000 ms is 15 s.
     */
    private static final long DISPLAY_TIME = 15000;
    /**
     * 车辆数据链表
     */
    private List<RegionalVehicleEntity.DataBean.VehicleListBean> dataBeanList;
    /**
     * Read from preferences with default false and shown on switchVehicleNum.
     */
    private boolean vehicleNumSwitch;

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @Bind field through HomeActivity$$ViewBinder, so those
        // fields are null before this line. It needs the activity_home views to be inflated by
        // then.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain every id the binder and initHeadView look up.
        return R.layout.activity_home;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * 初始化高德地图
     *
     * @param savedInstanceState
     */
    @Override
    protected void initMap(Bundle savedInstanceState){
        super.initMap(savedInstanceState);
        // MapView needs onCreate with the saved state before getMap is used. The later lifecycle
        // overrides keep forwarding to it.
        map.onCreate(savedInstanceState);
        // The null check configures the map only once, even if initMap runs again.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapClickListener(this);

            // The helper applies the gesture, traffic and map-type settings, and its create()
            // result becomes the aMap used everywhere else.
            aMap = new AMapHelper(aMap).setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false)
                    .setTiltGesturesEnabled(false)
                    .setTrafficEnabled(roadConditionSwitch)
                    .setMapType(mapStyle).create();
        }

    }

    @Override
    public void initView() {
        initHeadView();
        initBar();
        doubleClickExitHelper = new DoubleClickExitHelper(this);
    }

    /**
     * 地图样式切换
     */
    private void initHeadView() {
        // The drawer controls live in navView's header at index 0. They are found by hand because
        // the binder only covers ids in the activity layout.
        View headerView = navView.getHeaderView(0);
        recyclerView = (RecyclerView) headerView.findViewById(R.id.recycler_view);
        standardMap = (TextView) headerView.findViewById(R.id.standard_map);
        nightMap = (TextView) headerView.findViewById(R.id.night_map);
        satelliteMap = (TextView) headerView.findViewById(R.id.satellite_map);
        currentPlat = (TextView) headerView.findViewById(R.id.current_plat);
        switchTraffic = (Switch) headerView.findViewById(R.id.switch_traffic);
        switchVehicleNum = (Switch) headerView.findViewById(R.id.switch_vehicle_num);
        standardMap.setOnClickListener(this);
        nightMap.setOnClickListener(this);
        satelliteMap.setOnClickListener(this);
        switchTraffic.setOnClickListener(this);
        switchVehicleNum.setOnClickListener(this);

        // Example: a stored "night" selects MAP_TYPE_NIGHT and highlights nightMap. In each branch
        // the chosen option is passed first to setTextColor.
        mapType = BaseApplication.mPref.get(MAP_TYPE, STANDARD);
        if (mapType.equals(STANDARD)) {
            mapStyle = AMap.MAP_TYPE_NORMAL;

            appUtil.setTextColor(standardMap, satelliteMap, nightMap);
        } else if (mapType.equals(NIGHT)) {
            mapStyle = AMap.MAP_TYPE_NIGHT;

            appUtil.setTextColor(nightMap, satelliteMap, standardMap);
        } else {
            mapStyle = AMap.MAP_TYPE_SATELLITE;

            appUtil.setTextColor(satelliteMap, standardMap, nightMap);
        }

        // When nothing is stored, traffic defaults to on and the vehicle-number switch defaults to
        // off.
        roadConditionSwitch = BaseApplication.mPref.get(ROAD_CONDITION_SWITCH, true);
        vehicleNumSwitch = BaseApplication.mPref.get(VEHICLE_NUM_SWITCH, false);
        switchTraffic.setChecked(roadConditionSwitch);
        switchVehicleNum.setChecked(vehicleNumSwitch);
        // Runs last because it needs recyclerView and currentPlat, which were looked up above.
        initRecyclerView();

    }

    /**
     * 初始化平台列表
     */
    private void initRecyclerView() {
        // The restored index may point past a shorter list later on. onNext clamps it before using
        // it.
        int position = BaseApplication.mPref.getInt(SELECT_POSITION, 0);

        platList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 5 dp of spacing around each platform row through OffsetDecoration.
        int offsetValue = DimenUtils.dpToPxInt(5f);
        recyclerView.addItemDecoration(new OffsetDecoration(offsetValue));
        recyclerView.setHasFixedSize(true);
        mAdapter = new PlatListAdapter(R.layout.item_plat_rv, platList);
        mAdapter.setPosition(position);
        // A tap stores the platform's key, name, id and position so jumpToSearchCarListActivity
        // and the next launch use them. It then reloads that platform's vehicles and closes the
        // drawer.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setPosition(position);
                AllPlatEntity.DataBean item = (AllPlatEntity.DataBean) adapter.getItem(position);
                currentPlat.setText("当前已选择\"" + item.getName() + "\"");
                BaseApplication.mPref.put("plat_key", item.getAppKey());
                BaseApplication.mPref.put("plat_name", item.getName());
                BaseApplication.mPref.putInt("plat_id", item.getPlatformId());
                BaseApplication.mPref.putInt(SELECT_POSITION, position);
                // A full refresh redraws every row, so the previously highlighted row loses its
                // highlight.
                mAdapter.notifyDataSetChanged();

                RegionalRequestEntity entity = getRequestData(item.getAppKey());
                loadCarsFromSercer(entity);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化标题栏
     */
    private void initBar() {
        // The text on the left is replaced by a back icon; tapping it finishes the activity
        // through onViewClicked.
        titleLeftText.setVisibility(View.GONE);
        leftImg.setVisibility(View.VISIBLE);
        leftImg.setImageResource(R.mipmap.install_back);
        leftImg.setPadding(DimenUtils.dpToPxInt(10), 0, DimenUtils.dpToPxInt(10), 0);
        titleCenterText.setText("移动终端");
        rightImage.setVisibility(View.VISIBLE);
        // The right icon's margins are cleared and horizontal padding is set instead. Tapping it
        // opens the right-hand drawer.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightImage.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        rightImage.setLayoutParams(layoutParams);
        rightImage.setPadding(DimenUtils.dpToPxInt(25f), 0, DimenUtils.dpToPxInt(20f), 0);
        rightImage.setImageResource(R.mipmap.checkcar_map_platform);
    }

    @Override
    public void doBusiness(final Context mContext) {
        // Only district polygons are requested here. Vehicle data waits for onMapLoaded so markers
        // have a map to go on.
        getDistrictColorList();
    }

    /**
     * 区域任务状态
     */
    private void getDistrictColorList() {
        showDialog(R.string.loading, 1);
        // Returns an observable of district entries. The subscription is added to rxManager.
        final MonitorApiHelper  helper=new MonitorApiHelper();
        rxManager.add(helper.getDistrictColorList()
                .subscribe(new BaseObserver<List<GetDistrictColorListResEntity.DataBean>>() {
                    @Override
                    protected void onErrorMsg(String msg) {
                        HomeActivity.this.dismissDialog();
                    }
                    @Override
                    public void onNext(final List<GetDistrictColorListResEntity.DataBean> dataBeans) {
                        // The pool thread immediately posts back to the UI thread, so all polygon
                        // building and drawing runs on the UI thread.
                        threadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.runOnUI(new Runnable() {
                                    // Reset for each district so every polygon gets only its own
                                    // points.
                                    private List<LatLng> latLngList;

                                    @Override
                                    public void run() {
                                        for (int i = 0; i < dataBeans.size(); i++) {
                                            latLngList = new ArrayList<>();
                                            GetDistrictColorListResEntity.DataBean dataBean = dataBeans.get(i);
                                            // Districts without map JSON are skipped. Those with
                                            // JSON but no point list draw nothing either.
                                            if (dataBean.getMapJson() == null) {
                                                continue;
                                            }
                                            if (dataBean.getMapJson().getAoLatLng() != null) {
                                                List<GetDistrictColorListResEntity.DataBean.MapJson.AoLatLng> aoLatLng = dataBean.getMapJson().getAoLatLng();
                                                for (GetDistrictColorListResEntity.DataBean.MapJson.AoLatLng latLng : aoLatLng) {
                                                    // Coordinates arrive as strings and are parsed with
                                                    // Double.valueOf. A non-numeric value throws
                                                    // NumberFormatException.
                                                    LatLng latLng1 = AMapUtil.convertToLatLng(Double.valueOf(latLng.getLat()), Double.valueOf(latLng.getLng()));
                                                    latLngList.add(latLng1);
                                                }

                                                // The colour string is turned into "r,g,b" and split
                                                // into three parts. Example: "12,34,56" becomes
                                                // Color.argb(50, 12, 34, 56), a fill at 50 of 255
                                                // alpha.
                                                String s = appUtil.ConvertHexToRGB(dataBean.getColor());
                                                String[] split = s.split(",");
                                                AMapUtil.addpolygonToMap(aMap, latLngList, Color.argb(50, Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2])));
                                            }

                                        }
                                    }
                                });
                            }
                        });
                    }

                }));
    }

    /**
     * 地图加载完成
     */
    @Override
    public void onMapLoaded() {
        String lat = BaseApplication.mPref.get("current_city_center_lat", "37.87046");
        String lng = BaseApplication.mPref.get("current_city_center_lng", "112.549717");
        // If both city-centre values still equal the defaults, the stored own location is used for
        // the first camera move instead.
        if (lat.equals("37.87046") && lng.equals("112.549717")) {
            lat = BaseApplication.mPref.get("location_lat", "37.87046");
            lng = BaseApplication.mPref.get("location_long", "112.549717");
        }
        cityCenterLatlng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        // Animates to zoom level 10 over 1000 ms.
        MapUtils.animMap(aMap, cityCenterLatlng, 10, 1000);
        String locationLat = BaseApplication.mPref.get("location_lat", "37.87046");
        String locationLong = BaseApplication.mPref.get("location_long", "112.549717");
        locationP = new LatLng(Double.valueOf(locationLat), Double.valueOf(locationLong));
        markerOptions = new MarkerOptions();
        markerOptions.position(locationP);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_location));
        // The own-location marker is added once and not kept in a field, so the cluster and
        // selection removals never touch it.
        aMap.addMarker(markerOptions);

        // Platforms are loaded only once the map is ready. Their reply then triggers the vehicle
        // request.
        loadPlatsFromServer();
    }


    /**
     * 按平台请求区域内的车辆
     *
     * @param s
     */
    private void loadCarsFromSercer(RegionalRequestEntity s) {
        // Skips a second dialog when the platform reply chains into this request while its dialog
        // is still showing.
        if (!tipLoadDialog.isShowing()) {
            showDialog(R.string.loading, 1);
        }
        LogUtils.e("requestData");
        // Passes this as both context and HttpOnNextListener. The path set below comes back as the
        // method argument of onNext and must equal the string that onNext compares against.
        CheckCarApi carApi = new CheckCarApi(this, this);
        carApi.setMethod("/api/AppVehicleData/GetRegionalVehicleFromRectangle");
        carApi.getVehicleList(s);
    }

    private RegionalRequestEntity getRequestData(String plat_app_key) {
        // The app key is given both to the constructor and to setApp_Key.
        RegionalRequestEntity requestEntity = new RegionalRequestEntity(plat_app_key);
        requestEntity.setApp_Key(plat_app_key);
        return requestEntity;
    }

    /**
     * 页面跳转；
     *
     * @param statusArray 车辆状态筛选，-1 表示全部
     */
    private void jumpToSearchCarListActivity(int statusArray) {
        Bundle bundle2 = new Bundle();
        List<Integer> statusList = new ArrayList<>();
        // Without a loaded platform list there is nothing to filter by, so the call returns and no
        // screen opens.
        if (data == null) {
            return;
        }
        int platId = -1;
        // With an empty list, current_plat stays -1 and no plat_app_key is put in the bundle.
        if (data.size() != 0) {
            platId = BaseApplication.mPref.getInt("plat_id", data.get(0).getPlatformId());
            bundle2.putString("plat_app_key", BaseApplication.mPref.get("plat_key", data.get(0).getAppKey()));
        }
        bundle2.putInt("current_plat", platId);
        // -1 means no filter. Any other value is sent as a one-element status list. Example: the
        // parking row passes 2, giving vehicle_status_flag [2] and condition_jump true.
        if (statusArray == -1) {
            BaseApplication.mPref.put("condition_jump", false);
            bundle2.putSerializable("vehicle_status_flag", null);
        } else {
            BaseApplication.mPref.put("condition_jump", true);
            statusList.add(statusArray);
            bundle2.putSerializable("vehicle_status_flag", (Serializable) statusList);
        }
        startActivity(SearchCarListActivity.class, bundle2);
    }

    @OnClick({R.id.all_car_layout, R.id.communication_interrupted_layout, R.id.detail_vehicle,
            R.id.left_img, R.id.location_error_layout, R.id.parking_car_layout, R.id.people_location,
            R.id.play_video, R.id.refresh_img, R.id.right_image, R.id.running_car_layout, R.id.search_btn, R.id.stalled_car_layout,
            R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_car_layout:
                //"全部状态"的点击
                jumpToSearchCarListActivity(-1);
                break;
            case R.id.communication_interrupted_layout:
                // Each status row passes a fixed id: communication 5, location error 4, parking 2,
                // running 1, stalled 3; the all and search buttons pass -1.
                jumpToSearchCarListActivity(5);
                break;
            case R.id.detail_vehicle:
                // The detail screen opens only after a marker has been tapped and markerEntity has
                // been set.
                if (markerEntity == null) {
                    return;
                }
                Intent intent = new Intent(mContext, DeviceMonitorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("marker_info", markerEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.location_error_layout:
                jumpToSearchCarListActivity(4);
                break;
            case R.id.parking_car_layout:
                jumpToSearchCarListActivity(2);
                break;
            case R.id.people_location:
                //定位我的位置
                if (clusterOverlay != null) {
                    // Keeps the overlay's current zoom. The fixed level 10 is used only before any
                    // overlay exists.
                    MapUtils.animMap(aMap, locationP, clusterOverlay.getCurrentZoom(), 1000);
                } else {
                    MapUtils.animMap(aMap, locationP, 10, 1000);
                }
                break;
            case R.id.play_video:
                // Video opens only for status ids 1, 3 and 4. onMarkerClick shows the button in
                // full colour for the same ids and grey for all others.
                if (markerEntity.getVehicleStatusId() == 1 || markerEntity.getVehicleStatusId() == 3 || markerEntity.getVehicleStatusId() == 4) {
                    Bundle bundle2 = new Bundle();
                    CarListEntity.DataBean.VehicleListBean dataBeanList = new CarListEntity.DataBean.VehicleListBean();
                    dataBeanList.setDeviceNo(markerEntity.getDeviceNo());
                    dataBeanList.setCameraNum(markerEntity.getCameraNum());
                    dataBeanList.setVehicleNo(markerEntity.getVehicleNo());
                    // The camera direction is parsed from its string form. A non-numeric value
                    // throws NumberFormatException.
                    dataBeanList.setCameraDirection(Integer.valueOf(markerEntity.getCameraDirection()));
                    dataBeanList.setCleanType(markerEntity.getVehicleCleanType());
                    bundle2.putParcelable("monitoring_data_bean", dataBeanList);
                    startActivity(PlayRenCheVideoActivity.class, bundle2);
                }
                break;
            case R.id.refresh_img:
                //刷新平台数据
                loadPlatsFromServer();
                break;
            case R.id.right_image:
                //换图层
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.running_car_layout:
                jumpToSearchCarListActivity(1);
                break;
            case R.id.search_btn:
                jumpToSearchCarListActivity(-1);
                break;
            case R.id.stalled_car_layout:
                jumpToSearchCarListActivity(3);
                break;
            default:
                break;
        }
    }

    /**
     * 从服务器加载平台列表
     */
    private void loadPlatsFromServer() {
        // Shows the loading dialog every time; the refresh button also lands here.
        showDialog(R.string.loading, 1);
        UserPlatAllApi userPlatAllApi = new UserPlatAllApi(this, this);
        userPlatAllApi.setMethod("/api/AppVehicleData/GetUserPlatAll");
        userPlatAllApi.getUserPlatAll();
    }

    @Override
    public void onNext(final String resulte, final String method) {
        // The method path chooses the handler. Any other path is ignored.
        if (method.equals("/api/AppVehicleData/GetRegionalVehicleFromRectangle")) {
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Vehicle JSON is parsed on the pool thread. Only the UI updates below go back
                    // to the main thread.
                    final RegionalVehicleEntity entity = parseJson(resulte, RegionalVehicleEntity.class);
                    LogUtils.json(resulte);
                    AppUtils.runOnUI(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // carCenterLatlng is set only when the list has at least one vehicle;
                            // it takes the first vehicle's position.
                            if (entity.getData() != null && entity.getData().getVehicleList() != null
                                    && !entity.getData().getVehicleList().isEmpty()) {
                                carCenterLatlng = entity.getData().getVehicleList().get(0).getLatLng();
                            }

                            getVehicleDataSuccess(entity);
                        }
                    });
                }
            });

        } else if (method.equals("/api/AppVehicleData/GetUserPlatAll")) {
            Gson gson = new Gson();
            // Unlike the vehicle reply, the platform reply is parsed on the thread that delivers
            // onNext.
            AllPlatEntity platEntity = gson.fromJson(resulte, AllPlatEntity.class);
            int code = platEntity.getCode();
            // A code of 7 shows a re-login toast and opens LoginActivity, returning before data or
            // the adapter change.
            if (code == 7) {
                dismissDialog();
                Toasts.showSingleShort("账号密码过期，请重新登录");
                startActivity(LoginActivity.class);
                return;
            }

            data = platEntity.getData();
            if (data != null && !data.isEmpty()) {
                // A stored platform name wins over the first entry's name for the "selected"
                // label.
                String platName = BaseApplication.mPref.get("plat_name", "");
                if (!TextUtils.isEmpty(platName)) {
                    currentPlat.setText("当前已选择\"" + platName + "\"");
                } else {
                    currentPlat.setText("当前已选择\"" + data.get(0).getName() + "\"");
                }
                int position = BaseApplication.mPref.getInt(SELECT_POSITION, 0);
                // Example: a saved index of 5 with three platforms is reset to 0, so
                // data.get(position) below stays in range.
                if (position < 0 || position >= data.size()) {
                    position = 0;
                }
                mAdapter.setPosition(position);
                mAdapter.setNewData(data);
                RegionalRequestEntity entity = getRequestData(data.get(position).getAppKey());
                loadCarsFromSercer(entity);

            } else {
                dismissDialog();
                Toasts.showSingleShort("没有平台数据");
            }

        }

    }

    /**
     * Generic Gson helper that maps the JSON string onto cls. A malformed string makes Gson throw.
     */
    public static <T> T parseJson(String jsonStr, Class<T> cls) {
        Gson gson = new Gson();
        T t = gson.fromJson(jsonStr, cls);
        return t;
    }

    /**
     * 显示底边栏
     */
    private void displayCardTypeLl() {
        // Acts only when the card is hidden, so a call while it is already visible does not
        // restart the 15 s timer.
        if (typeCardLl.getVisibility() == View.GONE) {
            appUtil.displayView(typeCardLl);
            AppUtils.runOnUIDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed hide is skipped when the activity is finishing or the card is
                    // already hidden.
                    if (!isFinishing()) {
                        if (typeCardLl.getVisibility() == View.VISIBLE) {
                            appUtil.hideView(typeCardLl);
                        }
                    }
                }
            }, DISPLAY_TIME);
        }
    }

    /**
     * 获取车辆数据成功
     *
     * @param entity
     */
    private void getVehicleDataSuccess(RegionalVehicleEntity entity) {
        int code = entity.getCode();
        RegionalVehicleEntity.DataBean data = entity.getData();
        // Old cluster markers and the selected marker are cleared before the code check, so the
        // previous platform's vehicles disappear even on the re-login path.
        if (clusterOverlay != null) {
            clusterOverlay.removeAllMarker();
        }
        if (animMarker != null) {
            animMarker.remove();
        }
        // As in onNext, code 7 leads to a toast and LoginActivity, and nothing is drawn.
        if (code == 7) {
            Toasts.showSingleShort("账号密码过期，请重新登录");
            startActivity(LoginActivity.class);
            return;
        }
        if (data != null) {
            // The list is stored before the pool task runs. drawMarkerOnMap then posts the overlay
            // building back to the UI thread.
            dataBeanList = data.getVehicleList();
            showTypeCarInfomation(data);
            displayCardTypeLl();
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    drawMarkerOnMap(dataBeanList);
                }
            });
        } else {
            // When data is null all six counts show 0, the card still appears and a no-data toast
            // is shown.
            showTypeCarInfomation(data);
            displayCardTypeLl();
            Toasts.showSingleShort("该平台没有数据");
        }
    }

    /**
     * 展示车辆信息CardView
     *
     * @param data
     */
    private void showTypeCarInfomation(RegionalVehicleEntity.DataBean data) {
        if (data != null) {
            // Each count is shown with a unit suffix in the color_acb0ba colour. The
            // location-error and communication rows use a different unit from the other four.
            runCarNums.setText(appUtil.getMultTextSize(data.getTravelTotal(), "辆", R.color.color_acb0ba));
            parkCarNums.setText(appUtil.getMultTextSize(data.getParkingTotal(), "辆", R.color.color_acb0ba));
            stalledCarCarNums.setText(appUtil.getMultTextSize(data.getFlameoutTotal(), "辆", R.color.color_acb0ba));
            locationErrorNums.setText(appUtil.getMultTextSize(data.getSeekfailedTotal(), "人", R.color.color_acb0ba));
            communicationInterruptedNums.setText(appUtil.getMultTextSize(data.getComlossTotal(), "人", R.color.color_acb0ba));
            allCarNums.setText(appUtil.getMultTextSize(data.getTotal(), "辆", R.color.color_acb0ba));
        } else {
            runCarNums.setText(appUtil.getMultTextSize(0, "辆", R.color.color_acb0ba));
            parkCarNums.setText(appUtil.getMultTextSize(0, "辆", R.color.color_acb0ba));
            stalledCarCarNums.setText(appUtil.getMultTextSize(0, "辆", R.color.color_acb0ba));
            locationErrorNums.setText(appUtil.getMultTextSize(0, "人", R.color.color_acb0ba));
            communicationInterruptedNums.setText(appUtil.getMultTextSize(0, "人", R.color.color_acb0ba));
            allCarNums.setText(appUtil.getMultTextSize(0, "辆", R.color.color_acb0ba));
        }

    }

    /**
     * 在地图上绘制车辆信息
     *
     * @param data
     */
    private void drawMarkerOnMap(final List<RegionalVehicleEntity.DataBean.VehicleListBean> data) {
        // A null list is treated like a map click at the own location, which resets the panels,
        // and a no-data toast follows.
        if (data == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMapClick(locationP);
                    Toasts.showSingleShort(R.string.no_data);
                }
            });
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list size is stored in the size field on the UI thread.
                size = data.size();
                // A new overlay is built on every load with a 30 dp cluster radius. Any overlay
                // still on the map is cleared first, on the UI thread.
                if (clusterOverlay != null) {
                    clusterOverlay.removeAllMarker();
                }
                clusterOverlay = new ClusterOverlay(aMap, data, DimenUtils.dpToPxInt(30), AppUtils.getAppContext());
                clusterOverlay.setClusterMarkerDrawableListener(HomeActivity.this);
                clusterOverlay.setClusterMarkerClickListener(HomeActivity.this);
                clusterOverlay.setHideAnimMarkerListener(HomeActivity.this);
            }
        });
    }

    @Override
    public void onError(ApiException e, String method) {
        // Any failed request closes the loading dialog and shows the exception's display message.
        dismissDialog();
        Toasts.showSingleShort(e.getDisplayMessage());
    }
    /**
     * When the scale animation ends it starts again, so the selected marker keeps pulsing until it
     * is removed.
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
     * ClusterOverlay does not call this; onClusterMarkClick calls it when a cluster holds exactly
     * one vehicle. It returns true when handled and false only when the map is missing.
     */
    public boolean onMarkerClick(Marker marker, RegionalVehicleEntity.DataBean.VehicleListBean data) {

        if (aMap == null) return false;
        // A marker with no attached object only zooms to the own location at level 13.
        if (marker.getObject() == null) {
            MapUtils.animMap(aMap, locationP, 13, 1000);
            return true;
        }
        if (animMarker != null) {
            animMarker.remove();
            // The stored animated-marker coordinates are cleared to empty strings when the old
            // marker is removed.
            BaseApplication.mPref.put("anim_maker_lat", "");
            BaseApplication.mPref.put("anim_maker_lng", "");
        }

        // If both panels are hidden, the single-vehicle card is shown. If the status card is up,
        // it is swapped for the single card. If the single card is already visible, nothing
        // changes.
        if (typeCardLl.getVisibility() == View.GONE && singleCarLl.getVisibility() == View.GONE) {
            appUtil.displayView(singleCarLl);
        } else if (typeCardLl.getVisibility() == View.VISIBLE && singleCarLl.getVisibility() == View.GONE) {
            appUtil.hideView(typeCardLl);
            appUtil.displayView(singleCarLl);
        }
        markerEntity = data;
        LatLng latLng = new LatLng(markerEntity.getLat(), markerEntity.getLon());

        // Reuses the shared markerOptions. The 0.5, 0.5 anchor centres the car icon on the
        // vehicle's coordinates.
        markerOptions.position(latLng).anchor(0.5f, 0.5f)//锚点设为(0.5f, 0.5f)，图标中心与Marker坐标对齐
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_car_s));//设置Marker的覆盖物图标。

        animMarker = aMap.addMarker(markerOptions);

        /**动画*/
        ScaleAnimation aniLinear = new ScaleAnimation(0.9f, 1f, 0.9f, 1f);
        aniLinear.setDuration(500);
        animMarker.setAnimation(aniLinear);
        animMarker.setAnimationListener(animationListener);

        animMarker.startAnimation();

        deviceName.setText(markerEntity.getName());
        // Replaces the T separator in the GPS timestamp with two spaces for display.
        String s = markerEntity.getGpsDateTime().replace("T", "  ");
        recentGPSTime.setText(s);
        vehicleLocation.setText(markerEntity.getAddress());
        vehicleNumber.setText(markerEntity.getVehicleNo());
        mobileIcon.setImageResource(markerEntity.isIsGpsIco() ? R.mipmap.i_bd_open : R.mipmap.i_bd_off);
        bdIcon.setImageResource(markerEntity.isIsComIco() ? R.mipmap.i_mobile_open : R.mipmap.i_mobile_off);

        int statusColor = mContext.getResources().getColor(R.color.color_17c9cb);
        String vehicleStatus1 = markerEntity.getVehicleStatus();
        int vehicleStatusId = markerEntity.getVehicleStatusId();
        // For status ids 1, 3 and 4 the colour filter is removed so the video button shows in
        // colour. All other ids get a zero-saturation filter, which makes it grey.
        if (markerEntity.getVehicleStatusId() == 1 || markerEntity.getVehicleStatusId() == 3 || markerEntity.getVehicleStatusId() == 4) {
            ColorMatrix cm = new ColorMatrix();
            //设置饱和度为0,也就是黑白
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            playVideo.setColorFilter(null);

        } else {
            ColorMatrix cm = new ColorMatrix();
            //设置饱和度为0,也就是黑白
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            playVideo.setColorFilter(f);
        }

        // A null status text shows the location-failure label in color_fc6b6b whatever the status
        // id is.
        if (vehicleStatus1 == null) {
            vehicleStatus.setText("定位失败");
            statusColor = mContext.getResources().getColor(R.color.color_fc6b6b);
            vehicleStatus.setTextColor(statusColor);
        } else {
            // Ids 1 and 3 share the online truck image and ids 4 and 5 use person images. Ids
            // outside 1–5 keep the previous image and the default colour.
            switch (vehicleStatusId) {
                case 1:
                    statusColor = mContext.getResources().getColor(R.color.color_17c9cb);
                    carImg.setImageResource(R.mipmap.env_truck_online);
                    break;
                case 2:
                    statusColor = mContext.getResources().getColor(R.color.color_fc6b6b);
                    carImg.setImageResource(R.mipmap.env_truck_offline);
                    break;
                case 3:
                    statusColor = mContext.getResources().getColor(R.color.color_17c9cb);
                    carImg.setImageResource(R.mipmap.env_truck_online);
                    break;
                case 4:
                    statusColor = mContext.getResources().getColor(R.color.color_17c9cb);
                    carImg.setImageResource(R.mipmap.man_online);
                    break;
                case 5:
                    statusColor = mContext.getResources().getColor(R.color.color_fc6b6b);
                    carImg.setImageResource(R.mipmap.man_offline);
                    break;
                default:
                    break;
            }
            vehicleStatus.setTextColor(statusColor);
            vehicleStatus.setText(vehicleStatus1);
        }


        // Example: at zoom 16 the camera only pans to the vehicle, in 500 ms. At zoom 10 it zooms
        // to 14 over 1000 ms.
        float zoom = aMap.getCameraPosition().zoom;
        if (zoom > 14) {
            MapUtils.animMap(aMap, latLng, zoom, 500);
        } else {
            MapUtils.animMap(aMap, latLng, 14, 1000);
        }
        return true;

    }

    /**
     * 地图点击，隐藏 移动终端信息框
     *
     * @param latLng
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Every map click makes sure the status card is shown. If the single-vehicle card was
        // open, it is hidden and the selected marker removed.
        if (singleCarLl.getVisibility() == View.GONE) {
            displayCardTypeLl();
        } else {
            displayCardTypeLl();
            appUtil.hideView(singleCarLl);
            if (animMarker != null) {
                animMarker.remove();
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Location updates restart on return to this screen and stop in onStop.
        LocationUtil.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView must receive the activity's resume, pause, save and destroy calls to keep its
        // rendering in step.
        map.onResume();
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
        super.onDestroy();
      if (map!=null)  map.onDestroy();
        // Passing null removes every pending callback and message on the shared AppUtils.sHandler,
        // not only those posted by this activity.
        AppUtils.sHandler.removeCallbacksAndMessages(null);
        // Interrupts running pool tasks and drops queued ones, so later parsing or drawing work is
        // discarded.
        threadPool.shutdownNow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationUtil.stopLocation();
        LogUtils.e("HomeActivity:onStop");
    }

    /**
     * Cache of cluster background drawables keyed by size bucket (2 to 6), so each drawable is
     * loaded once.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();

    @Override
    public Drawable getDrawAble(int clusterNum) {
        // Buckets by count: under 10, under 100, under 1000, under 10000, and the rest. Example:
        // 250 falls in bucket 4 and gets circle_third_35dp.
        if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(2);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(R.drawable.circle_first_35dp);
                mBackDrawAbles.put(2, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 100) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(R.drawable.circle_second_35dp);
                mBackDrawAbles.put(3, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 1000) {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(R.drawable.circle_third_35dp);
                mBackDrawAbles.put(4, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 10000) {
            Drawable bitmapDrawable = mBackDrawAbles.get(5);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(R.drawable.circle_fourth_40dp);
                mBackDrawAbles.put(5, bitmapDrawable);
            }
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(6);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(R.drawable.circle_fifth_45dp);
                mBackDrawAbles.put(6, bitmapDrawable);
            }
            return bitmapDrawable;
        }

    }

    @Override
    public void onClusterMarkClick(Marker marker, List<RegionalVehicleEntity.DataBean.VehicleListBean> data, int clusterCount) {
        if (data != null) {
            // Several vehicles: the camera fits all their positions with 20 dp padding over 1000
            // ms. A count of 0 does nothing. A null list zooms to the own location.
            if (clusterCount > 1) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (RegionalVehicleEntity.DataBean.VehicleListBean clusterItem : data) {
                    builder.include(clusterItem.getLatLng());
                }
                LatLngBounds bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, DimenUtils.dpToPxInt(20)), 1000, null);
            } else if (clusterCount == 1) {
                // A single vehicle goes through the same path as a marker tap.
                onMarkerClick(marker, data.get(0));
            }
        } else {
            MapUtils.animMap(aMap, locationP, 13, 1000);
        }
    }

    @Override
    public void onHideMarker() {
        if (animMarker != null) {
            // The work is posted to the UI thread, and animMarker is checked again inside because
            // it may change before the post runs.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (animMarker != null) {
                        animMarker.remove();
                        // Both branches hide the single-vehicle card; the status card's visibility
                        // does not change the outcome.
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

    @Override
    public void onClick(View view) {
        // Each map-type choice applies at once, stores its preference value and closes the drawer
        // if it is open.
        switch (view.getId()) {
            case R.id.night_map:
                appUtil.setTextColor(nightMap, satelliteMap, standardMap);
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                BaseApplication.mPref.put(MAP_TYPE, NIGHT);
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
            case R.id.standard_map:
                appUtil.setTextColor(standardMap, satelliteMap, nightMap);
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                BaseApplication.mPref.put(MAP_TYPE, STANDARD);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;
            case R.id.switch_traffic://是否打开实时交通图
                // The switch has already toggled when the click arrives, so isChecked gives the
                // new state, which is applied and stored.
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
            default:
                break;
        }
    }
}
