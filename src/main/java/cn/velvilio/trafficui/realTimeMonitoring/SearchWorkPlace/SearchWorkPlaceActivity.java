/*
 * Shows construction sites on an AMap map as clusters, with a card of per-status site counts and a
 * second card for one selected site. initView restores the saved map style and traffic setting
 * into the drawer header, and doBusiness applies them when it configures the map. onMapLoaded
 * centres the map on the device location or a stored city centre, starts a reverse geocode for the
 * address label, and calls loadSiteFromServer. Each server reply fills the count card and hands
 * the site list to a pool thread that builds SiteClusterOverlay, which calls back here for cluster
 * backgrounds, cluster clicks and hiding the selection marker. Status rows, search and the detail
 * link open list and detail screens, while drawer clicks switch and persist map settings.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.SendPositionReqEntity;
import cn.velvilio.entity.responseEntity.GetHomeSiteResponseEntity;
import cn.velvilio.entity.responseEntity.PlayVideoResEntity;
import cn.velvilio.overlay.cluster.SiteClusterOverlay;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficmodel.SendPositionApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.SearchCarActivityTwo;
import cn.velvilio.ui.activity.SearchCarAreaActivity;
import cn.velvilio.ui.activity.SiteDetailActivity;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.DoubleClickExitHelper;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.MapUtils;
import cn.velvilio.utils.appUtil;

import com.alibaba.fastjson.JSONObject;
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
 * 施工点首页
 */
public class SearchWorkPlaceActivity extends BaseActivity implements View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnMapClickListener , SiteClusterOverlay.ClusterMarkerDrawableListener, SiteClusterOverlay.ClusterMarkerClickListener, SiteClusterOverlay.HideAnimMarkerListener, GeocodeSearch.OnGeocodeSearchListener {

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
    @Bind(R.id.map)
    MapView map;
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
    @Bind(R.id.site_img)
    ImageView siteImg;
    @Bind(R.id.site_name)
    TextView siteName;
    @Bind(R.id.detail_site)
    TextView detailSite;
    @Bind(R.id.site_location)
    TextView siteLocation;
    @Bind(R.id.single_site_ll)
    LinearLayout singleSiteLl;
    @Bind(R.id.weikaigongLayout)
    RelativeLayout weikaigongLayout;
    @Bind(R.id.weikaigong)
    TextView weikaigong;
    @Bind(R.id.yikaigongLayout)
    RelativeLayout yikaigongLayout;
    @Bind(R.id.yikaigong)
    TextView yikaigong;
    @Bind(R.id.yiwangongLayout)
    RelativeLayout yiwangongLayout;
    @Bind(R.id.yiwangong)
    TextView yiwangong;
    @Bind(R.id.tinggongLayout)
    RelativeLayout tinggongLayout;
    @Bind(R.id.tinggong)
    TextView tinggong;
    @Bind(R.id.yijiaofuLayout)
    RelativeLayout yijiaofuLayout;
    @Bind(R.id.yijiaofu)
    TextView yijiaofu;
    @Bind(R.id.location_tv)
    TextView locationTv;

    private String id;//站点ID
    private int type;//站点类型
    private String areaCode;//镇TAG
    private String cityCode;//市TAG
    private String cityName;//市
    private String areaName;//镇
    /**
     * Set by loadSingleSiteFromServer when a site is selected. The next loadSiteFromServer reply
     * sees it, skips redrawing and showing the count card once, and resets it to false.
     */
    private boolean singleSiteFlag;
    /**
     * How long displayCardTypeLl leaves the count card visible before its delayed task hides it.
     */
    private static final long DISPLAY_TIME = 15000;//15s
    protected LatLng latLng;
    /**
     * Set in onMapLoaded. It is the target of the location button and the fallback camera target
     * when a group or empty cluster is clicked.
     */
    private LatLng locationP;//真实地址
    private GeocodeSearch geocodeSearch;//根据真实经纬度获取当前地址字符串
    private LatLng cityCenterLatlng;
    private LatLng carCenterLatlng;
    /**
     * The site chosen last in onMarkerClick. onViewClicked() reads its id and cloud name to open
     * the detail screen.
     */
    private GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean markerEntity;
    private DoubleClickExitHelper doubleClickExitHelper;
    /**
     * The pulsing marker drawn over the selected site. It is removed when another site is chosen,
     * on each reload, on back, and in onHideMarker.
     */
    private Marker animMarker;
    /**
     * Rebuilt on the pool thread after each successful load. It stays null until the first build,
     * which the location button checks before reading its zoom.
     */
    private SiteClusterOverlay clusterOverlay;
    private GetHomeSiteResponseEntity.DataBean mDataBean;
    private List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> homeSiteDataModelBean;//任务点集合
    private RecyclerView recyclerView;
    private TextView standardMap;
    private TextView nightMap;
    private TextView satelliteMap;
    private Switch switchTraffic;
    private Switch switchVehicleNum;
    private Switch searchCar;
    private Switch searchWorkPlace;
    private Switch searchConsumptivePoint;
    private AMap aMap;
    /**
     * Created in onMapLoaded and then reused for the location marker and for each selection
     * marker. An anchor or icon set for one marker therefore carries over to the next.
     */
    private MarkerOptions markerOptions;
    private int size;
    /**
     * Two worker threads that run drawMarkerOnMap off the main thread. onDestroy shuts the pool
     * down.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(2);
    /**
     * Derived from the stored MAP_TYPE in initHeadView and read only by doBusiness. Later drawer
     * clicks set the AMap constants directly instead.
     */
    private int mapStyle = 1;
    private static final String MAP_TYPE = "map_type";
    private String mapType;
    private static final String STANDARD = "standard";//标准地图值：1
    private static final String NIGHT = "night";//夜间地图值：3
    private static final String SATELLITE = "satellite";//卫星地图值：2
    private static final String SELECT_POSITION = "select_position";
    private static final String ROAD_CONDITION_SWITCH = "road_condition_switch";
    private static final String VEHICLE_NUM_SWITCH = "vehicle_num_switch";
    private boolean roadConditionSwitch;
    private boolean vehicleNumSwitch;
    private boolean isFromSearchCarHome = false;
    /**
     * Cluster background cache keyed 2 to 6 by count band, so each band's drawable is loaded from
     * resources once.
     */
    private Map<Integer,Drawable> mBackDrawAbles = new HashMap<>();
    @Override
    public void initData(Bundle bundle) {
        LocationUtil.initLocation();
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        map.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        initHeadView();
        initBar();
        doubleClickExitHelper = new DoubleClickExitHelper(this);
    }

    /**
     * The drawable gets explicit bounds because setCompoundDrawables draws with the drawable's own
     * bounds; without them the icon would not show.
     */
    private void initBar() {
        titleLeftText.setVisibility(View.VISIBLE);
        titleLeftText.setOnClickListener(this);
        titleCenterText.setText(R.string.check_site);
        Drawable drawableArea = ContextCompat.getDrawable(this, R.mipmap.chache_xuanzeweizhi);
        drawableArea.setBounds(0, 0, drawableArea.getMinimumWidth(), drawableArea.getMinimumHeight());
        // The right title starts GONE but is fully styled; onActivityResult replaces its
        // placeholder text with the chosen area or city name.
        titleRightText.setVisibility(View.GONE);
        titleRightText.setText("默认");
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        titleRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3a62ac));
        titleRightText.setCompoundDrawables(drawableArea, null, null, null);
        titleRightText.setCompoundDrawablePadding(DimenUtils.dpToPxInt(5));
        titleRightText.setOnClickListener(this);

        layer.setOnClickListener(this);
        nationControlPoint.setOnClickListener(this);
        cityControlPoint.setOnClickListener(this);
        peopleLocation.setOnClickListener(this);
        searchBtn.setOnClickListener(this);

    }

    /**
     * The drawer header views are not among the bound fields, so they are looked up in header view
     * 0 and wired to the same onClick.
     */
    private void initHeadView() {
        View headerLayout = navView.getHeaderView(0);
        recyclerView = (RecyclerView) headerLayout.findViewById(R.id.recycler_view);
        standardMap = (TextView) headerLayout.findViewById(R.id.standard_map);
        nightMap = (TextView) headerLayout.findViewById(R.id.night_map);
        satelliteMap = (TextView) headerLayout.findViewById(R.id.satellite_map);
        searchCar = (Switch) headerLayout.findViewById(R.id.search_car);
        searchWorkPlace = (Switch) headerLayout.findViewById(R.id.search_work_place);
        searchConsumptivePoint = (Switch) headerLayout.findViewById(R.id.search_consumptive_point);
        switchTraffic = (Switch) headerLayout.findViewById(R.id.switch_traffic);
        switchVehicleNum = (Switch) headerLayout.findViewById(R.id.switch_vehicle_num);
        standardMap.setOnClickListener(this);
        nightMap.setOnClickListener(this);
        satelliteMap.setOnClickListener(this);
        switchTraffic.setOnClickListener(this);
        switchVehicleNum.setOnClickListener(this);
        searchCar.setOnClickListener(this);
        searchWorkPlace.setOnClickListener(this);
        searchConsumptivePoint.setOnClickListener(this);
        // Only the work-place layer starts checked, matching this screen. The search_work_place
        // click below keeps it checked.
        searchCar.setChecked(false);
        searchWorkPlace.setChecked(true);
        searchConsumptivePoint.setChecked(false);

        // Any stored value other than STANDARD or NIGHT falls through to satellite style 2. For
        // example, the default "standard" gives style 1 with standardMap passed first to
        // setTextColor.
        mapType = BaseApplication.mPref.get(MAP_TYPE, STANDARD);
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

        // With nothing stored, traffic defaults to on and the vehicle count defaults to off.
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
        // The null check makes configuration run once. Listeners are set on the raw AMap before
        // AMapHelper applies settings and its create() result replaces aMap.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapClickListener(this);
            // Reads roadConditionSwitch and mapStyle, so initHeadView must have run first;
            // otherwise the field defaults false and 1 apply.
            aMap = new AMapHelper(aMap).setZoomControlsEnabled(false).setRotateGesturesEnabled(false).setTiltGesturesEnabled(false).setTrafficEnabled(roadConditionSwitch).setMapType(mapStyle).create();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_work_place;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_text:
                finish();
                break;

            case R.id.title_right_text://选择地点
                // The request code lets onActivityResult recognise this picker's reply; the bundle
                // flag tells the picker where it was opened from.
                Intent intent = new Intent(this, SearchCarAreaActivity.class);
                isFromSearchCarHome = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_search_car_home", isFromSearchCarHome);
                intent.putExtras(bundle);
                startActivityForResult(intent, Constants.SEARCH_CAR_HOME_TO_AREA_CODE);
                break;

            case R.id.layer:
                drawerLayout.openDrawer(Gravity.END);
                break;
            // Each map style choice highlights its label, applies the type, stores it so the next
            // initHeadView restores it, and closes the drawer.
            case R.id.standard_map:
                appUtil.setTextColor(standardMap, satelliteMap, nightMap);
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                BaseApplication.mPref.put(MAP_TYPE, STANDARD);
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
            case R.id.satellite_map:
                appUtil.setTextColor(satelliteMap, standardMap, nightMap);
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                BaseApplication.mPref.put(MAP_TYPE, SATELLITE);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;

            case R.id.switch_traffic:
                // A Switch has already toggled when its click listener runs, so isChecked gives
                // the new state to apply and persist.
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

            case R.id.search_car:
                // Choosing the car layer replaces this screen instead of stacking on it.
                startActivity(new Intent(this, SearchCarActivityTwo.class));
                finish();
                break;
            case R.id.people_location:
                // Keeps the clusters' current zoom once the overlay exists; before the first load
                // it uses zoom 10.
                if (clusterOverlay != null) {
                    MapUtils.animMap(aMap, locationP, clusterOverlay.getCurrentZoom(),1000L);
                } else {
                    MapUtils.animMap(aMap, locationP, 10,1000L);
                }
                break;
            case R.id.search_work_place:
                // The click has just unchecked it, so it is checked again; this layer cannot be
                // switched off from here.
                searchWorkPlace.setChecked(true);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;
            case R.id.search_btn://搜索
                // -1 means search with no status filter; see jumpToSearchSiteListActivity.
                jumpToSearchSiteListActivity(-1);
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The stored "city" flag decides whether the reply carries an area or a city. The chosen
        // code and name are saved to prefs and shown in the right title. resultCode is not
        // checked, so any reply with data counts.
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

        // super runs for every request code, after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //在地图加载完成的回调处理
    @Override
    public void onMapLoaded() {
        // Location is read once here. A null result skips the block and leaves locationP as it was
        // when the marker and geocode below use it.
        LocationUtil.initLocation();
        latLng = LocationUtil.getLocation();
        if (latLng != null) {
            // A (0,0) fix falls back to the stored city center, with defaults when none is stored.
            // This branch returns before the location marker and the reverse-geocode request, but
            // still loads the sites (onMarkerClick reuses markerOptions, so it is created here too).
            if(latLng.latitude == 0&&latLng.longitude == 0){
                String lat = BaseApplication.mPref.get("current_city_center_lat","37.87046");
                String lng = BaseApplication.mPref.get("current_city_center_lng","112.549717");
                locationP = new LatLng(Double.valueOf(lat),Double.valueOf(lng));
                MapUtils.animMap(aMap, locationP, 10,1000L);
                markerOptions = new MarkerOptions();
                loadSiteFromServer();
                return;
            }
            locationP = latLng;
            MapUtils.animMap(aMap, locationP, 10,1000L);

        }
        // The location marker, the reverse geocode and the site load all start from locationP.
        markerOptions = new MarkerOptions();
        markerOptions.position(locationP);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.check_car_person_location_icon));
        aMap.addMarker(markerOptions);
        LatLonPoint point = new LatLonPoint(locationP.latitude,locationP.longitude);
        geocodeSearch = new GeocodeSearch(this);//初始化逆地理编码对象
        geocodeSearch.setOnGeocodeSearchListener(this);//逆地理编码监听
        // Asks for the address within 200 metres of the point in AMap coordinates; the answer
        // arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);//开启逆地理编码，并设置编码范围
        geocodeSearch.getFromLocationAsyn(query);
        loadSiteFromServer();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map shows the count card, which then hides itself after DISPLAY_TIME.
        displayCardTypeLl();
    }

    /**
     * Sends an empty JSON query. HttpResultFunc unwraps the reply's data bean, and the result is
     * handled on the main thread.
     */
    private void loadSiteFromServer() {
        //加载施工点经纬度信息
        NetworkApi.getMobileApiService().querySite(new JSONObject())
                .map(new HttpResultFunc<GetHomeSiteResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<GetHomeSiteResponseEntity.DataBean>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(GetHomeSiteResponseEntity.DataBean bean) {
                        // Old clusters and the selection marker are cleared first so that a reload
                        // does not stack markers on the map.
                        if (null != clusterOverlay) {
                            clusterOverlay.removeAllMarker();
                        }
                        if (null != animMarker) {
                            animMarker.remove();
                        }
                        if (bean != null) {
                            mDataBean = bean;
                            homeSiteDataModelBean = bean.getList();
                            // After a site selection the count card is not brought back; the flag
                            // is consumed here either way.
                            if (!singleSiteFlag) {
                                showTypeSiteInfomation(mDataBean);
                                displayCardTypeLl();
                            } else {
                                singleSiteFlag = false;
                            }
                            // The overlay is built on a pool thread and reads mDataBean as set
                            // just above.
                            threadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    drawMarkerOnMap(mDataBean);
                                }
                            });

                        } else {
                            // With no bean, mDataBean keeps the previous load's data, so the card
                            // shows the old counts, or zeros if nothing has loaded yet.
                            if (!singleSiteFlag) {
                                showTypeSiteInfomation(mDataBean);
                                displayCardTypeLl();
                            } else {
                                singleSiteFlag = false;
                            }
                            Toasts.showSingleShort("该平台没有数据");
                        }
                    }
                });
    }

    /**
     * @param dataBean 获取站点的经纬度信息
     */
    private void drawMarkerOnMap(GetHomeSiteResponseEntity.DataBean dataBean) {
        // Runs on a pool thread, so a missing list switches to the UI thread to show the count
        // card and a toast. The overlay is not rebuilt in that case.
        if ( dataBean.getList() == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMapClick(locationP);
                    Toasts.showSingleShort(getString(R.string.no_data));
                }
            });
            return;
        }
        size = dataBean.getList().size();
        // 30 dp, converted to pixels, is passed as the third argument, together with the map and
        // the full site list.
        clusterOverlay = new SiteClusterOverlay(aMap, dataBean.getList(), DimenUtils.dpToPxInt(30), AppUtils.getAppContext());
        // The overlay calls back into this activity for backgrounds (getDrawAble), clicks
        // (onClusterMarkClick) and hiding (onHideMarker).
        clusterOverlay.setClusterMarkerDrawableListener(this);
        clusterOverlay.setClusterMarkerClickListener(this);
        clusterOverlay.setHideAnimMarkerListener(this);
    }

    /**
     * 显示施工点的基本信息
     *
     * @param mDataBean
     */
    private void showTypeSiteInfomation(GetHomeSiteResponseEntity.DataBean mDataBean) {
        // Each count is rendered with a "个" suffix in the grey colour. A null bean shows 0 for all
        // five statuses.
        if (mDataBean != null) {
            weikaigong.setText(appUtil.getMultTextSize(mDataBean.getNoWorkCount(), "个", R.color.color_acb0ba));
            yikaigong.setText(appUtil.getMultTextSize(mDataBean.getWorkingCount(), "个", R.color.color_acb0ba));
            yiwangong.setText(appUtil.getMultTextSize(mDataBean.getWorkEndCount(), "个", R.color.color_acb0ba));
            tinggong.setText(appUtil.getMultTextSize(mDataBean.getStopWorkCount(), "个", R.color.color_acb0ba));
            yijiaofu.setText(appUtil.getMultTextSize(mDataBean.getDeliveryCount(), "个", R.color.color_acb0ba));
        } else {
            weikaigong.setText(appUtil.getMultTextSize(0, "个", R.color.color_acb0ba));
            yikaigong.setText(appUtil.getMultTextSize(0, "个", R.color.color_acb0ba));
            yiwangong.setText(appUtil.getMultTextSize(0, "个", R.color.color_acb0ba));
            tinggong.setText(appUtil.getMultTextSize(0, "个", R.color.color_acb0ba));
            yijiaofu.setText(appUtil.getMultTextSize(0, "个", R.color.color_acb0ba));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationUtil.stopLocation();//停止定位
        LogUtils.e("HomeActivity:onStop");
    }

    @Override
    protected void onDestroy() {
        map.onDestroy();
        // Lets a draw task that is already running finish, and refuses any task submitted later.
        threadPool.shutdown();
        super.onDestroy();
    }

    /**
     * 点击地图后，显示施工点分类的信息
     */
    private void displayCardTypeLl() {
        // Only a hidden card is shown and timed, so taps while it is visible do not queue more
        // hide tasks.
        if (typeCardLl.getVisibility() == View.GONE) {
            appUtil.displayView(typeCardLl);
            AppUtils.runOnUIDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checks again when the task fires, because the activity may be finishing or
                    // back or a marker click may already have hidden the card.
                    if (!isFinishing() && typeCardLl.getVisibility() == View.VISIBLE) {
                        appUtil.hideView(typeCardLl);
                    }
                }
            }, DISPLAY_TIME);
        }
    }

    @OnClick({R.id.weikaigongLayout, R.id.yikaigongLayout, R.id.yiwangongLayout, R.id.tinggongLayout, R.id.yijiaofuLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weikaigongLayout://未开工
                jumpToSearchSiteListActivity(0);
                break;
            case R.id.yikaigongLayout://已开工
                jumpToSearchSiteListActivity(1);
                break;
            case R.id.yiwangongLayout://已完工
                jumpToSearchSiteListActivity(2);
                break;
            case R.id.tinggongLayout://停工
                jumpToSearchSiteListActivity(3);
                break;
            case R.id.yijiaofuLayout://已交付
                jumpToSearchSiteListActivity(4);
                break;
        }
    }

    /**
     * 跳转到站点列表界面
     * 不同的入口对应不同的类型集合
     */
    private void jumpToSearchSiteListActivity(int type) {
        // pack stays empty; the filter reaches the list screen through prefs instead.
        Bundle pack = new Bundle();
        List<Integer> selectKeyList = new ArrayList<>();
        //判断传过来的状态码
        if (type == -1) {//点击搜索
            //清空状态参数
            BaseApplication.mPref.put("all_status_site", null);
        } else {//传点击的条目的状态码
            //利用sp来存储type及集合
            BaseApplication.mPref.put("condition_jump",true);
            // The map holds the status as both key and value; for example, type 3 stores {3=3}
            // under "all_status_site".
            Map<Integer,Integer> searchMap = new HashMap<>();
            searchMap.put(type,type);
            BaseApplication.mPref.put("all_status_site",searchMap); //存储
        }
        startActivity(SearchWorkSiteListActivity.class, pack);
    }

    /**
     * 根据在站点的数量，设置不同的背景图片
     * @param count
     * @return
     */
    @Override
    public Drawable getDrawAble(int count) {
        // Picks a background by count band: under 10 uses key 2, under 100 key 3, under 1000 key
        // 4, under 10000 key 5, and anything larger key 6. For example, 250 gets
        // circle_third_35dp. Counts of zero or below fall into the first band.
        Drawable mDrawable;
        if (count < 10) {
            mDrawable = mBackDrawAbles.get(2);
            // A band's drawable is loaded on first use and cached, so clusters in the same band
            // share one Drawable instance.
            if(mDrawable == null){
                mDrawable = getResources().getDrawable(R.drawable.circle_first_35dp);
                mBackDrawAbles.put(2,mDrawable);
            }
        } else if (count < 100) {
            mDrawable = mBackDrawAbles.get(3);
            if(mDrawable == null){
                mDrawable = getResources().getDrawable(R.drawable.circle_second_35dp);
                mBackDrawAbles.put(3,mDrawable);
            }

        } else if (count < 1000) {
            mDrawable = mBackDrawAbles.get(4);
            if(mDrawable == null){
                mDrawable = getResources().getDrawable(R.drawable.circle_third_35dp);
                mBackDrawAbles.put(4,mDrawable);
            }
        } else if (count < 10000) {
            mDrawable = mBackDrawAbles.get(5);
            if(mDrawable == null){
                mDrawable = getResources().getDrawable(R.drawable.circle_fourth_40dp);
                mBackDrawAbles.put(5,mDrawable);
            }
        } else {
            mDrawable = mBackDrawAbles.get(6);
            if(mDrawable == null){
                mDrawable = getResources().getDrawable(R.drawable.circle_fifth_45dp);
                mBackDrawAbles.put(6,mDrawable);
            }
        }
        return mDrawable;
    }

    /**
     * Restarting the animation when it ends makes the selection marker pulse continuously until it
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
     * 聚合点点击事件回调
     *
     * @param marker   某个聚合点
     * @param listsite 某个聚合点的所以子对象的集合
     * @param mode     聚合点包含的站点数量
     */
    @Override
    public void onClusterMarkClick(final Marker marker, List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> listsite, int mode) {

        // With more than one site, the camera fits all members with 20 dp padding over one second.
        // With exactly one, that site is selected. A null list pans to locationP at zoom 13, and
        // an empty list with mode 0 does nothing.
        if (listsite != null) {
            if (mode > 1) {
                LatLngBounds.Builder bc = new LatLngBounds.Builder();
                for (GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean mSite : listsite) {
                    bc.include(mSite.getLatLng());
                }
                LatLngBounds latLngBounds = bc.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, DimenUtils.dpToPxInt(20)), 1000, null);
            } else if (mode == 1) {
                onMarkerClick(marker, listsite.get(0));
            }
        } else {
            MapUtils.animMap(aMap, locationP, 13,1000L);
        }
    }

    /**
     * marker点击时跳动一下
     */
    private boolean onMarkerClick(Marker marker, GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean entity) {
        // The single-site card text and singleSiteFlag are set before any check below, including
        // for group markers.
        loadSingleSiteFromServer(entity.getSiteAddress(),entity.getCloudName());
        id = entity.getId();
        // If neither card is visible, the site card is shown. If the count card is visible, it is
        // swapped for the site card.
        if (typeCardLl.getVisibility() == View.GONE && singleSiteLl.getVisibility() == View.GONE) {//点击marker后显示,展示的是点的详细信息
            appUtil.displayView(singleSiteLl);
        } else if (typeCardLl.getVisibility() == View.VISIBLE && singleSiteLl.getVisibility() == View.GONE) {
            appUtil.hideView(typeCardLl);
            appUtil.displayView(singleSiteLl);
        }
        if (aMap == null) {
            return false;
        }
        // A marker without an attached object is treated as a group, and the camera pans to
        // locationP instead of selecting.
        if (marker.getObject() == null) {//判断是否为group点：如果返回为null，则点击的是group点，反之，则为子点
            MapUtils.animMap(aMap, locationP, 13,1000L);
            return true;
        }

        // Only one selection marker exists at a time. The stored coordinates are blanked along
        // with the old marker.
        if (animMarker != null) {
            animMarker.remove();
            BaseApplication.mPref.put("anim_maker_lat","");
            BaseApplication.mPref.put("anim_maker_lng","");
        }
        markerEntity = entity;
        LatLng latLng = markerEntity.getLatLng();
        // markerOptions is shared with the location marker, so the centre anchor and car icon set
        // here persist on it.
        markerOptions.position(latLng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_car_s));
        animMarker = aMap.addMarker(markerOptions);
        // The marker scales from 0.9 to full size in 500 ms, and animationListener repeats the
        // scaling.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1, 0.9f, 1);
        scaleAnimation.setDuration(500);
        animMarker.setAnimation(scaleAnimation);
        animMarker.setAnimationListener(animationListener);
        animMarker.startAnimation();
        int color = mContext.getResources().getColor(R.color.color_17c9cb);
        // Status codes 0 to 4 pick the small status icon. Any other value leaves siteImg showing
        // its previous image.
        type = markerEntity.getSiteType();
        if (type != -1) {
            if (type == 0) {
                siteImg.setImageResource(R.mipmap.chagongdi_weikaigong_small);
            } else if (type == 1) {
                siteImg.setImageResource(R.mipmap.chagongdi_kaigong_small);
            } else if (type == 2) {
                siteImg.setImageResource(R.mipmap.chagongdi_wangong_small);
            } else if (type == 3) {
                siteImg.setImageResource(R.mipmap.chagongdi_yitinggong_small);
            } else if (type == 4) {
                siteImg.setImageResource(R.mipmap.chagongdi_yijiaofu_small);
            }
        }
        // Zoom above 14 is kept and the camera pans in 500 ms; otherwise it zooms to 14 over one
        // second. For example, at zoom 16 the camera recentres at 16.
        float zoom = aMap.getCameraPosition().zoom;
        if (zoom > 14) {
            MapUtils.animMap(aMap, latLng, zoom, 500L);
        } else {
            MapUtils.animMap(aMap, latLng, 14,1000L);
        }
        return true;
    }

    /**
     * Makes no request: it hides the count card, sets singleSiteFlag and fills the site card's
     * name and address.
     */
    private void loadSingleSiteFromServer(String siteLocation, String siteName) {
        //显示单个站点信息，隐藏多个信息
        appUtil.hideView(typeCardLl);
        singleSiteFlag = true;

        //显示单个站点具体的站点信息
        this.siteLocation.setText(siteLocation);
        this.siteName.setText(siteName);

    }

    //移除动画marker并隐藏单个站点信息
    @Override
    public void onHideMarker() {
        // The overlay may call this off the main thread, so the removal is posted to the UI thread
        // and checked again there.
        if (animMarker != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (animMarker != null) {
                        animMarker.remove();
                        // Whether the count card is visible or not, a visible site card is hidden.
                        if (singleSiteLl.getVisibility() == View.VISIBLE) {
                            if (typeCardLl.getVisibility() == View.VISIBLE) {
                                appUtil.hideView(singleSiteLl);
                            } else {
                                appUtil.hideView(singleSiteLl);
                            }
                        }
                    }
                }
            });

        }
    }


    @OnClick(R.id.detail_site)
    public void onViewClicked() {
        // Relies on markerEntity having been set by onMarkerClick.
        Bundle bundle = new Bundle();
        bundle.putString("siteId", markerEntity.getId());
        bundle.putString("cloudName", markerEntity.getCloudName());
        startActivity(SiteDetailActivity.class, bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听返回键
        // Back first closes the drawer, then clears the cards and the selection marker; only with
        // neither open does the default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
                return true;
            } else if (singleSiteLl.getVisibility() == View.VISIBLE || typeCardLl.getVisibility() == View.VISIBLE) {
                if (animMarker != null) {
                    animMarker.remove();
                }
                appUtil.hideView(singleSiteLl);
                appUtil.hideView(typeCardLl);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据经纬度返回真实的地址信息
     * @param regeocodeResult
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 is AMap's success code. A successful result without an address leaves the label
        // unchanged, and any other code shows a fixed unknown-address text.
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();// 坐标详细地址
                locationTv.setText(addressName);
            }
        } else {
            locationTv.setText("未知地址");
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Builds a request from the coordinate and subscribes through rxManager; the response and any
     * error are ignored.
     */
    private void sendPosition(LatLng latLng) {
        double lat = latLng.latitude;//纬度
        double lng = latLng.longitude;//经度
        SendPositionReqEntity reqEntity = new SendPositionReqEntity();
        reqEntity.setLat(lat);
        reqEntity.setLng(lng);
        SendPositionApiHelper sendPositionApiHelper = new SendPositionApiHelper();
        rxManager.add(sendPositionApiHelper.sendPosition(reqEntity).subscribe(new BaseObserver<PlayVideoResEntity>() {

            @Override
            protected void onErrorMsg(String msg) {
            }

            @Override
            public void onNext(PlayVideoResEntity response) {
            }

        }));
    }
}
