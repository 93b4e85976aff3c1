/*
 * Shows a recorded track for one device over a time window and replays it on a map. initView wires
 * the header, date popup, map, panels, play toggle and seek bar, then calls loadData. loadData
 * fetches the GPS points and hands them to drawTrackToMap, which fills points and draws the
 * polyline, the start and end icons and a static marker. The play toggle and the seek bar share
 * lastSmoothIndex and call addSmoothMarker to rebuild a moving marker from that point. Choosing a
 * new range runs resetTrack before loadData, so points and the map never hold two tracks.
 */
package cn.velvilio.platform.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.SeekBar;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityMuckTrackDetailBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.VehicleTrack;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.popup.DateSelectPopup;
import cn.velvilio.platform.ui.view.MySmoothMoveMarker;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MuckTrackDetailActivity extends BaseActivity2<ActivityMuckTrackDetailBinding> {
    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    /**
     * Starts false while the bottom panel is showing; each map click plays the opposite slide
     * animation and flips it.
     */
    private boolean showBottomPanel = false;
    private DateSelectPopup datePopupView;
    private String startTime;
    private String endTime;
    private String deviceNo;
    private String vehicleNo;
    /**
     * Raw GPS rows from the last successful load; seek bar progress and replay indexes map
     * directly onto it.
     */
    private List<VehicleTrack.GpsDetail> dataList;
    /**
     * LatLng copy of dataList in the same order, built by drawTrackToMap and emptied by
     * resetTrack.
     */
    private List<LatLng> points = new ArrayList<>();
    private MySmoothMoveMarker smoothMarker;
    private Marker vehicleMarker;
    /**
     * Full-track replay duration, scaled down in addSmoothMarker when playback resumes partway.
     */
    private int smoothTotalTime = 30;
    /**
     * Index into dataList and points where the next replay starts; 0 replays from the first point.
     */
    private int lastSmoothIndex = 0;
    /**
     * The "type" extra; 1 means a vehicle, any other value a person.
     */
    private int pageType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The default window is the eight hours before the current hour: at 14:37:22 endTime is
        // 14:00:00 and startTime is 06:00:00 the same day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        endTime = sdf.format(calendar.getTime());
        calendar.add(Calendar.HOUR_OF_DAY, -8);
        startTime = sdf.format(calendar.getTime());
        deviceNo = getIntent().getStringExtra("deviceNo");
        vehicleNo = getIntent().getStringExtra("vehicleNo");
        pageType = getIntent().getIntExtra("type",1);
        // The popup callback replaces both bounds, then clears the old track before fetching,
        // since drawTrackToMap appends to points.
        datePopupView = new DateSelectPopup(this, startTime, endTime, new boolean[]{true, true, true, true, true, true}, "yyyy-MM-dd HH:mm:ss", (startTime, endTime) -> {
            this.startTime = startTime;
            this.endTime = endTime;
            resetTrack();
            loadData();
        });
        datePopupView = (DateSelectPopup) new XPopup.Builder(this).asCustom(datePopupView);
        headerBinding().action.setVisibility(View.VISIBLE);
        headerBinding().action.setText("选择时间");
        headerBinding().action.setOnClickListener(v -> {
            datePopupView.show();
        });
        binding.mapView.onCreate(savedInstanceState);
        final AMap map = binding.mapView.getMap();
        final UiSettings uiSettings = map.getUiSettings();
        uiSettings.setLogoBottomMargin(-100);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble("37.87046"), Double.parseDouble("112.549717")), 10), 1000, null);
        binding.mapView.getMap().setOnMapClickListener(latLng -> {
            if (showBottomPanel) {
                YoYo.with(Techniques.SlideInUp)
                        .duration(700)
                        .playOn(binding.bottomPanel);
                showBottomPanel = false;
            } else {
                YoYo.with(Techniques.SlideOutDown)
                        .duration(700)
                        .playOn(binding.bottomPanel);
                showBottomPanel = true;
            }
        });
        // Vehicles get the plate label and speed row; any other type gets the name label and the
        // speed row is hidden.
        if (pageType == 1){
            binding.vehicleNoTitle.setText("车  牌  号：");
            binding.speedView.setVisibility(View.VISIBLE);
        }else{
            binding.vehicleNoTitle.setText("人员姓名：");
            binding.speedView.setVisibility(View.GONE);
        }
        binding.vehicleNo.setText(vehicleNo);
        binding.currentSpeed.setText("0km/h");
        binding.bubble.setOnCheckedChangeListener((compoundButton, b) -> {
            YoYo.with(Techniques.RubberBand)
                    .duration(700)
                    .playOn(binding.bubble);
            if (b) {
                YoYo.with(Techniques.TakingOff)
                        .duration(700)
                        .playOn(binding.topPanel);
            } else {
                YoYo.with(Techniques.Landing)
                        .duration(700)
                        .playOn(binding.topPanel);

            }

        });
        // Stays unclickable until loadData has received at least one point.
        binding.play.setClickable(false);
        binding.play.setOnCheckedChangeListener((compoundButton, b) -> {
            if (points == null || points.size() == 0) {
                return;
            }
            // Playing swaps the static marker for a fresh moving one that starts at
            // lastSmoothIndex.
            if (b) {
                if (vehicleMarker != null && !vehicleMarker.isRemoved()) {
                    vehicleMarker.remove();
                }
                addSmoothMarker(lastSmoothIndex);
                if (smoothMarker != null) {
                    smoothMarker.startSmoothMove();
                }
            } else {
                // The moving marker's index counts from where this replay began, so it is added to
                // the saved start: a start of 10 and a marker index of 4 resume at 15.
                if (smoothMarker != null) {
                    lastSmoothIndex = lastSmoothIndex + smoothMarker.getIndex() + 1;
                    smoothMarker.stopMove();
                } else {
                    lastSmoothIndex = 0;
                }
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the time label; progress set by the replay
                // listener updates it there itself.
                if (fromUser && dataList != null && dataList.size() != 0) {
                    binding.currentTime.setText(dataList.get(progress).gdt);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Unchecking pauses any running replay before the thumb moves.
                binding.play.setChecked(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (dataList == null || dataList.size() == 0) return;
                lastSmoothIndex = binding.seekBar.getProgress();
                // Dropping on the last point would leave nothing to replay, so it wraps to the
                // start.
                if (lastSmoothIndex >= dataList.size() - 1) {
                    lastSmoothIndex = 0;
                }
                // Places the marker at the chosen point without starting it; pressing play
                // continues from there.
                addSmoothMarker(lastSmoothIndex);
            }
        });
        loadData();
    }

    private void resetTrack() {
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
        }
        // setChecked(false) runs the play listener while points still holds the old track and may
        // advance lastSmoothIndex, so the index is zeroed after it.
        binding.play.setChecked(false);
        // drop the previous track so the new one is not appended to it
        points.clear();
        lastSmoothIndex = 0;
        binding.play.setClickable(false);
        binding.seekBar.setProgress(0);
        // Removes the polyline and every marker, including vehicleMarker.
        binding.mapView.getMap().clear();
        binding.currentSpeed.setText("");
        binding.currentTime.setText("");
        binding.currentAddress.setText("");
        binding.totalTime.setText("");
        binding.startAddress.setText("");
        binding.endAddress.setText("");
        binding.seekBarStartTime.setText("");
        binding.seekBarEndTime.setText("");
    }

    /**
     * 加载数据
     */
    private void loadData() {
        NetworkApi.getNewMuckApiService()
                .vehicleTrack(deviceNo, startTime, endTime)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<VehicleTrack>(this, true) {
                    @Override
                    protected void onErrorOnlyMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    protected void onErrorMsg(String errorMsg) {

                    }

                    @Override
                    public void onNext(VehicleTrack vehicleTrack) {
                        dataList = vehicleTrack.gpsDetail;
                        // An empty result leaves the screen as resetTrack left it, with play still
                        // unclickable.
                        if (dataList == null || dataList.size() == 0) {
                            return;
                        }
                        // Max is the last index, so a progress value is always a valid dataList
                        // index.
                        binding.seekBar.setMax(dataList.size() - 1);
                        binding.currentSpeed.setText("0km/h");
                        binding.currentTime.setText(dataList.get(0).gdt);
                        binding.totalTime.setText(dataList.get(0).gdt + "至" + dataList.get(dataList.size() - 1).gdt);
                        // Keeps the text after the first space, the clock part of a "yyyy-MM-dd
                        // HH:mm:ss" value; gdt must contain a space.
                        binding.seekBarStartTime.setText(dataList.get(0).gdt.split(" ")[1]);
                        binding.seekBarEndTime.setText(dataList.get(dataList.size() - 1).gdt.split(" ")[1]);
                        binding.currentAddress.setText(dataList.get(0).address);
                        binding.startAddress.setText(dataList.get(0).address);
                        binding.endAddress.setText(dataList.get(dataList.size() - 1).address);
                        binding.play.setClickable(true);
                        drawTrackToMap(dataList);
                    }
                });
    }

    /**
     * 在地图上添加动画标注
     *
     * @param index
     */

    private void addSmoothMarker(int index) {
        // Only one moving marker exists at a time; the old one is destroyed before its replacement
        // is made.
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        smoothMarker = new MySmoothMoveMarker(binding.mapView.getMap(), pageType == 1?true:false);
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(pageType == 1? R.mipmap.chache_zaixian_small:R.mipmap.man_online));
        LatLng drivePoint = points.get(index);
        // Finds the track point nearest the start point, overwrites that entry with it, and
        // replays the sublist from there to the end; the sublist is a view of points itself.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        List<LatLng> subList = points.subList(pair.first, points.size());
        smoothMarker.setPoints(subList);
        // Remaining time is proportional to the points left: with 100 points and index 40, 30 -
        // 0.4 * 30 = 18.
        int totalTime = Float.valueOf(smoothTotalTime - (index * 1.0f / points.size()) * smoothTotalTime).intValue();
        smoothMarker.setTotalDuration(totalTime);
        // The listener compares against this captured marker so callbacks from a replaced marker
        // are ignored.
        final MySmoothMoveMarker marker = smoothMarker;
        smoothMarker.setMoveListener(distance -> {
            final int markerIndex = marker.getIndex();
            // Views and the map are only touched on the UI thread, so the work is posted there.
            runOnUiThread(() -> {
                if (marker != smoothMarker || dataList == null) {
                    return;
                }
                // Converts the marker's sublist index back to a dataList index by adding the start
                // index plus one.
                int index1 = markerIndex + index + 1;
                if (index1 < 0 || index1 >= dataList.size()) {
                    return;
                }
                VehicleTrack.GpsDetail gpsDetail = dataList.get(index1);
                binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(gpsDetail.lat, gpsDetail.lng)));
                binding.seekBar.setProgress(index1);
                binding.currentTime.setText(gpsDetail.gdt);
                binding.currentSpeed.setText(gpsDetail.spd + "km/h");
                binding.currentAddress.setText(gpsDetail.address);
                // At the last point playback stops; the unchecked listener runs first, then the
                // index is reset so the next play starts over.
                if (index1 + 1 >= points.size()) {
                    binding.play.setChecked(false);
                    lastSmoothIndex = 0;
                }
            });
        });
    }

    /**
     * 通过输入的坐标信息，将坐标点绘制轨迹，并且动态显示实时位置图标
     *
     * @param data
     */
    private void drawTrackToMap(List<VehicleTrack.GpsDetail> data) {
        if (data == null || data.size() == 0) return;
        //轨迹点集合
        for (int i = 0; i < data.size(); i++) {
            VehicleTrack.GpsDetail gpsDetail = data.get(i);
            // Appends rather than replaces; callers must clear points first.
            points.add(new LatLng(gpsDetail.lat, gpsDetail.lng));
        }
        AMap map = binding.mapView.getMap();

        //绘制轨迹
        map.addPolyline(new PolylineOptions()
                .addAll(points)
                .useGradient(true)
                .width(10)
                .color(Color.argb(255, 46, 162, 253)));


        //绘制起点终点图标
        map.addMarker(new MarkerOptions()
                .anchor(0.5f, 1)
                .position(points.get(0))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.trackdetails_origin_icon)));

        map.addMarker(new MarkerOptions()
                .anchor(0.5f, 1)
                .position(points.get(points.size() - 1))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.trackdetails_destination_icon)));
        //显示默认标注
        vehicleMarker = map.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(points.get(0))
                .icon(BitmapDescriptorFactory.fromResource(pageType == 1? R.mipmap.chache_zaixian_small:R.mipmap.man_online)));


        // Frames the whole track with 200 pixels of padding.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(getBounds(points), 200));


    }

    private LatLngBounds getBounds(List<LatLng> pointlist) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // With no points the builder is built with nothing included.
        if (pointlist == null) {
            return b.build();
        }
        int size = pointlist.size();
        if (pointlist != null && size > 0) {
            for (LatLng p : pointlist) {
                b.include(p);
            }
        }
        return b.build();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Every MapView lifecycle method must be forwarded for the map to save state, resume,
        // pause and release correctly.
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the moving marker's animation before the map view that draws it is destroyed.
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        binding.mapView.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_muck_track_detail;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        return "轨迹详情";
    }
}
