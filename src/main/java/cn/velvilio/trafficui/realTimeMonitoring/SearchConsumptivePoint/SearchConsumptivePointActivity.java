/*
 * Shows the points returned by the unloadMap request on an AMap view. After the map loads, it
 * centers on the device fix or a stored city center, starts a reverse-geocode lookup and fetches
 * the list. Each response becomes HomeUnloadDataModelBean entries plus three type totals; the
 * totals fill a count card that hides itself after DISPLAY_TIME. A worker thread then builds a
 * ConsumptivePointClusterOverlay with this activity registered for getDrawAble, onClusterMarkClick
 * and onHideMarker. Selecting one point fills a detail card, draws a pulsing marker and records id
 * and type for the detail page, while a right-hand drawer changes map type and traffic (saved in
 * BaseApplication.mPref) or opens the other search pages.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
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
import cn.velvilio.config.Constants;
import cn.velvilio.entity.responseEntity.GetHomeConsumptivePointResponseEntity;
import cn.velvilio.overlay.cluster.ConsumptivePointClusterOverlay;
import cn.velvilio.platform.model.UnloadMap;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.activity.SearchListActivity;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.SearchCarActivityTwo;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.SearchWorkPlaceActivity;
import cn.velvilio.ui.activity.SearchCarAreaActivity;
import cn.velvilio.utils.AMapHelper;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * description: 查消纳点页面
 */
public class SearchConsumptivePointActivity extends BaseActivity implements View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnMapClickListener, ConsumptivePointClusterOverlay.ClusterMarkerDrawableListener, ConsumptivePointClusterOverlay.ClusterMarkerClickListener, ConsumptivePointClusterOverlay.HideAnimMarkerListener, GeocodeSearch.OnGeocodeSearchListener {
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.title_back_iv)
    FrameLayout titleBackIv;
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
    /**
     * The map's lifecycle is forwarded by hand: onCreate in initMap, then onResume, onPause and
     * onDestroy below.
     */
    @Bind(R.id.map)
    MapView map;
    /**
     * typeCardLl holds the three type totals; it and singleConsumptivePointLl are swapped when a
     * point is selected, and the back key hides both.
     */
    @Bind(R.id.type_card_ll)
    LinearLayout typeCardLl;
    @Bind(R.id.nav_view)
    NavigationView navView;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.people_location)
    ImageView peopleLocation;
    @Bind(R.id.layer)
    ImageView layer;
    @Bind(R.id.nation_control_point)
    ImageView nationControlPoint;
    @Bind(R.id.city_control_point)
    ImageView cityControlPoint;
    @Bind(R.id.start_consumptive_point_count_tv)
    TextView startConsumptivePointCountTv;
    @Bind(R.id.single_consumptive_point_ll)
    LinearLayout singleConsumptivePointLl;
    @Bind(R.id.start_consumptive_point_rl)
    RelativeLayout startConsumptivePointRl;
    @Bind(R.id.consumptive_point_img)
    ImageView consumptivePointImg;
    @Bind(R.id.consumptive_point_location)
    TextView consumptivePointLocation;
    @Bind(R.id.consumptive_point_name)
    TextView consumptivePointName;
    @Bind(R.id.location_tv)
    TextView locationTv;
    @Bind(R.id.standard_consumptive_point_tv)
    TextView standardConsumptivePointTv;
    @Bind(R.id.standard_consumptive_point_count_tv)
    TextView standardConsumptivePointCountTv;
    @Bind(R.id.standard_consumptive_point_rl)
    RelativeLayout standardConsumptivePointRl;
    @Bind(R.id.backfill_use_point_tv)
    TextView backfillUsePointTv;
    @Bind(R.id.backfill_use_point_count_tv)
    TextView backfillUsePointCountTv;
    @Bind(R.id.backfill_use_point_rl)
    RelativeLayout backfillUsePointRl;
    /**
     * The drawer controls live in the navigation header, so initHeadView looks them up instead of
     * ButterKnife binding them.
     */
    private RecyclerView recyclerView;
    private TextView standardMap, nightMap, satelliteMap;
    private Switch switchTraffic, switchVehicleNum;
    private Switch searchCar, searchWorkPlace, searchConsumptivePoint;
    /**
     * Set in loadData from each non-null response and left unchanged when a response is null;
     * before the first response it is null, and the count card then shows zeros.
     */
    private GetHomeConsumptivePointResponseEntity.DataBean mDataBean;//总数据集合
    protected LatLng latLng;
    /**
     * locationP is the point the map returns to: the device fix, or the stored city center when
     * the fix is (0, 0). It is the people_location target and the camera fallback for cluster and
     * marker taps that carry no data.
     */
    private LatLng locationP;
    private boolean roadConditionSwitch;//路况开关
    /**
     * Bean type of the last selected point (1, 2 or 3 after loadData's mapping), sent to the
     * detail page together with id; 0 until a point is selected.
     */
    private int type;
    private AMap aMap;
    /**
     * The pulsing selection marker; it is removed on each new response, on a new selection, by the
     * back key and by onHideMarker.
     */
    private Marker animMarker;
    private ConsumptivePointClusterOverlay clusterOverlay;
    private DoubleClickExitHelper doubleClickExitHelper;//退出app帮助类
    private GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean markerEntity;
    /**
     * MAP_TYPE stores one of STANDARD, NIGHT or SATELLITE; initHeadView compares against the same
     * literal strings, so changing a value here means changing those comparisons too.
     */
    private final static String NIGHT = "night";
    private final static String STANDARD = "standard";
    private final static String SATELLITE = "satellite";
    private final static String MAP_TYPE = "map_type";
    private final static String ROAD_CONDITION_SWITCH = "road_condition_switch";
    private final static String VEHICLE_NUM_SWITCH = "vehicle_num_switch";
    private final static String SELECT_POSITION = "select_position";
    private String mapType;
    /**
     * Runs drawMarkerOnMap off the main thread; after the shutdown in onDestroy, queued tasks
     * still finish but new ones are rejected.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(2);
    /**
     * Chosen from the stored map type in initHeadView and applied when doBusiness builds the map.
     */
    private int mapStyle = AMap.MAP_TYPE_NORMAL;
    /**
     * Created in onMapLoaded and reused by onMarkerClick for every selection marker, which
     * overwrites its position, anchor and icon each time; onMarkerClick relies on it being set.
     */
    private MarkerOptions markerOptions;
    /**
     * Count card auto-hide delay: 15000 ms, that is 15 seconds.
     */
    private static final long DISPLAY_TIME = 15000;
    /**
     * True from a point selection until the next loadData response, which skips showing the count
     * card once and resets the flag, so a reload does not cover the single-point card.
     */
    private boolean singleConsumptivePointflag;
    /**
     * Id of the last selected point, sent to the detail page; null until a point is selected.
     */
    private String id;
    private boolean vehicleNumSwitch;
    private List<GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean> homeUnloadDataModelBean;
    private int size;
    /**
     * Area or city picked in SearchCarAreaActivity; onActivityResult fills one pair depending on
     * the stored "city" flag.
     */
    private String areaCode;
    private String areaName;
    private String cityCode;
    private String cityName;
    private LatLng cityCenterLatlng; //市中心经纬度；
    private boolean isFromSearchCarHome = false;
    private LatLng carCenterLatlng;
    private GeocodeSearch geocodeSearch;
    /**
     * Cache of cluster backgrounds keyed 2 to 6 by size band, so each drawable is loaded from
     * resources once.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the location updates that onMapLoaded reads; onStop stops them.
        LocationUtil.initLocation();
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        // MapView needs its onCreate with the saved state before the map is used; the remaining
        // lifecycle calls are forwarded below.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initHeadView();
        initBar();
        doubleClickExitHelper = new DoubleClickExitHelper(this);
    }

    /**
     * info: 初始化ToolBar
     */
    private void initBar() {
        titleLeftText.setVisibility(View.VISIBLE);
        titleLeftText.setOnClickListener(this);
        titleCenterText.setText(R.string.check_unload);
        // setCompoundDrawables draws with the drawable's own bounds, so the next line sets them to
        // its minimum size; without bounds the icon would be drawn at zero size.
        Drawable titleRightDrawable = ContextCompat.getDrawable(this, R.mipmap.chache_xuanzeweizhi);
        titleRightDrawable.setBounds(0, 0, titleRightDrawable.getMinimumWidth(), titleRightDrawable.getMinimumHeight());
        // The right title button starts hidden; its placeholder text is replaced by the name
        // chosen in onActivityResult.
        titleRightText.setVisibility(View.GONE);
        titleRightText.setText("默认");
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3a62ac));
        titleRightText.setCompoundDrawables(titleRightDrawable, null, null, null);
        titleRightText.setCompoundDrawablePadding(DimenUtils.dpToPxInt(5));
        titleRightText.setOnClickListener(this);
        layer.setOnClickListener(this);
        nationControlPoint.setOnClickListener(this);
        cityControlPoint.setOnClickListener(this);
        peopleLocation.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
    }

    /**
     * info: 初始化右边的侧边栏
     */
    private void initHeadView() {
        // Header 0 of the navigation view holds every drawer control looked up below.
        View headerView = navView.getHeaderView(0);
        recyclerView = (RecyclerView) headerView.findViewById(R.id.recycler_view);
        standardMap = (TextView) headerView.findViewById(R.id.standard_map);
        nightMap = (TextView) headerView.findViewById(R.id.night_map);
        satelliteMap = (TextView) headerView.findViewById(R.id.satellite_map);
        searchCar = (Switch) headerView.findViewById(R.id.search_car);
        searchWorkPlace = (Switch) headerView.findViewById(R.id.search_work_place);
        searchConsumptivePoint = (Switch) headerView.findViewById(R.id.search_consumptive_point);
        switchTraffic = (Switch) headerView.findViewById(R.id.switch_traffic);
        switchVehicleNum = (Switch) headerView.findViewById(R.id.switch_vehicle_num);
        standardMap.setOnClickListener(this);
        nightMap.setOnClickListener(this);
        satelliteMap.setOnClickListener(this);
        switchTraffic.setOnClickListener(this);
        switchVehicleNum.setOnClickListener(this);
        searchCar.setOnClickListener(this);
        searchWorkPlace.setOnClickListener(this);
        searchConsumptivePoint.setOnClickListener(this);
        // The three page switches act as a page selector: only this page's switch starts checked,
        // and tapping another one opens that page in onClick.
        searchCar.setChecked(false);
        searchWorkPlace.setChecked(false);
        searchConsumptivePoint.setChecked(true);
        // Restores the saved map type, defaulting to standard; any stored value other than
        // standard or night falls through to satellite. Example: "satellite" gives
        // MAP_TYPE_SATELLITE and highlights satelliteMap.
        mapType = BaseApplication.mPref.get(MAP_TYPE, "standard");
        if (mapType.equals("standard")) {
            mapStyle = AMap.MAP_TYPE_NORMAL;
            appUtil.setTextColor(standardMap, satelliteMap, nightMap);
        } else if (mapType.equals("night")) {
            mapStyle = AMap.MAP_TYPE_NIGHT;
            appUtil.setTextColor(nightMap, satelliteMap, standardMap);
        } else {
            mapStyle = AMap.MAP_TYPE_SATELLITE;
            appUtil.setTextColor(satelliteMap, standardMap, nightMap);
        }
        // With nothing stored, traffic starts on and the vehicle number switch starts off.
        roadConditionSwitch = BaseApplication.mPref.get(ROAD_CONDITION_SWITCH, true);
        vehicleNumSwitch = BaseApplication.mPref.get(VEHICLE_NUM_SWITCH, false);
        switchTraffic.setChecked(roadConditionSwitch);
        switchVehicleNum.setChecked(vehicleNumSwitch);
        initRecyclerView();
    }

    private void initRecyclerView() {
    }

    @Override
    public void doBusiness(Context mContext) {
        //初始化地图
        if (aMap == null) {
            // The null check keeps a repeated doBusiness from registering the listeners twice.
            // aMap is then replaced by the helper's create() result after zoom controls and the
            // rotate and tilt gestures are turned off and the traffic and map type settings are
            // applied.
            aMap = map.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapClickListener(this);
            aMap = new AMapHelper(aMap).setZoomControlsEnabled(false).setRotateGesturesEnabled(false).setTiltGesturesEnabled(false).setTrafficEnabled(roadConditionSwitch).setMapType(mapStyle).create();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the title bar, map buttons and drawer controls registered in initBar and
        // initHeadView; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.title_right_text:
                // Opens the area picker for a result; its reply arrives in onActivityResult under
                // SEARCH_CAR_HOME_TO_AREA_CODE.
                Intent switchAreaCityIntent = new Intent(this, SearchCarAreaActivity.class);
                isFromSearchCarHome = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_search_car_home", isFromSearchCarHome);
                bundle.putBoolean("is_from_search_car_home", isFromSearchCarHome);
                switchAreaCityIntent.putExtras(bundle);
                startActivityForResult(switchAreaCityIntent, Constants.SEARCH_CAR_HOME_TO_AREA_CODE);
                break;
            case R.id.layer:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.standard_map:
                appUtil.setTextColor(standardMap, satelliteMap, nightMap);
                // Applied to the live map and saved under MAP_TYPE so initHeadView restores it on
                // the next visit; the drawer is closed afterwards.
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                BaseApplication.mPref.put(MAP_TYPE, STANDARD);
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;
            case R.id.night_map:
                appUtil.setTextColor(nightMap, satelliteMap, standardMap);
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                BaseApplication.mPref.put(MAP_TYPE, NIGHT);
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;
            case R.id.satellite_map:
                appUtil.setTextColor(satelliteMap, standardMap, nightMap);
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                BaseApplication.mPref.put(MAP_TYPE, SATELLITE);
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;
            case R.id.switch_traffic:
                // A Switch has already toggled when its click listener runs, so isChecked is the
                // new state; it is applied to the map and saved for the next visit.
                if (switchTraffic.isChecked()) {
                    aMap.setTrafficEnabled(true);
                    BaseApplication.mPref.put(ROAD_CONDITION_SWITCH, true);
                } else {
                    aMap.setTrafficEnabled(false);
                    BaseApplication.mPref.put(ROAD_CONDITION_SWITCH, false);
                }
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;

            case R.id.search_car:
                // The other search pages replace this one: it finishes right after starting them.
                startActivity(new Intent(this, SearchCarActivityTwo.class));
                finish();
                break;
            case R.id.search_work_place:
                startActivity(new Intent(this, SearchWorkPlaceActivity.class));
                finish();
                break;
            case R.id.search_consumptive_point:
                // The click has just toggled this page's own switch off, so it is forced back on,
                // and this page stays open.
                searchConsumptivePoint.setChecked(true);
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;
            case R.id.people_location:
                // Recenters on locationP over 1000 ms, keeping the overlay's current zoom once the
                // overlay exists and using zoom 10 before that.
                if (clusterOverlay != null) {
                    MapUtils.animMap(aMap, locationP, clusterOverlay.getCurrentZoom(), 1000);
                } else {
                    MapUtils.animMap(aMap, locationP, 10, 1000);
                }
                break;
            case R.id.search_btn:
                // The search button passes -1, outside the 0 to 2 types sent by the count card
                // rows.
                jumpToSearchConsumptiveListActivity(-1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the area picker's reply with an Intent is handled here; every request still reaches
        // super afterwards.
        if (requestCode == Constants.SEARCH_CAR_HOME_TO_AREA_CODE && data != null) {
            // The stored "city" flag decides which pair is read: false reads chosed_area and
            // chosed_area_name, true reads the city extras. The choice is saved to prefs and its
            // name shown in the title.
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
        latLng = LocationUtil.getLocation();
        if (latLng != null) {
            // (0, 0) counts as no fix: the map moves to the stored city center, using the literal
            // defaults when none is stored. It returns early, so no person marker or address
            // lookup happens, but the points are still loaded (markerOptions is made for
            // onMarkerClick).
            if (latLng.latitude == 0 && latLng.longitude == 0) {
                //获取不到定位之后获取默认地图中心经纬度
                String lat = BaseApplication.mPref.get("current_city_center_lat", "37.87046");
                String lng = BaseApplication.mPref.get("current_city_center_lng", "112.549717");
                locationP = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                MapUtils.animMap(aMap, locationP, 10, 1000);
                markerOptions = new MarkerOptions();
                loadData();
                return;
            } else {
                // A real fix becomes locationP; the camera moves to it at zoom 10 over 1000 ms.
                locationP = latLng;
                MapUtils.animMap(aMap, locationP, 10, 1000);
                sendPosition(locationP);
            }
        }
        // This path also places the person marker at locationP; the same MarkerOptions object is
        // kept and later reused for selection markers.
        markerOptions = new MarkerOptions();
        markerOptions.position(locationP);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.check_car_person_location_icon));
        aMap.addMarker(markerOptions);

        LatLonPoint latLonPoint = new LatLonPoint(locationP.latitude, locationP.longitude);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Reverse-geocodes locationP within 200 m using AMap coordinates; the answer arrives
        // asynchronously in onRegeocodeSearched, which fills locationTv.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        loadData();
    }

    /**
     * Requests the point list through unloadMap, maps the response with HttpResultFunc and
     * delivers an UnloadMap to onNext; error messages are shown as a toast.
     */
    private void loadData() {
        NetworkApi.getNewMuckApiService()
                .unloadMap()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<UnloadMap>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(UnloadMap dataBeanResponseEntity) {
                        // Existing cluster markers and the selection marker are removed first, so
                        // a reload does not stack a second layer on the map.
                        if (clusterOverlay != null) {
                            clusterOverlay.removeAllMarker();
                        }
                        if (animMarker != null) {
                            animMarker.remove();
                        }
                        if (dataBeanResponseEntity != null) {
                            // Totals are copied across: htUnload to HuiTianTotal, zgUnload to
                            // TotalUnLoad and kgUnload to TotalSUnLoad; these feed the three card
                            // rows.
                            mDataBean = new GetHomeConsumptivePointResponseEntity.DataBean();
                            mDataBean.setHuiTianTotal(dataBeanResponseEntity.htUnload);
                            mDataBean.setTotalUnLoad(dataBeanResponseEntity.zgUnload);
                            mDataBean.setTotalSUnLoad(dataBeanResponseEntity.kgUnload);
                            List<GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean> list = new ArrayList<>();
                            if (dataBeanResponseEntity.list != null && dataBeanResponseEntity.list.size() > 0) {
                                for (UnloadMap.Unload unload : dataBeanResponseEntity.list) {
                                    GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean homeBean = new GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean();
                                    homeBean.setUnloadId(unload.unloadId);
                                    // Server types are remapped for the bean: 0 becomes 1, 1
                                    // becomes 3, and anything else becomes 2. Example: a server
                                    // type of 2 stays 2 and later picks the second icon in
                                    // onMarkerClick.
                                    if (unload.type == 0) {
                                        homeBean.setType(1);
                                    } else {
                                        if (unload.type == 1) {
                                            homeBean.setType(3);
                                        } else {
                                            homeBean.setType(2);
                                        }
                                    }
                                    LatLng latLng = unload.getLatLng();
                                    homeBean.setLat(latLng.latitude);
                                    homeBean.setLon(latLng.longitude);
                                    homeBean.setName(unload.unloadName);
                                    homeBean.setAddress(unload.unloadAddr);
                                    list.add(homeBean);
                                }
                            }
                            // A null or empty server list still yields an empty list here, not
                            // null.
                            mDataBean.setHomeUnloadDataModel(list);
                            homeUnloadDataModelBean = mDataBean.getHomeUnloadDataModel();
                            // After a selection, the flag makes this response skip the count card
                            // once, leaving the single-point card in view.
                            if (!singleConsumptivePointflag) {
                                showTypeConsumptiveInfomation(mDataBean);
                                displayCardTypeLl();
                            } else {
                                singleConsumptivePointflag = false;
                            }
                            // The overlay is built on a pool thread from the data set just
                            // assembled.
                            threadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    drawMarkerOnMap(mDataBean);
                                }

                            });

                        } else {
                            // With no body, mDataBean keeps the previous response's values, or
                            // stays null so the card shows zeros, and the old markers stay
                            // removed.
                            if (!singleConsumptivePointflag) {
                                showTypeConsumptiveInfomation(mDataBean);
                                displayCardTypeLl();
                            } else {
                                singleConsumptivePointflag = false;
                            }
                            Toasts.showSingleShort("该平台没有数据");
                        }
                    }
                });
    }

    private void drawMarkerOnMap(final GetHomeConsumptivePointResponseEntity.DataBean mDataBean) {
        // A null list shows the count card through onMapClick and a no-data toast on the main
        // thread instead of building an overlay.
        if (mDataBean.getHomeUnloadDataModel() == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMapClick(locationP);
                    Toasts.showSingleShort(getString(R.string.no_data));
                }
            });
            return;
        }
        size = mDataBean.getHomeUnloadDataModel().size();
        // The overlay clusters points within 30 dp, converted to pixels, and reports back through
        // the three listeners set next.
        clusterOverlay = new ConsumptivePointClusterOverlay(aMap, mDataBean.getHomeUnloadDataModel(),
                DimenUtils.dpToPxInt(30), AppUtils.getAppContext());
        clusterOverlay.setClusterMarkerDrawableListener(SearchConsumptivePointActivity.this);
        clusterOverlay.setClusterMarkerClickListener(SearchConsumptivePointActivity.this);
        clusterOverlay.setHideAnimMarkerListener(SearchConsumptivePointActivity.this);
    }

    private void showTypeConsumptiveInfomation(GetHomeConsumptivePointResponseEntity.DataBean mDataBean) {
        if (mDataBean != null) {
            // Each total is shown followed by a grey "个" suffix.
            standardConsumptivePointCountTv.setText(appUtil.getMultTextSize(mDataBean.getTotalUnLoad(), "个", R.color.color_acb0ba));
            backfillUsePointCountTv.setText(appUtil.getMultTextSize(mDataBean.getHuiTianTotal(), "个", R.color.color_acb0ba));
            startConsumptivePointCountTv.setText(appUtil.getMultTextSize(mDataBean.getTotalSUnLoad(), "个", R.color.color_acb0ba));
        } else {
            standardConsumptivePointCountTv.setText(appUtil.getMultTextSize(0, "个", R.color.color_acb0ba));
            backfillUsePointCountTv.setText(appUtil.getMultTextSize(0, "个", R.color.color_acb0ba));
            startConsumptivePointCountTv.setText(appUtil.getMultTextSize(0, "个", R.color.color_acb0ba));
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map brings back the count card; displayCardTypeLl does nothing while the
        // card is already visible.
        displayCardTypeLl();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationUtil.stopLocation();
        LogUtils.e("HomeActivity:onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the pool is shut down and before super.onDestroy runs.
        map.onDestroy();
        threadPool.shutdown();
        super.onDestroy();
    }

    /**
     * 显示卡片并开启定时任务
     */
    private void displayCardTypeLl() {
        // Shows the card and schedules one hide after DISPLAY_TIME only when it was hidden, so
        // repeated calls while it is visible add no timers. The delayed task skips the hide if the
        // page is finishing or the card is no longer visible.
        if (typeCardLl.getVisibility() == View.GONE) {
            appUtil.displayView(typeCardLl);
            AppUtils.runOnUIDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && typeCardLl.getVisibility() == View.VISIBLE) {
                        appUtil.hideView(typeCardLl);
                    }
                }
            }, DISPLAY_TIME);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Drawable getDrawAble(int clusterNum) {
        if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(2);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(
                        R.drawable.circle_first_35dp);
                mBackDrawAbles.put(2, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 100) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(
                        R.drawable.circle_second_35dp);
                mBackDrawAbles.put(3, bitmapDrawable);
            }

            return bitmapDrawable;
        } else if (clusterNum < 1000) {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(
                        R.drawable.circle_third_35dp);
                mBackDrawAbles.put(4, bitmapDrawable);
            }

            return bitmapDrawable;
        } else if (clusterNum < 10000) {
            Drawable bitmapDrawable = mBackDrawAbles.get(5);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(
                        R.drawable.circle_fourth_40dp);
                mBackDrawAbles.put(5, bitmapDrawable);
            }
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(6);
            if (bitmapDrawable == null) {
                bitmapDrawable = getResources().getDrawable(
                        R.drawable.circle_fifth_45dp);
                mBackDrawAbles.put(6, bitmapDrawable);
            }
            return bitmapDrawable;
        }
    }

    @Override
    public void onClusterMarkClick(Marker marker, List<GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean> entityList, int clusterNum) {
        // A cluster of more than one point fits the camera to all its points with 20 dp padding
        // over 1000 ms, and exactly one point is selected through onMarkerClick. A null list
        // recenters on locationP at zoom 13; a non-null list with a count of 0 does nothing.
        if (entityList != null) {
            if (clusterNum > 1) {
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean entity : entityList) {
                    boundsBuilder.include(new LatLng(entity.getLat(), entity.getLon()));
                }
                LatLngBounds bounds = boundsBuilder.build();
                aMap.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(bounds,
                                DimenUtils.dpToPxInt(20)),
                        1000, null);
            } else if (clusterNum == 1) {
                onMarkerClick(marker, entityList.get(0));
            }
        } else {
            MapUtils.animMap(aMap, locationP, 13, 1000);
        }
    }

    /**
     * 单个消纳点点击事件
     *
     * @param markerEntity 被点击的消纳点
     */
    private boolean onMarkerClick(Marker marker, final GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean markerEntity) {
        // The card text is filled and the reload flag set before any check, so the card shows this
        // point even when the method returns early; id is recorded for the detail page.
        loadSingleConsumptiveFromServer(markerEntity);
        id = markerEntity.getUnloadId();
        // Swaps panels: with both hidden, the single card appears; with the count card up, that
        // card is hidden and the single card shown.
        if (typeCardLl.getVisibility() == View.GONE && singleConsumptivePointLl.getVisibility() == View.GONE) {
            appUtil.displayView(singleConsumptivePointLl);
        } else if (typeCardLl.getVisibility() == View.VISIBLE && singleConsumptivePointLl.getVisibility() == View.GONE) {
            appUtil.hideView(typeCardLl);
            appUtil.displayView(singleConsumptivePointLl);
        }
        if (aMap == null) return false;
        // A marker without an attached object only recenters on locationP at zoom 13; no selection
        // marker is drawn.
        if (marker.getObject() == null) {
            MapUtils.animMap(aMap, locationP, 13, 1000);
            return true;
        }

        // One selection marker exists at a time: the previous one is removed and the stored
        // anim_maker coordinates are cleared to empty strings.
        if (animMarker != null) {
            animMarker.remove();
            BaseApplication.mPref.put("anim_maker_lat", "");
            BaseApplication.mPref.put("anim_maker_lng", "");
        }
        this.markerEntity = markerEntity;
        LatLng latLng = new LatLng(this.markerEntity.getLat(), this.markerEntity.getLon());
        // Reuses the shared MarkerOptions, centered on the point with anchor 0.5, 0.5.
        markerOptions.position(latLng).anchor(0.5f,0.5f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_car_s));
        animMarker = aMap.addMarker(markerOptions);

        // Scales from 90% to full size over 500 ms; the listener restarts the animation when it
        // ends, so the marker pulses until removed.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f);
        scaleAnimation.setDuration(500);
        animMarker.setAnimation(scaleAnimation);
        animMarker.setAnimationListener(animationListener);
        animMarker.startAnimation();

        mContext.getResources().getColor(R.color.color_17c9cb);
        type = this.markerEntity.getType();
        //根据type类型设置图标
        if (type != -1) {
            if (type == 1) {
                consumptivePointImg.setImageResource(R.mipmap.chaxiaonadian_hezhunxiaona_small);
            } else if (type == 2) {
                consumptivePointImg.setImageResource(R.mipmap.chaxiaonadian_kaigongxiaona_small);
            } else if(type == 3){
                consumptivePointImg.setImageResource(R.mipmap.chaxiaonadian_huitianliyong_small);
            }
        }

        //设置点击maker点地图移动zoom值
        float zoom = aMap.getCameraPosition().zoom;
        // Centers on the point, keeping the zoom when it is already above 14 and otherwise zooming
        // to 14. Example: at zoom 16 it pans over 500 ms; at zoom 11 it zooms to 14 over 1000 ms.
        if (zoom > 14) {
            MapUtils.animMap(aMap, latLng, zoom, 500);
        } else {
            MapUtils.animMap(aMap, latLng, 14, 1000);
        }
        return true;
    }

    /**
     * Fills the single-point card from the local bean without a request, hides the count card and
     * sets singleConsumptivePointflag so the next reload leaves this card alone.
     */
    private void loadSingleConsumptiveFromServer(GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean mHomeUnloadDataModelBean) {
        /**
         * 隐藏点卡片Type点击卡片type卡片隐藏
         */
        appUtil.hideView(typeCardLl);
        singleConsumptivePointflag = true;
        consumptivePointLocation.setText(mHomeUnloadDataModelBean.getAddress());
        consumptivePointName.setText(mHomeUnloadDataModelBean.getName());
    }

    /**
     * Restarts the animation each time it ends, which gives the selection marker its continuous
     * pulse.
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

    @Override
    public void onHideMarker() {
        // The overlay may call this from another thread, so the removal is posted to the UI
        // thread. animMarker is checked again inside because it can change before the runnable
        // runs, and the single card is hidden in both branches.
        if (animMarker != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (animMarker != null) {
                        animMarker.remove();
                        if (singleConsumptivePointLl.getVisibility() == View.VISIBLE) {
                            if (typeCardLl.getVisibility() == View.VISIBLE) {
                                appUtil.hideView(singleConsumptivePointLl);
                            } else {
                                appUtil.hideView(singleConsumptivePointLl);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 跳转到消纳点列表展示页面
     *
     * @param type 消纳点类型
     */
    private void jumpToSearchConsumptiveListActivity(int type) {
        // Opens SearchListActivity with pageType 0 and the given type: 0, 1 or 2 from the card
        // rows, or -1 from the search button.
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 0);
        bundle.putInt("type", type);
        startActivity(SearchListActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_consumptive_point;
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.standard_consumptive_point_rl, R.id.backfill_use_point_rl, R.id.start_consumptive_point_rl})
    public void onViewClicked(View view) {
        // Maps each card row to a list type: standard 0, backfill 1, start 2.
        switch (view.getId()) {
            case R.id.standard_consumptive_point_rl:
                jumpToSearchConsumptiveListActivity(0);
                break;
            case R.id.backfill_use_point_rl:
                jumpToSearchConsumptiveListActivity(1);
                break;
            case R.id.start_consumptive_point_rl:
                jumpToSearchConsumptiveListActivity(2);
                break;
        }
    }

    @OnClick(R.id.detail_consumptive_point)
    public void onViewClicked() {
        // Opens the detail page for the last selected point; before any selection, id is null and
        // type is 0.
        Intent intent = new Intent(mContext, ConsumptivePointDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("consumptive_id", id);
        bundle.putInt("consumptive_type", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 1000 is the AMap search success code. On success with a missing address the text is left
        // as it is, and any other code shows the unknown-address text.
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                locationTv.setText(formatAddress);
            }
        } else {
            locationTv.setText("未知地址");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back is handled in steps: first it closes an open drawer, then it clears a visible card
        // along with the selection marker, and only when neither applies does the base class
        // handle the key. True is returned when the key was consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            } else if (singleConsumptivePointLl.getVisibility() == View.VISIBLE || typeCardLl.getVisibility() == View.VISIBLE) {
                if (animMarker != null)
                    animMarker.remove();
                appUtil.hideView(singleConsumptivePointLl);
                appUtil.hideView(typeCardLl);
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void sendPosition(LatLng locationP) {
    }


}
