/*
 * Shows one vehicle or person on a map with a status card and a tabbed detail pager, and keeps
 * both current from a bound GPS push service. initData copies the incoming bundle into
 * deviceMarkerInfo, initView fills the card and configures the map, and doBusiness builds the
 * pager and starts and binds SignalRService. onMapLoaded places the markers and sets
 * markerOptions, which the service connection and the GPS callback test, so whichever of map load
 * and binding finishes last starts the subscription. Each pushed record then refreshes the card
 * through updateCard and, when moving, slides the marker.
 */
package cn.velvilio.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.DeviceMarkerInfo;
import cn.velvilio.entity.GpsData;
import cn.velvilio.entity.GpsDataList;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.entity.responseEntity.RegionalVehicleEntity;
import cn.velvilio.service.SignalRService;
import cn.velvilio.ui.adapter.DeviceVpAdapter;
import cn.velvilio.ui.fragment.AlarmInfosFragment;
import cn.velvilio.ui.fragment.BaseInfoFragment;
import cn.velvilio.ui.fragment.HistoryTrajectoryListFragment;
import cn.velvilio.ui.fragment.MileageStatisticsFragment;
import cn.velvilio.ui.fragment.PhotoWallFragment;
import cn.velvilio.ui.widget.NoScrollViewPager;
import cn.velvilio.ui.widget.VDHLinearLayout;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.MapUtils;
import cn.velvilio.utils.MapsUtils;
import cn.velvilio.utils.appUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 描    述：车辆详情页面
 */
public class DeviceMonitorActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener, BottomDialog.ViewListener, View.OnClickListener {

    /**
     * These are key prefixes. The device number is appended so each device keeps its own
     * last-drawn position in preferences, which gpsChanged reads as the start of the next slide
     * and then overwrites with the end point.
     */
    private final static String QUERY_LATITUDE = "query_latitude";
    private final static String QUERY_LONGITUDE = "query_longitude";
    private boolean mBound = false;
    /**
     * These name the two parcelable entries that initData accepts. When both are present,
     * MARKER_INFO wins.
     */
    public final static String MARKER_INFO = "marker_info";
    public final static String SEARCH_MARKER_INFO = "search_marker_info";
    private String mDeviceNo;
    private DeviceMarkerInfo deviceMarkerInfo;
    private SignalRService mService;
    private SignalRService.LocalBinder binder;
    private Intent intent;

    /**
     * peoLatlng is the user's position, read from preferences in onMapLoaded. carLatlng is the
     * device position, which falls back to peoLatlng when the device has none. Each moving GPS
     * update replaces carLatlng, so the car recenter button follows the vehicle.
     */
    public LatLng peoLatlng;
    private LatLng carLatlng;
    private AMap aMap;
    /**
     * Set to 15 when the map loads, then replaced by the zoom of each finished camera move.
     * Recentering and GPS animations therefore keep the zoom level the user chose.
     */
    private float currentZoom;
    @Bind(R.id.device_name)
    TextView deviceName;
    @Bind(R.id.recentGPSTime)
    TextView recentGPSTime;
    @Bind(R.id.mobile_icon)
    ImageView mobileIcon;
    @Bind(R.id.bd_icon)
    ImageView bdIcon;
    @Bind(R.id.map)
    TextureMapView map;
    @Bind(R.id.vehicle_number)
    TextView vehicleNumber;
    @Bind(R.id.vehicle_status)
    TextView vehicleStatus;
    @Bind(R.id.base_info)
    TextView baseInfo;
    @Bind(R.id.mileage_statistics)
    TextView mileageStatistics;
    @Bind(R.id.alarm_information)
    TextView alarmInformation;
    @Bind(R.id.historical_trajectory)
    TextView historicalTrajectory;
    @Bind(R.id.photo_wall)
    TextView photoWall;
    @Bind(R.id.linear_layout)
    LinearLayout linearLayout;
    @Bind(R.id.people_location)
    ImageView peopleLocation;
    @Bind(R.id.car_location)
    ImageView carLocation;
    @Bind(R.id.linear_layout_monitor)
    VDHLinearLayout vdhLinearLayout;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.view_pager)
    NoScrollViewPager viewPager;
    @Bind(R.id.rb_base_info)
    RadioButton rbBaseInfo;
    @Bind(R.id.rb_mileage_statistics)
    RadioButton rbMileageStatistics;
    @Bind(R.id.rb_alarm_information)
    RadioButton rbAlarmInformation;
    @Bind(R.id.rb_historical_trajectory)
    RadioButton rbHistoricalTrajectory;
    @Bind(R.id.rb_photo_wall)
    RadioButton rbPhotoWall;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.vehicle_location)
    TextView vehicleLocation;
    @Bind(R.id.speed)
    TextView carSpeed;
    private SmoothMoveMarker carSmMarker;
    private String status;
    private String gpsTime;
    private String companyName;
    private boolean isComIco;
    private boolean isGpsIco;

    private MarkerOptions markerOptions;
    private String address;
    /**
     * Set by initView from the status ID and used by onMapLoaded as the first marker icon.
     * updateCard picks its own icon for each record without changing this field.
     */
    private int carIcon;
    public String vehicleNo;
    private int statusId;
    private int carResId;
    private int cameraNum;
    private int direction;

    /**
     * Filled in onMapLoaded and passed to the navigation apps as the route origin; both stay null
     * until the map has loaded.
     */
    private Double peapleLat;
    private Double peapleLon;
    private String distName;
    private BaseBottomDialog dialog;
    private String terminalID;
    /**
     * Both stay 0 when the bundle had no device; onMapLoaded treats a zero in either one as no
     * position.
     */
    private double lat = 0;
    private double lng = 0;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.navigation)
    ImageView navigation;
    private BottomSheetBehavior<FrameLayout> sheetBehavior;
    /**
     * Hold the newest GPS position and address from updateCard, used as the navigation
     * destination. Until the first record arrives they are 0, 0 and null.
     */
    private double moveLat;
    private double moveLon;
    private String moveAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the view binder, so the @Bind fields and the @OnClick handler are usable only after
        // this line. It needs a content view that already contains every bound ID.
        ButterKnife.bind(this);
    }

    /**
     * Both branches copy the same values into the activity fields and then into a fresh
     * DeviceMarkerInfo, so the rest of the screen reads one shape whichever list the device came
     * from. With no bundle, or with neither entry in it, deviceMarkerInfo stays null and initView
     * and initViewPager skip their device sections.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //读取传入的车辆信息
        if (savedInstanceState == null) return;

        RegionalVehicleEntity.DataBean.VehicleListBean markerInfo = savedInstanceState.getParcelable(MARKER_INFO);
        CarListEntity.DataBean.VehicleListBean searchMarkerInfo = savedInstanceState.getParcelable(SEARCH_MARKER_INFO);
        if (markerInfo != null) {
            deviceMarkerInfo = new DeviceMarkerInfo();
            vehicleNo = markerInfo.getVehicleNo();
            mDeviceNo = markerInfo.getDeviceNo();
            address = markerInfo.getAddress();
            statusId = markerInfo.getVehicleStatusId();
            status = markerInfo.getVehicleStatus();
            gpsTime = markerInfo.getGpsDateTime();
            companyName = markerInfo.getName();
            isComIco = markerInfo.isIsComIco();
            isGpsIco = markerInfo.isIsGpsIco();
            cameraNum = markerInfo.getCameraNum();
            direction = markerInfo.getDirection();
            lat = markerInfo.getLat();
            lng = markerInfo.getLon();
            terminalID = markerInfo.getTerminalID();
            distName = markerInfo.getDistName();

        } else if (searchMarkerInfo != null) {
            deviceMarkerInfo = new DeviceMarkerInfo();
            vehicleNo = searchMarkerInfo.getVehicleNo();
            mDeviceNo = searchMarkerInfo.getDeviceNo();
            address = searchMarkerInfo.getAddress();
            statusId = searchMarkerInfo.getVehicleStatusId();
            status = searchMarkerInfo.getVehicleStatus();
            gpsTime = searchMarkerInfo.getGpsDateTime();
            companyName = searchMarkerInfo.getName();
            isComIco = searchMarkerInfo.isIsComIco();
            isGpsIco = searchMarkerInfo.isIsGpsIco();
            cameraNum = searchMarkerInfo.getCameraNum();
            direction = searchMarkerInfo.getDirection();
            lat = searchMarkerInfo.getLat();
            lng = searchMarkerInfo.getLon();
            terminalID = searchMarkerInfo.getTerminalID();
            distName = searchMarkerInfo.getDistName();
        }
        if (deviceMarkerInfo != null) {
            deviceMarkerInfo.setAddress(address);
            deviceMarkerInfo.setCameraNum(cameraNum);
            deviceMarkerInfo.setDeviceNo(mDeviceNo);
            deviceMarkerInfo.setVehicleNo(vehicleNo);
            deviceMarkerInfo.setVehicleStatus(status);
            deviceMarkerInfo.setVehicleStatusId(statusId);
            deviceMarkerInfo.setGpsDateTime(gpsTime);
            deviceMarkerInfo.setName(companyName);
            deviceMarkerInfo.setIsComIco(isComIco);
            deviceMarkerInfo.setIsGpsIco(isGpsIco);
            deviceMarkerInfo.setLat(lat);
            deviceMarkerInfo.setLon(lng);
            deviceMarkerInfo.setDirection(direction);

            deviceMarkerInfo.setDistName(distName);
        }
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        // The texture map view needs the lifecycle forwarded to it; this onCreate is matched by
        // the onResume, onPause, onSaveInstanceState and onDestroy calls further down.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        separateLine.setVisibility(View.VISIBLE);
        titleCenterText.setText(R.string.device_monitor);
        // The null check keeps the listeners from being registered twice. The map is then wrapped
        // by AMapHelper, which turns off the zoom buttons, rotation and tilt, and the result of
        // create replaces aMap.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnMapClickListener(this);
            aMap.setOnCameraChangeListener(this);
            aMap = new AMapHelper(aMap)
                    .setZoomControlsEnabled(false)
                    //disable rotate when user touch map with two blade
                    .setRotateGesturesEnabled(false)
                    //disable tilt when user touch map with two blade
                    .setTiltGesturesEnabled(false)
                    .create();
        }
        if (deviceMarkerInfo != null) {

            deviceName.setText(deviceMarkerInfo.getDistName());

            // "T" is replaced by two spaces and the "+08:00" suffix is removed, so
            // "yyyy-MM-ddTHH:mm:ss+08:00" shows as "yyyy-MM-dd  HH:mm:ss". Unlike updateCard, this
            // keeps any fractional seconds.
            String formatDate = deviceMarkerInfo.getGpsDateTime();
            if (formatDate != null) {
                formatDate = formatDate.replace("T", "  ");
                formatDate = formatDate.replace("+08:00", "");
                recentGPSTime.setText(formatDate);
            }
            vehicleNumber.setText(deviceMarkerInfo.getVehicleNo());
            mobileIcon.setImageResource(deviceMarkerInfo.isIsGpsIco() ? R.mipmap.i_bd_open : R.mipmap.i_bd_off);
            bdIcon.setImageResource(deviceMarkerInfo.isIsComIco() ? R.mipmap.i_mobile_open : R.mipmap.i_mobile_off);
            if (!TextUtils.isEmpty(deviceMarkerInfo.getAddress())) {
                vehicleLocation.setText(deviceMarkerInfo.getAddress());
            } else {
                vehicleLocation.setText(R.string.location_error);
            }
            int vehicleStatusTextColor = mContext.getResources().getColor(R.color.color_17c9cb);
            String vehicleStatus = deviceMarkerInfo.getVehicleStatus();
            int vehicleStatusId = deviceMarkerInfo.getVehicleStatusId();
            // IDs 1 to 3 are vehicles, with 2 drawn offline in the color_fc6b6b color. IDs 4 and 5
            // are people, with 5 offline, and for them the mileage and alarm tabs and both signal
            // icons are hidden. An ID outside 1 to 5 matches no case, so visibility and carIcon
            // stay as they were and the text keeps the default color.
            if (vehicleStatus != null) {
                switch (vehicleStatusId) {
                    case 1:
                        rbAlarmInformation.setVisibility(View.VISIBLE);
                        rbMileageStatistics.setVisibility(View.VISIBLE);
                        mileageStatistics.setVisibility(View.VISIBLE);
                        alarmInformation.setVisibility(View.VISIBLE);
                        vehicleStatusTextColor = mContext.getResources().getColor(R.color.color_17c9cb);
                        carIcon = R.mipmap.env_truck_online;
                        appUtil.setTextDrawable(vehicleNumber, this, carIcon, 1, DimenUtils.dpToPxInt(15));
                        mobileIcon.setVisibility(View.VISIBLE);
                        bdIcon.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        rbAlarmInformation.setVisibility(View.VISIBLE);
                        rbMileageStatistics.setVisibility(View.VISIBLE);
                        mileageStatistics.setVisibility(View.VISIBLE);
                        alarmInformation.setVisibility(View.VISIBLE);
                        //离线
                        vehicleStatusTextColor = mContext.getResources().getColor(R.color.color_fc6b6b);
                        carIcon = R.mipmap.env_truck_offline;
                        appUtil.setTextDrawable(vehicleNumber, this, carIcon, 1, DimenUtils.dpToPxInt(15));
                        mobileIcon.setVisibility(View.VISIBLE);
                        bdIcon.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        rbAlarmInformation.setVisibility(View.VISIBLE);
                        rbMileageStatistics.setVisibility(View.VISIBLE);
                        mileageStatistics.setVisibility(View.VISIBLE);
                        alarmInformation.setVisibility(View.VISIBLE);
                        vehicleStatusTextColor = mContext.getResources().getColor(R.color.color_17c9cb);
                        carIcon = R.mipmap.env_truck_online;
                        appUtil.setTextDrawable(vehicleNumber, this, carIcon, 1, DimenUtils.dpToPxInt(15));
                        mobileIcon.setVisibility(View.VISIBLE);
                        bdIcon.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        rbAlarmInformation.setVisibility(View.GONE);
                        rbMileageStatistics.setVisibility(View.GONE);
                        mileageStatistics.setVisibility(View.GONE);
                        alarmInformation.setVisibility(View.GONE);
                        //人
                        vehicleStatusTextColor = mContext.getResources().getColor(R.color.color_17c9cb);
                        carIcon = R.mipmap.man_online;
                        appUtil.setTextDrawable(vehicleNumber, this, carIcon, 1, DimenUtils.dpToPxInt(15));
                        mobileIcon.setVisibility(View.GONE);
                        bdIcon.setVisibility(View.GONE);
                        break;
                    case 5:
                        rbAlarmInformation.setVisibility(View.GONE);
                        rbMileageStatistics.setVisibility(View.GONE);
                        mileageStatistics.setVisibility(View.GONE);
                        alarmInformation.setVisibility(View.GONE);
                        //人
                        vehicleStatusTextColor = mContext.getResources().getColor(R.color.color_fc6b6b);
                        carIcon = R.mipmap.man_offline;
                        appUtil.setTextDrawable(vehicleNumber, this, carIcon, 1, DimenUtils.dpToPxInt(15));
                        mobileIcon.setVisibility(View.GONE);
                        bdIcon.setVisibility(View.GONE);
                        break;
                }
                this.vehicleStatus.setTextColor(vehicleStatusTextColor);
                this.vehicleStatus.setText(vehicleStatus);
            } else {
                // A missing status text is shown as the fixed failure text in the color_fc6b6b
                // color, whatever the status ID.
                this.vehicleStatus.setText("定位失败");
                this.vehicleStatus.setTextColor(mContext.getResources().getColor(R.color.color_fc6b6b));
            }

        }

        // The video button shows only for a device with a terminal ID and at least one camera; for
        // example, cameraNum 0 hides it even when a terminal ID is present. Its styling below is
        // applied either way.
        if (!TextUtils.isEmpty(terminalID) && cameraNum > 0) {
            titleRightText.setVisibility(View.VISIBLE);
        } else {
            titleRightText.setVisibility(View.GONE);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            titleRightText.setBackground(getResources().getDrawable(R.drawable.device_tv_selector));
        }
        titleRightText.setPadding(DimenUtils.dpToPxInt(5), DimenUtils.dpToPxInt(5), DimenUtils.dpToPxInt(5), DimenUtils.dpToPxInt(5));
        titleRightText.setText(R.string.video);
        titleRightText.setTextColor(getResources().getColor(R.color.white));
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The video screen receives the terminal ID under "terminalID" and the camera count under
        // "camero_num", and these keys must match what VideoActivity reads.
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(cn.velvilio.ui.activity.DeviceMonitorActivity.this,VideoActivity.class);
                intent.putExtra("terminalID",terminalID);
                intent.putExtra("camero_num",cameraNum);
                startActivity(intent);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        initViewPager();
        startSubcribleCarService();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_monitor_copy;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Pages are added in a fixed order: base info, mileage, alarms, trajectory and, only when the
     * device has cameras, photo wall. That gives indices 0 to 4, which onViewClicked uses
     * directly. With no cameras the photo wall button and label are hidden, so index 4 is never
     * requested. Swiping is turned off, so pages change only through the radio buttons.
     */
    private void initViewPager() {
        if(deviceMarkerInfo != null) {
            mDeviceNo = deviceMarkerInfo.getDeviceNo();
            List<Fragment> mFragmentList = new ArrayList<>();
            mFragmentList.add(BaseInfoFragment.getInstance(mDeviceNo, vehicleNo, deviceMarkerInfo.getVehicleStatusId()));
            mFragmentList.add(MileageStatisticsFragment.getInstance(deviceMarkerInfo.getVehicleNo()));
            mFragmentList.add(AlarmInfosFragment.getInstance(vehicleNo));
            mFragmentList.add(HistoryTrajectoryListFragment.getInstance(mDeviceNo, vehicleNo, deviceMarkerInfo.getVehicleStatusId()));
            if (deviceMarkerInfo.getCameraNum() > 0) {
                mFragmentList.add(PhotoWallFragment.getInstance(null));
            } else {
                rbPhotoWall.setVisibility(View.GONE);
                photoWall.setVisibility(View.GONE);
            }
            DeviceVpAdapter adapter = new DeviceVpAdapter(this.getSupportFragmentManager(),
                    mFragmentList, deviceMarkerInfo);
            viewPager.setPagingEnabled(false);
            viewPager.setAdapter(adapter);
            //设置默认显示界面为0的界面
            viewPager.setCurrentItem(0);
            // The selected button goes first and the other four follow; every tab case in
            // onViewClicked uses the same argument pattern.
            appUtil.setTextColor(rbBaseInfo, rbMileageStatistics, rbAlarmInformation, rbHistoricalTrajectory,rbPhotoWall);
        }
    }


    @Override
    public void onMapLoaded() {
        // The user's position is read from preferences as text, with fixed fallback coordinates
        // when none are stored. Double.valueOf throws if the stored text is not a number.
        String peapleLat = BaseApplication.mPref.get("location_lat", "37.87046");
        String peapleLong = BaseApplication.mPref.get("location_long", "112.549717");
        this.peapleLat = Double.valueOf(peapleLat);
        peapleLon = Double.valueOf(peapleLong);
        peoLatlng = new LatLng(this.peapleLat, peapleLon);
        currentZoom = 15f;
        // A zero latitude or longitude counts as no device position. In that case the camera
        // centres on the user and the device marker starts at the user's position.
        if (lat != 0 && lng != 0) {
            carLatlng = new LatLng(deviceMarkerInfo.getLat(), deviceMarkerInfo.getLon());
            MapUtils.animMap(aMap, carLatlng, currentZoom, 1000);
        } else {
            carLatlng = peoLatlng;
            MapUtils.animMap(aMap, peoLatlng, currentZoom, 1000);
        }
        // From here on markerOptions is non-null, which the service connection and the GPS
        // callback read as the sign that the map and markers exist.
        markerOptions = new MarkerOptions();

        // Seeds this device's start point for the first smooth move with the bundle position,
        // stored as text under the prefix plus mDeviceNo.
        BaseApplication.mPref.put(QUERY_LATITUDE + mDeviceNo, "" + deviceMarkerInfo.getLat());
        BaseApplication.mPref.put(QUERY_LONGITUDE + mDeviceNo, "" + deviceMarkerInfo.getLon());
        MapUtils.addSingleMarkerToMap(aMap, peoLatlng, R.mipmap.checkcar_map_location, markerOptions);
        carSmMarker = MapUtils.addSingleSmoothMarkerToMap(aMap, carLatlng, carIcon);
        // People (status 4 or 5) are drawn upright. Vehicles are rotated by 360 minus their
        // heading, so a direction of 90 gives a rotate angle of 270.
        if (deviceMarkerInfo.getVehicleStatusId() == 4 || deviceMarkerInfo.getVehicleStatusId() == 5){
            carSmMarker.getMarker().setRotateAngle(0);
        }else {
            carSmMarker.getMarker().setRotateAngle(360 - deviceMarkerInfo.getDirection());
        }
        carSmMarker.getMarker().setIcon(BitmapDescriptorFactory.fromResource(carIcon));
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f);
        scaleAnimation.setDuration(500);
        // Clears existing GPS subscriptions, then subscribes to this single device. If the service
        // connection has not completed yet, onServiceConnected subscribes instead.
        if (mService != null) {
            mService.sendUnSubGps();
            List<DeviceMarkerInfo> list = new ArrayList<>();
            list.add(deviceMarkerInfo);
            mService.setCarsValues(list);
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {

    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }


    /**
     * One handler for all click targets wired in the view binder, switched by ID. Tab cases check
     * their button, jump without animation to the page index built in initViewPager and recolor
     * the buttons. car_location and people_location recentre on carLatlng or peoLatlng at the
     * current zoom. linear_layout opens the panel only when it is closed. The back arrow shares
     * onBackPressed with the system back key.
     */
    @OnClick({R.id.back, R.id.car_location, R.id.people_location, R.id.linear_layout,
            R.id.rb_base_info, R.id.rb_mileage_statistics, R.id.rb_alarm_information,
            R.id.rb_historical_trajectory, R.id.rb_photo_wall, R.id.title_left_text, R.id.navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.car_location:
                MapUtils.animMap(aMap, carLatlng, currentZoom, 1000);
                break;
            case R.id.people_location:
                MapUtils.animMap(aMap, peoLatlng, currentZoom, 1000);
                break;
            case R.id.linear_layout:
                if (!vdhLinearLayout.openFlag) {
                    vdhLinearLayout.go();
                }
                break;
            case R.id.rb_base_info:
                rbBaseInfo.setChecked(true);
                viewPager.setCurrentItem(0, false);
                appUtil.setTextColor(rbBaseInfo, rbMileageStatistics, rbAlarmInformation, rbHistoricalTrajectory,rbPhotoWall);
                break;
            case R.id.rb_mileage_statistics:
                rbMileageStatistics.setChecked(true);
                viewPager.setCurrentItem(1, false);
                appUtil.setTextColor(rbMileageStatistics, rbBaseInfo, rbAlarmInformation, rbHistoricalTrajectory,rbPhotoWall);
                break;
            case R.id.rb_alarm_information:
                rbAlarmInformation.setChecked(true);
                viewPager.setCurrentItem(2, false);
                appUtil.setTextColor(rbAlarmInformation, rbMileageStatistics, rbBaseInfo, rbHistoricalTrajectory,rbPhotoWall);
                break;
            case R.id.rb_historical_trajectory:
                rbHistoricalTrajectory.setChecked(true);
                viewPager.setCurrentItem(3, false);
                appUtil.setTextColor(rbHistoricalTrajectory, rbMileageStatistics, rbAlarmInformation, rbBaseInfo,rbPhotoWall);
                break;
            case R.id.rb_photo_wall:
                rbPhotoWall.setChecked(true);
                viewPager.setCurrentItem(4, false);
                appUtil.setTextColor(rbPhotoWall, rbMileageStatistics, rbAlarmInformation, rbHistoricalTrajectory,rbBaseInfo);
                break;
            case R.id.title_left_text:
                finish();
                break;
            case R.id.navigation:
                dialog = BottomDialog.create(getSupportFragmentManager())
                        .setViewListener(this)
                        .setLayoutRes(R.layout.layout_tottom)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Storing the zoom after each finished move lets a recentre keep the user's level instead
        // of returning to 15.
        currentZoom = cameraPosition.zoom;
    }

    /**
     * Returns the index of the visible page, in the 0 to 4 order built by initViewPager.
     */
    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * An open panel is closed first, so the first back press collapses it and only the next one
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (vdhLinearLayout.openFlag) {
            vdhLinearLayout.back();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
        // Subscribes again when the screen returns, since onStop unsubscribes. Before the service
        // is bound, this is skipped and onMapLoaded or onServiceConnected subscribes instead.
        if (mService != null) {
            List<DeviceMarkerInfo> list = new ArrayList<>();
            list.add(deviceMarkerInfo);
            mService.setCarsValues(list);
        }
    }

//------------------------------------订阅车辆数据服务------------------------------------------------------------------------------

    private void startSubcribleCarService() {
        // Starting before binding keeps the service alive apart from this binding; onDestroy
        // unbinds and then stops it using this same intent.
        intent = new Intent();
        intent.setClass(this, SignalRService.class);
        startService(intent);
        bindService(intent, mConnection, BIND_AUTO_CREATE);
    }

    //服务连接
    private ServiceConnection mConnection = new ServiceConnection() {//接口的实例
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to LocalBinder reaches the service instance directly. The GPS listener is
            // set before any subscription, so records sent after subscribing reach
            // gpsChangeCallback.
            binder = (SignalRService.LocalBinder) service;
            mService = binder.getService();
            /*设置接口回调*/
            mService.setGpsChangeListener(gpsChangeCallback);
            // Subscribes only when the map has already loaded; otherwise onMapLoaded finds
            // mService set and subscribes there. Earlier subscriptions are cleared first, so only
            // this device is followed.
            if (markerOptions != null) {
                mService.sendUnSubGps();
                List<DeviceMarkerInfo> list = new ArrayList<>();
                list.add(deviceMarkerInfo);
                mService.setCarsValues(list);
            }
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With mService cleared, onResume, onStop, onDestroy and onMapLoaded skip their
            // service calls until a new connection arrives.
            mBound = false;
            mService = null;
            binder = null;
        }
    };

    SignalRService.GpsChangeCallback gpsChangeCallback = new SignalRService.GpsChangeCallback() {
        @Override
        public void gpsChanged(GpsDataList gpsDataList) {
            Log.e("DeviceMonitor==>", gpsDataList + "");
            // Records that arrive before the map has loaded are dropped, since there is no marker
            // to move yet.
            if (markerOptions == null) return;
            int size = gpsDataList.size();
            for (int i = 0; i < size; i++) {
                GpsData gpsData = gpsDataList.get(i);
                updateCard(gpsData);
                // Every record is posted on EventBus, stationary ones included, so any subscriber
                // sees each update.
                EventBus.getDefault().post(gpsData);
                //每当请求到新的数据的时候，更新完数据，重新规划数据轨迹
                int speed = gpsData.getSpeed();
                if (speed != 0) {
                    String deviceNo = gpsData.getPhoneNum();
                    List<LatLng> points = new ArrayList<>();
                    // The slide runs from this device's stored point to the new one. The stored
                    // point, or the bundle position when none is stored, becomes the first of two
                    // points. The new point is converted from raw GPS to the map's coordinates,
                    // becomes the second point and is saved as the next start.
                    String oldLat = BaseApplication.mPref.get(QUERY_LATITUDE + deviceNo, "" + deviceMarkerInfo.getLat());
                    String oldLong = BaseApplication.mPref.get(QUERY_LONGITUDE + deviceNo, "" + deviceMarkerInfo.getLon());
                    points.add(new LatLng(Double.parseDouble(oldLat), Double.parseDouble(oldLong)));
                    LatLng carLatLng = new LatLng(gpsData.getLat(), gpsData.getLon());
                    LatLng latLng = MapUtils.convert(carLatLng, CoordinateConverter.CoordType.GPS);
                    MapUtils.animMap(aMap, latLng, currentZoom, 1000L);
                    carLatlng = latLng;
                    points.add(new LatLng(latLng.latitude, latLng.longitude));
                    BaseApplication.mPref.put(QUERY_LATITUDE + deviceNo, "" + latLng.latitude);
                    BaseApplication.mPref.put(QUERY_LONGITUDE + deviceNo, "" + latLng.longitude);
                    // The marker is given just these two points each time, so it slides one
                    // segment per record with a total duration of 5, and carries the GpsData as
                    // its object.
                    carSmMarker.setPoints(points);
                    carSmMarker.setTotalDuration(5);
                    carSmMarker.getMarker().setObject(gpsData);
                    carSmMarker.startSmoothMove();
                }
            }
        }
    };

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds. Text that does not parse gives 0, which updateCard then sees as a record far
     * older than its timeout.
     */
    private long date2Milllis(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Turns one GPS record into a status text, a color and an icon, then posts the view changes to
     * the main thread. The status depends, in order, on how old the GPS time is, whether the
     * status list contains 2, the speed, and whether the list contains 1. It also keeps the
     * position and address used as the navigation destination.
     */
    private void updateCard(GpsData gpsData) {
        final int speed = gpsData.getSpeed();
        moveLat=gpsData.getLat();
        moveLon=gpsData.getLon();
        moveAddress=gpsData.getPoi().getAddress();
        final List<Integer> deviceStatus = gpsData.getStatus();
        final String gpsDateTime = gpsData.getGpsDateTime();
        long nowTime = System.currentTimeMillis();
        // Replaces "T" with a space, drops "+08:00", then cuts at the first '.'. For example,
        // "yyyy-MM-ddTHH:mm:ss.SSS+08:00" becomes "yyyy-MM-dd HH:mm:ss". A timestamp with no '.'
        // is kept whole.
        final String tempTime = gpsDateTime.replace("T", " ").replace("+08:00", "");
        final int dotIndex = tempTime.indexOf(".");
        final String gpsTime = dotIndex >= 0 ? tempTime.substring(0, dotIndex) : tempTime;
        // deltaTime is in whole minutes, truncated. A record 10 min 59 s old gives 10 and still
        // counts as current, while 11 min gives 660000 / 1000 / 60 = 11, which exceeds
        // timeOutMinute. A time that fails to parse gives 0 ms and so always counts as
        // interrupted.
        long gpsTimeLong = date2Milllis(gpsTime);
        long deltaTime = (nowTime - gpsTimeLong) / 1000 / 60;
        int timeOutMinute = 10;
        String carStatus;
        //若整个GPS时间没有更新超过指定时间，则偶设备单方通讯中断,车辆位置异常.
        if (deltaTime > timeOutMinute) {
            carStatus = getString(R.string.communication_interrupted);
        } else {
            //检查车辆定位是否正常
            if (deviceStatus.contains(2)) {
                //车辆定位正常则检查车辆是否在行驶
                if (speed > 0) {
                    carStatus = getString(R.string.driving);
                } else if (speed == 0) {
                    //状态1区分停车与熄火
                    if (deviceStatus.contains(1)) {
                        carStatus = getString(R.string.parking);
                    } else {
                        carStatus = getString(R.string.stalled);
                    }
                } else {
                    // A negative speed gives an empty status, which shows as blank text and leaves
                    // both signal icons on.
                    carStatus = "";
                }

            } else {
                carStatus = getString(R.string.location_error);
            }
        }
        // The communication icon goes off only for an interrupted link. The position icon goes off
        // for an interrupted link or a failed fix, so a parked car keeps both on.
        final boolean finalIsComIco = !carStatus.equals(getString(R.string.communication_interrupted));
        final boolean finalIsGpsIco = !(carStatus.equals(getString(R.string.communication_interrupted)) || carStatus.equals(getString(R.string.location_error)));
        int carSmResId = R.mipmap.env_truck_online;
        int resColorId = mContext.getResources().getColor(R.color.color_17c9cb);
        // The switch compares carStatus with literal texts, so a status resource whose text
        // differs from these labels falls to default. The default keeps the online icon and the
        // color_17c9cb color, as does the empty status from a negative speed.
        if (carStatus != null) {
            switch (carStatus) {
                case "行驶":
                    resColorId = mContext.getResources().getColor(R.color.color_17c9cb);
                    carSmResId = R.mipmap.env_truck_online;
                    break;
                case "停车":
                    resColorId = mContext.getResources().getColor(R.color.color_17c9cb);
                    carSmResId = R.mipmap.env_truck_online;
                    break;
                case "熄火":
                    resColorId = mContext.getResources().getColor(R.color.color_17c9cb);
                    carSmResId = R.mipmap.env_truck_online;
                    break;
                case "通讯中断":
                    resColorId = mContext.getResources().getColor(R.color.color_fc6b6b);
                    carSmResId = R.mipmap.env_truck_offline;
                    break;
                case "定位失败":
                    resColorId = mContext.getResources().getColor(R.color.color_fc6b6b);
                    carSmResId = R.mipmap.env_truck_offline;
                    break;
                default:
                    carSmResId = R.mipmap.env_truck_online;
                    break;
            }
        } else {
            carSmResId = R.mipmap.env_truck_online;
        }
        // For people (status 4 or 5) the truck icon chosen above is swapped for the matching
        // person icon: offline stays offline, and anything else becomes online.
        int personStatusId = deviceMarkerInfo.getVehicleStatusId();
        if (personStatusId == 4 || personStatusId == 5) {
            carSmResId = carSmResId == R.mipmap.env_truck_offline ? R.mipmap.man_offline : R.mipmap.man_online;
        }
        final String finalCarStatus = carStatus;
        final int finalResColorId = resColorId;
        final int finalCarSmResId = carSmResId;
        // The values are copied into final locals so the Runnable can capture them. The
        // isFinishing check skips updates once the screen is closing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (DeviceMonitorActivity.this.isFinishing()) return;
                carSpeed.setText(speed + " Km/h");
                vehicleLocation.setText(gpsData.getPoi().getAddress() + "");
                vehicleStatus.setText(finalCarStatus);
                vehicleStatus.setTextColor(finalResColorId);
                recentGPSTime.setText(gpsTime);
                LogUtils.e("time:" + gpsTime + "; isComIco:" + finalIsComIco + "; isGpsIco:" + finalIsGpsIco);
                appUtil.setTextDrawable(vehicleNumber, DeviceMonitorActivity.this, finalCarSmResId, 1, DimenUtils.dpToPxInt(15));
                carSmMarker.getMarker().setIcon(BitmapDescriptorFactory.fromResource(finalCarSmResId));
                mobileIcon.setImageResource(finalIsGpsIco ? R.mipmap.i_bd_open : R.mipmap.i_bd_off);
                bdIcon.setImageResource(finalIsComIco ? R.mipmap.i_mobile_open : R.mipmap.i_mobile_off);
            }
        });
    }


    /**
     * Forwarded to the map view as part of the lifecycle pairing begun in initMap.
     */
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

    /**
     * Leaving the screen drops the GPS subscription while the service stays bound; onResume
     * subscribes this device again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mService != null) {
            mService.sendUnSubGps();
        }
    }

    /**
     * The marker and map are released first. The subscription is then dropped while mService is
     * still set, the binding is removed, and the service is stopped with the intent that started
     * it. Nulling the callback, pager and binder drops references this activity still holds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (carSmMarker != null) carSmMarker.destroy();
        if (map != null) map.onDestroy();
        if (mService != null) mService.sendUnSubGps();
        unbindService(mConnection);
        stopService(intent);

        mBound = false;
        gpsChangeCallback = null;
        viewPager = null;
        binder = null;

    }

//--------------------------------导航地图选择对话框-----------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void bindView(View view) {
        // Fills the bottom dialog. The three app entries and cancel all report to this activity's
        // onClick. An entry is hidden when its app is not installed, and a toast appears when none
        // of the three is installed, which leaves only cancel.
        TextView gao_map = (TextView) view.findViewById(R.id.gao_map);
        TextView du_map = (TextView) view.findViewById(R.id.du_map);
        TextView tencent_map = (TextView) view.findViewById(R.id.tencent_map);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        gao_map.setOnClickListener(this);
        du_map.setOnClickListener(this);
        tencent_map.setOnClickListener(this);
        cancel.setOnClickListener(this);
        if (!MapsUtils.isGdMapInstalled()) {
            gao_map.setVisibility(View.GONE);
        }
        if (!MapsUtils.isBaiduMapInstalled()) {
            du_map.setVisibility(View.GONE);
        }
        if (!MapsUtils.isTencentMapInstalled()) {
            tencent_map.setVisibility(View.GONE);
        }
        if (!(MapsUtils.isGdMapInstalled() || MapsUtils.isBaiduMapInstalled() || MapsUtils.isTencentMapInstalled())) {
            Toast.makeText(this, "检测到未安装地图程序，请下载安装", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * All three choices pass the same route: the user's position from onMapLoaded plus the stored
     * POI name as origin, and the newest GPS position and address from updateCard as destination.
     * Every choice, cancel included, dismisses the dialog created in onViewClicked.
     */
    @Override
    public void onClick(View v) {
        String movePoiName = BaseApplication.mPref.get("location_poi_name", "");
        switch (v.getId()) {
            case R.id.gao_map:
                MapsUtils.openGaoDeNavi(this,peapleLat, peapleLon,movePoiName,moveLat,moveLon,moveAddress);
                dialog.dismiss();
                break;
            case R.id.du_map:
                MapsUtils.openBaiDuNavi(this,peapleLat, peapleLon,movePoiName,moveLat,moveLon,moveAddress);
                dialog.dismiss();
                break;
            case R.id.tencent_map:
                MapsUtils.openTencentMap(this,peapleLat, peapleLon,movePoiName,moveLat,moveLon,moveAddress);
                dialog.dismiss();
                break;
            case R.id.cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
