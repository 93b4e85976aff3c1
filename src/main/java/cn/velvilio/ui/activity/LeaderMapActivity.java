/*
 * Runs a map screen that loads five layers of field data (vehicles, people, facilities,
 * environment sensors, cameras), plus district color areas, construction sites and a department
 * tree, and lets the user switch, filter and inspect them. doBusiness fires the requests. The five
 * layer replies are gathered in mapMapData, and only when all five have answered does updateUI
 * split them into per-category cluster lists. Category taps (onItemClick) and status-row taps
 * (onItemChildClick) rebuild conlectionList or siteConlectionList and pass it to a new
 * BaseClusterOverlay. Its callbacks return through getDrawAble and onClusterMarkClick. The tree,
 * the checkboxes and the date range drive the cleaning-count road lines.
 */
package cn.velvilio.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import cn.velvilio.base.RxBus;
import cn.velvilio.entity.BaseClusterEntity;
import cn.velvilio.entity.OneMapMenuEntity;
import cn.velvilio.entity.OneMapMenueFirstEntity;
import cn.velvilio.entity.newHwSys.GetSiteLocResEntity;
import cn.velvilio.entity.newHwSys.OneMapCameraRes;
import cn.velvilio.entity.newHwSys.OneMapEnvironRes;
import cn.velvilio.entity.newHwSys.OneMapFacilityRes;
import cn.velvilio.entity.newHwSys.OneMapVehRes;
import cn.velvilio.entity.requestEntity.GetCleanGpsListReqEntity;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.entity.responseEntity.GetCleanCountDicResEntity;
import cn.velvilio.entity.responseEntity.GetDistrictColorListResEntity;
import cn.velvilio.entity.responseEntity.GetHeatMapManageListResEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.overlay.cluster.BaseClusterOverlay;
import cn.velvilio.platform.ui.activity.HikVideoActivity;
import cn.velvilio.trafficmodel.LeaderMenuApiHelper;
import cn.velvilio.trafficmodel.MonitorApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.BaseObserverTest;
import cn.velvilio.ui.adapter.LeaderMapAdapter;
import cn.velvilio.ui.adapter.LeaderStatusMapAdapter;
import cn.velvilio.ui.adapter.OneMapMenueAdapter;
import cn.velvilio.ui.fragment.DateSelectDialogFragment;
import cn.velvilio.ui.widget.MutilTreeView.DepartmentTreeListRes;
import cn.velvilio.ui.widget.MutilTreeView.MutilTreeView;
import cn.velvilio.ui.widget.MutilTreeView.Node;
import cn.velvilio.ui.widget.MutilTreeView.NodeUtil;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.AMapUtil;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.MapUtils;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Class       :  cn.velvilio.ui.activity.LeaderMapActivity
 * Description :  领导一张图
 */

public class LeaderMapActivity extends BaseActivity implements AMap.OnMapLoadedListener,
        AMap.OnMapClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseClusterOverlay.ClusterMarkerDrawableListener,
        BaseClusterOverlay.ClusterMarkerClickListener,
        BaseClusterOverlay.HideAnimMarkerListener,
        BaseClusterOverlay.ClusterMarkerAddMapListener,
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, AMap.OnPolylineClickListener {

    /**
     * Static list of layer groups shared beyond this screen; updateUI reads it to build the
     * category bar and cluster entities, and initMap points it at this instance's own list so
     * onDestroy can tell whether it still owns the contents.
     */
    public static List<GetOneMapResEntity.DataBeanX> dataBeanXs = new ArrayList<>();
    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    private AMap aMap;
    private LeaderMapAdapter leaderMapAdapter;
    @Bind(R.id.recycler_item_status)
    RecyclerView recyclerItemStatus;
    @Bind(R.id.iv_location)
    ImageView ivLocation;
    @Bind(R.id.tv_detail_name)
    TextView tvDetailName;
    @Bind(R.id.tv_detail_time)
    TextView tvDetailTime;
    @Bind(R.id.iv_detail_icon)
    ImageView ivDetailIcon;
    @Bind(R.id.iv_refresh)
    ImageView ivRefresh;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_query)
    TextView tvQuery;
    private LeaderStatusMapAdapter leaderMapStatusAdapter;
    private BaseClusterOverlay clusterOverlay;
    @Bind(R.id.layout_status_detail)
    RelativeLayout layoutStatusDetail;
    @Bind(R.id.standard_map)
    TextView standardMap;
    @Bind(R.id.night_map)
    TextView nightMap;
    @Bind(R.id.satellite_map)
    TextView satelliteMap;
    @Bind(R.id.iv_mark)
    ImageView ivMark;
    @Bind(R.id.switch_traffic)
    Switch switchTraffic;
    @Bind(R.id.switch_site_start)
    Switch switchSiteStart;
    @Bind(R.id.layout_site_start)
    LinearLayout layoutSiteStart;
    @Bind(R.id.switch_site_complete)
    Switch switchSiteComplete;
    @Bind(R.id.layout_site_complete)
    LinearLayout layoutSiteComplete;
    @Bind(R.id.switch_site_stop)
    Switch switchSiteStop;
    @Bind(R.id.layout_site_stop)
    LinearLayout layoutSiteStop;
    @Bind(R.id.switch_person_area)
    Switch switchPersonArea;
    @Bind(R.id.layout_person)
    LinearLayout layoutPerson;
    @Bind(R.id.detail)
    TextView detail;
    @Bind(R.id.ll_vehicle_filter)
    LinearLayout llVehicleFilter;
    @Bind(R.id.navigationView)
    NavigationView navigationView;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.layoout_road)
    LinearLayout layooutRoad;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_left_image)
    ImageView titleLeftImage;
    @Bind(R.id.title_right_image)
    ImageView titleRightImage;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.mutilTreeView)
    MutilTreeView mutilTreeView;
    /**
     * Name, line id, geohash and mark point of the last tapped road segment; onPolylineClick fills
     * them and onClusterMarkClick copies them into the heat map detail request.
     */
    private String cloudName;
    private Integer cloudMapId;
    private String geoHash;
    private String markPoint;
    /**
     * Never assigned in the shown code, so it keeps the default false; onDownLoad returns it as
     * is.
     */
    private boolean isSuccess;
    /**
     * 自定义Marker弹出的信息窗口(热力弹窗)
     */
    private Marker popMarker;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.cb_js)
    CheckBox cbJs;
    @Bind(R.id.cb_hl)
    CheckBox cbHl;
    @Bind(R.id.cb_cx)
    CheckBox cbCx;
    @Bind(R.id.cb_bd)
    CheckBox cbBd;
    @Bind(R.id.cb_yc)
    CheckBox cbYc;
    @Bind(R.id.cb_cxu)
    CheckBox cbCxu;
    private LatLng locationP;
    /**
     * 4=标准 3=夜间 2=卫星
     */
    private int mapStyle = 4;
    private MarkerOptions markerOptions;
    private Drawable bitmapDrawable;
    private int color;
    /**
     * Layer currently shown: 1 vehicles, 2 people, 3 facilities, 4 environment, 5 cameras. It
     * picks the cluster drawable cache, the search target and which panels onMarkerClick and
     * showCard reveal; color holds that layer's parsed color for the cluster circles.
     */
    private int type;
    private int resId;
    private Marker animMarker;
    private String mapType;
    /**
     * Toggle state for drawPersonArea: 1 while the inner areas of a tapped region are drawn.
     * Together with the stored "flag" index, it makes a second tap on the same region clear them
     * instead of redrawing.
     */
    private int isShow = 0;
    private MarkerOptions position;
    /**
     * Entity behind the detail card; onMarkerClick sets it and the detail button in onViewClicked
     * reads it to choose which screen to open.
     */
    private BaseClusterEntity markerEntity;
    private static final String NIGHT = "night";
    private static final String SATELLITE = "satellite";
    private static final String STANDARD = "standard";
    private static final String MAP_TYPE = "map_type";
    private Marker siteMaker;
    /**
     * Grey highlight outline of the last tapped site; markerSiteDetail replaces it, and the site
     * switches remove it when their category matches sitePolygonType.
     */
    private Polygon polygon;
    private Observable<OneMapMenuEntity> observableMenu;
    private Subscription menuSubscription;
    private List<GetOneMapResEntity.DataBeanX> ownDataBeanXs;
    private List<GetSiteLocResEntity.Data.Children> polygonOnceSiteList = new ArrayList<>();
    private OneMapMenuEntity cleanResourceTypeEntity;
    private String sitePolygonType;
    /**
     * One drawable cache per layer (people, vehicles, facilities, environment, the rest), keyed by
     * cluster-size bucket 1 to 6, so circles are drawn once per bucket rather than on every
     * cluster redraw.
     */
    private Map<Integer, Drawable> mDrawable1 = new HashMap<>();
    private Map<Integer, Drawable> mDrawable2 = new HashMap<>();
    private Map<Integer, Drawable> mDrawable3 = new HashMap<>();
    private Map<Integer, Drawable> mDrawable4 = new HashMap<>();
    private Map<Integer, Drawable> mDrawable5 = new HashMap<>();
    private List<MultiItemEntity> multiItemEntities = new ArrayList<>();
    private String statusIconUrl;
    private static final String TAG = "wftest";
    /**
     * Entities from the status rows the user has switched on for the current layer;
     * onItemChildClick adds or removes whole status groups and redraws from it, falling back to
     * the full layer list when it empties.
     */
    private List<BaseClusterEntity> conlectionList = new ArrayList<>();
    /**
     * People plus any checked site categories; the site switches and updatePersonMapIfOpenSite
     * draw from this list so construction sites appear on top of the people layer.
     */
    private List<BaseClusterEntity> siteConlectionList = new ArrayList<>();
    /**
     * Two-thread pool used to hop off the caller before district polygons are posted back to the
     * UI thread; shut down in onDestroy together with executors.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(2);
    private List<Integer> rgbList = new ArrayList<>();
    private List<Integer> argbList = new ArrayList<>();
    private List<BaseClusterEntity> personEntityList = new ArrayList<>();
    private List<BaseClusterEntity> personOnEntityList = new ArrayList<>();
    private List<BaseClusterEntity> personOffEntityList = new ArrayList<>();
    private List<BaseClusterEntity> vehicleEntityList = new ArrayList<>();
    private List<BaseClusterEntity> sweepVehicleOnEntityList = new ArrayList<>();
    private List<BaseClusterEntity> washVehicleOnEntityList = new ArrayList<>();
    private List<BaseClusterEntity> rubbishVehicleOnEntityList = new ArrayList<>();
    private List<BaseClusterEntity> otherVehicleOnEntityList = new ArrayList<>();
    private List<BaseClusterEntity> sweepVehicleOffEntityList = new ArrayList<>();
    private List<BaseClusterEntity> washVehicleOffEntityList = new ArrayList<>();
    private List<BaseClusterEntity> rubbishVehicleOffEntityList = new ArrayList<>();
    private List<BaseClusterEntity> otherVehicleOffEntityList = new ArrayList<>();
    private List<BaseClusterEntity> deviceEntityList = new ArrayList<>();
    private List<BaseClusterEntity> deviceOnEntityList = new ArrayList<>();
    private List<BaseClusterEntity> deviceOffEntityList = new ArrayList<>();
    private List<BaseClusterEntity> envirmentEntityList = new ArrayList<>();
    private List<BaseClusterEntity> envirmentOnEntityList = new ArrayList<>();
    private List<BaseClusterEntity> envirmentOffEntityList = new ArrayList<>();
    private List<BaseClusterEntity> videoEntityList = new ArrayList<>();
    private List<BaseClusterEntity> videoOnEntityList = new ArrayList<>();
    private List<BaseClusterEntity> videoOffEntityList = new ArrayList<>();
    private List<BaseClusterEntity> siteStartEntityList = new ArrayList<>();
    private List<BaseClusterEntity> siteCompleteEntityList = new ArrayList<>();
    private List<BaseClusterEntity> siteStopEntityList = new ArrayList<>();
    private List<GetSiteLocResEntity.Data.Children> siteLocEntityList = new ArrayList<>();
    /**
     * polygonOnceList and polygonOnceSiteList are filled together by the person-area switch, so
     * index i in one matches index i in the other; the second list and markerList hold the inner
     * areas and labels drawn for a tapped region.
     */
    private List<Polygon> polygonOnceList = new ArrayList<>();
    private List<Polygon> polygonSecondList = new ArrayList<>();
    private List<Marker> markerList = new ArrayList<>();
    private Observable<CarListEntity.DataBean.VehicleListBean> observable;
    private String path;
    boolean statusIsGone = true;

    /**
     * 人员筛选条件
     */
    private boolean personSelectStatus;
    private boolean personSelectDept;
    private String personSearchWord;
    private ArrayList<Integer> personDeptList;
    private ArrayList<Integer> personStatusList;
    /**
     * 车辆筛选条件
     */
    private boolean vehicleSelectStatus;
    private boolean vehicleSelectDept;
    private String vehicleSearchWord;
    private ArrayList<Integer> vehicleDeptList;
    private ArrayList<Integer> vehicleStatusList;

    /**
     * roadPolyList, roadDataList and roadDataBeanList grow one entry per drawn segment in the same
     * order, so a polyline's index finds its point and line; clearHeatMap empties all three
     * together to keep them aligned.
     */
    private List<Polyline> roadPolyList = new ArrayList<>();
    private OneMapMenueAdapter oneMapMenueAdapter;
    private OneMapMenueFirstEntity oneMapMenueFirstEntity;
    private List<Integer> cloudMapIdList = new ArrayList<>();
    private List<GetCleanCountDicResEntity.DataBean> roadDataBeanList = new ArrayList<>();
    private List<GetCleanCountDicResEntity.DataBean.PListBean> roadDataList = new ArrayList<>();
    private GetCleanCountDicResEntity.DataBean.PListBean onClickRoadDataBean;
    private boolean isClickPolyline = false;
    private ExecutorService executors = Executors.newSingleThreadExecutor();
    private boolean isDraw = false;
    /**
     * Replies of the five layer requests keyed 1 to 5: 1 vehicles, 2 people, 3 facilities, 4
     * environment, 5 cameras. A key holds either the parsed data or the error message, so its size
     * counts answers rather than successes.
     */
    private Map<Integer, Object> mapMapData = new HashMap<>();
    /**
     * Comma-separated department values and cleaning type codes of the last accepted road query;
     * filterCleanMap rebuilds them and onClusterMarkClick forwards them with the heat map request.
     */
    private String deptIds ="";
    private String cleanTypes="";

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and @OnClick handler to the inflated layout before any of them
        // are used.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leader_map;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts location updates when the user comes back to this screen; the stored location
        // is what onMapLoaded and the location button read.
        LocationUtil.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView lifecycle calls are forwarded one for one; skipping them keeps map rendering and
        // tile loading running while the screen is paused.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing overlay markers before mapView.onDestroy releases the map they were added to.
        if (clusterOverlay != null) {
            clusterOverlay.removeAllMarker();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Drops any posts left on the shared handler so none run against this destroyed screen.
        AppUtils.sHandler.removeCallbacksAndMessages(null);
        if (menuSubscription != null) {
            menuSubscription.unsubscribe();
            RxBus.$().unregister("one_map_menue_data", observableMenu);
        }
        threadPool.shutdown();
        executors.shutdown();
        // Clears the static list only while it is still this instance's own list; if another
        // instance has since pointed dataBeanXs at its list, that list is left alone.
        if (dataBeanXs != null && dataBeanXs == ownDataBeanXs) {
            dataBeanXs.clear();
            dataBeanXs = null;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Default query range is the whole current day, for example "<today> 00:00:00" to "<today>
        // 23:59:59"; showDateSelectFragment overwrites both in the same format.
        startTime = DateUtils.getCurDateStr() + " 00:00:00";
        endTime = DateUtils.getCurDateStr() + " 23:59:59";
    }

    @Override
    public void initView() {
        initTitle();
        initRv();
        initRvStatus();
        tvQuery.setOnClickListener(this);
        standardMap.setOnClickListener(this);
        nightMap.setOnClickListener(this);
        satelliteMap.setOnClickListener(this);
        switchPersonArea.setOnClickListener(this);
        // Traffic is the only switch wired by checked-change; the others use click listeners, so
        // siteAndAreaDeal can call setChecked on them without running their onClick handlers.
        switchTraffic.setOnCheckedChangeListener((buttonView, isChecked) -> aMap.setTrafficEnabled(isChecked));
        switchSiteStart.setOnClickListener(this);
        switchSiteComplete.setOnClickListener(this);
        switchSiteStop.setOnClickListener(this);
        tvTime.setOnClickListener(this);
    }

    private void initTitle() {
        titleCenter.setText("一张图");
        titleRightImage.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleRightImage.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        titleRightImage.setLayoutParams(params);
        // Right padding of 25dp on the left and 20dp on the right widens the tap area of the
        // drawer-menu icon after its margins are zeroed.
        titleRightImage.setPadding(DimenUtils.dpToPxInt(25), 0, DimenUtils.dpToPxInt(20), 0);
        titleRightImage.setImageResource(R.mipmap.checkcar_map_platform);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the search screen's reply for vehicles (request 101) and people (102), telling
        // them apart by the "type" extra rather than by requestCode.
        if (resultCode == RESULT_OK) {
            // type=1 车辆
            // type=2 人员
            int type = data.getIntExtra("type", -1);
            CarListEntity.DataBean.VehicleListBean locationData = data.getParcelableExtra("location_data");
            Log.i(TAG, "搜索页面选择的人员/车辆信息 = " + GsonUtils.toJson(locationData));
            if (type == 1) {
                // Filter state is saved before the null check, so reopening search keeps the
                // user's last filters even when nothing was picked.
                vehicleSelectStatus = data.getBooleanExtra("vehicleSelectStatus", false);
                vehicleSelectDept = data.getBooleanExtra("vehicleSelectDept", false);
                vehicleSearchWord = data.getStringExtra("vehicleSearchWord");
                vehicleDeptList = data.getIntegerArrayListExtra("vehicleDeptList");
                vehicleStatusList = data.getIntegerArrayListExtra("vehicleStatusList");
                if (locationData == null) {
                    return;
                }
                // Matches by vehicle number and opens the detail through onMarkerClick with a null
                // marker, which makes markerDetail zoom to 20 instead of keeping the current zoom.
                // Each match is opened in turn, and the last one stays on screen.
                for (BaseClusterEntity baseClusterEntity : vehicleEntityList) {
                    if (((GetOneMapResEntity.DataBeanX.DataBean) baseClusterEntity.getData()).getVehicleNo().equals(locationData.getVehicleNo())) {
                        onMarkerClick(null, baseClusterEntity);
                    }
                }
            } else if (type == 2) {
                personSelectStatus = data.getBooleanExtra("personSelectStatus", false);
                personSelectDept = data.getBooleanExtra("personSelectDept", false);
                personSearchWord = data.getStringExtra("personSearchWord");
                personDeptList = data.getIntegerArrayListExtra("personDeptList");
                personStatusList = data.getIntegerArrayListExtra("personStatusList");
                if (locationData == null) {
                    return;
                }
                // People are matched on the same vehicle number field, because people and vehicles
                // share the DataBean type.
                for (BaseClusterEntity bundle : personEntityList) {
                    if (((GetOneMapResEntity.DataBeanX.DataBean) bundle.getData()).getVehicleNo().equals(locationData.getVehicleNo())) {
                        onMarkerClick(null, bundle);
                    }
                }
            }
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // Menu selections arrive over the RxBus channel "one_map_menue_data"; each one stores the
        // chosen type, clears any drawn road lines and closes the end drawer. onDestroy
        // unregisters the same channel.
        observableMenu = RxBus.$().register("one_map_menue_data");
        menuSubscription = observableMenu.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<OneMapMenuEntity>() {
            @Override
            public void call(OneMapMenuEntity oneMapMenuEntity) {
                cleanResourceTypeEntity = oneMapMenuEntity;
                oneMapMenueAdapter.notifyDataSetChanged();
                clearHeatMap();
                if (drawerLayout == null) {
                    drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
                }
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
            }
        });
        // Four independent loads start together: the five map layers, district color areas,
        // construction sites and the department tree for the road filter. They finish in any
        // order, and only the layer replies wait for each other.
        getOneMapDatas();
        getDistrictColorList();
        getSiteLoc();
        getHotmapDepartmentList();
    }

    private void getHotmapDepartmentList() {
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();
        BaseObserver<DepartmentTreeListRes.Children> baseObserver = new BaseObserver<DepartmentTreeListRes.Children>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(DepartmentTreeListRes.Children children) {
                // Converts the department tree into nodes for the multi-select tree in the drawer;
                // filterCleanMap later reads the selected nodes' values.
                mutilTreeView.setData(LeaderMapActivity.this, NodeUtil.deptToNode(children));
            }
        };
        Subscription hotmapDepartmentList = leaderMenuApiHelper.getHotmapDepartmentList().subscribe(baseObserver);
        rxManager.add(hotmapDepartmentList);
    }

    private void getDistrictColorList() {
        MonitorApiHelper monitorApiHelper = new MonitorApiHelper();
        Subscription subscription = monitorApiHelper.getDistrictColorList()
                .subscribe(new BaseObserver<List<GetDistrictColorListResEntity.DataBean>>() {

                    @Override
                    public void onNext(List<GetDistrictColorListResEntity.DataBean> dataBeans) {
                        // The work moves to the pool and then straight back to the UI thread, so
                        // all polygon drawing on aMap still happens on the UI thread.
                        threadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.runOnUI(new Runnable() {
                                    List<LatLng> latLngList;
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < dataBeans.size(); i++) {
                                            latLngList = new ArrayList<>();
                                            GetDistrictColorListResEntity.DataBean dataBean = dataBeans.get(i);
                                            // Entries missing map json, points or a color are
                                            // skipped. Each kept entry becomes one filled polygon
                                            // whose points come from the string lat and lng
                                            // values.
                                            if (dataBean.getMapJson() != null && dataBean.getMapJson().getAoLatLng() != null && !TextUtils.isEmpty(dataBean.getColor())) {
                                                for (GetDistrictColorListResEntity.DataBean.MapJson.AoLatLng aoLatLng : dataBean.getMapJson().getAoLatLng()) {
                                                    latLngList.add(AMapUtil.convertToLatLng(Double.valueOf(aoLatLng.getLat()), Double.valueOf(aoLatLng.getLng())));
                                                }
                                                // ConvertHexToRGB returns "r,g,b" as text; split
                                                // gives the three channels. For a result "255,0,0",
                                                // the fill becomes Color.argb(50, 255, 0, 0), about
                                                // one fifth opaque.
                                                String aRGB = appUtil.ConvertHexToRGB(dataBean.getColor());
                                                String[] s = aRGB.split(",");
                                                //alpha 0xff xxxxxx 全部显示 0x00xxxxxx 全部隐藏
                                                AMapUtil.addpolygonToMap(aMap, latLngList, Color.argb(50, Integer.valueOf(s[0]), Integer.valueOf(s[1]), Integer.valueOf(s[2])));
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    protected void onErrorMsg(String msg) {
                        Log.i("wftest", "onErrorMsg: " + msg);
                    }
                });
        rxManager.add(subscription);
    }

    /**
     * Generic Gson parse of jsonString into cls; returns what Gson returns, including null for
     * null input.
     */
    public static <T> T parseJson(String jsonString, Class<T> cls) {
        T t = null;
        t = new Gson().fromJson(jsonString, cls);
        return t;
    }

    private void getHeatMapManageList() {
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();
        BaseObserver<List<GetHeatMapManageListResEntity.DataBean>> baseObserver = new BaseObserver<List<GetHeatMapManageListResEntity.DataBean>>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(List<GetHeatMapManageListResEntity.DataBean> dataBeans) {
            }
        };
        rxManager.add(leaderMenuApiHelper.GetHeatMapManageList().subscribe(baseObserver));
    }

    /**
     * Requests cleaning counts for the given departments and types over the current startTime to
     * endTime range, and draws each returned line as colored segments that onPolylineClick can map
     * back to their data.
     */
    private void getRoadData(String deptIds,String cleanTypes) {
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();
        BaseObserverTest<List<GetCleanCountDicResEntity.DataBean>> baseObserver = new BaseObserverTest<List<GetCleanCountDicResEntity.DataBean>>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(List<GetCleanCountDicResEntity.DataBean> dataBeans) {
                runOnUiThread(() -> {
                    // isDraw stays true while this job runs, and filterCleanMap refuses a new
                    // query until it is reset. The job runs on the UI thread, so successive
                    // drawing jobs run one after another.
                    isDraw = true;
                    for (GetCleanCountDicResEntity.DataBean dataBean : dataBeans) {
                        List<GetCleanCountDicResEntity.DataBean.PListBean> pList = dataBean.getPointList();
                        // 相邻两点连成一段
                        for (int i = 0; i < pList.size() - 1; ) {
                            //将参数封装
                            List<com.amap.api.maps.model.LatLng> latLngList = new ArrayList<>();
                            GetCleanCountDicResEntity.DataBean.PListBean pListBean = pList.get(i);
                            com.amap.api.maps.model.LatLng latLng = AMapUtil.convertToLatLng(Double.valueOf(pListBean.getLat()), Double.valueOf(pListBean.getLng()));
                            latLngList.add(latLng);
                            i++;
                            GetCleanCountDicResEntity.DataBean.PListBean pListBean1 = pList.get(i);
                            com.amap.api.maps.model.LatLng latLng1 = AMapUtil.convertToLatLng(Double.valueOf(pListBean1.getLat()), Double.valueOf(pListBean1.getLng()));
                            latLngList.add(latLng1);
                            // Color comes from the segment's first point with full alpha 255, and
                            // the line is drawn 30 wide.
                            int rgb = appUtil.ConvertHexToRGB(pListBean.getColor(), 255);
                            //画线
                            com.amap.api.maps.model.Polyline roadPoly = AMapUtil.addPolylinesToMap(aMap, latLngList, 30, rgb);
                            // These three adds must stay together, so that index i of
                            // roadPolyList, roadDataList and roadDataBeanList describes the same
                            // segment.
                            roadPolyList.add(roadPoly);
                            roadDataList.add(pListBean);
                            roadDataBeanList.add(dataBean);
                        }
                    }

                    isDraw = false;
                });
            }

        };
        Subscription subscription = leaderMenuApiHelper.GetCleanCountDic(deptIds,cleanTypes,startTime,endTime)
                .subscribe(baseObserver);
        rxManager.add(subscription);
    }

    //getOneMapDatas 方法内的几个网络请求是同时发出的  然后在getOneMapData() 更新UI
    //因为是监听请求数据的返回  继而在getOneMapData() 中判断是否拿到所有的数据
    private void getOneMapDatas() {
        //将全部数据清空
        if (dataBeanXs != null) {
            // Clears the shared layer list and the reply map before sending, so getOneMapData
            // counts only replies from this round. Stale groups from an earlier round would
            // otherwise reach updateUI.
            dataBeanXs.clear();
        }
        mapMapData.clear();
        Log.i("wftest", "getOneMapDatas: 开始");
        LeaderMenuApiHelper leaderMenuApiHelper2 = new LeaderMenuApiHelper();
        BaseObserver<OneMapVehRes.Data> baseObserver2 = new BaseObserver<OneMapVehRes.Data>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                // Errors are stored under the same key as data, so a failed layer still counts
                // toward the five and getOneMapData shows its message instead of waiting forever.
                mapMapData.put(2, msg);
                Log.i("wftest", "onErrorMsg: 2");
                getOneMapData();
            }

            @Override
            public void onNext(OneMapVehRes.Data data) {
                mapMapData.put(2, data);
                Log.i("wftest", "onNext: 2");
                getOneMapData();
            }
        };
        // Key 2 is the people request (getMapPerson); key 1 below is vehicles. Both replies share
        // the OneMapVehRes shape.
        Subscription subscription2 = leaderMenuApiHelper2.getMapPerson()
                .subscribe(baseObserver2);
        rxManager.add(subscription2);

        LeaderMenuApiHelper leaderMenuApiHelper1 = new LeaderMenuApiHelper();
        BaseObserver<OneMapVehRes.Data> baseObserver1 = new BaseObserver<OneMapVehRes.Data>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                mapMapData.put(1, msg);
                Log.i("wftest", "onErrorMsg:1 ");
                getOneMapData();
            }

            @Override
            public void onNext(OneMapVehRes.Data data) {
                mapMapData.put(1, data);
                Log.i("wftest", "onNext: 1");
                getOneMapData();
            }
        };

        Subscription subscription1 = leaderMenuApiHelper1.getMapVeh()
                .subscribe(baseObserver1);
        rxManager.add(subscription1);

        LeaderMenuApiHelper leaderMenuApiHelper4 = new LeaderMenuApiHelper();
        BaseObserver<OneMapFacilityRes.Data> baseObserver4 = new BaseObserver<OneMapFacilityRes.Data>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                mapMapData.put(3, msg);
                Log.i("wftest", "onErrorMsg: 3");
                getOneMapData();
            }

            @Override
            public void onNext(OneMapFacilityRes.Data data) {
                mapMapData.put(3, data);
                Log.i("wftest", "onNext: 3");
                getOneMapData();
            }
        };
        Subscription subscription4 = leaderMenuApiHelper4.getMapFacility()
                .subscribe(baseObserver4);
        rxManager.add(subscription4);

        LeaderMenuApiHelper leaderMenuApiHelper3 = new LeaderMenuApiHelper();
        BaseObserver<OneMapEnvironRes.Data> baseObserver3 = new BaseObserver<OneMapEnvironRes.Data>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                mapMapData.put(4, msg);
                Log.i("wftest", "onErrorMsg: 4");
                getOneMapData();
            }

            @Override
            public void onNext(OneMapEnvironRes.Data data) {
                mapMapData.put(4, data);
                Log.i("wftest", "onNext: 4");
                getOneMapData();
            }
        };
        Subscription subscription3 = leaderMenuApiHelper3.getMapEnviron()
                .subscribe(baseObserver3);
        rxManager.add(subscription3);

        LeaderMenuApiHelper leaderMenuApiHelper5 = new LeaderMenuApiHelper();
        BaseObserver<OneMapCameraRes.Data> baseObserver5 = new BaseObserver<OneMapCameraRes.Data>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                mapMapData.put(5, msg);
                Log.i("wftest", "onErrorMsg: 5");
                getOneMapData();
            }

            @Override
            public void onNext(OneMapCameraRes.Data data) {
                mapMapData.put(5, data);
                Log.i("wftest", "onNext: 5");
                getOneMapData();
            }
        };
        Subscription subscription5 = leaderMenuApiHelper5.getMapCamera()
                .subscribe(baseObserver5);
        rxManager.add(subscription5);
    }

    /**
     * Called after each of the five replies; it does nothing until mapMapData holds all five keys.
     * Then it closes the progress dialog, shows each error message, hands each successful reply to
     * LeaderMapDataUtil in the order people, vehicles, facilities, environment, cameras, and calls
     * updateUI once.
     */
    private void getOneMapData() {
        Log.i("wftest", "getOneMapData:mapMapData.size= "+mapMapData.size());
        if (mapMapData.size() == 5) {
            dismissDialog();
            if (mapMapData.get(2) instanceof String) {
                Toasts.showSingleShort((String) mapMapData.get(2));
            } else {
                LeaderMapDataUtil.setMapVehicleData((OneMapVehRes.Data) mapMapData.get(2));
            }
            if (mapMapData.get(1) instanceof String) {
                Toasts.showSingleShort((String) mapMapData.get(1));
            } else {
                LeaderMapDataUtil.setMapVehicleData((OneMapVehRes.Data) mapMapData.get(1));
            }
            if (mapMapData.get(3) instanceof String) {
                Toasts.showSingleShort((String) mapMapData.get(3));
            } else {
                LeaderMapDataUtil.setMapFacData((OneMapFacilityRes.Data) mapMapData.get(3));
            }
            if (mapMapData.get(4) instanceof String) {
                Toasts.showSingleShort((String) mapMapData.get(4));
            } else {
                LeaderMapDataUtil.setMapEnvData((OneMapEnvironRes.Data) mapMapData.get(4));
            }
            if (mapMapData.get(5) instanceof String) {
                Toasts.showSingleShort((String) mapMapData.get(5));
            } else {
                LeaderMapDataUtil.setOneMapCam((OneMapCameraRes.Data) mapMapData.get(5));
            }
            //这里的值在上面方法已经设置 可以直接使用
            updateUI();
        }
    }

    private void updateUI() {
        // Each group is turned into cluster entities; the people group also becomes the default
        // selection, so its status rows and clusters show first without any tap.
        leaderMapAdapter.setNewData(dataBeanXs);
        for (GetOneMapResEntity.DataBeanX x : dataBeanXs) {
            switch (x.getType()) {
                case 1:
                    setBaseCluster(x, vehicleEntityList);
                    break;
                case 2:
                    setBaseCluster(x, personEntityList);
                    //默认选中人员
                    x.setChangeColor(true);
                    type = x.getType();
                    // The group's hex color string is parsed for the cluster circles; getDrawAble
                    // reads color and type when the overlay asks for drawables.
                    color = Color.parseColor(x.getColor());
                    drawMarkerOnMap(personEntityList);
                    List<GetOneMapResEntity.DataBeanX.OtherValueBean> otherValue = x.getOtherValue();
                    leaderMapStatusAdapter.setNewData(otherValue);
                    leaderMapStatusAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    setBaseCluster(x, deviceEntityList);
                    break;
                case 4:
                    setBaseCluster(x, envirmentEntityList);
                    break;
                case 5:
                    setBaseCluster(x, videoEntityList);
                    break;
            }
        }
        // Seeds the site list with all people, so turning on a site switch adds sites on top of
        // the people already shown. The lists are appended to, which is why iv_refresh clears them
        // before loading again.
        siteConlectionList.addAll(personEntityList);
    }

    /**
     * Loads the site tree once per screen. Sites with a usable map json and a start state become
     * cluster entities centered on their area, sorted by state into the start, complete and stop
     * lists; siteLocEntityList keeps the top level for the person-area outlines.
     */
    private void getSiteLoc() {
        LeaderMenuApiHelper leaderMenuApiHelper5 = new LeaderMenuApiHelper();
        BaseObserver<GetSiteLocResEntity.Data> baseObserver5 = new BaseObserver<GetSiteLocResEntity.Data>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(GetSiteLocResEntity.Data data) {
                if (data == null) {
                    return;
                }
                siteLocEntityList = data.getChildren();
                for (GetSiteLocResEntity.Data.Children children : data.getChildren()) {
                    for (GetSiteLocResEntity.Data.Children.Children2 children2 : children.getChildren()) {
                        for (GetSiteLocResEntity.Data.Children.Children2.Children3 children3 : children2.getChildren()) {
                            if (children3.getClassDO() == null || children3.getClassDO().getMapJson() == null) {
                                continue;
                            }
                            Integer startRoadState = children3.getClassDO().getStartRoadState();
                            if (startRoadState == null) {
                                continue;
                            }
                            // Site entities get no icon or other data, and onMarkerClick uses that
                            // absence to send them to markerSiteDetail instead of markerDetail.
                            BaseClusterEntity baseClusterEntity = new BaseClusterEntity();
                            LatLng areaCenterPoint = LeaderMapDataUtil.getAreaCenterPoint(children3.getClassDO().getMapJson().getAoLatLng());
                            baseClusterEntity.setLat(areaCenterPoint.latitude);
                            baseClusterEntity.setLon(areaCenterPoint.longitude);
                            baseClusterEntity.setData(children3);
                            // States 1, 2 and 3 map to start, complete and stop; any other value
                            // is dropped here, even though markerSiteDetail also handles 0.
                            switch (startRoadState) {
                                case 1:
                                    //开工
                                    siteStartEntityList.add(baseClusterEntity);
                                    break;
                                case 2:
                                    //完工
                                    siteCompleteEntityList.add(baseClusterEntity);
                                    break;
                                case 3:
                                    //停工
                                    siteStopEntityList.add(baseClusterEntity);
                                    break;
                                default:
                            }
                        }
                    }
                }
            }
        };
        Subscription subscribe = leaderMenuApiHelper5.getSiteLoc().subscribe(baseObserver5);
        rxManager.add(subscribe);
    }

    /**
     * Wraps each item of a layer group as a cluster entity carrying the group's type, icon list
     * and status rows, adds it to the layer list passed in, and also files it into the
     * online/offline and vehicle-kind lists that onItemChildClick toggles.
     */
    public void setBaseCluster(GetOneMapResEntity.DataBeanX dataBeanX, List<BaseClusterEntity> clusterEntity) {
        for (GetOneMapResEntity.DataBeanX.DataBean data : dataBeanX.getData()) {
            BaseClusterEntity baseClusterEntity = new BaseClusterEntity<>();
            baseClusterEntity.setType(dataBeanX.getType());
            baseClusterEntity.setLon(data.getLon());
            baseClusterEntity.setLat(data.getLat());
            baseClusterEntity.setIconData(dataBeanX.getIconList());
            baseClusterEntity.setOtherData(dataBeanX.getOtherValue());
            baseClusterEntity.setData(data);
            clusterEntity.add(baseClusterEntity);
            // 设施、环境、视频按在线离线分组
            switch (dataBeanX.getType()) {
                case 3:

                    if (data.getStatus() == 0) {
                        deviceOffEntityList.add(baseClusterEntity);
                    } else {
                        deviceOnEntityList.add(baseClusterEntity);
                    }
                    break;
                case 4:
                    if (data.getStatus() == 0) {
                        envirmentOffEntityList.add(baseClusterEntity);
                    } else {
                        envirmentOnEntityList.add(baseClusterEntity);
                    }
                    break;
                case 5:
                    if (data.getStatus() == 0) {
                        videoOffEntityList.add(baseClusterEntity);
                    } else {
                        videoOnEntityList.add(baseClusterEntity);
                    }
                    break;
                case 2:
                case 1:
                    break;
            }
            //车辆在线1、3 离线2 人员在线4 离线5
            switch (data.getVehicleStatusId()) {
                case 1:
                case 3:
                    if (data.getVehicleCleanType() == 1 || data.getVehicleCleanType() == 2) {
                        washVehicleOnEntityList.add(baseClusterEntity);
                    } else if (data.getVehicleCleanType() == 3 || data.getVehicleCleanType() == 4 || data.getVehicleCleanType() == 5) {
                        sweepVehicleOnEntityList.add(baseClusterEntity);
                    } else if (data.getVehicleCleanType() == 21) {
                        rubbishVehicleOnEntityList.add(baseClusterEntity);
                    } else {
                        otherVehicleOnEntityList.add(baseClusterEntity);
                    }
                    break;
                case 2:
                    if (data.getVehicleCleanType() == 1 || data.getVehicleCleanType() == 2) {
                        washVehicleOffEntityList.add(baseClusterEntity);
                    } else if (data.getVehicleCleanType() == 3 || data.getVehicleCleanType() == 4 || data.getVehicleCleanType() == 5) {
                        sweepVehicleOffEntityList.add(baseClusterEntity);
                    } else if (data.getVehicleCleanType() == 21) {
                        rubbishVehicleOffEntityList.add(baseClusterEntity);
                    } else {
                        otherVehicleOffEntityList.add(baseClusterEntity);
                    }

                    break;
                case 4:
                    personOnEntityList.add(baseClusterEntity);
                    break;
                case 5:
                    personOffEntityList.add(baseClusterEntity);
                    break;
            }

        }
        Log.e("", "");

    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal strip of layer categories; tapping one runs onItemClick.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        leaderMapAdapter = new LeaderMapAdapter(R.layout.item_reycler_one_map);
        leaderMapAdapter.setOnItemClickListener(this);
        RecyclerViewUtil.init(linearLayoutManager, recycler, leaderMapAdapter, false);
    }

    private void initRvStatus() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical list of the current layer's status rows; its child views' online/offline
        // buttons run onItemChildClick.
        leaderMapStatusAdapter = new LeaderStatusMapAdapter(R.layout.item_recycler_leader_map);
        leaderMapStatusAdapter.setOnItemChildClickListener(this);
        RecyclerViewUtil.init(linearLayoutManager, recyclerItemStatus, leaderMapStatusAdapter, false);
    }

    private void initRvMenue() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        oneMapMenueAdapter = new OneMapMenueAdapter(null);
    }

    /**
     * Downloads path through Glide on a single background scheduler, then copies the file to
     * "map_view/<fileName>.jpg" in external storage and stores the copy's path in preferences
     * under the source path as key.
     */
    private boolean onDownLoad(String path, String fileName) {
        io.reactivex.Observable<File> fileObservable = io.reactivex.Observable.create(emitter1 -> {
            Context applicationContext = getApplicationContext();
            FutureTarget<File> target = Glide.with(applicationContext)
                    .load(path)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            File fget = target.get();
            emitter1.onNext(fget);
            emitter1.onComplete();
        });
        fileObservable.subscribeOn(Schedulers.single())
                .observeOn(Schedulers.newThread())
                .subscribe(file -> {
                    File dir = Environment.getExternalStorageDirectory();
                    File folder = new File(dir, "map_view");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    } else {
                        folder.delete();
                        folder.mkdirs();
                    }

                    String endName = fileName + ".jpg";
                    File file3 = new File(folder, endName);
                    boolean b1 = copy(file, file3);
                    String path1 = file3.toString();
                    BaseApplication.mPref.put(path, path1);
                });
        return isSuccess;
    }

    /**
     * Copies src to dst in 1024-byte chunks until read returns no more bytes; any exception while
     * copying gives false. Both streams are closed in finally, and a failing close also returns
     * false, replacing an earlier true.
     */
    public boolean copy(File src, File dst) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(src);
            outputStream = new FileOutputStream(dst);
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        this.mapView.onCreate(savedInstanceState);
        // The saved map type string picks the style code: standard 4, night 3, and any other saved
        // value falls to 2 (satellite). The matching label is highlighted through setTextColor's
        // first argument.
        mapType = BaseApplication.mPref.get(MAP_TYPE, STANDARD);
        if (mapType.equals(STANDARD)) {
            mapStyle = 4;
            appUtil.setTextColor(standardMap, satelliteMap, nightMap);
        } else if (mapType.equals(NIGHT)) {
            mapStyle = 3;
            appUtil.setTextColor(nightMap, satelliteMap, standardMap);
        } else {
            mapStyle = 2;
            appUtil.setTextColor(satelliteMap, standardMap, nightMap);
        }
        if (aMap == null) {
            aMap = mapView.getMap();
            // Listeners are registered on the raw map before AMapHelper applies the gesture,
            // zoom-control and style settings; aMap is then replaced by what create() returns.
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapClickListener(this);
            aMap.setOnPolylineClickListener(this);
            aMap = new AMapHelper(aMap)
                    .setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false)
                    .setTiltGesturesEnabled(false)
                    .setMapType(mapStyle)
                    .create();
        }
        // Publishes a fresh list as the shared dataBeanXs and remembers it, so onDestroy clears
        // the shared list only if it is still this one.
        ownDataBeanXs = new ArrayList<>();
        dataBeanXs = ownDataBeanXs;
    }

    @Override
    public void onMapLoaded() {
        String current_city_center_lat = BaseApplication.mPref.get("current_city_center_lat", "37.87046");
        String current_city_center_lng = BaseApplication.mPref.get("current_city_center_lng", "112.549717");
        // When the saved city center still equals both defaults, it is treated as unset and the
        // last saved location is used instead; the map then animates there at zoom 10 over one
        // second.
        if (current_city_center_lat.equals("37.87046") && (current_city_center_lng.equals("112.549717"))) {
            current_city_center_lat = BaseApplication.mPref.get("location_lat", "37.87046");
            current_city_center_lng = BaseApplication.mPref.get("location_long", "112.549717");
        }
        LatLng latLng = new LatLng(Double.valueOf(current_city_center_lat), Double.valueOf(current_city_center_lng));
        MapUtils.animMap(aMap, latLng, 10f, 1000L);
        String lat = BaseApplication.mPref.get("location_lat", "37.87046");
        String lng = BaseApplication.mPref.get("location_long", "112.549717");
        locationP = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        //设置当前位置指示定点的位置
        markerOptions = new MarkerOptions();
        markerOptions.position(locationP);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_location));
        aMap.addMarker(markerOptions);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any road-count popup is removed first, so at most one popup is on the map at a time.
        if (popMarker != null) {
            popMarker.remove();
        }
        // A polyline tap sets isClickPolyline; the next map tap consumes that flag and shows the
        // segment's count at the tapped point, e.g. a count of 12 shows "12次". Otherwise the tap
        // either picks a region for the person area or toggles the cards.
        if (isClickPolyline) {
            isClickPolyline = false;
            popMarker = AMapUtil.addMarkerToMap(aMap, latLng, getView(onClickRoadDataBean.getCount() + "次"));
        } else if (switchPersonArea.isChecked()) {
            drawPersonArea(latLng);
        } else {
            showCard();
        }
    }

    /**
     * Removes the previous inner areas and labels, then finds which outlined region contains the
     * tap. The index is saved under "flag" in preferences, and a second tap on the same region
     * while isShow is 1 resets isShow and leaves the area cleared. For example, tapping region 2
     * twice draws its inner areas and then clears them.
     */
    private void drawPersonArea(LatLng latLng) {
        for (Polygon polygon : polygonSecondList) {
            polygon.remove();
        }
        for (Marker mark : markerList) {
            mark.remove();
        }
        polygonSecondList.clear();
        markerList.clear();
        for (int i = 0; i < polygonOnceList.size(); i++) {
            boolean contains = polygonOnceList.get(i).contains(latLng);
            if (contains) {
                int flag = BaseApplication.mPref.getInt("flag", 0);
                BaseApplication.mPref.putInt("flag", i);
                if (flag == i && isShow == 1) {
                    isShow = 0;
                    return;
                }
                isShow = 1;
                // The tapped polygon's index is also used as the index into polygonOnceSiteList.
                // Children without classDO are skipped.
                for (int j = 0; j < polygonOnceSiteList.get(i).getChildren().size(); j++) {
                    if (polygonOnceSiteList.get(i).getChildren().get(j).getClassDO() == null) {
                        continue;
                    }
                    GetSiteLocResEntity.Data.ClassDO classDO = polygonOnceSiteList.get(i).getChildren().get(j).getClassDO();
                    String cloudName = classDO.getCloudName();
                    List<LatLng> latLngs = LeaderMapDataUtil.aoLatLng2Latlng(classDO.getMapJson().getAoLatLng());
                    LatLng areaCenterPoint = LeaderMapDataUtil.getAreaCenterPoint(classDO.getMapJson().getAoLatLng());
                    // The inner area's color string is used for both outline and fill, drawn with
                    // width 2, and its name label is placed at the area's center.
                    int rgb1 = Color.parseColor(classDO.getColor());
                    int rgb = Color.parseColor(classDO.getColor());
                    Polygon polygon = AMapUtil.addPolygonToMap(aMap, latLngs, rgb1, rgb, 2);
                    Marker marker = AMapUtil.addMarkerToMap(aMap, areaCenterPoint, getView(cloudName));
                    polygonSecondList.add(polygon);
                    markerList.add(marker);
                }
            }
        }
    }

    // 获取自定义View,设置View不同样式
    protected View getView(String text) {
        // Inflates the info-window layout with the given text; the result is used as a marker view
        // for road counts and area names.
        View markerView = getActivity().getLayoutInflater().inflate(R.layout.layout_info_window, null);
        TextView title = (TextView) markerView.findViewById(R.id.content);
        title.setText(text);
        return markerView;
    }

    /**
     * Tapping empty map hides the detail card and toggles the status list with the location,
     * refresh and search buttons; search stays hidden for facilities (type 3), which have no
     * search screen.
     */
    private void showCard() {
        if (layoutStatusDetail.getVisibility() == View.VISIBLE) {
            layoutStatusDetail.setVisibility(View.GONE);
        }
        if (recyclerItemStatus.getVisibility() == View.VISIBLE) {
            recyclerItemStatus.setVisibility(View.GONE);
            ivLocation.setVisibility(View.GONE);
            ivRefresh.setVisibility(View.GONE);
            ivSearch.setVisibility(View.GONE);
        } else {
            recyclerItemStatus.setVisibility(View.VISIBLE);
            ivLocation.setVisibility(View.VISIBLE);
            ivRefresh.setVisibility(View.VISIBLE);
            if (type == 3) {
                ivSearch.setVisibility(View.GONE);
            } else {
                ivSearch.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Removes the pulsing selection marker if present. Returns false when one was removed, and
     * true when there was nothing to remove.
     */
    public boolean detailIsGone() {
        if (animMarker != null) {
            animMarker.remove();
            animMarker = null;
            return false;
        }
        return true;
    }
    @Override
    public void onHideMarker() {
        // Posts the removal to the UI thread, so it runs there whichever thread the overlay calls
        // from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                detailIsGone();
            }
        });
    }

    /**
     * A null list shows a "no data" toast and replays a map tap at the user's location, which
     * toggles the cards. Otherwise a new overlay is created with a 30dp grouping distance, and
     * this screen answers its drawable, click, add and hide callbacks. Callers remove the old
     * overlay's markers before calling.
     */
    private void drawMarkerOnMap(List<BaseClusterEntity> clusterEntity) {
        if (clusterEntity == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LeaderMapActivity.this.onMapClick(locationP);
                    Toasts.showSingleShort(R.string.no_data);
                }
            });
            return;
        }
        clusterOverlay = new BaseClusterOverlay(aMap, clusterEntity, DimenUtils.dpToPxInt(30), AppUtils.getAppContext());
        clusterOverlay.setClusterMarkerAddMapListener(this);
        clusterOverlay.setClusterMarkerDrawableListener(this);
        clusterOverlay.setClusterMarkerClickListener(this);
        clusterOverlay.setHideAnimMarkerListener(this);
    }
    private void drawMarkerOnMap(List<BaseClusterEntity> clusterEntity,BaseClusterOverlay overlay) {
        if (clusterEntity == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LeaderMapActivity.this.onMapClick(locationP);
                    Toasts.showSingleShort(R.string.no_data);
                }
            });
            return;
        }
        overlay.setClusterMarkerAddMapListener(this);
        overlay.setClusterMarkerDrawableListener(this);
        overlay.setClusterMarkerClickListener(this);
        overlay.setHideAnimMarkerListener(this);
    }
    @Override
    public Drawable getDrawAble(int clusterNum) {
        // 每种类型各用一份缓存
        if (type == 2) {
            bitmapDrawable = getBitmapDrawable(clusterNum, color, mDrawable1);
            return bitmapDrawable;
        } else if (type == 1) {
            bitmapDrawable = getBitmapDrawable(clusterNum, color, mDrawable2);
            return bitmapDrawable;
        } else if (type == 3) {
            bitmapDrawable = getBitmapDrawable(clusterNum, color, mDrawable3);
            return bitmapDrawable;
        } else if (type == 4) {
            bitmapDrawable = getBitmapDrawable(clusterNum, color, mDrawable4);
            return bitmapDrawable;
        } else {
            bitmapDrawable = getBitmapDrawable(clusterNum, color, mDrawable5);
            return bitmapDrawable;
        }
    }

    /**
     * Maps a cluster count to one of six size buckets and draws a circle for it once. Under 5 →
     * 90, under 30 → 100, under 50 → 110, under 100 → 120, under 200 → 130, otherwise also 130.
     * For example, 42 items use key 3 and size 110. A cached drawable keeps the color it was first
     * drawn with.
     */
    public Drawable getBitmapDrawable(int clusterNum, int color, Map<Integer, Drawable> mDrawable1) {
        if (clusterNum < 5) {
            Drawable mDrawable = mDrawable1.get(1);
            if (mDrawable == null) {
                mDrawable = new BitmapDrawable(null, AMapUtil.drawCircle(90, color));
                mDrawable1.put(1, mDrawable);
            }
            return mDrawable;
        } else if (clusterNum < 30) {
            Drawable mDrawable = mDrawable1.get(2);
            if (mDrawable == null) {
                mDrawable = new BitmapDrawable(null, AMapUtil.drawCircle(100, color));
                mDrawable1.put(2, mDrawable);
            }
            return mDrawable;
        } else if (clusterNum < 50) {
            Drawable mDrawable = mDrawable1.get(3);
            if (mDrawable == null) {
                mDrawable = new BitmapDrawable(null, AMapUtil.drawCircle(110, color));
                mDrawable1.put(3, mDrawable);
            }
            return mDrawable;
        } else if (clusterNum < 100) {
            Drawable mDrawable = mDrawable1.get(4);
            if (mDrawable == null) {
                mDrawable = new BitmapDrawable(null, AMapUtil.drawCircle(120, color));
                mDrawable1.put(4, mDrawable);
            }
            return mDrawable;
        } else if (clusterNum < 200) {
            Drawable mDrawable = mDrawable1.get(5);
            if (mDrawable == null) {
                mDrawable = new BitmapDrawable(null, AMapUtil.drawCircle(130, color));
                mDrawable1.put(5, mDrawable);
            }
            return mDrawable;
        } else {
            Drawable mDrawable = mDrawable1.get(6);
            if (mDrawable == null) {
                mDrawable = new BitmapDrawable(null, AMapUtil.drawCircle(130, color));
                mDrawable1.put(6, mDrawable);
            }
            return mDrawable;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Switching category starts from a clean slate: the old overlay's markers, both selection
        // lists and the pulsing marker are removed, and the status list with its buttons is shown
        // again.
        if (clusterOverlay != null) {
            clusterOverlay.removeAllMarker();
        }
        conlectionList.clear();
        siteConlectionList.clear();
        detailIsGone();
        layoutStatusDetail.setVisibility(View.GONE);
        recyclerItemStatus.setVisibility(View.VISIBLE);
        ivLocation.setVisibility(View.VISIBLE);
        ivRefresh.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        List<GetOneMapResEntity.DataBeanX> data = adapter.getData();
        for (GetOneMapResEntity.DataBeanX x : data) {
            x.setChangeColor(false);
        }
        data.get(position).setChangeColor(true);
        leaderMapAdapter.notifyDataSetChanged();
        // Search filters are reset only when the category actually changes, so tapping the current
        // category again keeps them.
        if (type != data.get(position).getType()) {
            clearSearchParams();
        }

        type = data.get(position).getType();
        color = Color.parseColor(data.get(position).getColor());
        List<GetOneMapResEntity.DataBeanX.OtherValueBean> otherValue = data.get(position).getOtherValue();
        // Each status row is stamped with the new type and cleared of selections, because
        // onItemChildClick reads the row's type to choose which on/off lists to change.
        for (GetOneMapResEntity.DataBeanX.OtherValueBean x : otherValue) {
            x.setType(type);
            x.setOnSelect(false);
            x.setOffSelect(false);
        }
        leaderMapStatusAdapter.setNewData(otherValue);
        leaderMapStatusAdapter.notifyDataSetChanged();
        // Vehicles show the vehicle filter and hide the person and site controls; people show
        // those controls and re-seed the site list with all people. Facilities, environment and
        // cameras go through siteAndAreaDeal, which also clears the area outlines and the road
        // lines.
        switch (type) {
            case 1:
                //车辆
                drawMarkerOnMap(vehicleEntityList);
                ivSearch.setVisibility(View.VISIBLE);
                llVehicleFilter.setVisibility(View.VISIBLE);
                layoutPerson.setVisibility(View.GONE);
                layoutSiteStart.setVisibility(View.GONE);
                layoutSiteComplete.setVisibility(View.GONE);
                layoutSiteStop.setVisibility(View.GONE);
                clearPersonArea();
                break;
            case 2:
                //人员
                drawMarkerOnMap(personEntityList);
                ivSearch.setVisibility(View.VISIBLE);
                llVehicleFilter.setVisibility(View.GONE);
                layoutPerson.setVisibility(View.VISIBLE);
                layoutSiteStart.setVisibility(View.VISIBLE);
                layoutSiteComplete.setVisibility(View.VISIBLE);
                layoutSiteStop.setVisibility(View.VISIBLE);
                siteConlectionList.addAll(personEntityList);
                clearHeatMap();
                break;
            case 3:
                //设施
                drawMarkerOnMap(deviceEntityList);
                siteAndAreaDeal();
                break;
            case 4:
                //环境
                drawMarkerOnMap(envirmentEntityList);
                siteAndAreaDeal();
                break;
            case 5:
                //视频
                drawMarkerOnMap(videoEntityList);
                siteAndAreaDeal();
                break;
        }
    }

    private void clearSearchParams() {
        this.vehicleSelectStatus = false;
        this.vehicleSelectDept = false;
        vehicleSearchWord = null;
        vehicleDeptList = null;
        vehicleStatusList = null;
        this.personSelectStatus = false;
        this.personSelectDept = false;
        personSearchWord = null;
        personDeptList = null;
        personStatusList = null;
    }

    /**
     * Hides the person and site controls for non-person layers and unchecks their switches;
     * setChecked does not fire the click listeners, so the drawn areas and road lines are cleared
     * here directly.
     */
    private void siteAndAreaDeal() {
        if (type == 3) {
            ivSearch.setVisibility(View.GONE);
        } else {
            ivSearch.setVisibility(View.VISIBLE);
        }

        layoutPerson.setVisibility(View.GONE);
        layoutSiteStart.setVisibility(View.GONE);
        layoutSiteComplete.setVisibility(View.GONE);
        layoutSiteStop.setVisibility(View.GONE);
        llVehicleFilter.setVisibility(View.GONE);
        switchPersonArea.setChecked(false);
        switchSiteStart.setChecked(false);
        switchSiteComplete.setChecked(false);
        switchSiteStop.setChecked(false);
        clearPersonArea();
        //附带清除热力图
        clearHeatMap();
    }

    /**
     * A cluster with more than one item zooms to the bounds of its items with 20dp padding over
     * one second; a single item opens its detail. A null origin with a popup present is a tap on
     * the road-count popup and opens the heat map detail.
     */
    @Override
    public void onClusterMarkClick(Marker marker, List<BaseClusterEntity> origin, int clusterSize) {
        if (origin != null) {
            //多重
            if (clusterSize > 1) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (BaseClusterEntity baseClusterEntity : origin) {
                    com.amap.api.maps.model.LatLng latLng = AMapUtil.convertToLatLng(Double.valueOf(baseClusterEntity.getLat()),
                            Double.valueOf(baseClusterEntity.getLon()));
                    builder.include(latLng);
                }
                LatLngBounds latLngBounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, DimenUtils.dpToPxInt(20)), 1000, null);
            } else if (clusterSize == 1) {
                onMarkerClick(marker, origin.get(0));
            }
        } else if (popMarker != null) {
            // The request combines the current date range and query filters with the segment
            // fields saved by onPolylineClick, so it describes the segment whose count was shown.
            GetCleanGpsListReqEntity getCleanGpsListReqEntity = new GetCleanGpsListReqEntity();
            getCleanGpsListReqEntity.setStartTime(startTime);
            getCleanGpsListReqEntity.setEndTime(endTime);
            getCleanGpsListReqEntity.setCleanType(cleanTypes);
            getCleanGpsListReqEntity.setResourceTypeId(deptIds);
            getCleanGpsListReqEntity.setCloudMapId(cloudMapId);
            getCleanGpsListReqEntity.setGeoHash(geoHash);
            getCleanGpsListReqEntity.setCleanPointId(markPoint);
            Bundle bundle = new Bundle();
            bundle.putSerializable("heat_map_data", getCleanGpsListReqEntity);
            bundle.putString("heat_map_string", cloudName);
            startActivity(HeatMapDetailActivity.class, bundle);
        }
    }

    /**
     * Opens the detail card for one entity; a null marker means it came from search, not from a
     * map tap, and the card then zooms closer. Returns false only when the map is not ready.
     */
    private boolean onMarkerClick(Marker marker, BaseClusterEntity clusterEntity) {
        recyclerItemStatus = (RecyclerView) findViewById(R.id.recycler_item_status);
        ivLocation = (ImageView) findViewById(R.id.iv_location);
        ivRefresh = (ImageView) findViewById(R.id.iv_refresh);
        ivSearch = (ImageView) findViewById(R.id.iv_search);

        layoutStatusDetail = (RelativeLayout) findViewById(R.id.layout_status_detail);
        tvDetailName = (TextView) findViewById(R.id.tv_detail_name);
        tvDetailTime = (TextView) findViewById(R.id.tv_detail_time);
        ivDetailIcon = (ImageView) findViewById(R.id.iv_detail_icon);

        markerEntity = clusterEntity;
        if (aMap == null) {
            return false;
        }
        if (animMarker != null) {
            animMarker.remove();
        }
        // For vehicles and people the status list becomes INVISIBLE, keeping its space, and search
        // stays available. Other layers hide the list and all three buttons with GONE.
        if (type == 2 || type == 1) {
            recyclerItemStatus.setVisibility(View.INVISIBLE);
            ivLocation.setVisibility(View.GONE);
            ivRefresh.setVisibility(View.GONE);
            ivSearch.setVisibility(View.VISIBLE);
        } else {
            recyclerItemStatus.setVisibility(View.GONE);
            ivLocation.setVisibility(View.GONE);
            ivRefresh.setVisibility(View.GONE);
            ivSearch.setVisibility(View.GONE);
        }
        // The detail button is hidden for facilities (type 3), which onViewClicked has no screen
        // for.
        if (detail != null) {
            if (markerEntity.getType() == 3) {
                //设施没有详情
                detail.setVisibility(View.INVISIBLE);
            } else {
                detail.setVisibility(View.VISIBLE);
            }
        }
        layoutStatusDetail.setVisibility(View.VISIBLE);
        //获取经纬度
        LatLng latLng = new LatLng(markerEntity.getLat(), markerEntity.getLon());
        //如果status有值
        if (markerEntity.getIconData() != null || markerEntity.getOtherData() != null) {
            markerDetail(clusterEntity, marker, latLng);
        } else {
            markerSiteDetail(clusterEntity, marker, latLng);
        }
        return true;
    }

    /**
     * Replaces the previous site highlight with a grey outline (fill alpha 150 of 255), picks a
     * red, green or yellow icon by start state, and records the category in sitePolygonType so the
     * matching switch can remove the outline.
     */
    private void markerSiteDetail(BaseClusterEntity clusterEntity, Marker marker, LatLng latLng) {
        GetSiteLocResEntity.Data.Children.Children2.Children3 children3 = (GetSiteLocResEntity.Data.Children.Children2.Children3) clusterEntity.getData();
        List<LatLng> latLngs = LeaderMapDataUtil.aoLatLng2Latlng(children3.getClassDO().getMapJson().getAoLatLng());
        if (polygon != null) {
            polygon.remove();
        }
        polygon = AMapUtil.addPolygonToMap(aMap, latLngs,
                Color.argb(150, 88, 87, 86),
                Color.rgb(88, 87, 86), 1);
        int imgRes = R.drawable.construction_red;
        switch (children3.getClassDO().getStartRoadState()) {
            case 0:
            case 3:
                //停工
                sitePolygonType = "stop";
                break;
            case 1:
                //开工
                imgRes = R.drawable.construction_green;
                sitePolygonType = "start";
                break;
            case 2:
                //完工
                imgRes = R.drawable.construction_yellow;
                sitePolygonType = "complete";
                break;
        }
        // Name and state text are set only for states below 4; for other states the card keeps its
        // previous text.
        if (children3.getClassDO().getStartRoadState() < 4) {
            tvDetailName.setText(children3.getClassDO().getCloudName());
            tvDetailTime.setText(children3.getClassDO().getStartRoadStateName());
            Glide.with(mContext).load(imgRes).into(ivDetailIcon);
        }
        // A map tap zooms to 17 on the site; a call with a null marker, such as from search, zooms
        // to 20.
        if (marker != null) {
            MapUtils.animMap(aMap, latLng, 17f, 1000L);
        } else {
            MapUtils.animMap(aMap, latLng, 20f, 1000L);
        }
    }

    private void markerDetail(BaseClusterEntity clusterEntity, Marker marker, LatLng latLng) {
        // Reuses the location marker's options, so this call also moves that shared object to the
        // tapped point with a centered anchor and the selection icon.
        markerOptions.position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_car_s));
        animMarker = aMap.addMarker(markerOptions);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f);
        scaleAnimation.setDuration(1000);
        animMarker.setAnimation(scaleAnimation);
        // 设置动画监听器
        animMarker.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                animMarker.startAnimation();
            }
        });
        animMarker.startAnimation();
        GetOneMapResEntity.DataBeanX.DataBean dataBean = (GetOneMapResEntity.DataBeanX.DataBean) clusterEntity.getData();
        List<GetOneMapResEntity.DataBeanX.OtherValueBean> otherData = (List<GetOneMapResEntity.DataBeanX.OtherValueBean>) clusterEntity.getOtherData();
        List<GetOneMapResEntity.DataBeanX.DataBean> iconData = (List<GetOneMapResEntity.DataBeanX.DataBean>) clusterEntity.getIconData();
        switch (clusterEntity.getType()) {
            case 1:
                //车辆
                tvDetailName.setText(dataBean.getVehicleNo());
                tvDetailTime.setText(dataBean.getGpsDateTime());
                String typeTitle = "";
                // The clean type is turned into the category name that the status rows use (wash,
                // sweep, rubbish or other). The row whose name matches supplies the icons; if none
                // matches, the icon is left unchanged.
                if (dataBean.getVehicleCleanType() == 1 || dataBean.getVehicleCleanType() == 2) {
                    typeTitle = "冲洗车";
                } else if (dataBean.getVehicleCleanType() == 3 || dataBean.getVehicleCleanType() == 4 || dataBean.getVehicleCleanType() == 5) {
                    typeTitle = "机扫车";
                } else if (dataBean.getVehicleCleanType() == 21){
                    typeTitle = "垃圾车";
                } else{
                    typeTitle = "其他车辆";
                }

                for (GetOneMapResEntity.DataBeanX.OtherValueBean x : otherData) {
                    if (x.getName().equals(typeTitle)) {
                        setVehIcon(dataBean, x);
                        break;
                    }
                }
                break;
            case 2:
                //人员
                tvDetailName.setText(dataBean.getVehicleNo());
                tvDetailTime.setText(dataBean.getGpsDateTime());
                // Status 4 is an online person. Icons come from the group's first status row and
                // are resolved by name among the app's mipmap resources.
                if (dataBean.getVehicleStatusId() == 4) {
                    String onlinePic = otherData.get(0).getOnlinePic();
                    int resId = mContext.getResources().getIdentifier(onlinePic, "mipmap", mContext.getPackageName());
                    Glide.with(getApplicationContext()).load(resId).into(ivDetailIcon);
                    statusIconUrl = onlinePic;
                } else {
                    String offPic = otherData.get(0).getOffPic();
                    int resId = mContext.getResources().getIdentifier(offPic, "mipmap", mContext.getPackageName());
                    Glide.with(getApplicationContext()).load(resId).into(ivDetailIcon);
                    statusIconUrl = offPic;
                }
                break;
            case 3:
            case 4:
            case 5:
                //设施、环境、视频
                tvDetailName.setText(dataBean.getname());
                tvDetailTime.setText(dataBean.gettype());
                String onlinePic = otherData.get(0).getOnlinePic();
                // Camera icons are picked by status and camera type rather than by the row: status
                // 1 means online, and camera type "0" picks one icon family over the other.
                if (clusterEntity.getType() == 5) {
                    onlinePic = dataBean.getStatus() == 1 ? ("0".equals(dataBean.getCameraType()) ? "amap_video_qian_slices_online_icon3x" :
                            "amap_video_qiu_slices_online_icon3x") : ("0".equals(dataBean.getCameraType()) ?
                            "amap_video_qian_slices_offline_icon3x" : "amap_video_qiu_slices_offline_icon3x");
                }
                int resId = mContext.getResources().getIdentifier(onlinePic, "mipmap", mContext.getPackageName());
                Glide.with(getApplicationContext()).load(resId).into(ivDetailIcon);
                break;
        }
        //移动地图到点击的位置
        if (marker != null) {
            // A map tap keeps the current zoom if it is above 14, and otherwise zooms to 14; a
            // search selection zooms to 20.
            float zoom = aMap.getCameraPosition().zoom;
            if (zoom > 14) {
                MapUtils.animMap(aMap, latLng, zoom, 500L);
            } else {
                MapUtils.animMap(aMap, latLng, 14f, 1000L);
            }
        } else {
            MapUtils.animMap(aMap, latLng, 20f, 1000L);
        }
    }

    /**
     * Vehicle status 1 or 3 uses the row's online picture and anything else its offline one. The
     * chosen name is kept in statusIconUrl and passed to the detail screen.
     */
    public void setVehIcon(GetOneMapResEntity.DataBeanX.DataBean dataBean, GetOneMapResEntity.DataBeanX.OtherValueBean x) {
        String pic = "";
        if (dataBean.getVehicleStatusId() == 1 || dataBean.getVehicleStatusId() == 3) {
            pic = x.getOnlinePic();
        } else {
            pic = x.getOffPic();
        }
        int resId = mContext.getResources().getIdentifier(pic, "mipmap", mContext.getPackageName());
        Glide.with(getApplicationContext()).load(resId).into(ivDetailIcon);
        statusIconUrl = pic;
    }

    /**
     * When any site switch is on, rebuilds siteConlectionList from the checked site lists plus
     * people chosen by the flags: both gives all people, on gives online, off gives offline, and
     * neither gives none. It then redraws and returns true; with no switch on it returns false and
     * the caller redraws itself.
     */
    private boolean updatePersonMapIfOpenSite(boolean on, boolean off) {
        if (switchSiteStart.isChecked() || switchSiteComplete.isChecked() || switchSiteStop.isChecked()) {
            if (clusterOverlay != null) {
                clusterOverlay.removeAllMarker();
            }
            siteConlectionList.clear();
            if (switchSiteStart.isChecked()) {
                //开工
                siteConlectionList.addAll(siteStartEntityList);
            }
            if (switchSiteComplete.isChecked()) {
                //完工
                siteConlectionList.addAll(siteCompleteEntityList);
            }
            if (switchSiteStop.isChecked()) {
                //停工
                siteConlectionList.addAll(siteStopEntityList);
            }
            if (on && off) {
                siteConlectionList.addAll(personEntityList);
            } else if (on) {
                siteConlectionList.addAll(personOnEntityList);
            } else if (off) {
                siteConlectionList.addAll(personOffEntityList);
            }
            leaderMapStatusAdapter.notifyDataSetChanged();
            drawMarkerOnMap(siteConlectionList);
            return true;

        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (clusterOverlay != null) {
            clusterOverlay.removeAllMarker();
        }
        // The tapped status row and the view id decide which status group is added to or removed
        // from conlectionList before the map is redrawn.
        GetOneMapResEntity.DataBeanX.OtherValueBean otherValueBean = (GetOneMapResEntity.DataBeanX.OtherValueBean) adapter.getData().get(position);
        List<GetOneMapResEntity.DataBeanX.OtherValueBean> data = adapter.getData();
        switch (view.getId()) {
            //车辆
            case R.id.layout_veh_online:
                // Deselecting an online vehicle row removes that group; if nothing remains
                // selected, all vehicles are shown again instead of an empty map.
                if ((data.get(position)).isOnSelect()) {
                    data.get(position).setOnSelect(false);
                    leaderMapStatusAdapter.notifyDataSetChanged();
                    //车辆的类型
                    if (otherValueBean.getCleanType() == null) {
                        //点为null,其他车辆
                        conlectionList.removeAll(otherVehicleOnEntityList);
                        if (conlectionList.size() == 0) {
                            drawMarkerOnMap(vehicleEntityList);
                        } else {
                            drawMarkerOnMap(conlectionList);
                        }
                        return;
                    }
                    // Only the row's first clean type is examined, since every case returns. For
                    // example, a row with [3, 4, 5] toggles the sweep group once.
                    for (Integer cleanType : otherValueBean.getCleanType()) {
                        switch (cleanType) {
                            case 1:
                            case 2:
                                //冲洗车
                                conlectionList.removeAll(washVehicleOnEntityList);
                                if (conlectionList.size() == 0) {
                                    drawMarkerOnMap(vehicleEntityList);
                                } else {
                                    drawMarkerOnMap(conlectionList);
                                }
                                return;
                            case 3:
                            case 4:
                            case 5:
                                //机扫车
                                conlectionList.removeAll(sweepVehicleOnEntityList);
                                if (conlectionList.size() == 0) {
                                    drawMarkerOnMap(vehicleEntityList);
                                } else {
                                    drawMarkerOnMap(conlectionList);
                                }
                                return;
                            case 21:
                                //垃圾车
                                conlectionList.removeAll(rubbishVehicleOnEntityList);
                                if (conlectionList.size() == 0) {
                                    drawMarkerOnMap(vehicleEntityList);
                                } else {
                                    drawMarkerOnMap(conlectionList);
                                }
                                return;
                            default:
                                return;
                        }
                    }
                } else {
                    // Selecting adds the group to whatever is already selected, so choosing online
                    // wash and then online sweep shows both.
                    data.get(position).setOnSelect(true);
                    leaderMapStatusAdapter.notifyDataSetChanged();
                    if (otherValueBean.getCleanType() == null) {
                        //点为null,其他车辆
                        conlectionList.addAll(otherVehicleOnEntityList);
                        drawMarkerOnMap(conlectionList);
                        return;
                    }
                    for (Integer cleanType : otherValueBean.getCleanType()) {
                        switch (cleanType) {
                            case 1:
                            case 2:
                                //冲洗车
                                conlectionList.addAll(washVehicleOnEntityList);
                                drawMarkerOnMap(conlectionList);
                                return;
                            case 3:
                            case 4:
                            case 5:
                                conlectionList.addAll(sweepVehicleOnEntityList);
                                drawMarkerOnMap(conlectionList);
                                return;
                            case 21:
                                //垃圾车
                                conlectionList.addAll(rubbishVehicleOnEntityList);
                                drawMarkerOnMap(conlectionList);
                                return;
                            default:
                                return;
                        }
                    }
                }
                break;
            case R.id.layout_veh_offline:
                // Offline vehicle rows mirror the online branch using the offline lists.
                if (data.get(position).isOffSelect()) {
                    data.get(position).setOffSelect(false);
                    leaderMapStatusAdapter.notifyDataSetChanged();
                    if (otherValueBean.getCleanType() == null) {
                        //点为null,其他车辆
                        Log.e("cheche", "其他");
                        conlectionList.removeAll(otherVehicleOffEntityList);
                        if (conlectionList.size() == 0) {
                            drawMarkerOnMap(vehicleEntityList);
                        } else {
                            drawMarkerOnMap(conlectionList);
                        }
                        return;
                    }
                    for (Integer cleanType : otherValueBean.getCleanType()) {
                        switch (cleanType) {
                            case 1:
                            case 2:
                                //冲洗车
                                Log.e("cheche", "冲洗车");
                                conlectionList.removeAll(washVehicleOffEntityList);
                                if (conlectionList.size() == 0) {
                                    drawMarkerOnMap(vehicleEntityList);
                                } else {
                                    drawMarkerOnMap(conlectionList);
                                }
                                return;
                            case 3:
                            case 4:
                            case 5:
                                //机扫车
                                Log.e("cheche", "机扫车");
                                conlectionList.removeAll(sweepVehicleOffEntityList);
                                if (conlectionList.size() == 0) {
                                    drawMarkerOnMap(vehicleEntityList);
                                } else {
                                    drawMarkerOnMap(conlectionList);
                                }
                                return;
                            case 21:
                                //垃圾车
                                Log.e("cheche", "垃圾车");
                                conlectionList.removeAll(rubbishVehicleOffEntityList);
                                if (conlectionList.size() == 0) {
                                    drawMarkerOnMap(vehicleEntityList);
                                } else {
                                    drawMarkerOnMap(conlectionList);
                                }
                                return;
                            default:
                                return;
                        }
                    }
                } else {
                    data.get(position).setOffSelect(true);
                    leaderMapStatusAdapter.notifyDataSetChanged();
                    if (otherValueBean.getCleanType() == null) {
                        //点为null,其他车辆
                        conlectionList.addAll(otherVehicleOffEntityList);
                        drawMarkerOnMap(conlectionList);
                        return;
                    }
                    for (Integer cleanType : otherValueBean.getCleanType()) {
                        switch (cleanType) {
                            case 1:
                            case 2:
                                conlectionList.addAll(washVehicleOffEntityList);
                                drawMarkerOnMap(conlectionList);
                                return;
                            case 3:
                            case 4:
                            case 5:
                                conlectionList.addAll(sweepVehicleOffEntityList);
                                drawMarkerOnMap(conlectionList);
                                return;
                            case 21:
                                //垃圾车
                                conlectionList.addAll(rubbishVehicleOffEntityList);
                                drawMarkerOnMap(conlectionList);
                                return;
                            default:
                                return;
                        }
                    }
                }
                break;
            // Online rows for people, facilities, environment and cameras, chosen by the row's
            // type. For people, when site switches are on, updatePersonMapIfOpenSite draws sites
            // plus people and returns early.
            case R.id.layout_online:
                if (otherValueBean.isOnSelect()) {
                    data.get(position).setOnSelect(false);

                    if (otherValueBean.getType() == 2) {
                        conlectionList.removeAll(personOnEntityList);
                        if (conlectionList.size() == 0) {
                            // Nothing is left selected here, so with sites on all people are shown
                            // with them; with sites off, all people are drawn alone.
                            if (updatePersonMapIfOpenSite(true, true)) return;
                            drawMarkerOnMap(personEntityList);
                            leaderMapStatusAdapter.notifyDataSetChanged();
                            return;
                        }
                        // Online was just deselected while something is still selected, so the
                        // offline group must be what remains. For example, with online and offline
                        // both on, turning online off leaves offline people with the sites.
                        if (updatePersonMapIfOpenSite(false, true)) return;
                    } else if (otherValueBean.getType() == 3) {
                        conlectionList.removeAll(deviceOnEntityList);
                        if (conlectionList.size() == 0) {
                            drawMarkerOnMap(deviceEntityList);
                            leaderMapStatusAdapter.notifyDataSetChanged();
                            return;
                        }
                    } else if (otherValueBean.getType() == 4) {
                        conlectionList.removeAll(envirmentOnEntityList);
                        if (conlectionList.size() == 0) {
                            drawMarkerOnMap(envirmentEntityList);
                            leaderMapStatusAdapter.notifyDataSetChanged();
                            return;
                        }
                    } else if (otherValueBean.getType() == 5) {
                        conlectionList.removeAll(videoOnEntityList);
                        if (conlectionList.size() == 0) {
                            drawMarkerOnMap(videoEntityList);
                            leaderMapStatusAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    data.get(position).setOnSelect(true);
                    if (otherValueBean.getType() == 2) {
                        conlectionList.addAll(personOnEntityList);
                        // Only the online group is selected at this point, so sites are combined
                        // with online people.
                        if (updatePersonMapIfOpenSite(true, false)) return;
                    } else if (otherValueBean.getType() == 3) {
                        conlectionList.addAll(deviceOnEntityList);
                    } else if (otherValueBean.getType() == 4) {
                        conlectionList.addAll(envirmentOnEntityList);
                    } else if (otherValueBean.getType() == 5) {
                        conlectionList.addAll(videoOnEntityList);
                    }
                }
                // Redraws from conlectionList whenever the branches above did not return early.
                leaderMapStatusAdapter.notifyDataSetChanged();
                drawMarkerOnMap(conlectionList);
                break;
            case R.id.layout_offline:
                if (data.get(position).isOffSelect()) {
                    data.get(position).setOffSelect(false);

                    if (otherValueBean.getType() == 2) {
                        conlectionList.removeAll(personOffEntityList);
                        if (conlectionList.size() == 0) {
                            if (updatePersonMapIfOpenSite(true, true)) return;
                            drawMarkerOnMap(personEntityList);
                            leaderMapStatusAdapter.notifyDataSetChanged();
                            return;
                        }
                        // Offline was deselected while online is still selected, so sites are
                        // combined with online people.
                        if (updatePersonMapIfOpenSite(true, false)) return;
                    } else if (otherValueBean.getType() == 3) {
                        conlectionList.removeAll(deviceOffEntityList);
                        if (conlectionList.size() == 0) {
                            drawMarkerOnMap(deviceEntityList);
                            leaderMapStatusAdapter.notifyDataSetChanged();
                            return;
                        }
                    } else if (otherValueBean.getType() == 4) {
                        conlectionList.removeAll(envirmentOffEntityList);
                        if (conlectionList.size() == 0) {
                            drawMarkerOnMap(envirmentEntityList);
                            leaderMapStatusAdapter.notifyDataSetChanged();
                            return;
                        }
                    } else if (otherValueBean.getType() == 5) {
                        conlectionList.removeAll(videoOffEntityList);
                        if (conlectionList.size() == 0) {
                            drawMarkerOnMap(videoEntityList);
                            leaderMapStatusAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    data.get(position).setOffSelect(true);
                    if (otherValueBean.getType() == 2) {
                        conlectionList.addAll(personOffEntityList);
                        if (updatePersonMapIfOpenSite(false, true)) return;
                    } else if (otherValueBean.getType() == 3) {
                        conlectionList.addAll(deviceOffEntityList);
                    } else if (otherValueBean.getType() == 4) {
                        conlectionList.addAll(envirmentOffEntityList);
                    } else if (otherValueBean.getType() == 5) {
                        conlectionList.addAll(videoOffEntityList);
                    }
                }
                leaderMapStatusAdapter.notifyDataSetChanged();
                drawMarkerOnMap(conlectionList);
                break;
        }
    }

    @OnClick({R.id.title_right_image, R.id.detail, R.id.iv_refresh, R.id.iv_location, R.id.iv_search, R.id.tv_query, R.id.title_left_image, R.id.title_left_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail:
                Bundle bundle = new Bundle();
                // Layer entities open a detail screen chosen by type, with the status icon name
                // and the entity passed along; site entities open the site detail with the site id
                // and name.
                if (markerEntity.getIconData() != null || markerEntity.getOtherData() != null) {
                    bundle.putString("marker_icon", statusIconUrl);
                    bundle.putSerializable("marker_entity", markerEntity);
                    GetOneMapResEntity.DataBeanX.DataBean data = (GetOneMapResEntity.DataBeanX.DataBean) markerEntity.getData();
                    switch (markerEntity.getType()) {
                        //车辆 人员
                        case 1:
                        case 2:
                            startActivity(LeaderPersonDetailActivity.class, bundle);
                            break;
                        case 4:
                            //传感器
                            bundle.putString("id", data.getId());
                            bundle.putString("name", data.getName());
                            startActivity(LeaderEnvirmentDetailActivity.class, bundle);
                            break;
                        case 5:
                            // Camera type "2" opens the Hik player with its own bundle and
                            // isQiuDevice true; other cameras open the built-in video detail with
                            // isQiuDevice false.
                            if("2".equals(data.getCameraType())){
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("deviceNo", data.getDeviceNo());
                                bundle2.putString("name", data.getname());
                                bundle2.putBoolean("isQiuDevice",true);
                                startActivity(HikVideoActivity.class, bundle2);
                            }else {
                                //摄像头
                                bundle.putString("name", data.getName());
                                bundle.putString("deviceNo", data.getDeviceNo());
                                bundle.putBoolean("isQiuDevice",false);
                                startActivity(LeaderVideoDetailActivity.class, bundle);
                            }
                            break;
                    }

                } else {
                    //工地
                    GetSiteLocResEntity.Data.Children.Children2.Children3 children3 = (GetSiteLocResEntity.Data.Children.Children2.Children3) markerEntity.getData();
                    bundle.putString("siteId", children3.getClassDO().getId());
                    bundle.putString("cloudName", children3.getClassDO().getCloudName());
                    startActivity(SiteDetailActivity.class, bundle);
                }
                break;
            case R.id.iv_location:
                // Re-centers on the stored location, keeping the overlay's current zoom when there
                // is one and using zoom 10 otherwise.
                if (clusterOverlay != null) {
                    float currentZoom = clusterOverlay.getCurrentZoom();
                    MapUtils.animMap(aMap, locationP, currentZoom, 1000L);
                } else {
                    MapUtils.animMap(aMap, locationP, 10f, 1000L);
                }
                break;
            //重新发出请求，并且移除集合里的数据
            case R.id.iv_refresh:
                if (clusterOverlay != null) {
                    clusterOverlay.removeAllMarker();
                }
                // Every layer and status list is emptied before loading again, because updateUI
                // and setBaseCluster append instead of replacing. Site lists are kept, since
                // getSiteLoc is not called again.
                conlectionList = new ArrayList<>();
                siteConlectionList.clear();
                personEntityList.clear();
                personOnEntityList.clear();
                personOffEntityList.clear();
                vehicleEntityList.clear();
                sweepVehicleOnEntityList.clear();
                washVehicleOnEntityList.clear();
                rubbishVehicleOnEntityList.clear();
                otherVehicleOnEntityList.clear();
                sweepVehicleOffEntityList.clear();
                washVehicleOffEntityList.clear();
                rubbishVehicleOffEntityList.clear();
                otherVehicleOffEntityList.clear();
                deviceEntityList.clear();
                deviceOnEntityList.clear();
                deviceOffEntityList.clear();
                envirmentEntityList.clear();
                envirmentOnEntityList.clear();
                envirmentOffEntityList.clear();
                videoEntityList.clear();
                videoOnEntityList.clear();
                videoOffEntityList.clear();
                getOneMapDatas();
                break;
            case R.id.iv_search:
                Bundle bundle1 = new Bundle();
                List<Integer> vehicleStatusFlag = new ArrayList<>();
                // Vehicles and people go to search for a result, passing the allowed status ids
                // (1-3 or 4-5) and the current filters, and come back through onActivityResult.
                // Environment and cameras open search without a result; facilities have no case,
                // matching the hidden search button.
                switch (type) {
                    case 1:
                        //车辆
                        BaseApplication.mPref.put("condition_jump", true);
                        vehicleStatusFlag.add(1);
                        vehicleStatusFlag.add(2);
                        vehicleStatusFlag.add(3);
                        bundle1.putSerializable("vehicle_status_flag", (Serializable) vehicleStatusFlag);
                        bundle1.putInt("type", 1);
                        bundle1.putBoolean("vehicleSelectDept", vehicleSelectDept);
                        bundle1.putBoolean("vehicleSelectStatus", vehicleSelectStatus);
                        bundle1.putString("vehicleSearchWord", vehicleSearchWord);
                        bundle1.putIntegerArrayList("vehicleDeptList", vehicleDeptList);
                        bundle1.putIntegerArrayList("vehicleStatusList", vehicleStatusList);
                        startActivityForResult(SearchCarListActivity.class, bundle1, 101);
                        break;
                    case 2:
                        //人员
                        BaseApplication.mPref.put("condition_jump", true);
                        vehicleStatusFlag.add(4);
                        vehicleStatusFlag.add(5);
                        bundle1.putSerializable("vehicle_status_flag", (Serializable) vehicleStatusFlag);
                        bundle1.putInt("type", 2);
                        bundle1.putBoolean("personSelectDept", personSelectDept);
                        bundle1.putBoolean("personSelectStatus", personSelectStatus);
                        bundle1.putString("personSearchWord", personSearchWord);
                        bundle1.putIntegerArrayList("personDeptList", personDeptList);
                        bundle1.putIntegerArrayList("personStatusList", personStatusList);
                        startActivityForResult(SearchCarListActivity.class, bundle1, 102);
                        break;
                    case 4:
                        //环境
                        bundle1.putInt("type", 4);
                        startActivity(SearchCarListActivity.class, bundle1);
                        break;
                    case 5:
                        //视频
                        bundle1.putInt("type", 5);
                        startActivity(SearchCarListActivity.class, bundle1);
                        break;
                }
                break;
            case R.id.title_left_text:
            case R.id.title_left_image:
                finish();
                break;
            case R.id.title_right_image:
                //开菜单
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.tv_query:
                filterCleanMap();
                break;
        }
    }

    /**
     * Builds the comma lists for a road query and starts it. A query is refused while segments are
     * still being drawn, or when no department or no cleaning type is selected.
     */
    public void filterCleanMap (){
        if (isDraw) {
            ToastUtils.showShort("正在绘制，请稍后再试");
            return;
        }
        deptIds="";
        cleanTypes="";
        if (mutilTreeView.getSelectedNodes().size() == 0) {
            Toasts.showSingleShort("请选择部门");
            return;
        }
        if (!cbJs.isChecked() && !cbHl.isChecked() && !cbCx.isChecked() && !cbBd.isChecked() && !cbYc.isChecked() && !cbCxu.isChecked()) {
            Toasts.showSingleShort("请选择清扫类型");
        }
        for (Node node : mutilTreeView.getSelectedNodes()) {
            deptIds += node.getValue() + ",";
        }
        // Joins the selected node values and drops the trailing comma; for example, nodes with
        // values 12 and 7 give "12,7," and then "12,7".
        deptIds = deptIds.substring(0, deptIds.length() - 1);
        // Each checkbox adds its type codes. For example, cbJs and cbCx checked give "3,4,5,1,2,"
        // and then "3,4,5,1,2". An empty result means no box was checked, and the query stops.
        cleanTypes = (cbJs.isChecked() ? "3,4,5," : "")
                + (cbHl.isChecked() ? "9," : "")
                + (cbCx.isChecked() ? "1,2," : "")
                + (cbBd.isChecked() ? "6," : "")
                + (cbYc.isChecked() ? "7," : "")
                + (cbCxu.isChecked() ? "16," : "");
        if (TextUtils.isEmpty(cleanTypes)) {
            ToastUtils.showShort("请选择要查询的类型");
            return;
        }
        cleanTypes = cleanTypes.substring(0, cleanTypes.length() - 1);
        getRoadData(deptIds, cleanTypes);
        // Old segments and popup are removed and the drawer is closed after the request starts;
        // the new segments are drawn when the reply arrives.
        clearHeatMap();
        if (drawerLayout == null) {
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.night_map:
                appUtil.setTextColor(nightMap, satelliteMap, standardMap);
                // Each style button switches the map at once and saves night, satellite or
                // standard, which initMap turns back into a style code next time.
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
            case R.id.standard_map:
                appUtil.setTextColor(standardMap, satelliteMap, nightMap);
                aMap.setMapType(4);
                BaseApplication.mPref.put(MAP_TYPE, STANDARD);
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;
            case R.id.switch_person_area:
                if (switchPersonArea.isChecked()) {
                    // Draws a blue outline (fill alpha 50, width 5) for each top-level site region
                    // that has map json. Each outline and its region are added to the two parallel
                    // lists together, which drawPersonArea relies on to match a tapped polygon to
                    // its region.
                    for (GetSiteLocResEntity.Data.Children children : siteLocEntityList) {
                        if(children.getClassDO()==null||children.getClassDO().getMapJson()==null){
                            continue;
                        }
                        List<LatLng> latLngs = LeaderMapDataUtil.aoLatLng2Latlng(children.getClassDO().getMapJson().getAoLatLng());
                        Polygon polygon = AMapUtil.addPolygonToMap(aMap, latLngs,
                                Color.argb(50, 0, 0, 255),
                                Color.rgb(0, 0, 255), 5);
                        polygonOnceList.add(polygon);
                        polygonOnceSiteList.add(children);
                    }
                } else {
                    //清除数据
                    clearPersonArea();
                }
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;
            case R.id.switch_site_start:
                // Each site switch removes the current markers, adds or removes its category's
                // sites in siteConlectionList, and redraws. When turned off, the highlight outline
                // is also removed if it belongs to that category.
                if (clusterOverlay != null) {
                    clusterOverlay.removeAllMarker();
                }
                if (switchSiteStart.isChecked()) {
                    siteConlectionList.addAll(siteStartEntityList);
                    drawMarkerOnMap(siteConlectionList);
                } else {
                    siteConlectionList.removeAll(siteStartEntityList);
                    drawMarkerOnMap(siteConlectionList);
                    if ("start".equals(sitePolygonType)) {
                        if (polygon == null) {
                            return;
                        }
                        polygon.remove();
                    }
                }
                break;
            case R.id.switch_site_complete:
                if (clusterOverlay != null) {
                    clusterOverlay.removeAllMarker();
                }
                if (switchSiteComplete.isChecked()) {
                    siteConlectionList.addAll(siteCompleteEntityList);
                    drawMarkerOnMap(siteConlectionList);
                } else {
                    siteConlectionList.removeAll(siteCompleteEntityList);
                    drawMarkerOnMap(siteConlectionList);
                    if ("complete".equals(sitePolygonType)) {
                        if (polygon == null) {
                            return;
                        }
                        polygon.remove();
                    }
                }
                break;
            case R.id.switch_site_stop:
                if (clusterOverlay != null) {
                    clusterOverlay.removeAllMarker();
                }
                if (switchSiteStop.isChecked()) {
                    siteConlectionList.addAll(siteStopEntityList);
                    drawMarkerOnMap(siteConlectionList);
                } else {
                    siteConlectionList.removeAll(siteStopEntityList);
                    drawMarkerOnMap(siteConlectionList);
                    if ("stop".equals(sitePolygonType)) {
                        if (polygon == null) {
                            return;
                        }
                        polygon.remove();
                    }

                }
                break;
            case R.id.tv_time:
                showDateSelectFragment();
                break;
        }
    }

    /**
     * Removes every drawn road segment and the count popup, and empties the three aligned segment
     * lists together so their indexes stay matched.
     */
    public void clearHeatMap() {
        for (Polyline polyline : roadPolyList) {
            polyline.remove();
        }
        //图形被清除的时候，热力弹窗也清除
        if (popMarker != null) {
            popMarker.remove();
        }
        roadPolyList.clear();
        roadDataList.clear();
        roadDataBeanList.clear();
    }

    /**
     * Removes the region outlines, the inner areas and their labels from the map, and empties all
     * four lists so the next switch-on starts from nothing.
     */
    public void clearPersonArea() {
        for (Polygon polygon : polygonOnceList) {
            polygon.remove();
        }
        for (Polygon polygon : polygonSecondList) {
            polygon.remove();
        }
        for (Marker marker : markerList) {
            marker.remove();
        }
        polygonOnceList.clear();
        polygonOnceSiteList.clear();
        polygonSecondList.clear();
        markerList.clear();
    }

    //判断热力图的点击区域
    @Override
    public void onPolylineClick(Polyline polyline) {
        // Sets the flag that makes the following map tap show this segment's count, then finds the
        // segment by polyline id and saves its line id, line name, geohash and mark point for the
        // popup and the heat map request.
        isClickPolyline = true;
        for (int i = 0; i < roadPolyList.size(); i++) {
            if (polyline.getId().equals(roadPolyList.get(i).getId())) {
                onClickRoadDataBean = roadDataList.get(i);
                cloudMapId = Integer.parseInt(onClickRoadDataBean.getLineId());
                cloudName = roadDataBeanList.get(i).getLineName();
                geoHash = onClickRoadDataBean.getGeoHash();
                markPoint = onClickRoadDataBean.getMarkPoint();
            }
        }
    }

    /**
     * 日期筛选
     */
    private String startTime;
    /**
     * Query range used by road queries and heat map requests; initData sets it to today and the
     * date dialog replaces it.
     */
    private String endTime;
    private void showDateSelectFragment() {
        DateSelectDialogFragment fragment = new DateSelectDialogFragment();
        fragment.show(getSupportFragmentManager());
        fragment.setCallback((startTime, endTime) -> {
            // If both picked dates are today, the label shows "今日"; otherwise it shows
            // "start至end". The range is stored with whole-day times and takes effect on the next
            // query, without redrawing anything now.
            if (startTime.equals(DateUtils.getCurDateStr()) && endTime.equals(DateUtils.getCurDateStr())) {
                tvTime.setText("今日");
            }else {
                tvTime.setText(startTime+"至"+endTime);
            }
            this.startTime = startTime + " 00:00:00";
            this.endTime = endTime + " 23:59:59";
        });
        fragment.dismissListener(() -> {

        });
    }
}
