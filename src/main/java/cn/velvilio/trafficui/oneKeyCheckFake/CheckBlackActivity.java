/*
 * Hosts an AMap map where the user pans to pick a centre, sizes a range circle with a vertical
 * seek bar, picks a start and end time, and sends the centre, radius and time window as a JSON
 * request. The map is created in initMap. onMapLoaded then centres it on the device location or a
 * stored fallback, drops a person marker there and reverse geocodes it into the address view.
 * Camera moves hide the circle; when a move finishes, the position is stored in mCameraPosition,
 * the new centre is reverse geocoded and the circle is redrawn there, as it also is when the seek
 * bar is released. startCheck reads radius and mCameraPosition, the state those handlers leave
 * behind.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.CheckBlackReqEntity;
import cn.velvilio.entity.responseEntity.CheckFakeResponseEntity;
import cn.velvilio.model.BaseResponse;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.utils.JZLocationConverter;
import cn.velvilio.trafficmodel.SendPositionApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.MapUtils;
import cn.velvilio.utils.TimeUtil;

import com.alibaba.fastjson.JSONObject;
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
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CheckBlackActivity extends BaseActivity implements AMap.OnMapClickListener,
        AMap.OnMapLoadedListener,
        GeocodeSearch.OnGeocodeSearchListener,
        CompoundButton.OnCheckedChangeListener,
        AMap.OnCameraChangeListener {

    /**
     * The bound fields are package-private, not private, because the ViewBinder in the same
     * package assigns them directly.
     */
    @Bind(R.id.main_map)
    MapView mMapView;
    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.search_address)
    TextView searchAddress;
    @Bind(R.id.location_fixed)
    ImageView locationFixed;
    @Bind(R.id.tv_range)
    TextView tvRange;
    @Bind(R.id.verticalSeekbar)
    VerticalSeekBar verticalSeekbar;
    @Bind(R.id.layout_seek)
    LinearLayout layoutSeek;
    @Bind(R.id.location_user)
    TextView locationUser;
    @Bind(R.id.address)
    TextView address;
    private LatLng cityCenterLatlng;
    private GeocodeSearch geocodeSearch;
    /**
     * Device location read in onMapLoaded; sendPosition uses it as the request centre.
     */
    protected LatLng latLng;
    /**
     * Centre the map is animated to: the device location, or the stored city centre when the
     * location reads (0, 0). The location_user button returns the camera here.
     */
    private LatLng locationP;
    private MarkerOptions markerOptions;
    /**
     * Last camera position reported by onCameraChangeFinish; stays null until the camera has
     * finished its first move.
     */
    private CameraPosition mCameraPosition;
    private AMap aMap;
    private CircleOptions mCircleOptions = null;
    /**
     * Circle radius in metres, also sent as distance. It starts at 2500 (shown as 2.5km) and the
     * seek bar keeps it between 100 and 5000.
     */
    private int radius = 2500;
    private Circle mRangeMarkerCircle;
    private List<CheckFakeResponseEntity.DataBean> vehicleList;
    private List<Marker> vehicleMarkerList = new ArrayList<>();
    private int LIGHT_TIME = 1;
    private int size;

    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_start)
    TextView tvStart;
    @Bind(R.id.layout)
    LinearLayout layout;
    private int lightType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_black;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView must receive each activity lifecycle event; onResume, onPause, onDestroy,
        // onLowMemory and onSaveInstanceState all forward to it.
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
        if (mMapView != null)
            mMapView.onDestroy();
        if (mRangeMarkerCircle != null) {
            mRangeMarkerCircle.remove();
            mRangeMarkerCircle = null;
        }
        // removeCallbacksAndMessages(null) clears every pending callback and message on this
        // shared handler, including ones posted by other screens.
        AppUtils.sHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        titleCenterText.setText("黑车稽查");
        // The start time is prefilled, so a user who only picks an end time can still pass the
        // empty-field checks in startCheck.
        tvStartTime.setText(TimeUtil.getTimeNow(false));
    }

    @Override
    public void doBusiness(Context mContext) {
        seekBarEvent();
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        // The null check sets up the map and its listeners only once, even if initMap runs again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setOnMapLoadedListener(this);
            //监听地图触摸事件接口默认不开启
            aMap.setOnMapClickListener(this);
            aMap.setOnCameraChangeListener(this);

            // The AMap returned by create() replaces aMap, so every later call goes through the
            // helper's result.
            aMap = new AMapHelper(aMap).setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false)
                    .setTiltGesturesEnabled(false).create();
        }
    }

    /**
     * 地图加载成功后的接口回调
     */
    @Override
    public void onMapLoaded() {
        //初始化定位服务 以及显示【我的位置】
        LocationUtil.initLocation();
        latLng = LocationUtil.getLocation();
        if (latLng != null) {
            // A location of exactly (0, 0) is treated as "no fix yet", and the coordinates saved
            // in preferences are used instead.
            if((latLng.latitude == 0) && (latLng.longitude == 0)){
                String centerLat = BaseApplication.mPref.get("current_city_center_lat", "37.87046");
                String centerLng = BaseApplication.mPref.get("current_city_center_lng", "112.549717");
                locationP = new LatLng(Double.valueOf(centerLat), Double.valueOf(centerLng));
                //将当前城市的中心作为中心点从远到近进行动画显示
                MapUtils.animMap(aMap, locationP, 13.f, 1000L);
                // This early return skips the person marker and the reverse geocode, so the
                // address view stays unset until the first camera move finishes and geocodes the
                // centre.
                return;
            }
            locationP = latLng;
            MapUtils.animMap(aMap, locationP, 13.f, 1000L);
        }
        // markerOptions is kept in a field because drawMarkerOnMap passes it on to
        // MapUtils.addSingleMarkerToMap.
        markerOptions = new MarkerOptions();
        markerOptions.position(locationP);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.check_car_person_location_icon));
        aMap.addMarker(markerOptions);

        LatLonPoint latLonPoint = new LatLonPoint(locationP.latitude, locationP.longitude);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The query covers a 200 m radius in AMap's own coordinate system; the answer arrives in
        // onRegeocodeSearched, not here.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 拖动滑杆调整范围圆半径，松手后按当前镜头中心重画范围圆
     */
    private void seekBarEvent() {
        // The maximum of 5000 caps radius at 5.0km, and the progress starts at the current radius,
        // so the bar and the circle agree on first display.
        verticalSeekbar.setMax(5000);
        verticalSeekbar.setProgress(radius);
        verticalSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress below 100 is clamped to 100, so the circle never shrinks below 100 m;
                // for example progress 40 gives radius 100 and the label 0.1km.
                if (progress < 100) {
                    radius = 100;
                } else {
                    radius = progress;
                }

                // Metres are turned into kilometres rounded half-up to one decimal: progress 1250
                // gives 1.25, which shows as 1.3km, and 5000 shows as 5.0km.
                BigDecimal bg = new BigDecimal((double) radius / 1000).setScale(1, BigDecimal.ROUND_HALF_UP);
                tvRange.setText(bg.toString() + "km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The circle is redrawn only on release, at the last finished camera target.
                // mCameraPosition is set only in onCameraChangeFinish, so it is null until the
                // camera has finished at least one move; until then the map's current camera is used.
                CameraPosition position = mCameraPosition != null ? mCameraPosition : aMap.getCameraPosition();
                showRangeMarker(position.target);
            }
        });
    }

    /**
     * 显示范围圆 （地图镜头移动结束 | 调整半径 时触发此方法）
     *
     * @param center 范围圆中心点
     */
    private void showRangeMarker(LatLng center) {
        // The circle is created once and afterwards only moved and resized, so there is never more
        // than one range circle on the map.
        if (mRangeMarkerCircle == null) {
            mCircleOptions = new CircleOptions()
                    .center(center)
                    .fillColor(getResources().getColor(R.color.range_marker_c))
                    .strokeColor(getResources().getColor(R.color.white))
                    .strokeWidth(3)
                    .visible(true)
                    .zIndex(14)
                    .radius(radius);
            mRangeMarkerCircle = aMap.addCircle(mCircleOptions);
        } else {
            mRangeMarkerCircle.setCenter(center);
            mRangeMarkerCircle.setRadius(radius);
        }
    }

    /**
     * 在地图上加点
     *
     * @param vehicleList
     */
    private void drawMarkerOnMap(List<CheckFakeResponseEntity.DataBean> vehicleList) {
        // Each vehicle's lat/lng is converted with MapUtils.convertToLatLng before plotting, and
        // its marker is rotated by getDirection so the icon points the way the vehicle heads.
        for (int i = 0; i < vehicleList.size(); i++) {
            double lat = vehicleList.get(i).getLat();
            double lon = vehicleList.get(i).getLng();
            LatLng coodinateLatLng = MapUtils.convertToLatLng(lat, lon);
            /**
             *地图上加点添加车头方向
             */
            Marker tempMarker = MapUtils.addSingleMarkerToMap(aMap, coodinateLatLng, R.mipmap.chache_zaixian_big, markerOptions);
            tempMarker.setRotateAngle(vehicleList.get(i).getDirection());
            // Markers are kept so that removeMarksfromMap can destroy them before another batch is
            // drawn.
            vehicleMarkerList.add(tempMarker);
        }

    }

    /**
     * 从地图上删除车辆标记
     */
    private void removeMarksfromMap() {
        // destroy() takes each marker off the map, and clear() then empties the list so the same
        // markers are not destroyed again later.
        for (Marker marker : vehicleMarkerList) {
            marker.destroy();
        }
        vehicleMarkerList.clear();
        vehicleMarkerList.removeAll(vehicleMarkerList);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        // Only rCode 1000 is treated as success; on success with no formatted address, the text
        // view keeps its previous content.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress();
                address.setText(addressName);
            }
        } else {
            address.setText("未知地址");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @OnClick({R.id.location_user, R.id.title_back_iv, R.id.tv_end_time, R.id.tv_start, R.id.tv_start_time, R.id.search_address})
    public void onViewClicked(View view) {
        // search_address is registered in @OnClick but matches no case, so clicking it does
        // nothing here.
        switch (view.getId()) {
            case R.id.location_user:
                MapUtils.animMap(aMap, locationP, 13, 1000);
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_end_time:
                pickerTime(tvEndTime);
                break;
            case R.id.tv_start:
                startCheck();
                break;
            case R.id.tv_start_time:
                pickerTime(tvStartTime);
                break;
        }
    }

    private void pickerTime(TextView tv) {
        TimePickerView pvTime = new TimePickerView.Builder(this,
                (date, v) -> {
                    // The picked date is written back into the view that opened the picker;
                    // startCheck later reads and parses that text.
                    tv.setText(TimeUtil.timeFormat(date, 1));
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        // The picker always opens at the current moment, not at the time already shown in the
        // view.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
        pvTime.setOnDismissListener(o -> {

        });
    }

    private void startCheck(){

        SimpleDateFormat  fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String startTime = tvStartTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString().trim();
        // Both time fields must be non-empty before any parsing happens.
        if(TextUtils.isEmpty(startTime)){
            ToastUtils.showShort("请选择开始时间");
            return;
        }
        if(TextUtils.isEmpty(endTime)){
            ToastUtils.showShort("请选择结束时间");
            return;
        }
        try {
            // Both strings are parsed as yyyy-MM-dd HH:mm:ss. If either fails to parse, the
            // exception is only printed and the request is still sent. Equal times pass the check,
            // because only a start strictly after the end is rejected.
            if(fmt.parse(startTime).after(fmt.parse(endTime))){
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        JSONObject jb=new JSONObject();
        // The sent centre is the camera target, which is the circle centre chosen by panning.
        // It is converted from GCJ-02, the map's system, to WGS-84 before sending.
        LatLng center = mCameraPosition != null ? mCameraPosition.target : aMap.getCameraPosition().target;
        JZLocationConverter.LatLng wgsLatLong = JZLocationConverter.gcj02ToWgs84(new JZLocationConverter.LatLng(center.latitude, center.longitude));
        jb.put("centerLat",wgsLatLong.latitude);
        jb.put("centerLng",wgsLatLong.longitude);
        jb.put("content","黑车稽查");
        // radius is sent as is, in metres, with the seek bar's 100 minimum already applied.
        jb.put("distance",radius);
        jb.put("distributeMsgTopic","IllegalCarCheck_Send");
        jb.put("distributeTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        jb.put("endTime",endTime);
        jb.put("startTime",startTime);
        jb.put("response",false);
        // The progress dialog shown here is dismissed in both the error and the success callback
        // below.
        showDialog("下发指令中", 1);
        NetworkApi.getNewMuckApiService()
                .blackVehicleCheck(jb)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Object>(this,false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        CheckBlackActivity.this.dismissDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(Object o) {
                        CheckBlackActivity.this.dismissDialog();
                        Toasts.showShort("下发指令成功");
                    }
                });
    }

    /**
     * 下发位置信息
     */
    private void sendPosition() {

        showDialog("下发指令中", 1);
        // Unlike startCheck, this request uses the device location from onMapLoaded, sent without
        // any coordinate conversion.
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        CheckBlackReqEntity entity = new CheckBlackReqEntity();
        entity.setCenterLat(latitude);
        entity.setCenterLng(longitude);
        entity.setStartTime(tvStartTime.getText().toString().trim());
        entity.setEndTime(tvEndTime.getText().toString().trim());
        entity.setDistance(radius);
        SendPositionApiHelper sendPositionApiHelper = new SendPositionApiHelper();
        rxManager.add(sendPositionApiHelper.checkBlack(entity)
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    protected void onErrorMsg(String msg) {
                        CheckBlackActivity.this.dismissDialog();
                        Toasts.showShort(msg);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        CheckBlackActivity.this.dismissDialog();
                        // A response that arrives is still checked: code 0 means success, and any
                        // other code shows the server's message.
                        if (baseResponse.getCode() == 0) {
                            Toasts.showShort("下发指令成功");
                        } else {
                            Toasts.showShort(baseResponse.getMsg());
                        }
                    }
                })
        );
    }

    private AMap.OnCameraChangeListener mAmapCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (mRangeMarkerCircle != null) {
            // Hiding the circle while the camera moves avoids drawing it at the old centre;
            // onCameraChangeFinish makes it visible again at the new one.
            mRangeMarkerCircle.setVisible(false);
        }
    }


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Storing the position here is what lets the seek bar release and startCheck use the
        // centre the user panned to.
        mCameraPosition = cameraPosition;
        LatLonPoint latLonPoint = MapUtils.convertToLatLonPoint(mCameraPosition.target);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        // The search object may not exist yet if the camera finishes moving before onMapLoaded
        // creates it, so it is built here on demand.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
        geocodeSearch.getFromLocationAsyn(query);
        showRangeMarker(mCameraPosition.target);
        // showRangeMarker has just created or updated the circle, so it is non-null at this point.
        mRangeMarkerCircle.setVisible(true);
        // The fixed centre pin bounces for one second to mark the newly chosen centre.
        YoYo.with(Techniques.Bounce).duration(1000).playOn(locationFixed);
    }
}
