/*
 * Shows one recorded trip on an AMap map and replays it as a moving marker with play, pause, seek
 * and replay controls. initData reads the trip fields from the saved-state bundle, initView fills
 * the labels and panels from them, and doBusiness wires the controls and then fetches the GPS
 * records in doHttp. When the records arrive, drawTrajectory turns them into points, draws the
 * line and the end markers, and creates the moving marker. The marker's move callback maps its
 * position back to a record and refreshes the seek bar, labels and camera. A record's index in
 * dataList is always the marker's index within the current point sub-list plus saveIndex.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.GetHistoryVehicleRequestEntity;
import cn.velvilio.entity.responseEntity.GetHistoryDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.network.CcApiService;
import cn.velvilio.platform.ui.view.MySmoothMoveMarker;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.MapUtils;
import cn.velvilio.utils.TitleUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.StringUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 历史轨迹详情
 */
public class HistoryTrajectoryDetailActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMapClickListener{
    private static final String TAG = "wftest";

    /**
     * The MapView must receive the activity lifecycle calls; initMap, onResume, onPause,
     * onSaveInstanceState and onDestroy forward them.
     */
    @Bind(R.id.map)
    MapView map;


    @Bind(R.id.layout_bubble)
    RelativeLayout layout_bubble;
    @Bind(R.id.tv_vehicle_num)
    TextView tv_vehicle_num;
    @Bind(R.id.tv_speed)
    TextView tv_speed;
    @Bind(R.id.tv_current_time)
    TextView tv_current_time;
    @Bind(R.id.tv_location)
    TextView tv_location;

    @Bind(R.id.layout_detail)
    RelativeLayout layout_detail;
    @Bind(R.id.tv_mileage_num)
    TextView tv_mileage_num;
    @Bind(R.id.tv_quantum_time)
    TextView tv_quantum_time;
    @Bind(R.id.tv_origin)
    TextView tv_origin;//出发地
    @Bind(R.id.tv_destination)
    TextView tv_destination;//目的地
    @Bind(R.id.seekBar)
    AppCompatSeekBar seekBar;

    /**
     * Checked means playing: its listener starts or stops the moving marker and swaps the play and
     * pause images.
     */
    @Bind(R.id.play_pause)
    CheckBox play_pause;

    @Bind(R.id.bubble)
    CheckBox bubble;
    @Bind(R.id.run_time)
    TextView runTime;
    @Bind(R.id.total_time)
    TextView totalTime;
    /**
     * Hidden until playback reaches the last point; the move callback then shows it and gives it
     * its click handler.
     */
    @Bind(R.id.run_again)
    TextView runAgain;
    @Bind(R.id.clean_type)
    TextView cleanType;
    @Bind(R.id.tv_clean_type)
    TextView tvCleanType;

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;

    @Bind(R.id.vehicle_num)
    TextView vehicleNum;
    @Bind(R.id.speed)
    TextView speed;
    @Bind(R.id.current_time)
    TextView currentTime;
    @Bind(R.id.location)
    TextView location;
    @Bind(R.id.layout_play_item)
    RelativeLayout layoutPlayItem;

    private TitleUtil mTitleUtil;
    private AMap aMap;
    private Polyline polyline;
    private MarkerOptions markerOptions;
    private String vehicleNo;
    private String deviceNo;
    /**
     * Values 4 and 5 switch the first label to the name form and hide the clean-type and mileage
     * views.
     */
    private int statusId;
    private int type;
    /**
     * Fraction of the records passed, computed in the move callback and scaled by 100 for the seek
     * bar.
     */
    private float progress;
    /**
     * One LatLng per record, in the same order as dataList, so an index means the same record in
     * both lists.
     */
    private List<LatLng> points;
    private List<LatLng> changePoints;//拖动进度条时的新轨迹点
    /**
     * Null until records arrive. Each seek and each replay destroys it and builds a new one.
     */
    private MySmoothMoveMarker smoothMoveMarker;
    /**
     * onMapClick slides the detail panel out while this is false and sets it to true, so true
     * means the panel is hidden.
     */
    private boolean isShow = false;//点击地图，解析弹出、隐藏
    /**
     * Passed to addSmoothMoveMarker: 30 for the whole track, smaller after a seek.
     */
    private int trajectoryTime=30;//轨迹播放时间
    private boolean mIsChecked;//true 播放状态  false 未播放状态
    private int markId = R.mipmap.chache_zaixian_small;//轨迹中移动标记的图标
    private List<GetHistoryDetailResponseEntity.DataBean> dataList;
    /**
     * Offset in points and dataList where the current marker's sub-list starts; 0 when the whole
     * track is playing.
     */
    private int saveIndex;
    private LatLng movePosition;
    private String mileage;
    private String startDateTime;
    private String endDateTime;
    private String startAddress;
    private String endAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder. They are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {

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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (map!=null){
            map.onDestroy();
        }
        if (smoothMoveMarker!=null) {
            smoothMoveMarker.destroy();
        }
        listener=null;
    }

    /**
     * Restores the trip fields only when the bundle is not null and holds a "historyVehicleEntity"
     * entry. Otherwise every field keeps its null or zero default.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState!=null) {
            GetHistoryVehicleResponseEntity.DataBean historyVehicleEntity = (GetHistoryVehicleResponseEntity.DataBean) savedInstanceState
                    .getSerializable("historyVehicleEntity");
            if (historyVehicleEntity==null) {return;}
            vehicleNo = savedInstanceState.getString("vehicleNo");
            deviceNo = savedInstanceState.getString("deviceNo");
            statusId=savedInstanceState.getInt("statusId");

            type = savedInstanceState.getInt("type");//1车辆 2人员
            mileage=historyVehicleEntity.getDriverSum();

            startDateTime=historyVehicleEntity.getStartTime();
            endDateTime=historyVehicleEntity.getEndTime();
            startAddress=historyVehicleEntity.getStartAddr();
            endAddress = historyVehicleEntity.getEndAddr();
            Log.i("wftest", "initData: startDateTime "+startDateTime+" "+startAddress);
        }
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        // MapView.onCreate receives the saved state before initView calls map.getMap.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The map is fetched, given its click and load listeners, and configured only once.
        // AMapHelper turns off the zoom buttons, rotation and tilt, and its create() result
        // replaces aMap.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapClickListener(this);
            AMapHelper helper = new AMapHelper(aMap);
            aMap=helper.setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false)
                    .setTiltGesturesEnabled(false)
                    .create();
        }
        markerOptions=new MarkerOptions();
        // Without a vehicle number the labels and title keep their layout defaults. markerOptions
        // is already set, so drawTrajectory can still use it.
        if (StringUtils.isEmpty(vehicleNo)) {return;}
        // Labels are set in two passes: statusId first, then type 2 overrides. For example,
        // statusId 1 with type 2 shows the person label but leaves tvCleanType visible, since only
        // the first pass hides it.
        if (statusId==4||statusId==5) {
            vehicleNum.setText("姓       名：");
            cleanType.setVisibility(View.GONE);
            tvCleanType.setVisibility(View.GONE);
            tv_mileage_num.setVisibility(View.GONE);
        }else{
            vehicleNum.setText("车  牌  号：");
            cleanType.setVisibility(View.VISIBLE);
            tvCleanType.setVisibility(View.VISIBLE);
            tv_mileage_num.setVisibility(View.VISIBLE);
        }
        if (type == 2){
            vehicleNum.setText("人员名称：");
            cleanType.setVisibility(View.GONE);
            tv_mileage_num.setVisibility(View.GONE);
        }
        // This markId is the icon of the first moving marker that drawTrajectory builds.
        if (type == 2) {
            markId = R.mipmap.man_online;
        }else{
            markId = R.mipmap.chache_zaixian_small;
        }
        tv_vehicle_num.setText(vehicleNo);
        tv_speed.setText("0km/h");
        tv_current_time.setText(startDateTime);
        tv_location.setText(startAddress);
        tv_mileage_num.setText("总里程："+ mileage+"km");
        tv_quantum_time.setText(startDateTime + "至" + endDateTime);
        tv_origin.setText(startAddress);
        tv_destination.setText(endAddress);
        mTitleUtil = new TitleUtil(this);
        mTitleUtil.setCenterTvText("轨迹详情");
    }

    @Override
    public void doBusiness(Context mContext) {

        // Both play and seek do nothing to the marker while smoothMoveMarker is null. Before the
        // data arrives, toggling only changes the box state and not the image.
        play_pause.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (smoothMoveMarker==null) return;
                if (isChecked){
                    Log.e("play_pause-->", "true");
                    play_pause.setBackgroundResource(R.mipmap.trackdetails_vedio_pause);
                    smoothMoveMarker.startSmoothMove();
                }else{
                    Log.e("play_pause-->", "false");
                    play_pause.setBackgroundResource(R.mipmap.trackdetails_vedio_play);
                    smoothMoveMarker.stopMove();
                }
            }
        });
        bubble.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button itself always bounces. Checked animates the bubble layout away and
                // unchecked brings it back.
                YoYo.with(Techniques.RubberBand).duration(700).playOn(bubble);
                if (isChecked){
                    YoYo.with(Techniques.TakingOff).duration(700).playOn(layout_bubble);
                }else{
                    YoYo.with(Techniques.Landing).duration(700).playOn(layout_bubble);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // Only the image changes on touch. The marker keeps moving and the box stays checked
            // until release.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("seekBar-->", "touch");
                play_pause.setBackgroundResource(R.mipmap.trackdetails_vedio_play);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("seekBar-->", "touchStop-progress:" + seekBar.getProgress());
                if (smoothMoveMarker == null) return;
                // Maps 0–100 to a record index. For example, with 102 points and progress 50:
                // 50*100/100-1 = 49. Progress 0 gives -1, which is raised to 0 below.
                saveIndex = seekBar.getProgress() * (points.size() - 2) / 100 - 1;
                Log.e("seekBar-->", "touchStop-index:" + saveIndex);
                // The old marker is destroyed before the new one is built, so only one moving
                // marker is on the map.
                smoothMoveMarker.destroy();
                LogUtils.e("wftest", "points" + points.size());
                if(saveIndex<0){
                    saveIndex = 0;
                }
                // subList is a view of points from saveIndex to the end. The new marker's index 0
                // is therefore record saveIndex.
                changePoints = points.subList(saveIndex, points.size());
                LogUtils.e("wftest", "changePoints" + changePoints.size());
                // Playback time shrinks with the part already passed. With integer division,
                // progress 50 gives 30-15 = 15, and progress 33 gives 30-990/100 = 30-9 = 21.
                trajectoryTime=30-seekBar.getProgress()*30/100;
                smoothMoveMarker=MapUtils.addSmoothMoveMarker(aMap,type == 1,changePoints,trajectoryTime,markId);
                smoothMoveMarker.setMoveListener(listener);
                // Moves the camera at once to the record the new marker starts on, without waiting
                // for the first move callback.
                movePosition = new LatLng(dataList.get(smoothMoveMarker.getIndex() + saveIndex).getLat(), dataList.get(smoothMoveMarker.getIndex() + saveIndex).getLng());
                MapUtils.animMap(aMap, movePosition, 15, 200);
                play_pause.setBackgroundResource(R.mipmap.trackdetails_vedio_pause);
                smoothMoveMarker.startSmoothMove();
                // If the box was unchecked, this fires its listener, which sets the pause image
                // and calls startSmoothMove again. If it was already checked, nothing fires.
                play_pause.setChecked(true);
            }
        });
        doHttp();
    }

    /**
     * 获取轨迹数据
     */
    private void doHttp() {
        // The loading dialog is dismissed in onNext, before the records are checked.
        showDialog(R.string.loading,1);
        GetHistoryVehicleRequestEntity entity=new GetHistoryVehicleRequestEntity();
        entity.setStartDateTime(startDateTime);
        entity.setEndDateTime(endDateTime);
        BaseObserver<GetHistoryDetailResponseEntity.Data> observer=new BaseObserver<GetHistoryDetailResponseEntity.Data>(this,true){

            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(GetHistoryDetailResponseEntity.Data result) {
                List<GetHistoryDetailResponseEntity.DataBean> data = result.getGpsDetail();
                Log.i("wftest", "获取轨迹详情 onNext: "+(data == null ? 0 : data.size()));
                dismissDialog();
                dataList = data;
                // With a null or empty list the dialog is still dismissed, nothing is drawn and the marker
                // stays null, so play and seek have nothing to act on.
                if (dataList ==null || dataList.isEmpty()) return;
                drawTrajectory(dataList);
                // markId is reset only after drawTrajectory has built the first marker, so this
                // value is used by markers created later on seek or replay.
                if (type == 2) {
                    markId=R.mipmap.man_online;
                }else{
                    markId = R.mipmap.chache_zaixian_small;
                }
            }
        };

        // The request sends deviceNo and the trip's start and end times. The subscription is kept
        // in rxManager.
        Subscription subscription = Retrofits.createTRencheService(CcApiService.class)
                .getHistoryDetail(deviceNo,startDateTime,endDateTime)
                .map(new HttpResultFunc<GetHistoryDetailResponseEntity.Data>())
                .compose(RxSchedulers.<GetHistoryDetailResponseEntity.Data>io_main())
                .subscribe(observer);
        rxManager.add(subscription);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Toggles the bottom detail panel on each map tap. The first tap slides it out.
        if (isShow) {
            YoYo.with(Techniques.SlideInUp).duration(700).playOn(layout_detail);
            isShow=false;
        }else {
            YoYo.with(Techniques.SlideOutDown).duration(700).playOn(layout_detail);
            isShow=true;
        }
    }


    @Override
    public void onMapLoaded() {
        // When both city-centre entries equal their built-in defaults, the stored location entries
        // are read instead, with the same defaults.
        String latitude = BaseApplication.mPref.get("current_city_center_lat", "37.87046");
        String longitude = BaseApplication.mPref.get("current_city_center_lng", "112.549717");
        if (latitude.equals("37.87046") && longitude.equals("112.549717")) {
            latitude = BaseApplication.mPref.get("location_lat", "37.87046");
            longitude = BaseApplication.mPref.get("location_long", "112.549717");
        }

        LatLng center = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
    }

    /**
     * Returns null for a null list, or else one LatLng per record in order, which keeps indexes
     * aligned with dataList.
     */
    private List<LatLng> readLatLng(List<GetHistoryDetailResponseEntity.DataBean> results) {
        List<LatLng> points = new ArrayList<LatLng>();
        if (results==null){
            return null;
        }
        for (int i = 0; i < results.size(); i++) {
            points.add(new LatLng(
                    results.get(i).getLat(),
                    results.get(i).getLng()));
        }
        return points;
    }

    //绘制轨迹
    private void drawTrajectory(List<GetHistoryDetailResponseEntity.DataBean> dataList){
        // Needs a non-empty list, which onNext ensures. The first and last points get the start
        // and end markers; with a single record both sit on the same point.
        points=readLatLng(dataList);
        changePoints=points;
        polyline = MapUtils.addPolylineToMap(aMap,points, 10, Color.argb(255, 46, 162, 253));
        MapUtils.addSingleMarkerToMap(aMap,points.get(0),R.mipmap.trackdetails_origin_icon,markerOptions);
        MapUtils.addSingleMarkerToMap(aMap,points.get(points.size()-1),R.mipmap.trackdetails_destination_icon,markerOptions);
        // The first marker runs over the full list with the current trajectoryTime and markId.
        smoothMoveMarker= MapUtils.addSmoothMoveMarker(aMap,type == 1,points,trajectoryTime,markId);
        smoothMoveMarker.setMoveListener(listener);
    }

    /**
     * Called by the moving marker as it advances. The distance argument is not used.
     */
    MySmoothMoveMarker.MoveListener listener = new MySmoothMoveMarker.MoveListener() {
        @Override
        public void move(double distance) {
            // All work goes through runOnUiThread because it updates views. If the caller is
            // already on the main thread, it runs at once.
            HistoryTrajectoryDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dataList==null) {
                        return;
                    }
                    if (seekBar==null){return;}
                    // Absolute index over the record count. For example, marker index 10 with
                    // saveIndex 49 and 102 records gives 59/102 ≈ 0.578, which sets the seek bar
                    // to 57.
                    progress = ((float) (smoothMoveMarker.getIndex() + saveIndex)) / (dataList.size());
                    seekBar.setProgress((int) (progress * 100));
                    Log.e("smoothMoveMarker", "dataList:" + dataList.size());
                    Log.e("smoothMoveMarker", "smoothMoveMarker:" + smoothMoveMarker.getIndex());
                    Log.e("smoothMoveMarker", "saveIndex:" + saveIndex);
                    Log.e("smoothMoveMarker", "smoothMoveMarker + saveIndex:" + (smoothMoveMarker.getIndex() + saveIndex));
                    // An absolute index equal to the size is one past the last record, so the
                    // labels are left unchanged.
                    if (dataList.size() == (smoothMoveMarker.getIndex()+saveIndex)) {
                        return;
                    }
                    tv_vehicle_num.setText(dataList.get(smoothMoveMarker.getIndex()+saveIndex).getVehicle_no());
                    tv_speed.setText(dataList.get(smoothMoveMarker.getIndex()+saveIndex).getSpd()+"km/h");
                    if (type==1) {
                        // Work status is shown only for type 1.
                        tvCleanType.setText(dataList.get(smoothMoveMarker.getIndex()+saveIndex).getWorkStatus());
                    }
                    tv_current_time.setText(dataList.get(smoothMoveMarker.getIndex()+saveIndex).getGdt());
                    tv_location.setText(dataList.get(smoothMoveMarker.getIndex()+saveIndex).getPoi().getArs());
                    String gpsTime = dataList.get(smoothMoveMarker.getIndex()+saveIndex).getGdt();
                    // Keeps the text after the first space of the GPS time. If there is no space,
                    // indexOf gives -1 and the whole string is kept.
                    String runTimes = gpsTime.substring(gpsTime.indexOf(" ")+1);
                    runTime.setText(runTimes);
                    // The total time label is the time of the last record.
                    String total = dataList.get(points.size()-1).getGdt();
                    totalTime.setText(total);
                    movePosition = new LatLng(dataList.get(smoothMoveMarker.getIndex() + saveIndex).getLat(), dataList.get(smoothMoveMarker.getIndex() + saveIndex).getLng());
                    MapUtils.animMap(aMap, movePosition, 15, 200);
                    // The last point has been reached. The location label switches to the trip's
                    // end address instead of the record's, and the marker stops.
                    if (smoothMoveMarker.getIndex() + saveIndex + 1 == points.size()) {//当播放完成时
                        tv_location.setText(endAddress);
                        play_pause.setBackgroundResource(R.mipmap.trackdetails_vedio_play);
                        mIsChecked=false;
                        smoothMoveMarker.stopMove();
                        // Reset so a replay over the full point list maps indexes from 0 again.
                        saveIndex = 0;
                        runAgain.setVisibility(View.VISIBLE);
                        // A new click handler is set each time playback finishes, replacing the
                        // one before.
                        runAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                runAgain.setVisibility(View.GONE);
                                smoothMoveMarker.destroy();
                                trajectoryTime = 30;
                                // Replays the whole track with the full time of 30, using the
                                // markId current at that moment.
                                smoothMoveMarker=MapUtils.addSmoothMoveMarker(aMap,type == 1,points,trajectoryTime,markId);
                                smoothMoveMarker.setMoveListener(listener);
                                seekBar.setProgress(0);
                                // If the box is still checked from the earlier run, this fires its
                                // listener, which stops the new marker and shows the play image.
                                // Playback then waits for the play button.
                                play_pause.setChecked(false);
                            }
                        });
                    }
                }
            });
        }
    };


}
