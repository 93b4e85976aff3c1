/*
 * Replays a recorded GPS track for a vehicle (type 1) or a person on an AMap map. initView reads
 * the summary and type from the intent, sets up the map and controls, then loadData fetches the
 * point list for the device and time range; onNext fills the labels and drawTrackToMap builds
 * points index-for-index from dataList and draws the line and markers. The play toggle and the
 * seek bar share lastSmoothIndex, the global index where the next animation starts, and
 * addSmoothMarker replaces the moving marker each time it runs. MapView lifecycle calls are
 * forwarded from the activity's own.
 */
package cn.velvilio.platform.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.SeekBar;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityTrackDetailBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.entity.responseEntity.GetHistoryDetailResponseEntity;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.view.MySmoothMoveMarker;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import com.alibaba.fastjson.JSONObject;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹详情
 */

public class TrackDetailActivity extends BaseActivity2<ActivityTrackDetailBinding> {


    /**
     * Read from the "type" extra with default 1; any value other than 1 is treated as a person
     * track.
     */
    private int pageType;//1车辆轨迹 2人员轨迹
    private GetHistoryVehicleResponseEntity.DataBean model;

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        return "轨迹详情";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_track_detail;
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    /**
     * Points from the last response; seek bar progress, points and the marker's global run index
     * all index into this list.
     */
    private List<GetHistoryDetailResponseEntity.DataBean> dataList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // model supplies the time range and total mileage and is dereferenced without a null
        // check.
        model = (GetHistoryVehicleResponseEntity.DataBean) getIntent().getSerializableExtra("model");
        pageType = getIntent().getIntExtra("type", 1);
        // The MapView must receive onCreate before getMap is used; the other lifecycle calls are
        // forwarded in the overrides below.
        binding.mapView.onCreate(savedInstanceState);
        AMap aMap = binding.mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setLogoBottomMargin(-100);
        uiSettings.setTiltGesturesEnabled(false);
        // Tilt and rotation stay off so the view remains flat and unrotated while the camera
        // follows the marker.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        String lat = "37.87046", log = "112.549717";
        // Starts at a fixed centre at zoom 10 over one second; drawTrackToMap later refits the
        // camera to the track.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(lat), Double.parseDouble(log)), 10), 1000, null);

        binding.mapView.getMap().setOnMapClickListener(latLng -> {
            // The flag picks which animation runs and then flips, so clicks alternate; it starts
            // false, so the first click plays the slide-in.
            if (showBottomPanel) {
                YoYo.with(Techniques.SlideInUp).duration(700).playOn(binding.bottomPanel);
                showBottomPanel = false;
            } else {
                YoYo.with(Techniques.SlideOutDown).duration(700).playOn(binding.bottomPanel);
                showBottomPanel = true;
            }
        });
        // Person tracks hide speed, work status and total mileage, so those views appear only on
        // vehicle tracks.
        if (pageType == 1) {//车辆轨迹
            binding.vehicleNoTitle.setText("车  牌  号：");
            binding.speedView.setVisibility(View.VISIBLE);
            binding.workStatusView.setVisibility(View.VISIBLE);
            binding.totalMillage.setVisibility(View.VISIBLE);
        } else {
            binding.vehicleNoTitle.setText("人员姓名：");
            binding.speedView.setVisibility(View.GONE);
            binding.workStatusView.setVisibility(View.GONE);
            binding.totalMillage.setVisibility(View.GONE);
        }
        binding.vehicleNo.setText(getIntent().getStringExtra("vehicleNo"));
        binding.currentSpeed.setText("0km/h");
        binding.totalMillage.setText("总里程：" + model.getDriverSum() + "km");
        // Checking the bubble moves the top panel out and unchecking brings it back, with the
        // bubble bouncing each time.
        binding.bubble.setOnCheckedChangeListener((buttonView, isChecked) -> {
            YoYo.with(Techniques.RubberBand).duration(700).playOn(binding.bubble);
            if (isChecked) {
                YoYo.with(Techniques.TakingOff).duration(700).playOn(binding.topPanel);
            } else {
                YoYo.with(Techniques.Landing).duration(700).playOn(binding.topPanel);
            }
        });
        binding.play.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Does nothing until drawTrackToMap has filled points.
            if (points == null || points.size() == 0) {
                return;
            }
            if (isChecked) {
                // The static marker from drawTrackToMap is removed so it does not overlap the
                // moving one.
                if (vehicleMarker != null && !vehicleMarker.isRemoved()) {
                    vehicleMarker.remove();
                }
                addSmoothMarker(lastSmoothIndex);
                if (smoothMarker != null) {
                    smoothMarker.startSmoothMove();
                }
            } else {
                if (smoothMarker != null) {
                    // Pausing adds the marker's sub-list index plus one, turning lastSmoothIndex
                    // into the global resume position: started at 0 and stopped at marker index 9
                    // gives 10.
                    lastSmoothIndex += smoothMarker.getIndex() + 1;
                    smoothMarker.stopMove();
                } else {
                    // With no marker yet there is no position to keep, so the next play starts
                    // from the first point.
                    lastSmoothIndex = 0;
                }
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; during playback the move listener writes
                // it. Progress equals a dataList index because max is size minus one.
                if (!fromUser || dataList == null || dataList.size() == 0) {
                    return;
                }
                binding.currentTime.setText(dataList.get(progress).getGdt());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching the bar pauses playback; the position that pause stores is replaced
                // when the drag ends.
                binding.play.setChecked(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (dataList == null || dataList.size() == 0) {
                    return;
                }
                lastSmoothIndex = binding.seekBar.getProgress();
                // The last point has no segment after it, so dropping the thumb there wraps to the
                // start.
                if (lastSmoothIndex >= dataList.size() - 1) {
                    lastSmoothIndex = 0;
                }
                // Rebuilds the marker at the chosen point without starting it; play rebuilds it
                // again from lastSmoothIndex.
                addSmoothMarker(lastSmoothIndex);
            }
        });
        loadData();
    }

    private void loadData() {
        JSONObject params = new JSONObject();
        // Requests points for the device in the "deviceNo" extra between the summary's start and
        // end times.
        params.put("deviceNo", getIntent().getStringExtra("deviceNo"));
        params.put("startTime", model.getStartTime());
        params.put("endTime", model.getEndTime());
        NetworkApi.getMobileApiService()
                .vehicleTrack(params)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<GetHistoryDetailResponseEntity.Data>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        // Failures only show a toast; the map keeps its initial view and no track
                        // is drawn.
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(GetHistoryDetailResponseEntity.Data data) {
                        dataList = data.getGpsDetail();
                        // An empty response leaves the seek bar, labels and map unchanged.
                        if (dataList == null || dataList.size() == 0) {
                            return;
                        }
                        // Max is size minus one so each progress value is a valid dataList index:
                        // 120 points give 0 to 119.
                        binding.seekBar.setMax(dataList.size() - 1);
                        binding.currentTime.setText(dataList.get(0).getGdt());
                        binding.totalTime.setText(dataList.get(0).getGdt() + "至" + dataList.get(dataList.size() - 1).getGdt());
                        // Shows the text after the first space of gdt, so each gdt must contain a
                        // space.
                        binding.seekBarStartTime.setText(dataList.get(0).getGdt().split(" ")[1]);
                        binding.seekBarEndTime.setText(dataList.get(dataList.size() - 1).getGdt().split(" ")[1]);
                        binding.currentAddress.setText(dataList.get(0).getPoi().getArs());
                        binding.startAddress.setText(dataList.get(0).getPoi().getArs());
                        binding.endAddress.setText(dataList.get(dataList.size() - 1).getPoi().getArs());
                        // Drawing follows the assignment of dataList because playback reads
                        // dataList at the same indexes as points.
                        drawTrackToMap(dataList);
                    }
                });
    }

    private boolean showBottomPanel = false;

    /**
     * Coordinates built from dataList in the same order; addSmoothMarker also writes into this
     * list.
     */
    private List<LatLng> points = new ArrayList<>();

    private Marker vehicleMarker;
    private MySmoothMoveMarker smoothMarker;
    /**
     * Length of a run over the whole track; runs that start partway get a proportional share.
     */
    private int smoothTotalTime = 30;
    /**
     * Global index in points where the next run starts; reset to 0 when the track end is reached.
     */
    private int lastSmoothIndex = 0;

    private void addSmoothMarker(int startIndex) {
        // Only one moving marker exists; the old one is destroyed before a new one is made.
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        smoothMarker = new MySmoothMoveMarker(binding.mapView.getMap(), pageType == 1);
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(pageType == 1 ? R.mipmap.chache_zaixian_small : R.mipmap.man_online));
        LatLng drivePoint = points.get(startIndex);
        // AMap finds the nearest position on the track to drivePoint; drivePoint is written back
        // at the returned index and the marker runs from there to the end, using a subList view of
        // points.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        List<LatLng> subList = points.subList(pair.first, points.size());
        smoothMarker.setPoints(subList);
        // Duration shrinks with the start position: with 100 points, a total of 30 and start 25,
        // 30 - 25/100*30 = 22.5, truncated to 22.
        int duration = Float.valueOf((smoothTotalTime - (startIndex * 1f / points.size() * smoothTotalTime))).intValue();
        smoothMarker.setTotalDuration(duration);
        smoothMarker.setMoveListener(moveDistance -> {
            // Example: a run started at 40 that is at marker index 5 maps to dataList index 46.
            int runIndex = smoothMarker.getIndex() + lastSmoothIndex + 1;//在全局中的索引下标
            GetHistoryDetailResponseEntity.DataBean tmp = dataList.get(runIndex);
            // View updates are posted with runOnUiThread so they run on the main thread whichever
            // thread calls the listener.
            runOnUiThread(() -> {
                binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(tmp.getLat(), tmp.getLng())));
                binding.seekBar.setProgress(runIndex);
                if (pageType == 1) {
                    binding.workStatus.setText(tmp.getWorkStatus());
                }
                binding.currentTime.setText(tmp.getGdt());
                binding.currentSpeed.setText(tmp.getSpd() + "km/h");
                binding.currentAddress.setText(tmp.getPoi().getArs());
                // At the last point, unchecking play first runs its pause branch, then
                // lastSmoothIndex is forced to 0 so the next play restarts from the beginning.
                if (runIndex + 1 >= points.size()) {
                    binding.play.setChecked(false);
                    lastSmoothIndex = 0;
                }
            });
        });
    }

    private void drawTrackToMap(List<GetHistoryDetailResponseEntity.DataBean> dataList) {
        // points is appended to and never cleared, so this must run once per load to stay aligned
        // with dataList.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            points.add(new LatLng(dataList.get(i).getLat(), dataList.get(i).getLng()));
        }
        AMap aMap = binding.mapView.getMap();
        // Draws the whole track as one gradient line of width 10; the start and end pins are
        // anchored at bottom-centre so their tips sit on the point, while the static marker is
        // centred.
        aMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .useGradient(true)
                .width(10)
                .color(Color.argb(255, 46, 162, 253)));
        //起点
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 1f).position(points.get(0)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.trackdetails_origin_icon)));
        //终点
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 1f).position(points.get(points.size() - 1)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.trackdetails_destination_icon)));
        //轨迹点
        vehicleMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(points.get(0)).icon(BitmapDescriptorFactory.fromResource(pageType == 1 ? R.mipmap.chache_zaixian_small : R.mipmap.man_online)));
        // Fits the camera to every track point with 200 pixels of padding, replacing the initial
        // fixed view.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getBounds(points), 200));
    }

    private LatLngBounds getBounds(List<LatLng> latLngs) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Each point widens the bounds; the only caller passes the non-empty points list.
        if (latLngs != null && latLngs.size() > 0) {
            for (LatLng point1 : latLngs) {
                builder.include(point1);
            }
        }
        return builder.build();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView needs these forwarded calls to save its state, resume and pause rendering,
        // and release resources.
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
        // The moving marker is destroyed before the MapView it draws on.
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        binding.mapView.onDestroy();
    }
}
