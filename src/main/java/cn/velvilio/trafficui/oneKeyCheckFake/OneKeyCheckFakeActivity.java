/*
 * Shows a map where the user picks a point, counts the vehicles the server reports within a chosen
 * radius of it, and sends a light command to those vehicles. The camera-change listener drives the
 * flow: each finished camera move reverse-geocodes the new centre, redraws the range circle, and,
 * depending on what caused the move, calls startRequestVehicleInfo. That call stores the returned
 * vehicle list in mVehicles, and sendFakeData later reads that list. Before moving the camera,
 * callers set mMoveCameraActionType to say why it moved, and the finish handler then resets it to
 * MOVE. The drawer's switches and slide bar fill mLightType, mIsFlashed and mSlideIndex, which
 * sendFakeData packs into the command.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.CheckFakeSendOrderRequestEntity;
import cn.velvilio.entity.requestEntity.OneKeyCheckFackRequestEntity;
import cn.velvilio.entity.responseEntity.AvaterUploadResponseEntity;
import cn.velvilio.entity.responseEntity.CheckFakeResponseEntity;
import cn.velvilio.entity.responseEntity.OneKeyCheckFakeResponseEntity;
import cn.velvilio.trafficmodel.OneKeyCheckFakeApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.utils.CheckSwitchButton;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.ShowImageUtil;
import cn.velvilio.utils.appUtil;
import cn.velvilio.utils.gbslide.GBSlideBar;
import cn.velvilio.utils.gbslide.GBSlideBarAdapter;
import cn.velvilio.utils.gbslide.GBSlideBarListener;
import cn.velvilio.utils.lister.DrawerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键验证
 */
public class OneKeyCheckFakeActivity extends BaseActivity implements View.OnClickListener, AMap.OnMapClickListener {
    /**
     * Milliseconds the card stays visible after a map click before the delayed task hides it.
     */
    private final static long   DISPLAY_TIME  = 15000;//展示一键验证卡片的时间


    /**
     * Zoom used for the first camera move to the user's fix; each finished camera change
     * overwrites it with the current zoom.
     */
    private float               mZoomLevel    = 13.0f;
    /**
     * Search radius sent with every vehicle request and used as the range circle's radius, in
     * metres for the AMap circle; the seek bar keeps it within 100..5000.
     */
    private int                 radius        = 2500;//一键验证范围


    /**
     * Camera target recorded at the end of each finished camera change, and set directly by
     * onClick; the MOVE case compares against it to skip moves that kept the same centre.
     */
    private LatLng              mMapCenterPoint       = null;
    /**
     * Reasons for a camera move, read by the camera-change listener to choose what to refresh;
     * whoever moves the camera for a specific purpose sets the reason first.
     */
    private final int           MOVE_ACTION_TYPE_INIT = 0;
    private final int           MOVE_ACTION_TYPE_CLICK_ZOOM = 1;
    private final int           MOVE_ACTION_TYPE_CLICK_ME = 2;
    private final int           MOVE_ACTION_TYPE_REPEART = 3;
    private final int           MOVE_ACTION_TYPE_MOVE = 4;
    private final int           MOVE_ACTION_TYPE_RESULT = 5;
    /**
     * Starts as INIT so the first finished move fetches vehicles; each finish branch that handles
     * a non-MOVE reason sets it back to MOVE.
     */
    private int                 mMoveCameraActionType = MOVE_ACTION_TYPE_INIT;      //地图的移动类型
    /**
     * Whether the current centre is the user's own fix or a point chosen by dragging or search;
     * the locate-me button only moves the camera when this is not ME.
     */
    private final int           LOCATION_TYPE_ME      = 0;
    private final int           LOCATION_TYPE_SELECT  = 1;
    private int                 mLocationSelectType   = LOCATION_TYPE_ME;           //定位类型
    /**
     * Created lazily on the first finished camera change, then moved and resized in place instead
     * of being re-added.
     */
    private Circle              mRangeMarkerCircle;                                 //点击一键验证范围内显示圈
    /**
     * The user's last known location from LocationUtil, refreshed on every vehicle request, so the
     * locate-me button uses the newest fix.
     */
    protected LatLng            latLng;
    private CircleOptions       mCircleOptions        = null;             //一键验证范围
    /**
     * Last reverse-geocoded address with the "nearby" suffix; stays null until the first
     * successful geocode result arrives.
     */
    String                      addressName;

    private TextureMapView      mMapView;
    private AMap                mAMap;
    private UiSettings          mUiSettings;
    private TextView            mButtonMe;                                  // 定位自己
    private AMapLocation        mMyAmapLoation;
    private LinearLayout        mInfoWindow;
    private RelativeLayout      mVehicleNumLayout;                          // 车辆数布局
    private ImageView           mDrawHandleIv;                              // 抽屉开合按钮
    private TextView            mDrawHandleTv;                              // 抽屉开合文字
    private TextView            mVehicleNum;                                // 车辆数量
    private TextView            mCurrentAddress;                            // 中心点的地名
    private TextView            mVehicleTitle;                              // 附近车辆的内容

    private EditText            mPoiSearchEdit;
    private GeocodeSearch       mGeocoderSearch;
    private GBSlideBar          mGBSlideBar;
    private SlideAdapter        mAdapter;

    private DrawerView          drawerView;

    private CheckSwitchButton   mGreenBtn;
    private CheckSwitchButton   mYellowBtn;
    private CheckSwitchButton   mRedBtn;
    private CheckSwitchButton   mTwinkleBtn;
    private TextView            address;
    private Button              mBtnSet;
    private LinearLayout        cardOneKeyCheckFakeLl;//一键验证信息布局

    private OneKeyCheckFakeResponseEntity oneKeyCheckFakeResponseEntity;

    private VerticalSeekBar verticalSeekBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_check_fake;
    }

    @Override
    protected void initPresenter() {

    }


    /**
     * The map view keeps its own state, so it must be passed the same bundle the activity saves.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * The map view is paused before the activity's own pause logic runs.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * The map view is destroyed before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Assigns mMapView and calls its onCreate; initView calls mMapView.getMap() and every
     * lifecycle override uses mMapView, so this must run before them.
     */
    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        // 获取地图控件引用
        mMapView = (TextureMapView) findViewById(R.id.main_map);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Wires the title bar, map UI, drawer controls, geocoder, slide bar and radius seek bar, then
     * centres the map on the user's fix or on the fallback city.
     */
    @Override
    public void initView() {
        //返回
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_center_text)).setText(R.string.one_key_check_fake);
        // Rotation and tilt are disabled and the built-in locate button is hidden, because the
        // activity's own mButtonMe handles locating.
        mAMap = mMapView.getMap();
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setLogoPosition(2);                                             //logo位置
        mUiSettings.setZoomControlsEnabled(true);                                   //缩放键
        mUiSettings.setScaleControlsEnabled(true);                                  //缩放比例
        mUiSettings.setScrollGesturesEnabled(true);                                 //允许拖动
        mUiSettings.setZoomPosition(1);                                             //缩放按钮的位置
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        //定位自己
        mButtonMe = (TextView) findViewById(R.id.location_user);
        mButtonMe.setOnClickListener(this);
        //车辆数布局
        mInfoWindow = (LinearLayout) findViewById(R.id.info_window);
        mVehicleNumLayout = (RelativeLayout) mInfoWindow.findViewById(R.id.car_num_layout);
        mVehicleNum = (TextView) mVehicleNumLayout.findViewById(R.id.car_num);
        mCurrentAddress = (TextView) findViewById(R.id.my_address);
        mVehicleTitle = (TextView) findViewById(R.id.my_title);
        mPoiSearchEdit = (EditText) findViewById(R.id.poi_search_et);

        //设置抽屉
        drawerView = (DrawerView) findViewById(R.id.fake_bar);
        drawerView.setOnPanelListener(mOnDrawerListener);
        mDrawHandleTv = (TextView) drawerView.findViewById(R.id.tv_handle);
        mDrawHandleIv = (ImageView) drawerView.findViewById(R.id.iv_handle);
        mGreenBtn = (CheckSwitchButton) drawerView.findViewById(R.id.green_light_sbtn);
        mYellowBtn = (CheckSwitchButton) drawerView.findViewById(R.id.yellow_light_sbtn);
        mRedBtn = (CheckSwitchButton) drawerView.findViewById(R.id.red_light_sbtn);
        mTwinkleBtn = (CheckSwitchButton) drawerView.findViewById(R.id.mode_light_sbtn);
        address= (TextView) drawerView.findViewById(R.id.address);
        mBtnSet= (Button) drawerView.findViewById(R.id.btn_set);
        // The set button sends the light command to whatever vehicles the last successful request
        // returned.
        mBtnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFakeData();
            }
        });

        drawerView.setOpen(true, false);
        // 注册监听
        mGreenBtn.setOnCheckedChangeListener(mSwitchButtonListener);
        mYellowBtn.setOnCheckedChangeListener(mSwitchButtonListener);
        mRedBtn.setOnCheckedChangeListener(mSwitchButtonListener);
        mTwinkleBtn.setOnCheckedChangeListener(mSwitchButtonListener);

        // Reverse geocoding is asynchronous; results arrive in mGeoCodeListener, which updates
        // both address labels.
        mGeocoderSearch = new GeocodeSearch(this);//实例化逆地理编码实现类
        mGeocoderSearch.setOnGeocodeSearchListener(mGeoCodeListener);             //register the listener for get result
        mVehicleMarkerList=new ArrayList<>();
        initGbSlideBar();
        // 绑定地图相关事件
        MapInitMapListener();


        // Progress maps one-to-one onto the radius; the seek bar starts at the current radius of
        // 2500.
        verticalSeekBar = (VerticalSeekBar) findViewById(R.id.verticalSeekbar);
        verticalSeekBar.setMax(5000);
        verticalSeekBar.setProgress(radius);
        verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values below 100 are clamped, so dragging to 40 gives a radius of 100.
                if (progress < 100) {
                    radius= 100;
                } else {
                    radius = progress ;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // A new vehicle count is requested only when the drag ends, not on every progress
            // step; the circle takes the new radius at the next finished camera change, when
            // showRangeMarker runs.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // mMapCenterPoint is null until a camera change has finished, so a drag before
                // then changes only the radius.
                if (mMapCenterPoint != null) {
                    startRequestVehicleInfo(mMapCenterPoint);
                }

            }
        });

        //获取当前位置
        latLng = LocationUtil.getLocation();
        if (latLng != null) {
            // A fix of exactly (0, 0) counts as a failed location: the map moves to the Wuhan
            // constant at zoom 13 and a "location failed" toast is shown.
            if (latLng.latitude == 0 && latLng.longitude == 0) {
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Constants.WuHanLocation.latLng, 13f));
                Toasts.showSingleShort("定位失败");
            } else {
                // Requests vehicles around the fix straight away, without waiting for the
                // camera-change callback.
                startRequestVehicleInfo(new LatLng(latLng.latitude, latLng.longitude));
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude,
                        latLng.longitude), mZoomLevel));
                mCurrentAddress.setText(addressName);
            }
        }

        cardOneKeyCheckFakeLl = (LinearLayout)findViewById(R.id.card_one_key_check_fake);
    }


    /**
     * The map click listener opens the card through onMapClick.
     */
    @Override
    public void doBusiness(Context mContext) {
        mAMap.setOnMapClickListener(this);
    }

    /**
     * 显示一键验证卡片
     */
    private void displayCardOneKeyCheckFakeLl(){
        // Only a hidden (GONE) card is shown and gets a hide timer; clicks while it is visible
        // neither show it again nor restart the 15 s timer.
        if(cardOneKeyCheckFakeLl.getVisibility()==View.GONE){
            appUtil.displayView(cardOneKeyCheckFakeLl);
            //15s自动隐藏
            AppUtils.runOnUIDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task can run after the activity has started finishing, so it
                    // skips the hide in that case and when the card is already not visible.
                    if(!OneKeyCheckFakeActivity.this.isFinishing()&&cardOneKeyCheckFakeLl.getVisibility()==View.VISIBLE){
                        appUtil.hideView(cardOneKeyCheckFakeLl);
                    }
                }
            },DISPLAY_TIME);
        }
    }


    /**
     * Index into the slide bar's five positions and into mSlideValues; 0 selects the first label,
     * "30秒".
     */
    private int                 mSlideIndex   = 0;

    /**
     * Builds a five-position slide bar with the same thumb drawable and colour at every stop, and
     * records the chosen position for sendFakeData.
     */
    private void initGbSlideBar() {
        mGBSlideBar = (GBSlideBar) drawerView.findViewById(R.id.gbslidebar);
        mAdapter = new SlideAdapter(
                getResources(),
                new int[] { R.drawable.slide_bar_thumb_drawable, R.drawable.slide_bar_thumb_drawable,
                        R.drawable.slide_bar_thumb_drawable, R.drawable.slide_bar_thumb_drawable, R.drawable.slide_bar_thumb_drawable });
        // Colours must be set before setAdapter, because getTextColor reads textColor without a
        // null check.
        mAdapter.setTextColor(new int[] { Color.parseColor("#7db7f7"), Color.parseColor("#7db7f7"),
                Color.parseColor("#7db7f7"), Color.parseColor("#7db7f7"), Color.parseColor("#7db7f7") });
        mGBSlideBar.setAdapter(mAdapter);
        mGBSlideBar.setPosition(mSlideIndex);
        mGBSlideBar.setOnGbSlideBarListener(new GBSlideBarListener() {
            @Override
            public void onPositionSelected(int position) {
                mSlideIndex = position;
            }

        });
    }

    /**
     * Adapter for GBSlideBar: the number of positions comes from the drawable ids, and labels and
     * colours are looked up by the same index.
     */
    public class SlideAdapter implements GBSlideBarAdapter {

        /**
         * Labels for the five positions, in the same order as the values in mSlideValues.
         */
        protected String[]             content    = { "30秒", "1分", "2分", "5分", "10分" };
        protected StateListDrawable[]  mItems;
        protected int[]                textColor;

        /**
         * Turns each resource id into a StateListDrawable so every position hands the slide bar
         * the same type.
         */
        public SlideAdapter(Resources res, int[] ids) {
            final int count = ids.length;
            mItems = new StateListDrawable[count];
            for (int i = 0; i < count; ++i) {
                final Drawable d = res.getDrawable(ids[i]);

                // A drawable that is already a state list is used as is; any other drawable is
                // wrapped under the empty state set, which matches every state, so it shows in all
                // of them.
                if (d instanceof StateListDrawable) {
                    mItems[i] = (StateListDrawable) d;
                } else {
                    mItems[i] = new StateListDrawable();
                    mItems[i].addState(new int[0], d);
                }
            }
        }

        @Override
        public int getCount() {

            return mItems.length;
        }

        /**
         * Indexes the fixed five-entry label array, so an index is valid only below 5.
         */
        @Override
        public String getText(int index) {

            return content[index];
        }

        @Override
        public StateListDrawable getItem(int index) {

            return mItems[index];
        }

        /**
         * Returns the colour from the array given to setTextColor; it has one entry per position.
         */
        @Override
        public int getTextColor(int index) {

            return textColor[index];
        }

        public void setTextColor(int[] color) {

            textColor = color;
        }

    }

    /* 地图事件 */
    private void MapInitMapListener() {
        // Registers an empty map-loaded callback, the camera-change handler, and the click
        // handlers for the locate button and the search field.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // when map complete
            }
        });

        // From here on every finished camera move refreshes the address, the circle and, depending
        // on the move type, the vehicle count.
        mAMap.setOnCameraChangeListener(mAmapCameraChangeListener);

        //定位到自己的位置
        mButtonMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener replaces the one registered in initView, since a view holds one
                // click listener; it returns to the user's fix only when the centre is a selected
                // point and no locate-me move is already pending.
                if (latLng != null) {
                    // CLICK_ME is set before the move so the finish handler resets the address and
                    // search text and refetches vehicles; changeLatLng keeps the current zoom.
                    if ((mLocationSelectType != LOCATION_TYPE_ME) && (mMoveCameraActionType != MOVE_ACTION_TYPE_CLICK_ME)) {
                        mMoveCameraActionType = MOVE_ACTION_TYPE_CLICK_ME;
                        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latLng.latitude, latLng.longitude)));
                    }
                }
            }
        });
        // 地址搜索弹框
        mPoiSearchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen returns its pick through onActivityResult under REQUEST_POI.
                Intent mIntent = new Intent(OneKeyCheckFakeActivity.this, RoleMapPoiSearchActivity.class);
                startActivityForResult(mIntent, REQUEST_POI);
            }
        });
    }

    /**
     * Request code that onActivityResult checks to recognise the POI search result.
     */
    private int    REQUEST_POI   = 1;

    /* AMap 当前地图中心点发生改变 */
    private AMap.OnCameraChangeListener mAmapCameraChangeListener = new AMap.OnCameraChangeListener() {
        // While the camera is moving, the info window is hidden for INIT, MOVE and CLICK_ME moves
        // and left showing for the other reasons.
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            switch (mMoveCameraActionType) {
                case MOVE_ACTION_TYPE_INIT:
                case MOVE_ACTION_TYPE_MOVE:
                case MOVE_ACTION_TYPE_CLICK_ME:
                    mInfoWindow.setVisibility(View.GONE);
                    break;
                case MOVE_ACTION_TYPE_CLICK_ZOOM:
                case MOVE_ACTION_TYPE_REPEART:
                case MOVE_ACTION_TYPE_RESULT:
                    break;
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Every finished move starts an async reverse geocode of the new centre with a 200 m
            // radius in AMap coordinates; the answer fills both address labels later.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), 200,
                    GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            mGeocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求

            // The circle follows the new centre with the current radius before any branch runs.
            showRangeMarker(cameraPosition.target);
            if (mInfoWindow.getVisibility() == View.GONE) {
                mInfoWindow.setVisibility(View.VISIBLE);
            }
            // The branch depends on why the camera moved; every branch except a MOVE that kept the
            // same centre requests the vehicle count for the new target.
            switch (mMoveCameraActionType) {
                // First finished move after start-up: shows placeholders, fetches vehicles, and
                // treats the centre as the user's own location.
                case MOVE_ACTION_TYPE_INIT:
                    mVehicleNum.setText("0");
                    mVehicleTitle.setText("正在获取车辆数...");
                    mCurrentAddress.setText(addressName);
                    // 获取定位点附近车辆数
                    startRequestVehicleInfo(cameraPosition.target);

                    mMoveCameraActionType = MOVE_ACTION_TYPE_MOVE;
                    mLocationSelectType = LOCATION_TYPE_ME;
                    break;
                case MOVE_ACTION_TYPE_CLICK_ZOOM:
                    mMoveCameraActionType = MOVE_ACTION_TYPE_MOVE;
                    break;
                // Move to a searched place: onActivityResult has already filled the labels, so
                // only the count is refreshed and the centre becomes a selected point.
                case MOVE_ACTION_TYPE_RESULT:
                    // 获取定位点附近车辆数
                    startRequestVehicleInfo(cameraPosition.target);
                    mVehicleNum.setText("0");
                    mVehicleTitle.setText("正在获取车辆数...");
                    mLocationSelectType = LOCATION_TYPE_SELECT;
                    mMoveCameraActionType = MOVE_ACTION_TYPE_MOVE;
                    break;
                // Move back to the user: clears the search text and shows the stored location's
                // address if there is one.
                case MOVE_ACTION_TYPE_CLICK_ME:
                    mVehicleNum.setText("0");
                    mVehicleTitle.setText("正在获取车辆数...");
                    if (mMyAmapLoation != null) {
                        mCurrentAddress.setText(mMyAmapLoation.getAddress());
                    }
                    // 获取定位点附近车辆数
                    startRequestVehicleInfo(cameraPosition.target);

                    mPoiSearchEdit.setText("");

                    mMoveCameraActionType = MOVE_ACTION_TYPE_MOVE;
                    mLocationSelectType = LOCATION_TYPE_ME;
                    break;
                // Refetches vehicles for the same kind of centre without touching the labels or
                // the location type.
                case MOVE_ACTION_TYPE_REPEART:
                    // 获取定位点附近车辆数
                    startRequestVehicleInfo(cameraPosition.target);
                    mMoveCameraActionType = MOVE_ACTION_TYPE_MOVE;
                    break;
                // Plain user drag; mMapCenterPoint is non-null here because every branch that
                // leads to MOVE ends with it assigned below, and a finish with an unchanged
                // centre, as after a zoom, skips the refresh.
                case MOVE_ACTION_TYPE_MOVE:
                    if (mMapCenterPoint.latitude == cameraPosition.target.latitude
                            && mMapCenterPoint.longitude == cameraPosition.target.longitude) {
                        break;
                    }
                    mLocationSelectType = LOCATION_TYPE_SELECT;
                    mVehicleNum.setText("0");
                    mVehicleTitle.setText("正在获取车辆数...");
                    mCurrentAddress.setText("正在获取地址信息...");
                    mPoiSearchEdit.setText("");

                    RegeocodeQuery query1 = new RegeocodeQuery(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude),
                            200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                    mGeocoderSearch.getFromLocationAsyn(query1);// 设置异步逆地理编码请求
                    // 获取定位点附近车辆数
                    startRequestVehicleInfo(cameraPosition.target);
                    break;
            }

            // Stored after the switch, so the MOVE comparison above sees the previous centre
            // rather than this one.
            mZoomLevel = cameraPosition.zoom;
            mMapCenterPoint = cameraPosition.target;
        }

    };

    /**
     * Receives the async reverse-geocode results; when two queries are in flight, whichever answer
     * arrives last sets the labels.
     */
    public GeocodeSearch.OnGeocodeSearchListener mGeoCodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {// 逆地理编码回调
            // Only result code 1000 with a non-null address counts as success; anything else puts
            // the failure text into both labels.
            if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress() + "附近";
                mCurrentAddress.setText(addressName);
                address.setText(addressName);
            } else {
                mCurrentAddress.setText("获取地址失败..");
                address.setText("获取地址失败..");
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult result, int rCode) {
        }
    };

    /* 抽屉状态变化监听 */
    private DrawerView.OnDrawerListener mOnDrawerListener = new DrawerView.OnDrawerListener() {
        // Swaps the handle's arrow and hint text so they match the drawer's open or closed state.
        @Override
        public void onDrawerClosed(DrawerView drawerView) {
            ShowImageUtil.setImageSrc("", R.mipmap.arrow_double_up, mDrawHandleIv);
            mDrawHandleTv.setText("点击此处展开");

        }

        @Override
        public void onDrawerOpened(DrawerView drawerView) {
            ShowImageUtil.setImageSrc("", R.mipmap.arrow_double_down, mDrawHandleIv);
            mDrawHandleTv.setText("点击此处收起");

        }
    };
    /**
     * Created in initView; the vehicle list itself is kept in mVehicles.
     */
    private List<Marker>           mVehicleMarkerList;
    /**
     * Asks the server for the vehicles within radius of the given point and shows their count;
     * results replace mVehicles only on success, so after an error the previous list is still what
     * sendFakeData uses.
     */
    private void startRequestVehicleInfo(LatLng latlng) {
        // Refreshes the user's fix as a side effect, which the locate-me handlers read later.
        latLng = LocationUtil.getLocation();

        OneKeyCheckFakeApiHelper oneKeyCheckFakeApiHelper = new OneKeyCheckFakeApiHelper();
        // Longitude comes before latitude in this constructor, followed by the current radius.
        OneKeyCheckFackRequestEntity oneKeyCheckFackRequestEntity = new OneKeyCheckFackRequestEntity(latlng.longitude, latlng.latitude, radius);
        // The subscription is added to rxManager; with several requests in flight, the last onNext
        // to arrive sets the count and the list.
        rxManager.add(oneKeyCheckFakeApiHelper.OKCFRequest(oneKeyCheckFackRequestEntity).subscribe(new BaseObserver<CheckFakeResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                mVehicleTitle.setText("获取车辆数失败");
            }

            @Override
            public void onNext(CheckFakeResponseEntity checkFakeResponseEntity) {
                // A null data list shows a count of 0 and makes sendFakeData refuse to send.
                mVehicles = checkFakeResponseEntity.getData();
                int count = mVehicles == null ? 0 : mVehicles.size();
                mVehicleNum.setText(String.valueOf(count));
                mVehicleTitle.setText("范围内车辆数");
            }
        }));
    }

    /**
     * Handles the POI search result: copies its title and area name into the labels, then moves
     * the map to its coordinates.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 搜索选中的地点：地图移到该点，再取其附近车辆数
        if (requestCode == REQUEST_POI && resultCode == RESULT_OK && data != null) {
            mPoiSearchEdit.setText(data.getStringExtra("Title"));
            mCurrentAddress.setText(data.getStringExtra("AdName"));
            // RESULT is set before moveCamera so the finished move refreshes vehicles without
            // overwriting the labels set just above.
            mMoveCameraActionType = MOVE_ACTION_TYPE_RESULT;
            // Missing "Lat" or "Lon" extras default to 0.
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(data.getDoubleExtra("Lat", 0), data.getDoubleExtra("Lon", 0))));
        }
    }
/**
 * Activity-level click handler: for the locate view, it records the user's fix as the map centre
 * and moves the camera there at the current zoom.
 */
@Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_user:
                if (latLng != null) {
                    mMapCenterPoint = new LatLng(latLng.latitude, latLng.longitude);
                    mAMap.moveCamera(CameraUpdateFactory.changeLatLng(mMapCenterPoint));
                }
                break;
            default:
                break;
        }
    }

    /** 显示一键验证范围圈 */
    private void showRangeMarker(LatLng markerCenter) {
        // The first call creates the circle from the current radius; later calls only move and
        // resize it.
        if (mRangeMarkerCircle == null) {
            mCircleOptions = new CircleOptions().center(markerCenter)
                    .fillColor(this.getResources().getColor(R.color.range_marker_c))
                    .strokeColor(this.getResources().getColor(R.color.transparent))
                    .visible(true).zIndex(9.0f).radius(radius);
            mRangeMarkerCircle = mAMap.addCircle(mCircleOptions);
        } else {
            mRangeMarkerCircle.setCenter(markerCenter);
            mRangeMarkerCircle.setRadius(radius);
        }
    }

    /**
     * Set by the flash switch and sent unchanged as the flashed flag.
     */
    private boolean mIsFlashed = false;
    /* 绿灯 红灯 黄灯 闪灯发生变化 */
    private CompoundButton.OnCheckedChangeListener mSwitchButtonListener = new CompoundButton.OnCheckedChangeListener() {
        // Red, yellow and green exclude each other: checking one unchecks the other two and sets
        // its own flag in mLightType; unchecking clears that flag.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            switch (buttonView.getId()) {
                case R.id.green_light_sbtn:
                    // mLightType index 2 is green, 1 is yellow and 0 is red.
                    if (isChecked) {
                        mYellowBtn.setChecked(false);
                        mRedBtn.setChecked(false);
                        mLightType[2] = 1;
                    } else {
                        mLightType[2] = 0;
                    }

                    break;
                case R.id.yellow_light_sbtn:
                    if (isChecked) {
                        mRedBtn.setChecked(false);
                        mGreenBtn.setChecked(false);
                        mLightType[1] = 1;
                    } else {
                        mLightType[1] = 0;
                    }

                    break;
                case R.id.red_light_sbtn:
                    if (isChecked) {
                        mYellowBtn.setChecked(false);
                        mGreenBtn.setChecked(false);
                        mLightType[0] = 1;
                    } else {
                        mLightType[0] = 0;
                    }

                    break;
                case R.id.mode_light_sbtn:
                    // Flashing is independent of the colour switches and does not uncheck them.
                    mIsFlashed = isChecked;
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Light time sent for each slide position; each value is the label counted in 30-second steps,
     * so position 3, labelled "5分", sends 10.
     */
    private int[]                mSlideValues  = { 1, 2, 4, 10, 20 };
    /**
     * One flag per colour, in red, yellow, green order; sendFakeData turns the set flag's index
     * into light type index + 1.
     */
    private int[] mLightType={0,0,0};
    /**
     * Vehicles from the last successful range request; sendFakeData reads it.
     */
    private List<CheckFakeResponseEntity.DataBean> mVehicles;
    /* 向范围内车辆下发灯光指令 */
    private void sendFakeData(){
        // Without vehicles from a successful request, only a failure toast is shown and no request
        // is sent.
        if (mVehicles == null || mVehicles.isEmpty()) {
            Toasts.showSingleShort("未找到车辆指令下发失败");
            return;
        }
        CheckFakeSendOrderRequestEntity entity = new CheckFakeSendOrderRequestEntity();
        StringBuilder phoneNums = new StringBuilder();
        // Builds a comma-separated list with no leading comma; vehicles with phone numbers a, b
        // and c give "a,b,c".
        for (CheckFakeResponseEntity.DataBean vehicle : mVehicles) {
            phoneNums.append(phoneNums.length() == 0 ? "" : ",").append(vehicle.getPhoneNum());
        }
        entity.setPhoneNum(phoneNums.toString());
        // Red sends 1, yellow 2 and green 3; if no flag is set, setLightType is never called, and
        // if several were set the highest index would win.
        for (int i = 0; i < mLightType.length; i++) {
            if (mLightType[i] == 1) {
                entity.setLightType(i + 1);
            }
        }
        // mSlideIndex comes from the slide bar callback, so the default index 0 sends 1.
        entity.setLightTime(mSlideValues[mSlideIndex]);
        entity.setFlashed(mIsFlashed);
        // Errors and success are reported by toast only; mVehicles and the switches stay as they
        // are, so the same command can be sent again.
        rxManager.add(new OneKeyCheckFakeApiHelper().checkFakeSendOrder(entity).subscribe(new BaseObserver<AvaterUploadResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort("未找到设备指令下发失败");
            }

            @Override
            public void onNext(AvaterUploadResponseEntity responseEntity) {
                Toasts.showSingleShort("指令下发成功");
            }
        }));
    }

    /**
     * Any tap on the map shows the check card; the tapped coordinates are not used.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        displayCardOneKeyCheckFakeLl();
    }
}
