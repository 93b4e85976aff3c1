/*
 * Shows the alarm records of one vehicle for one alarm type, both as a list and as map markers,
 * with a header card for the selected record. The type id, vehicle number and end time come from
 * the bundle passed to initData. doBusiness sends a single detail query, and its reply arrives in
 * onNext, which builds the list adapter, drops a marker per record and fills the header from the
 * first record. onItemClick, given a row view of the list, refills the header and animates the
 * camera to that record, while onMapLoaded centres the map and marks the user's stored location.
 * Request errors replace the header texts with a failure message, and the MapView gets the
 * activity lifecycle events passed on to it.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.GetAlarmInfoRequestEntity;
import cn.velvilio.entity.responseEntity.GetAlarmInfoResponseEntity;
import cn.velvilio.network.api.AlarmApi;
import cn.velvilio.ui.adapter.AlarmRecycleViewAdapter;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.MapUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.ScaleInBottomAnimator;

public class AlarmInfosActivity extends BaseActivity implements AMap.OnMapLoadedListener, HttpOnNextListener {
    private static String[] data = {"1----------------", "2-------------", "3-------------",
            "4-------------", "5-------------", "6-------------", "7-------------", "8-------------",
            "9-------------", "10-------------", "11-------------", "12-------------", "13-------------", "14-------------",
            "15-------------", "16-------------", "17-------------", "18-------------", "19-------------"};
    @Bind(R.id.map)
    MapView map;
    @Bind(R.id.tv_alarm_num_red)
    TextView tv_alarm_num_red;
    @Bind(R.id.layout_alarm_item)
    RelativeLayout layout_alarm_item;
    @Bind(R.id.alarm_num)
    TextView alarm_num;
    @Bind(R.id.alarm_list)
    RecyclerView alarm_list;
    @Bind(R.id.alarm_duration)
    TextView alarmDuration;
    @Bind(R.id.alarm_time)
    TextView alarmTime;
    @Bind(R.id.alarm_location)
    TextView alarmLocation;
    /**
     * Map controller; initView replaces it with the instance that AMapHelper.create returns after
     * its gesture settings, and all later calls use that one.
     */
    private AMap aMap;
    private AlarmRecycleViewAdapter adapter;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    private ArrayList<String> datas;
    private LatLng alarmMapLocation;
    /**
     * Last parsed response; onItemClick and initHead index into its data list, so onNext must have
     * stored a non-null value before either runs.
     */
    private GetAlarmInfoResponseEntity getAlarmInfoResponseEntity;
    private String vehicleNumber;
    private String alarmTypeId;
    private String endDateTime;
    private List<GetAlarmInfoResponseEntity.DataBean> dataList;
    /**
     * Created in initView and shared: onMapLoaded sets the user's position and icon on it, and
     * drawMarker passes the same object to MapUtils for every alarm marker.
     */
    private MarkerOptions markerOptions;
    /**
     * The user's stored position, set only in onMapLoaded; the location button animates to it, so
     * it is null until the map has loaded.
     */
    private LatLng mLocation;
    private String keyStr = "0---------";

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_infos;
    }

    /**
     * The MapView needs the activity lifecycle events passed to it, so onResume, onPause,
     * onSaveInstanceState and onDestroy each forward them after calling super.
     */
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the call in case map was never assigned.
        if (map != null) {
            map.onDestroy();
        }
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        // Hands the saved state to MapView.onCreate, which the AMap MapView needs before it can be
        // used.
        map.onCreate(savedInstanceState);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The three query parameters are read from the bundle given here; when it is null they
        // stay null, and a key that is absent yields an empty string.
        if (savedInstanceState != null) {
            alarmTypeId = savedInstanceState.getString("alarm_type_id", "");
            endDateTime = savedInstanceState.getString("alarm_end_date_time", "");
            vehicleNumber = savedInstanceState.getString("alarm_vehicle_no", "");
        }
    }

    @Override
    public void initView() {
        // Fetches and configures the map only once. The load listener is registered on the raw map
        // before AMapHelper turns off zoom controls, rotation and tilt and returns the map used
        // from then on.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap = new AMapHelper(aMap)
                    .setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false)
                    .setTiltGesturesEnabled(false)
                    .create();
        }
        markerOptions = new MarkerOptions();
    }

    public void onItemClick(View view) {
        // The row's adapter position indexes straight into the stored response list, so the list
        // on screen must be the one held in getAlarmInfoResponseEntity; a view that is not in the
        // list gives -1 and the get calls throw.
        int position = alarm_list.getChildAdapterPosition(view);
        alarmMapLocation = new LatLng(getAlarmInfoResponseEntity.getData().get(position).getLat(), getAlarmInfoResponseEntity.getData().get(position).getLon());
        // Turns a timestamp shaped like yyyy-MM-ddTHH:mm:ss+08:00 into yyyy-MM-dd HH:mm:ss by
        // replacing T with a space and dropping that exact offset; any other offset stays in the
        // text.
        alarmTime.setText(getAlarmInfoResponseEntity.getData().get(position).getGpsDateTime().replace("T", " ").replace("+08:00", ""));
        alarmDuration.setText("持续" + getAlarmInfoResponseEntity.getData().get(position).getSeconds() + "秒");
        // The ordinal runs opposite to getCount: with 5 records, a record whose count is 2 shows 5
        // - 2 + 1 = 4, and count 5 shows 1. The red badge below gets the same number.
        alarm_num.setText("第" + (getAlarmInfoResponseEntity.getData().size() - getAlarmInfoResponseEntity.getData().get(position).getCount() + 1) + "次报警");
        alarmLocation.setText(getAlarmInfoResponseEntity.getData().get(position).getAddress());
        tv_alarm_num_red.setText("" + (getAlarmInfoResponseEntity.getData().size() - getAlarmInfoResponseEntity.getData().get(position).getCount() + 1));
        //动画
        YoYo.with(Techniques.ZoomInDown)
                .duration(800)
                .playOn(layout_alarm_item);
        YoYo.with(Techniques.RubberBand)
                .duration(800)
                .playOn(tv_alarm_num_red);
        // Pans to the alarm point with the same 13 and 1000 arguments the location button passes,
        // while onMapLoaded uses 10 for its first city view.
        MapUtils.animMap(aMap, alarmMapLocation, 13, 1000);

    }

    @Override
    public void doBusiness(Context mContext) {
        // The query is built from the fields initData set; Integer.parseInt in doHttp throws
        // NumberFormatException if the type id is null, empty or not numeric.
        doHttp();
    }

    private void doRecycleView() {
        // Each successful load builds a new adapter from the whole response.
        // ScaleInAnimationAdapter wraps it so rows scale in only on their first appearance
        // (setFirstOnly), over 1000 ms, with a mild 0.5 overshoot.
        adapter = new AlarmRecycleViewAdapter(this, getAlarmInfoResponseEntity);
        ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapter);
        scaleAdapter.setFirstOnly(true);
        scaleAdapter.setDuration(1000);
        scaleAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alarm_list.setLayoutManager(new LinearLayoutManager(this));
        // ScaleInBottomAnimator drives item add and remove animations, apart from the appearance
        // animation of the wrapping adapter.
        alarm_list.setItemAnimator(new ScaleInBottomAnimator());
        alarm_list.setAdapter(scaleAdapter);

    }

    private void doHttp() {
        GetAlarmInfoRequestEntity getAlarmInfoRequestEntity = new GetAlarmInfoRequestEntity();
        getAlarmInfoRequestEntity.setAlarmTypeId(Integer.parseInt(alarmTypeId));
        getAlarmInfoRequestEntity.setVehicleNo(vehicleNumber);
        getAlarmInfoRequestEntity.setEndDateTime(endDateTime);
        // Asks for page 1 with up to 100 records; no later page is ever requested.
        getAlarmInfoRequestEntity.setPageSize(100);
        getAlarmInfoRequestEntity.setPageIndex(1);
        // The activity serves as both context and HttpOnNextListener, so the result comes back to
        // onNext or onError with the path set below, which onNext matches in its switch.
        AlarmApi alarmApi = new AlarmApi(this, this);
        alarmApi.setMethod("/api/AppVehicleStat/QueryAlarmDetail");
        alarmApi.getAlarmInfo(getAlarmInfoRequestEntity);
    }

    @Override
    public void onMapLoaded() {
        // If both stored city-centre strings equal their defaults, the city centre is treated as
        // unset and the user's stored location is used instead, which falls back to the same
        // defaults. Double.valueOf throws NumberFormatException on any stored value that is not
        // numeric.
        String centerLatMapCity = BaseApplication.mPref.get("current_city_center_lat", "37.87046");
        String centerLongMapCity = BaseApplication.mPref.get("current_city_center_lng", "112.549717");
        if (centerLatMapCity.equals("37.87046") && centerLongMapCity.equals("112.549717")) {
            centerLatMapCity = BaseApplication.mPref.get("location_lat", "37.87046");
            centerLongMapCity = BaseApplication.mPref.get("location_long", "112.549717");
        }
        LatLng centerMapCity = new LatLng(Double.valueOf(centerLatMapCity), Double.valueOf(centerLongMapCity));
        MapUtils.animMap(aMap, centerMapCity, 10, 1000);
        // The user marker always uses the stored location, whichever centre was chosen above, and
        // it reuses the shared markerOptions, which initView must already have created.
        String latUser = BaseApplication.mPref.get("location_lat", "37.87046");
        String longloaded = BaseApplication.mPref.get("location_long", "112.549717");
        mLocation = new LatLng(Double.valueOf(latUser), Double.valueOf(longloaded));
        markerOptions.position(mLocation);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_location));
        aMap.addMarker(markerOptions);
    }


    @Override
    public void onNext(String requestJson, String path) {
        Gson gson = new Gson();
        switch (path) {
            case "/api/AppVehicleStat/QueryAlarmDetail":
                // Gson returns null for an empty body, which is the case handled here; a non-null
                // result goes on to the list, the markers and the header, in that order.
                getAlarmInfoResponseEntity = gson.fromJson(requestJson, GetAlarmInfoResponseEntity.class);
                if (getAlarmInfoResponseEntity == null) {
                    Toasts.showSingleShort("没有相关数据");
                    alarm_num.setText("加载失败");
                    alarmDuration.setText("加载失败");
                    alarmTime.setText("加载失败");
                    alarmLocation.setText("加载失败");
                    return;
                }
                // initHead checks for an empty list only after the adapter and markers are built;
                // with no records those two simply show nothing.
                doRecycleView();
                drawMarker();
                initHead();
                break;
        }

    }

    private void initHead() {
        // An empty list leaves the header texts as they were and only shows a toast.
        if (getAlarmInfoResponseEntity.getData().isEmpty()) {
            Toasts.showSingleShort("没有相关数据");
            return;
        }
        // The header shows the first record, with the same time format and reverse numbering as
        // onItemClick.
        alarmTime.setText(getAlarmInfoResponseEntity.getData().get(0).getGpsDateTime().replace("T", " ").replace("+08:00", ""));
        alarmDuration.setText("持续" + getAlarmInfoResponseEntity.getData().get(0).getSeconds() + "秒");
        alarm_num.setText("第" + (getAlarmInfoResponseEntity.getData().size() - getAlarmInfoResponseEntity.getData().get(0).getCount() + 1) + "次报警");
        tv_alarm_num_red.setText(("" + (getAlarmInfoResponseEntity.getData().size() - getAlarmInfoResponseEntity.getData().get(0).getCount() + 1)));
        alarmLocation.setText(getAlarmInfoResponseEntity.getData().get(0).getAddress());
    }

    private void drawMarker() {
        List<LatLng> location = new ArrayList<>();
        // Collects the position of every record first, then adds one marker per position with the
        // trackdetails_origin_icon image, through the shared markerOptions.
        for (int i = 0; i < getAlarmInfoResponseEntity.getData().size(); i++) {
            location.add(new LatLng(getAlarmInfoResponseEntity.getData().get(i).getLat(), getAlarmInfoResponseEntity.getData().get(i).getLon()));
        }
        for (int i = 0; i < location.size(); i++) {
            MapUtils.addSingleMarkerToMap(aMap, location.get(i), R.mipmap.trackdetails_origin_icon, markerOptions);
        }
    }

    @Override
    public void onError(ApiException e, String path) {
        Toasts.showSingleShort("加载失败");
        alarm_num.setText("加载失败");
        alarmDuration.setText("加载失败");
        alarmTime.setText("加载失败");
        alarmLocation.setText("加载失败");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and @OnClick handlers to this activity after super.onCreate has
        // run.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.location)
    public void onViewClicked(View view) {
        // Only the location button is routed here; it animates to mLocation, which stays null
        // until onMapLoaded has run.
        switch (view.getId()) {
            case R.id.location:
                MapUtils.animMap(aMap, mLocation, 13, 1000);
                break;
        }
    }

    @OnClick(R.id.title_left_text)
    public void onViewClicked() {
        // The back text in the title bar closes the activity.
        finish();
    }
}
