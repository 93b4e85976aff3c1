/*
 * Shows a map of vehicles for the platform the user has chosen, plus cards with per-status vehicle
 * counts and details of one vehicle. The calls run in this order. initView reads the saved
 * preferences, then doBusiness configures the map. onMapLoaded places the user's location marker
 * and requests the platform list. onNext handles that list, picks the saved platform and requests
 * its vehicles. The vehicle JSON is parsed on a two-thread pool, and the clusters are built there
 * too. Then the new ClusterOverlay is published on the UI thread, but only if its list is still
 * the latest one. The drawer header holds the platform list, the map-type choice and the traffic
 * switch, all saved in BaseApplication.mPref.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.requestEntity.RegionalRequestEntity;
import cn.velvilio.entity.responseEntity.AllPlatEntity;
import cn.velvilio.entity.responseEntity.RegionalVehicleEntity;
import cn.velvilio.network.api.CheckCarApi;
import cn.velvilio.network.api.UserPlatAllApi;
import cn.velvilio.overlay.cluster.ClusterOverlay;
import cn.velvilio.ui.activity.DeviceMonitorActivity;
import cn.velvilio.ui.activity.LoginActivity;
import cn.velvilio.ui.activity.PlayVideoActivity;
import cn.velvilio.ui.activity.SearchCarListActivity;
import cn.velvilio.ui.adapter.PlatListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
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

public class CarUnitFragment extends BaseFragment implements AMap.OnMapLoadedListener,
        HttpOnNextListener, AMap.OnMapClickListener,
        ClusterOverlay.ClusterMarkerDrawableListener,
        ClusterOverlay.ClusterMarkerClickListener,
        ClusterOverlay.HideAnimMarkerListener,
        View.OnClickListener {

    /**
     * Time in milliseconds before the status-count card hides itself after displayCardTypeLl shows
     * it: 15 * 1000 = 15000, so 15 seconds.
     */
    private static final long DISPLAY_TIME = 15 * 1000;
    /**
     * Preference key for the map type, stored as one of the three value strings below. In
     * initHeadView, a stored value that is neither STANDARD nor NIGHT selects satellite.
     */
    private static final String MAP_TYPE = "map_type";
    private static final String STANDARD = "standard";

    /**
     * Preference key for the index of the selected platform in the drawer list. onNext resets an
     * out-of-range index to 0 before using it.
     */
    private static final String SELECT_POSITION = "select_position";
    private static final String NIGHT = "night";
    private static final String SATELLITE = "satellite";

    /**
     * Preference keys for the two drawer switches. initHeadView reads them with defaults of false
     * for the vehicle-number switch and true for traffic.
     */
    private static final String VEHICLE_NUM_SWITCH = "vehicle_num_switch";
    private static final String ROAD_CONDITION_SWITCH = "road_condition_switch";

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
    @Bind(R.id.title_root)
    RelativeLayout titleRoot;
    /**
     * Set once in doBusiness, then replaced by the instance that AMapHelper returns. It is null
     * until then, which is why onMarkerClick checks it.
     */
    private AMap aMap;
    /**
     * Created in onMapLoaded for the user-location marker, then reused by onMarkerClick with a new
     * position and icon for the pulsing vehicle marker. So onMarkerClick relies on onMapLoaded
     * having run first.
     */
    private MarkerOptions markerOptions;
    /**
     * The highlighted vehicle marker, of which there is at most one. A new marker click, a map
     * click, onHideMarker and new vehicle data all remove it.
     */
    private Marker animMarker;
    /**
     * The user's position, read from preferences in onMapLoaded. The people-location button and
     * the no-data path centre the map on it.
     */
    private LatLng locationP;
    private LatLng cityCenterLatlng;//当前城市的中心点
    private ClusterOverlay clusterOverlay;
    private String mapType;
    /**
     * Its initial value never reaches the map, because initHeadView always replaces it with one of
     * the AMap type constants.
     */
    private int mapStyle = 1;
    private DoubleClickExitHelper doubleClickExitHelper;
    private RecyclerView recyclerView;
    /**
     * The platform list from the latest platform response. It stays null until that response
     * arrives, and jumpToSearchCarListActivity does nothing while it is null.
     */
    private List<AllPlatEntity.DataBean> data;
    private PlatListAdapter mAdapter;
    private LatLng carCenterLatlng;
    private TextView nightMap;
    private TextView satelliteMap;
    private TextView standardMap;
    private TextView currentPlat;
    private Switch switchTraffic;
    private Switch switchVehicleNum;
    private boolean vehicleNumSwitch;
    private boolean roadConditionSwitch;
    /**
     * The vehicle from the most recent single-marker click. The detail and play-video clicks both
     * read it.
     */
    private RegionalVehicleEntity.DataBean.VehicleListBean markerEntity;
    private List<AllPlatEntity.DataBean> platList;
    /**
     * The vehicle list from the latest response. drawMarkerOnMap compares its own list to this
     * field by reference, so an overlay built for an older response gets dropped.
     */
    private List<RegionalVehicleEntity.DataBean.VehicleListBean> dataBeanList;
    /**
     * Runs both the vehicle JSON parsing and the ClusterOverlay construction off the UI thread.
     * onDestroy shuts it down.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(2);//固定线程数为2条线程
    /**
     * The vehicle count of the overlay that was most recently published.
     */
    private int size;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {

    }

    /**
     * map.onCreate has to receive the saved state before the map is used. initHeadView loads
     * mapStyle and roadConditionSwitch, which doBusiness later passes to AMapHelper.
     */
    @Override
    public void initView(Bundle savedInstanceState, View root) {
        map.onCreate(savedInstanceState);
        initHeadView();
        initBar();
    }

    private void initBar() {
        titleLeftText.setVisibility(View.GONE);
        leftImg.setVisibility(View.GONE);
        titleCenterText.setText(R.string.check_car_home);
        titleRoot.setBackgroundColor(getResources().getColor(R.color.color_status_bar));
        titleCenterText.setTextSize(16.0f);
        titleCenterText.setTextColor(getResources().getColor(R.color.colorWhite));

        rightImage.setVisibility(View.VISIBLE);
        // The cast assumes the right image sits in a RelativeLayout. The margins are set to zero,
        // and the 25dp and 20dp horizontal padding is inside the view, so it widens the area that
        // can be tapped.
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) rightImage.getLayoutParams();
        rl.setMargins(0, 0, 0, 0);
        rightImage.setLayoutParams(rl);
        rightImage.setPadding(DimenUtils.dpToPxInt(25), 0, DimenUtils.dpToPxInt(20), 0);
        rightImage.setImageResource(R.mipmap.checkcar_map_platform);
    }

    /**
     * Finds the drawer header's controls by id, registers this fragment as their click listener,
     * applies the saved map type and switch states, then sets up the platform list.
     */
    private void initHeadView() {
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

        // The saved type sets mapStyle. The option passed first to appUtil.setTextColor is the one
        // that matches the saved type, and the other two follow it.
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

        roadConditionSwitch = BaseApplication.mPref.get(ROAD_CONDITION_SWITCH, true);
        vehicleNumSwitch = BaseApplication.mPref.get(VEHICLE_NUM_SWITCH, false);
        switchTraffic.setChecked(roadConditionSwitch);
        switchVehicleNum.setChecked(vehicleNumSwitch);


        initRecyclerView();
    }

    /**
     * Sets up the list with an empty backing list. onNext fills it later through setNewData, and
     * the saved selected index is set on the adapter before any data arrives.
     */
    private void initRecyclerView() {
        int position = BaseApplication.mPref.getInt(SELECT_POSITION, 0);
        platList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        int dp = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(dp));
        recyclerView.setHasFixedSize(true);

        mAdapter = new PlatListAdapter(R.layout.item_plat_rv, platList);
        mAdapter.setPosition(position);
        // Choosing a platform saves its key, name, id and index to preferences, then reloads
        // vehicles for its app key. Later runs and jumpToSearchCarListActivity read the saved
        // values back.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                mAdapter.setPosition(position);
                AllPlatEntity.DataBean dataBean = (AllPlatEntity.DataBean) adapter.getItem(position);
                currentPlat.setText("当前已选择" + "\"" + dataBean.getName() + "\"");
                BaseApplication.mPref.put("plat_key", dataBean.getAppKey());
                BaseApplication.mPref.put("plat_name", dataBean.getName());
                BaseApplication.mPref.putInt("plat_id", dataBean.getPlatformId());
                BaseApplication.mPref.putInt(SELECT_POSITION, position);
                // Redraws every row so the highlight for the new position replaces the old one.
                mAdapter.notifyDataSetChanged();
                RegionalRequestEntity entity = getRequestData(dataBean.getAppKey());
                loadCarsFromSercer(entity);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Shows the loading dialog only if it is not already showing, because the platform request
     * usually opened it already. The result comes back through onNext, matched on the method path.
     */
    private void loadCarsFromSercer(RegionalRequestEntity entity) {
        if (!mActivity.tipLoadDialog.isShowing()) {
            mActivity.showDialog(R.string.loading, 1);
        }
        LogUtils.e("requestData");
        CheckCarApi api = new CheckCarApi(this, mActivity);
        // This path string must be exactly the same as the one onNext compares against, or the
        // response is ignored.
        api.setMethod("/api/AppVehicleData/GetRegionalVehicleFromRectangle");
        api.getVehicleList(entity);
    }

    /**
     * The app key is passed both to the constructor and to setApp_Key, so the field is set
     * whichever way the entity uses it.
     */
    private RegionalRequestEntity getRequestData(String appKey) {
        RegionalRequestEntity entity = new RegionalRequestEntity(appKey);
        entity.setApp_Key(appKey);
        return entity;
    }

    /**
     * Location updates stop here and start again in onResume, so they only run while the fragment
     * is visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        LocationUtil.stopLocation();
    }

    /**
     * The null check means the listeners are registered and the map settings applied only once,
     * however many times this method is called.
     */
    @Override
    public void doBusiness(Context mContext) {
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapClickListener(this);
            aMap = new AMapHelper(aMap)
                    .setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false)
                    .setTiltGesturesEnabled(false)
                    .setTrafficEnabled(roadConditionSwitch)
                    .setMapType(mapStyle).create();
        }
    }

    /**
     * Every bound clickable view comes here. Status containers send the numbers 1 to 5 to the
     * search screen as a filter, and -1 means no filter.
     */
    @OnClick({R.id.search_btn, R.id.running_car_layout, R.id.parking_car_layout, R.id.stalled_car_layout
            , R.id.location_error_layout, R.id.communication_interrupted_layout, R.id.play_video
            , R.id.all_car_layout, R.id.detail_vehicle, R.id.right_image, R.id.refresh_img, R.id.people_location
            , R.id.left_img, R.id.title_back_iv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                // The search button and the all-vehicles container behave the same: both open the
                // search list with no status filter.
                jumpToSearchCarListActivity(-1);
                break;
            case R.id.running_car_layout:
                jumpToSearchCarListActivity(1);
                break;
            case R.id.parking_car_layout:
                jumpToSearchCarListActivity(2);
                break;
            case R.id.stalled_car_layout:
                jumpToSearchCarListActivity(3);
                break;
            case R.id.location_error_layout:
                jumpToSearchCarListActivity(4);
                break;
            case R.id.communication_interrupted_layout:
                jumpToSearchCarListActivity(5);
                break;
            case R.id.all_car_layout:
                jumpToSearchCarListActivity(-1);
                break;
            case R.id.detail_vehicle:
                // markerEntity stays null until a vehicle marker has been clicked, so before that
                // the details tap does nothing.
                if (markerEntity != null) {
                    Intent intent = new Intent(mActivity, DeviceMonitorActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putParcelable("marker_info", markerEntity);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
                break;
            case R.id.play_video://实况视频
                // Only status ids 1, 3 and 4 open the video screen. This is the same set for which
                // onMarkerClick keeps the play icon in colour.
                if (markerEntity.getVehicleStatusId() == 1 || markerEntity.getVehicleStatusId() == 3 || markerEntity.getVehicleStatusId() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("monitoring_device_number", markerEntity.getDeviceNo());
                    bundle.putInt("monitoring_chanel_count", markerEntity.getCameraNum());//摄像头个数
                    bundle.putString("monitoring_vehicle_number", markerEntity.getVehicleNo());
                    bundle.putInt("monitoring_id", BaseApplication.mPref.getInt("id", 0));
                    startActivity(PlayVideoActivity.class, bundle);
                }

                break;
            case R.id.right_image:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.refresh_img:
                loadPlatsFromServer();
                break;
            case R.id.people_location://定位用户当前位置
                // If an overlay exists, the map recentres on the user at the overlay's current
                // zoom. Otherwise it uses zoom 10. The animation lasts 1000 ms either way.
                if (clusterOverlay != null) {
                    MapUtils.animMap(aMap, locationP, clusterOverlay.getCurrentZoom(), 1000);
                } else {
                    MapUtils.animMap(aMap, locationP, 10.0f, 1000);

                }


                break;
            default:
                break;
        }
    }

    //加载所有平台
    private void loadPlatsFromServer() {
        mActivity.showDialog(R.string.loading, 1);
        UserPlatAllApi api = new UserPlatAllApi(this, mActivity);
        api.setMethod("/api/AppVehicleData/GetUserPlatAll");
        api.getUserPlatAll();
    }

    /**
     * For example, a flag of 3 sends the list [3] as vehicle_status_flag and saves condition_jump
     * as true. A flag of -1 sends null and saves false.
     */
    private void jumpToSearchCarListActivity(int vehicle_status_flag_id) {
        Bundle bundle = new Bundle();
        List<Integer> list = new ArrayList<Integer>();
        int position = -1;
        if (data == null) {
            return;
        }
        // When the platform list is empty, current_plat stays -1 and no plat_app_key is added. The
        // saved plat_id and plat_key win over the first platform's values.
        if (data.size() != 0) {
            position = BaseApplication.mPref.getInt("plat_id", data.get(0).getPlatformId());
            bundle.putString("plat_app_key", BaseApplication.mPref.get("plat_key", data.get(0).getAppKey()));
        }
        bundle.putInt("current_plat", position);
        if (vehicle_status_flag_id == -1) {//全部
            BaseApplication.mPref.put("condition_jump", false);
            bundle.putSerializable("vehicle_status_flag", null);
        } else {
            BaseApplication.mPref.put("condition_jump", true);//是通过状态跳转的
            list.add(vehicle_status_flag_id);
            bundle.putSerializable("vehicle_status_flag", (Serializable) list);
        }
        startActivity(SearchCarListActivity.class, bundle);

    }

    /**
     * Caches the cluster background drawables. Each count bucket has its own key from 2 to 6, so
     * each resource is loaded only once.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<Integer, Drawable>();

    /**
     * Chooses the background by cluster size. For example, 250 is not below 100 but is below 1000,
     * so it uses key 4 with the third 35dp circle. A count of 10000 or more uses the 45dp circle.
     */
    @Override
    public Drawable getDrawAble(int clusterNum) {

        if (clusterNum < 10) {
            Drawable drawable = mBackDrawAbles.get(2);
            if (drawable == null) {
                Resources res = getResources();
                drawable = res.getDrawable(R.drawable.circle_first_35dp);
                mBackDrawAbles.put(2, drawable);
            }
            return drawable;
        } else if (clusterNum < 100) {
            Drawable drawable = mBackDrawAbles.get(3);
            if (drawable == null) {
                Resources res = getResources();
                drawable = res.getDrawable(R.drawable.circle_second_35dp);
                mBackDrawAbles.put(3, drawable);
            }
            return drawable;
        } else if (clusterNum < 1000) {
            Drawable drawable = mBackDrawAbles.get(4);
            if (drawable == null) {
                Resources res = getResources();
                drawable = res.getDrawable(R.drawable.circle_third_35dp);
                mBackDrawAbles.put(4, drawable);
            }
            return drawable;
        } else if (clusterNum < 10000) {
            Drawable drawable = mBackDrawAbles.get(5);
            if (drawable == null) {
                Resources res = getResources();
                drawable = res.getDrawable(R.drawable.circle_fourth_40dp);
                mBackDrawAbles.put(5, drawable);
            }
            return drawable;
        } else {
            Drawable drawable = mBackDrawAbles.get(6);
            if (drawable == null) {
                Resources res = getResources();
                drawable = res.getDrawable(R.drawable.circle_fifth_45dp);
                mBackDrawAbles.put(6, drawable);
            }
            return drawable;
        }
    }

    //将点缩放到地图范围
    @Override
    public void onClusterMarkClick(Marker marker, List<RegionalVehicleEntity.DataBean.VehicleListBean> list, int clusterSize) {
        // A cluster with more than one vehicle zooms to fit all of them, with 20dp padding. A
        // single vehicle is shown as a selected vehicle. A null list recentres on the user at zoom
        // 13. A size of 0 with a non-null list does nothing.
        if (list != null) {
            if (clusterSize > 1) {

                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (RegionalVehicleEntity.DataBean.VehicleListBean c : list) {
                    builder.include(c.getLatLng());
                }

                LatLngBounds bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, DimenUtils.dpToPxInt(20)), 1000, null);
            } else if (clusterSize == 1) {
                onMarkerClick(marker, list.get(0));

            }

        } else {

            MapUtils.animMap(aMap, locationP, 13.0f, 1000);
        }
    }

    /**
     * Returns false only while aMap is null. Every other path handles the click and returns true.
     */
    private boolean onMarkerClick(Marker marker, RegionalVehicleEntity.DataBean.VehicleListBean markerEntity) {
        if (aMap == null) {
            return false;
        }

        // A marker with no attached object is treated as the user marker, so the map recentres on
        // the user's position.
        if (marker.getObject() == null) {
            MapUtils.animMap(aMap, locationP, 13.0f, 1000);
            return true;
        }

        // Only one pulsing marker can exist at a time. The saved coordinates of the old one are
        // reset to empty strings.
        if (animMarker != null) {
            animMarker.remove();
            BaseApplication.mPref.put("anim_maker_lat", "");
            BaseApplication.mPref.put("anim_maker_lng", "");
        }


        // If both cards are gone, the single-vehicle card is shown. If only the status card is
        // showing, it is swapped for the vehicle card. If the vehicle card is already visible,
        // nothing changes.
        if (typeCardLl.getVisibility() == View.GONE && singleCarLl.getVisibility() == View.GONE) {
            appUtil.displayView(singleCarLl);
        } else if (typeCardLl.getVisibility() == View.VISIBLE && singleCarLl.getVisibility() == View.GONE) {
            appUtil.hideView(typeCardLl);
            appUtil.displayView(singleCarLl);
        }

        this.markerEntity = markerEntity;
        LatLng position = new LatLng(this.markerEntity.getLat(), this.markerEntity.getLon());
        // Reuses the options object from onMapLoaded, so the location marker must have been set up
        // before any vehicle can be selected.
        markerOptions.position(position)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_car_s));
        animMarker = aMap.addMarker(markerOptions);
        // The marker grows from 90% to full size over 500 ms. animationListener starts it again
        // each time it ends, so it keeps pulsing until it is removed.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.f, 0.9f, 1.f);
        scaleAnimation.setDuration(500);
        animMarker.setAnimation(scaleAnimation);
        animMarker.setAnimationListener(animationListener);
        animMarker.startAnimation();

        deviceName.setText(this.markerEntity.getName());
        // Turns a timestamp that uses T between date and time into one with two spaces there
        // instead, for example HH:mm:ss shown after the date.
        String recentGps = this.markerEntity.getGpsDateTime().replace("T", "  ");
        recentGPSTime.setText(recentGps);
        vehicleLocation.setText(this.markerEntity.getAddress());
        vehicleNumber.setText(this.markerEntity.getVehicleNo());

        mobileIcon.setImageResource(this.markerEntity.isIsGpsIco() ? R.mipmap.i_bd_open : R.mipmap.i_bd_off);
        bdIcon.setImageResource(this.markerEntity.isIsComIco() ? R.mipmap.i_mobile_open : R.mipmap.i_mobile_off);

        // This starting colour stays in place when the status id is not one of the switch cases 1
        // to 5.
        int color = mActivity.getResources().getColor(R.color.color_17c9cb);
        String vehicleStatus = this.markerEntity.getVehicleStatus();
        int id = this.markerEntity.getVehicleStatusId();
        if (this.markerEntity.getVehicleStatusId() == 1 || this.markerEntity.getVehicleStatusId() == 3
                || this.markerEntity.getVehicleStatusId() == 4) {

            //恢复彩色图标
            playVideo.setColorFilter(null);
        } else {
            //设置为灰色
            ColorMatrix cm = new ColorMatrix();
            // Setting saturation to 0 turns the play icon to greyscale when video is not offered
            // for the vehicle's status.
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            playVideo.setColorFilter(filter);

        }
        // When the status text is null, the fixed failure text is shown in the warning colour, and
        // the car image is left as it was.
        if (vehicleStatus != null) {
            switch (id) {
                case 1:
                    color = mActivity.getResources().getColor(R.color.color_17c9cb);
                    carImg.setImageResource(R.mipmap.env_truck_online);
                    break;
                case 2:
                    color = mActivity.getResources().getColor(R.color.color_fc6b6b);
                    carImg.setImageResource(R.mipmap.env_truck_offline);
                    break;
                case 3:
                    color = mActivity.getResources().getColor(R.color.color_17c9cb);
                    carImg.setImageResource(R.mipmap.env_truck_online);
                    break;
                case 4:
                    color = mActivity.getResources().getColor(R.color.color_17c9cb);
                    carImg.setImageResource(R.mipmap.man_online);
                    break;
                case 5:
                    color = mActivity.getResources().getColor(R.color.color_fc6b6b);
                    carImg.setImageResource(R.mipmap.man_offline);
                    break;
            }

            this.vehicleStatus.setTextColor(color);
            this.vehicleStatus.setText(vehicleStatus);
        } else {
            this.vehicleStatus.setText("定位失败");
            this.vehicleStatus.setTextColor(mActivity.getResources().getColor(R.color.color_fc6b6b));
        }

        // If the zoom is already above 14, it is kept and the pan takes 500 ms. Otherwise the map
        // zooms to 14 over 1000 ms. For example, zoom 16 stays at 16, and zoom 10 becomes 14.
        float zoom = aMap.getCameraPosition().zoom;
        if (zoom > 14) {
            MapUtils.animMap(aMap, position, zoom, 500);
        } else {
            MapUtils.animMap(aMap, position, 14.0f, 1000);
        }
        return true;
    }

    /**
     * The overlay calls this and may do so off the UI thread, so the work is posted to the UI
     * thread. animMarker is checked again inside because it may have changed before the runnable
     * runs.
     */
    @Override
    public void onHideMarker() {
        if (animMarker != null) {
            mActivity.runOnUiThread(new Runnable() {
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
     * Hiding the vehicle card always brings the status card back, and its 15-second auto-hide
     * starts if it was hidden.
     */
    @Override
    public void onMapClick(LatLng latLng) {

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

    //第一次地图加载完成
    @Override
    public void onMapLoaded() {
        // If the saved city centre still equals the default pair, the last saved user location is
        // used instead. That value may itself be the same default.
        String current_lat = BaseApplication.mPref.get("current_city_center_lat", "37.87046");//默认是太原市经纬度
        String current_lng = BaseApplication.mPref.get("current_city_center_lng", "112.549717");//默认是太原市经纬度
        if (current_lat.equals("37.87046") && current_lng.equals("112.549717")) {
            current_lat = BaseApplication.mPref.get("location_lat", "37.87046");//默认是太原市经纬度
            current_lng = BaseApplication.mPref.get("location_long", "112.549717");//默认是太原市经纬度
        }
        // Double.valueOf throws if the stored strings are not numbers.
        cityCenterLatlng = new LatLng(Double.valueOf(current_lat), Double.valueOf(current_lng));
        MapUtils.animMap(aMap, cityCenterLatlng, 10.0f, 1000);
        String lat = BaseApplication.mPref.get("location_lat", "37.87046");//默认值是太原市经纬度
        String lng = BaseApplication.mPref.get("location_long", "112.549717");
        locationP = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        // These options are created here and reused later by onMarkerClick, so this runs before
        // any vehicle can be selected.
        markerOptions = new MarkerOptions();
        markerOptions
                .position(locationP).icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_location));
        aMap.addMarker(markerOptions);

        // Starts the platform, then vehicle, request chain now that the map is ready.
        loadPlatsFromServer();
    }

    /**
     * Builds a new Gson instance on every call. It is static and uses no fragment state, so it can
     * run on pool threads.
     */
    public static <T> T parseJson(String jsonString, Class<T> cls) {
        Gson gson = new Gson();
        T t = gson.fromJson(jsonString, cls);
        return t;
    }

    /**
     * Sends each response on according to its method path. Vehicle data is parsed on the pool, and
     * the platform list is parsed on the thread that calls this method.
     */
    @Override
    public void onNext(final String resulte, String mMethod) {

        if (mMethod.equals("/api/AppVehicleData/GetRegionalVehicleFromRectangle")) {

            threadPool.execute(new Runnable() {
                public void run() {
                    // If parsing fails, the exception happens on the pool thread, so the UI
                    // runnable is never posted and the dialog stays open.
                    final RegionalVehicleEntity entity = parseJson(resulte, RegionalVehicleEntity.class);
                    LogUtils.json(resulte);
                    AppUtils.runOnUI(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.dismissDialog();
                            // carCenterLatlng is the first vehicle's position, and is only set
                            // when the list is not empty.
                            if (entity.getData() != null && entity.getData().getVehicleList() != null
                                    && !entity.getData().getVehicleList().isEmpty()) {
                                carCenterLatlng = entity.getData().getVehicleList().get(0).getLatLng();
                            }
                            getVehicleDataSuccess(entity);
                        }
                    });
                }
            });


        } else if (mMethod.equals("/api/AppVehicleData/GetUserPlatAll")) {
            AllPlatEntity entity = new Gson().fromJson(resulte, AllPlatEntity.class);
            // Response code 7 closes the dialog, shows a toast and opens the login screen. The
            // platform list is not used in that case.
            if (entity.getCode() == 7) {
                mActivity.dismissDialog();
                Toasts.showSingleShort("账号密码过期，请重新登录");
                startActivity(LoginActivity.class);
                return;
            }

            data = entity.getData();

            if (data != null && !data.isEmpty()) {
                //读取缓存 有的话直接显示
                String platName = BaseApplication.mPref.get("plat_name", "");
                if (!TextUtils.isEmpty(platName)) {
                    currentPlat.setText("当前已选择" + "\"" + platName + "\"");

                } else {
                    currentPlat.setText("当前已选择" + "\"" + data.get(0).getName() + "\"");
                }

                // A saved index outside the list is reset to 0. For example, a saved 5 with 3
                // platforms becomes 0.
                int position = BaseApplication.mPref.getInt(SELECT_POSITION, 0);
                if (position < 0 || position >= data.size()) {
                    position = 0;
                }
                // The position is set before setNewData so the first draw of the new rows already
                // shows the highlight.
                mAdapter.setPosition(position);
                mAdapter.setNewData(data);
                RegionalRequestEntity requestEntity = getRequestData(data.get(position).getAppKey());
                loadCarsFromSercer(requestEntity);

            } else {
                mActivity.dismissDialog();
                Toasts.showSingleShort("没有平台数据");
            }
        }
    }

    /**
     * Old markers and the pulsing marker are removed before the response code is checked, so a
     * redirect to login also leaves the map empty.
     */
    private void getVehicleDataSuccess(RegionalVehicleEntity entity) {
        int code = entity.getCode();
        RegionalVehicleEntity.DataBean data = entity.getData();
        if (clusterOverlay != null) {
            clusterOverlay.removeAllMarker();
        }
        if (animMarker != null) {
            animMarker.remove();

        }
        if (code == 7) {
            Toasts.showSingleShort("账号密码过期，请重新登录");
            startActivity(LoginActivity.class);
            return;

        }

        // Counts and the status card are updated on the UI thread right away. The clusters appear
        // later, once drawMarkerOnMap posts the new overlay.
        if (data != null) {
            dataBeanList = data.getVehicleList();
            showTypeCarInfomation(data);
            displayCardTypeLl();

            // Clusters are built on the thread pool. drawMarkerOnMap posts back to the UI thread to
            // publish the new overlay, or to reset the cards for a null list.
            final List<RegionalVehicleEntity.DataBean.VehicleListBean> vehicleList = dataBeanList;
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    drawMarkerOnMap(vehicleList);
                }
            });


        } else {
            showTypeCarInfomation(data);
            displayCardTypeLl();
            Toasts.showSingleShort("该平台没有数据");
        }
    }

    //在地图绘制marker
    private void drawMarkerOnMap(final List<RegionalVehicleEntity.DataBean.VehicleListBean> dataBeanList) {
        // A null vehicle list is handled like a map click at the user's position: the vehicle card
        // and pulsing marker are cleared, the status card is shown, then the no-data toast
        // appears.
        if (dataBeanList == null) {//无数据
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMapClick(locationP);

                    Toasts.showSingleShort(R.string.no_data);
                }
            });
            return;
        }
        // The new overlay replaces the field on the UI thread. The old overlay's markers were
        // already removed in getVehicleDataSuccess; an overlay for a list that a newer response
        // has replaced is removed instead of published.
        final ClusterOverlay overlay = new ClusterOverlay(aMap, dataBeanList, DimenUtils.dpToPxInt(30), AppUtils.getAppContext());
        overlay.setClusterMarkerDrawableListener(this);
        overlay.setClusterMarkerClickListener(this);
        overlay.setHideAnimMarkerListener(this);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dataBeanList != CarUnitFragment.this.dataBeanList) {
                    overlay.removeAllMarker();
                    return;
                }
                // size and clusterOverlay are set together, only for an overlay whose list is
                // still the current one.
                size = dataBeanList.size();
                clusterOverlay = overlay;
            }
        });
    }

    /**
     * Acts only when the status card is hidden, so calls made while it is showing do not schedule
     * another hide. The delayed hide checks isAdded and whether the activity is finishing, because
     * the fragment may be gone 15 seconds later.
     */
    private void displayCardTypeLl() {
        if (typeCardLl.getVisibility() == View.GONE) {
            appUtil.displayView(typeCardLl);
            AppUtils.runOnUIDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && !mActivity.isFinishing()) {
                        if (typeCardLl.getVisibility() == View.VISIBLE) {
                            appUtil.hideView(typeCardLl);
                        }
                    }
                }
            }, DISPLAY_TIME);
        }

    }

    /**
     * Each count uses a 辆 or 人 unit string in the grey colour. A null data object shows 0 for
     * every count.
     */
    private void showTypeCarInfomation(RegionalVehicleEntity.DataBean data) {

        if (data != null) {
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
     * A failed request only closes the loading dialog. The map and counts keep whatever they
     * showed before.
     */
    @Override
    public void onError(ApiException e, String mMethod) {
        mActivity.dismissDialog();

    }

    /**
     * Handles taps on the drawer header controls. Each map type option updates the map, saves the
     * choice and closes the drawer if it is open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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

            case R.id.switch_traffic:
                // isChecked is read after the tap has already toggled the switch, so it gives the
                // new state that should be applied and saved.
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
        }
    }

    /**
     * Restarting the animation in onAnimationEnd makes the pulse repeat. It runs on whatever
     * animMarker refers to at that moment.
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
    public void onResume() {
        super.onResume();
        // Location starts before map.onResume. onStop stops it.
        LocationUtil.startLocation();
        map.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * Destroys the map view only if it was bound. removeCallbacksAndMessages(null) clears every
     * pending item on the shared AppUtils.sHandler, not just this fragment's. shutdown stops the
     * pool from taking new tasks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        AppUtils.sHandler.removeCallbacksAndMessages(null);
        threadPool.shutdown();

    }
}
