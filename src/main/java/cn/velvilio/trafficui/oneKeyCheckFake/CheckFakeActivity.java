/*
 * Shows a map around the user's position, draws a circle of adjustable radius around the camera
 * centre, fetches the vehicles inside it and sends a light command to all of them. The map's
 * camera-finish callback drives the flow: it reverse-geocodes the centre into the address text,
 * moves or creates the circle, and fetches vehicles whose markers replace the previous set. The
 * vertical seek bar changes the shared radius and repeats the circle and fetch when the drag ends.
 * The colour and blink switches set lightType and isFlashed, which sendOrder combines with the
 * phone numbers from the last fetch.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.CheckFakeSendOrderRequestEntity;
import cn.velvilio.entity.requestEntity.OneKeyCheckFackRequestEntity;
import cn.velvilio.entity.requestEntity.SendPositionReqEntity;
import cn.velvilio.entity.responseEntity.AvaterUploadResponseEntity;
import cn.velvilio.entity.responseEntity.CheckFakeResponseEntity;
import cn.velvilio.entity.responseEntity.PlayVideoResEntity;
import cn.velvilio.trafficmodel.OneKeyCheckFakeApiHelper;
import cn.velvilio.trafficmodel.SendPositionApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.MapUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CheckFakeActivity extends BaseActivity implements AMap.OnMapClickListener,AMap.OnMapLoadedListener, GeocodeSearch.OnGeocodeSearchListener, CompoundButton.OnCheckedChangeListener, AMap.OnCameraChangeListener {

    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.main_map)
    MapView mMapView;
    @Bind(R.id.location_fixed)
    ImageView locationFixed;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.search_address)
    TextView searchAddress;
    @Bind(R.id.switch_blink)
    SwitchCompat switchBlink;
    @Bind(R.id.layout_switch)
    LinearLayout layoutSwitch;
    @Bind(R.id.tv_range)
    TextView tvRange;
    @Bind(R.id.verticalSeekbar)
    VerticalSeekBar verticalSeekbar;
    @Bind(R.id.location_user)
    TextView locationUser;
    @Bind(R.id.switch_green)
    SwitchCompat switchGreen;
    @Bind(R.id.switch_yellow)
    SwitchCompat switchYellow;
    @Bind(R.id.switch_red)
    SwitchCompat switchRed;

    /**
     * Read from the MapView in initMap and then replaced by the object AMapHelper.create returns.
     */
    private AMap aMap;
    private int size;
    private GeocodeSearch geocodeSearch;
    private MarkerOptions markerOptions;
    private CameraPosition mCameraPosition;
    /**
     * Built only once, on the first showRangeMarker call; later calls change the live circle
     * instead.
     */
    private CircleOptions mCircleOptions = null;
    private Circle mRangeMarkerCircle;
    /**
     * Radius in metres shared by the drawn circle and the vehicle query; starts at 2500 and the
     * seek bar keeps it at 100 or more.
     */
    private int radius = 2500;
    /**
     * Result of the latest vehicle query; null after a failed query, which makes sendOrder refuse
     * to send.
     */
    private List<CheckFakeResponseEntity.DataBean> vehicleList;
    /**
     * Markers now on the map for vehicleList, kept so the next query can remove them before
     * drawing new ones.
     */
    private List<Marker> vehicleMarkerList = new ArrayList<>();
    protected LatLng latLng;
    /**
     * Where the location button recentres: the user's fix, or the saved city centre when the fix
     * is 0,0.
     */
    private LatLng locationP;
    boolean switchLight = true;
    private LatLng cityCenterLatlng;
    /**
     * Light type codes put into the order: green 3, yellow 2, red 1.
     */
    private int GREEN_LIGHT = 3;
    private int YELLOW_LIGHT = 2;
    private int RED_LIGHT = 1;
    private int LIGHT_TIME = 1;
    /**
     * Starts equal to RED_LIGHT and keeps the last chosen colour even after that switch is turned
     * off, so a blink click still sends it.
     */
    private int lightType = 1;
    /**
     * Mirrors the blink switch; updated by onCheckedChanged.
     */
    private boolean isFlashed = false;
    /**
     * Track which colour switch is active; after any turn-on click at most one of the three is
     * true.
     */
    private  boolean isGreen = false;
    private  boolean isYellow = false;
    private  boolean isRed = false;

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity lifecycle forwarded to it, hence each override calls its
        // matching MapView method.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView!=null){
            mMapView.onDestroy();
        }
        // Removes the range circle from the map and drops the reference so nothing can use it
        // after destroy.
        if (mRangeMarkerCircle!=null){
            mRangeMarkerCircle.remove();
            mRangeMarkerCircle=null;
        }
        // A null token clears every callback and message queued on that shared handler.
        AppUtils.sHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_fake;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        titleCenterText.setText(R.string.one_key_check_fake);
        // Only the blink switch gets this checked listener; the colour switches are handled
        // through clicks alone.
        switchBlink.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The seek bar is set up here; the map itself is prepared in initMap.
        seekBarEvent();
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        // MapView.onCreate must run before getMap so the map exists when it is fetched.
        mMapView.onCreate(savedInstanceState);
        // The null check keeps the listeners from being registered again if initMap runs a second
        // time.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapClickListener(this);
            aMap.setOnCameraChangeListener(this);
            AMapHelper aMapHelper = new AMapHelper(aMap).setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false)
                    .setTiltGesturesEnabled(false);
            aMap = aMapHelper.create();
        }
    }

    @Override
    public void onMapLoaded() {

        // The location is read right after initialising LocationUtil; a 0,0 value is taken to mean
        // no fix yet.
        LocationUtil.initLocation();
        latLng = LocationUtil.getLocation();
        if (null != latLng) {
            // With no fix, the camera moves to the city centre saved in preferences, or the
            // built-in defaults, and the method returns before the user marker, the reverse
            // geocode and sendPosition.
            if (latLng.latitude == 0 && latLng.longitude == 0) {
                String current_city_center_lat = BaseApplication.mPref.get("current_city_center_lat", "37.87046");
                String current_city_center_lng = BaseApplication.mPref.get("current_city_center_lng", "112.549717");
                locationP = new LatLng(Double.valueOf(current_city_center_lat), Double.valueOf(current_city_center_lng));
                MapUtils.animMap(aMap, locationP, 13, 1000);
                return;
            }
            locationP = latLng;
            MapUtils.animMap(aMap, locationP, 13, 1000);
            sendPosition(locationP);
        }
        // These options are kept in a field because drawMarkerOnMap passes them to MapUtils for
        // every vehicle marker.
        markerOptions = new MarkerOptions();
        markerOptions.position(locationP);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.check_car_person_location_icon));
        aMap.addMarker(markerOptions);
        LatLonPoint mLatlonPoint = new LatLonPoint(locationP.latitude, locationP.longitude);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Reverse-geocodes within 200 metres of the point in AMap coordinates; the answer arrives
        // in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(mLatlonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    private void seekBarEvent() {
        //设置进度条最大5000
        verticalSeekbar.setMax(5000);
        verticalSeekbar.setProgress(radius);
        verticalSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Values under 100 are clamped, so i=40 gives radius 100 and the label 0.1km.
                if (i < 100) {
                    radius = 100;
                } else {
                    radius = i;
                }
                // Metres are divided by 1000 and rounded half up to one decimal: 1250 gives 1.25
                // and so 1.3km, 2500 gives 2.5km.
                BigDecimal bd = new BigDecimal((double) radius / 1000).setScale(1, BigDecimal.ROUND_HALF_UP);
                tvRange.setText(bd.toString() + "km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The circle and the vehicle query refresh only when the drag ends, not on every tick.
            // They use the last target stored by onCameraChangeFinish, or the map's current camera
            // until the camera has finished a move.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CameraPosition position = mCameraPosition != null ? mCameraPosition : aMap.getCameraPosition();
                showRangeMarker(position.target);
                getCircleVehicle(position.target);
            }
        });
    }

    /*创建画圆参数*/
    private void showRangeMarker(LatLng latLng) {
        // The first call creates the circle with fixed colours, stroke and z-index; later calls
        // only move it and apply the current radius.
        if (mRangeMarkerCircle == null) {
            mCircleOptions = new CircleOptions()
                    .center(latLng)//中心点
                    .fillColor(getResources().getColor(R.color.range_marker_c))//填充颜色
                    .strokeColor(getResources().getColor(R.color.white))//边框颜色
                    .strokeWidth(3)//边框宽度
                    .visible(true)
                    .zIndex(14)
                    .radius(radius);
            mRangeMarkerCircle = aMap.addCircle(mCircleOptions);
        } else {
            mRangeMarkerCircle.setCenter(latLng);
            mRangeMarkerCircle.setRadius(radius);
        }
    }

    /*获取圈内车辆*/
    private void getCircleVehicle(LatLng latLng) {
        OneKeyCheckFakeApiHelper oneKeyCheckFakeApiHelper = new OneKeyCheckFakeApiHelper();
        // The request takes longitude before latitude, plus the current radius in metres.
        OneKeyCheckFackRequestEntity oneKeyCheckFackRequestEntity = new OneKeyCheckFackRequestEntity(latLng.longitude
                , latLng.latitude, radius
        );
        // Each query subscribes afresh and its subscription is added to rxManager with the others.
        rxManager.add(oneKeyCheckFakeApiHelper.OKCFRequest(oneKeyCheckFackRequestEntity).subscribe(new Observer<CheckFakeResponseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed query empties the vehicle list and clears the markers, so the map shows
                // no stale vehicles and sendOrder will refuse to send.
                vehicleList = null;
                removeMarksfromMap();
            }

            @Override
            public void onNext(CheckFakeResponseEntity checkFakeResponseEntity) {
                vehicleList = checkFakeResponseEntity.getData();
                // Old markers are removed before new ones are drawn, so only the latest result
                // stays on the map.
                removeMarksfromMap();
                drawMarkerOnMap(vehicleList);
            }
        }));
    }

    private void drawMarkerOnMap(List<CheckFakeResponseEntity.DataBean> dataBeen) {
        // Each vehicle's coordinates pass through MapUtils.convertToLatLng, get a marker rotated
        // by its direction, and the marker is recorded for later removal.
        for (int i = 0; i < dataBeen.size(); i++) {
            double lat = dataBeen.get(i).getLat();
            double lng = dataBeen.get(i).getLng();
            LatLng latLng = MapUtils.convertToLatLng(lat, lng);
            Marker marker = MapUtils.addSingleMarkerToMap(aMap,latLng,R.mipmap.chache_zaixian_big, markerOptions);
            marker.setRotateAngle(dataBeen.get(i).getDirection());//车的角度
            vehicleMarkerList.add(marker);
        }

    }

    private void removeMarksfromMap() {
        // destroy takes each marker off the map; the list is then emptied so the next draw starts
        // from none.
        for (Marker marker : vehicleMarkerList) {
            marker.destroy();
        }
        vehicleMarkerList.clear();
        vehicleMarkerList.removeAll(vehicleMarkerList);
    }

    /**
     * Builds a two-state colour list, checked and then the empty state set that matches any other
     * state, and tints the switch track with it; both entries hold the same value, so the tint
     * does not follow the checked state.
     */
    public static void setSwitchColor(SwitchCompat switchCompat) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int[] colors = new int[]{
                R.color.color_1fce9b,
                R.color.color_1fce9b,
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        DrawableCompat.setTintList(switchCompat.getTrackDrawable(), colorStateList);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 is the search service's success code; on success with a missing address part the
        // text stays as it was.
        if (rCode == 1000) {
            if (null != regeocodeResult && null != regeocodeResult.getRegeocodeAddress() && null != regeocodeResult.getRegeocodeAddress().getFormatAddress()) {
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                address.setText(addressName);
            }
        } else {
            // Any other result code replaces the address text with a fixed unknown-address
            // message.
            address.setText("未知地址");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the blink switch is registered for this listener, so the setChecked calls on colour
        // switches never reach it.
        switch (buttonView.getId()) {
            case R.id.switch_blink:
                isFlashed = isChecked;
                break;
        }
    }

    /**
     * The colour switches act as a radio group that can also be all off. Turning one on sets
     * lightType and sends an order. Turning the active one off clears all three and sends nothing.
     * A blink click sends an order with the flashing state the switch now shows.
     */
    @OnClick({R.id.switch_yellow, R.id.location_user, R.id.title_back_iv, R.id.search_address, R.id.switch_blink, R.id.switch_green, R.id.switch_red})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Recentres on locationP, which onMapLoaded sets.
            case R.id.location_user:
                MapUtils.animMap(aMap, locationP, 13, 1000);
                break;
            case R.id.title_back_iv:
                finish();
                break;
            // A tap has already toggled the switch; this code then forces the three switches to
            // match isGreen, the flag it keeps itself.
            case R.id.switch_green:
                // Turning green off clears all three switches but only isGreen, since the turn-on
                // path already cleared the other flags; no order is sent.
                if (isGreen){
                    switchGreen.setChecked(false);
                    switchRed.setChecked(false);
                    switchYellow.setChecked(false);
                    isGreen = false;
                }else {
                    switchGreen.setChecked(true);
                    switchYellow.setChecked(false);
                    switchRed.setChecked(false);
                    isGreen = true;
                    isYellow = false;
                    isRed = false;
                    lightType = GREEN_LIGHT;
                    sendOrder();
                }
                break;
            case R.id.switch_yellow:
                if (isYellow){
                    switchGreen.setChecked(false);
                    switchYellow.setChecked(false);
                    switchRed.setChecked(false);
                    isYellow = false;
                }else {
                    switchGreen.setChecked(false);
                    switchYellow.setChecked(true);
                    switchRed.setChecked(false);
                    isGreen = false;
                    isYellow = true;
                    isRed = false;
                    lightType = YELLOW_LIGHT;
                    sendOrder();
                }
                break;
            case R.id.switch_red:
                if (isRed){
                    switchGreen.setChecked(false);
                    switchYellow.setChecked(false);
                    switchRed.setChecked(false);
                    isRed = false;
                }else {
                    switchGreen.setChecked(false);
                    switchYellow.setChecked(false);
                    switchRed.setChecked(true);
                    isGreen = false;
                    isYellow = false;
                    isRed = true;
                    lightType = RED_LIGHT;
                    sendOrder();
                }
                break;
            // The tap toggles the switch, which runs onCheckedChanged and updates isFlashed,
            // before this listener runs, so the order carries the new flashing state.
            case R.id.switch_blink:
                sendOrder();
                break;
            default:
                break;
        }
    }

    /*一键查假指令下发*/
    private void sendOrder() {
        CheckFakeSendOrderRequestEntity checkFakeSendOrderRequestEntity = new CheckFakeSendOrderRequestEntity();
        // With no vehicles from the last query, a toast is shown and no request is made.
        if (vehicleList == null || vehicleList.size()==0){
            Toast.makeText(CheckFakeActivity.this, "未找到车辆指令下发失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Joins the phone numbers with commas in list order; for numbers A, B and C the field ends
        // up as "A,B,C".
        for (int i = 0; i < vehicleList.size(); i++) {
            if (i==0){
                checkFakeSendOrderRequestEntity.PhoneNum = vehicleList.get(i).getPhoneNum();
            }else {
                checkFakeSendOrderRequestEntity.PhoneNum =checkFakeSendOrderRequestEntity.PhoneNum +","+ vehicleList.get(i).getPhoneNum();
            }
        }
        // Light time is the fixed LIGHT_TIME; type and flashing come from the switches' current
        // state.
        checkFakeSendOrderRequestEntity.setLightTime(LIGHT_TIME);
        checkFakeSendOrderRequestEntity.setLightType(lightType);
        checkFakeSendOrderRequestEntity.setFlashed(isFlashed);
        OneKeyCheckFakeApiHelper oneKeyCheckFakeApiHelper = new OneKeyCheckFakeApiHelper();
        // The outcome is shown only as a toast: onErrorMsg shows a failure message and onNext a
        // success message.
        rxManager.add(oneKeyCheckFakeApiHelper.checkFakeSendOrder(checkFakeSendOrderRequestEntity).subscribe(new BaseObserver<AvaterUploadResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                Toast.makeText(CheckFakeActivity.this, "未找到设备指令下发失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(AvaterUploadResponseEntity responseEntity) {
                Toast.makeText(CheckFakeActivity.this, "指令下发成功", Toast.LENGTH_SHORT).show();
            }
        }));
    }


    /**
     * Reports the user's position to the server; both callbacks are empty, so the result is
     * ignored. Only onMapLoaded calls it, and only with a real fix.
     */
    private void sendPosition(LatLng myLatLng) {
        final double lat = myLatLng.latitude;
        final double lng = myLatLng.longitude;
        SendPositionReqEntity sendPositionReqEntity = new SendPositionReqEntity();
        sendPositionReqEntity.setLat(lat);
        sendPositionReqEntity.setLng(lng);
        SendPositionApiHelper sendPositionApiHelper = new SendPositionApiHelper();
        rxManager.add(sendPositionApiHelper.sendPosition(sendPositionReqEntity).subscribe(new BaseObserver<PlayVideoResEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
            }

            @Override
            public void onNext(PlayVideoResEntity playVideoResEntity) {
            }
        }));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The circle is hidden while the camera moves; onCameraChangeFinish shows it again at the
        // new centre.
        if (mRangeMarkerCircle != null) {
            mRangeMarkerCircle.setVisible(false);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Stored so that onStopTrackingTouch can reuse the latest camera target when the radius
        // changes.
        this.mCameraPosition = cameraPosition;
        LatLonPoint mLatlonPoint = MapUtils.convertToLatLonPoint(this.mCameraPosition.target);
        // geocodeSearch is still null if onMapLoaded returned early at the city-centre fallback or
        // has not run yet.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
        RegeocodeQuery query = new RegeocodeQuery(mLatlonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        // showRangeMarker runs first so the circle exists before setVisible below.
        showRangeMarker(this.mCameraPosition.target);
        getCircleVehicle(this.mCameraPosition.target);
        mRangeMarkerCircle.setVisible(true);
        // 定位图标跳动动画
        YoYo.with(Techniques.Bounce)
                .duration(1000)
                .playOn(locationFixed);
    }

    /**
     * Its two callbacks are empty; the activity itself is the camera listener registered in
     * initMap.
     */
    private AMap.OnCameraChangeListener mAmapCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };

}
