/*
 * Shows vehicles on an AMap map around the user's position, with counts for three alarm categories
 * and a detail card for one selected vehicle. initView sets up the map, places the own-location
 * marker, wires the buttons and starts loadMapData. The response fills the counts and hands the
 * vehicle list to addMarkerToMap, which rebuilds every marker through a ClusterOverlay. The
 * overlay's renderer picks an icon per cluster, and its click listener either zooms into a
 * multi-vehicle cluster or selects one vehicle: it stores it in currentModel, pulses a marker on
 * it and swaps the category cards for the single-car card. A map tap undoes that selection, and
 * the lifecycle overrides forward to the MapView.
 */
package cn.velvilio.platform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivitySearchVehicleBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.VehicleMap;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.cluster.ClusterItem;
import cn.velvilio.platform.ui.cluster.ClusterOverlay;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.CarDetailActivity;
import cn.velvilio.utils.LocationUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchVehicleActivity extends BaseActivity2<ActivitySearchVehicleBinding> {
    private boolean showDetail;//是否显示车辆详情
    /**
     * Cluster radius in dp, converted with dp2px when the ClusterOverlay is built.
     */
    private int clusterRadius = 30;
    private ClusterOverlay mClusterOverlay;
    /**
     * Caches cluster background discs by size bucket, keys 1 to 6, so each bucket's bitmap is
     * drawn once and reused on later renders and reloads for the life of the activity.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    private AMap aMap;
    /**
     * Pulsing marker over the selected vehicle; replaced on each single-vehicle tap and removed by
     * a map tap while the detail card shows.
     */
    private Marker animationMarker;//标注
    /**
     * Vehicle from the last single-vehicle cluster tap; the detail button reads its number, dvo
     * and id, so it stays null until such a tap.
     */
    private VehicleMap.Vehicle currentModel;
    /**
     * Last position from LocationUtil, refreshed by addMyLocationMarker and by the my-location
     * button.
     */
    private LatLng myLocation;

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The MapView gets onCreate before getMap is used; its later lifecycle steps are forwarded
        // in the overrides at the end of the class.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        final UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-100);
        // Must run before the camera move because it sets myLocation, which the next line centers
        // on at zoom 10 over 1000 ms.
        addMyLocationMarker();
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 10), 1000, null);
        // Map taps only matter while a vehicle is selected; they restore the category cards, hide
        // the single-car card and drop the pulsing marker.
        aMap.setOnMapClickListener(latLng -> {
            if (!showDetail) {
                return;
            }
            showDetail = false;
            binding.typeCardLl.setVisibility(View.VISIBLE);
            binding.singleCarLl.setVisibility(View.GONE);
            if (animationMarker != null) {
                animationMarker.remove();
            }
        });
        binding.myLocation.setOnClickListener(view -> {
            // Re-reads the location and pans there without changing zoom; the own-location marker
            // itself is not moved.
            myLocation = LocationUtil.getLocation();
            aMap.animateCamera(CameraUpdateFactory.newLatLng(myLocation), 1000, null);
        });
        // Every route opens SearchListActivity with pageType 1; alarmStatus is -1 for plain
        // search, and 0, 1, 2 for the unsealed, overspeed and overload cards.
        binding.searchView.setOnClickListener(v -> toSearchPage(-1));
        binding.searchEdit.setOnClickListener(v -> toSearchPage(-1));
        binding.unsealedCarRl.setOnClickListener(v -> toSearchPage(0));
        binding.overspeedCarRl.setOnClickListener(v -> toSearchPage(1));
        binding.overloadCarRl.setOnClickListener(v -> toSearchPage(2));
        binding.detailVehicle.setOnClickListener(v -> {
            // Relies on currentModel set by the cluster click handler; plate number, dvo and
            // vehicleId go out as extras.
            Intent intent = new Intent(context, CarDetailActivity.class);
            intent.putExtra("car_information", currentModel.vehicleNo);
            intent.putExtra("phone_number", currentModel.dvo);
            intent.putExtra("id", currentModel.vehicleId);
            startActivity(intent);
        });
        loadMapData();
    }

    private void toSearchPage(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 1);
        bundle.putInt("alarmStatus", type);
        toActivity(SearchListActivity.class, bundle);
    }

    /**
     * Fetches the vehicle map with an empty JSON body; HttpResultFunc unwraps the result and
     * RxSchedulers.io_main is composed in before onNext writes to views.
     */
    private void loadMapData() {
        NetworkApi.getNewMuckApiService().vehicleMap(new JSONObject())
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<VehicleMap>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(VehicleMap data) {
                        // A null payload zeroes the three counts and leaves the existing markers
                        // as they were.
                        if (data == null) {
                            binding.unsealedCarCountTv.setText("0辆");
                            binding.overspeedCarCountTv.setText("0辆");
                            binding.overloadCarCountTv.setText("0辆");
                            return;
                        }
                        // Counts get the 辆 suffix, e.g. overspeedNum 7 shows 7辆; afterwards all
                        // markers are rebuilt from vehicleList.
                        binding.unsealedCarCountTv.setText(data.noAirtightNum + "辆");
                        binding.overspeedCarCountTv.setText(data.overspeedNum + "辆");
                        binding.overloadCarCountTv.setText(data.overweightNum + "辆");
                        addMarkerToMap(data.vehicleList);
                    }
                });
    }

    /**
     * Reads the location and adds a marker built from the map_marker_30 layout with the person
     * icon; runs at start and again after each map.clear, since clear removes it along with the
     * vehicle markers.
     */
    private void addMyLocationMarker() {
        myLocation = LocationUtil.getLocation();
        ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.map_marker_30, binding.mapView, false);
        imageView.setImageResource(R.mipmap.check_car_person_location_icon);
        binding.mapView.getMap().addMarker(new MarkerOptions().position(myLocation).icon(BitmapDescriptorFactory.fromView(imageView)));
    }


    // 添加车辆标记到地图
    private void addMarkerToMap(List list) {
        // clear wipes all markers, the own-location and pulsing ones included, so the own-location
        // marker is re-added before a fresh overlay is built.
        AMap map = binding.mapView.getMap();
        map.clear();
        addMyLocationMarker();
        // Items of the list must be VehicleMap.Vehicle, because the renderer and the click
        // listener cast them to it.
        mClusterOverlay = new ClusterOverlay(map, list, ConvertUtils.dp2px(clusterRadius),
                getApplicationContext());
        // A single vehicle gets the first match in the order overweight, overspeed, not airtight,
        // then status 0 to 5, else the large online icon; e.g. a vehicle both overspeeding and not
        // airtight shows the overspeed icon. Larger clusters get a blue disc whose radius grows
        // with size: 50dp below 30 vehicles, 55dp below 100, 60dp from 100 up.
        mClusterOverlay.setClusterRenderer((clusterSize, clusterItems) -> {
            if (clusterSize == 1) {//单个车辆
                VehicleMap.Vehicle vehicle = (VehicleMap.Vehicle) clusterItems.getClusterItems().get(0);
                if (vehicle.isOverweight) {//超载
                    return getResources().getDrawable(R.mipmap.chache_chaozai_big);
                }
                if (vehicle.isOverspeed) {//超速
                    return getResources().getDrawable(R.mipmap.chache_chaosu_big);
                }
                if (!vehicle.isAirtight) {//未密闭
                    return getResources().getDrawable(R.mipmap.chache_weimibi_big);
                }
                if (vehicle.status == 0) {//未定位
                    return getResources().getDrawable(R.mipmap.chache_weidingwei);
                }
                if (vehicle.status == 1) {//定位失败
                    return getResources().getDrawable(R.mipmap.chache_dingweishibai);
                }
                if (vehicle.status == 2) {//通讯中断
                    return getResources().getDrawable(R.mipmap.chache_tongxunzhongduan);
                }
                if (vehicle.status == 3) {//熄火
                    return getResources().getDrawable(R.mipmap.chache_xihuo);
                }
                if (vehicle.status == 4) {//停车
                    return getResources().getDrawable(R.mipmap.chache_tingche);
                }
                if (vehicle.status == 5) {//行驶
                    return getResources().getDrawable(R.mipmap.chache_xingshi);
                }
                return getResources().getDrawable(R.mipmap.chache_zaixian_big);
            } else if (clusterSize < 5) {//聚合
                // Bucket 1 covers sizes below 5 other than 1; the disc is built once with radius
                // 50dp, giving a 100dp square bitmap, then served from the cache.
                Drawable clusterIconBg = mBackDrawAbles.get(1);
                if (clusterIconBg == null) {
                    clusterIconBg = new BitmapDrawable(null, drawCircle(
                            ConvertUtils.dp2px(50),
                            getResColor(R.color.blue2)));
                    mBackDrawAbles.put(1, clusterIconBg);
                }
                return clusterIconBg;
            } else if (clusterSize < 30) {
                Drawable clusterIconBg = mBackDrawAbles.get(2);
                if (clusterIconBg == null) {
                    clusterIconBg = new BitmapDrawable(null, drawCircle(
                            ConvertUtils.dp2px(50),
                            getResColor(R.color.blue2)));
                    mBackDrawAbles.put(2, clusterIconBg);
                }
                return clusterIconBg;
            } else if (clusterSize < 50) {
                Drawable clusterIconBg = mBackDrawAbles.get(3);
                if (clusterIconBg == null) {
                    clusterIconBg = new BitmapDrawable(null, drawCircle(
                            ConvertUtils.dp2px(55),
                            getResColor(R.color.blue2)));
                    mBackDrawAbles.put(3, clusterIconBg);
                }
                return clusterIconBg;
            } else if (clusterSize < 100) {
                Drawable clusterIconBg = mBackDrawAbles.get(4);
                if (clusterIconBg == null) {
                    clusterIconBg = new BitmapDrawable(null, drawCircle(
                            ConvertUtils.dp2px(55),
                            getResColor(R.color.blue2)));
                    mBackDrawAbles.put(4, clusterIconBg);
                }
                return clusterIconBg;
            } else if (clusterSize < 200) {
                // A cluster of 150 lands here: key 5, radius 60dp.
                Drawable clusterIconBg = mBackDrawAbles.get(5);
                if (clusterIconBg == null) {
                    clusterIconBg = new BitmapDrawable(null, drawCircle(
                            ConvertUtils.dp2px(60),
                            getResColor(R.color.blue2)));
                    mBackDrawAbles.put(5, clusterIconBg);
                }
                return clusterIconBg;
            } else {
                // Clusters of 200 or more vehicles share key 6.
                Drawable clusterIconBg = mBackDrawAbles.get(6);
                if (clusterIconBg == null) {
                    clusterIconBg = new BitmapDrawable(null, drawCircle(
                            ConvertUtils.dp2px(60),
                            getResColor(R.color.blue2)));
                    mBackDrawAbles.put(6, clusterIconBg);
                }
                return clusterIconBg;
            }
        });
        mClusterOverlay.setOnClusterClickListener((marker, clusterItems) -> {
            if (clusterItems.size() == 1) {//只有一个代表是一个车辆
                showDetail = true;
                VehicleMap.Vehicle model = (VehicleMap.Vehicle) clusterItems.get(0);
                currentModel = model;
                // Keeps a single pulsing marker: the previous one is removed before a new one is
                // added at the tapped cluster's position, anchored at its center.
                if (animationMarker != null) {
                    animationMarker.remove();
                }
                animationMarker = map.addMarker(new MarkerOptions()
                        .position(marker.getPosition())
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_car_s)));
                // Scales from 0.9 to 1 over 500 ms, and onAnimationEnd restarts it, so the marker
                // keeps pulsing until it is removed.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f);
                scaleAnimation.setDuration(500L); //定义动画拉伸或者放小的时长
                animationMarker.setAnimation(scaleAnimation);//为marker指定动画对象
                animationMarker.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        animationMarker.startAnimation();
                    }
                });
                animationMarker.startAnimation();//启动
                // Swaps the category cards for the single-car card; the card icon below follows
                // the renderer's priority, with small variants for the alarm and fallback icons
                // and the same status icons.
                binding.typeCardLl.setVisibility(View.GONE);
                binding.singleCarLl.setVisibility(View.VISIBLE);
                //车辆状态（0未定位、1定位失败、2通讯中断、3熄火、4停车、5行驶）
                if (model.isOverweight) {//超载
                    binding.carImg.setImageResource(R.mipmap.chache_chaozai_small);
                } else if (model.isOverspeed) {//超速
                    binding.carImg.setImageResource(R.mipmap.chache_chaosu_small);
                } else if (!model.isAirtight) {//未密闭
                    binding.carImg.setImageResource(R.mipmap.chache_weimibi_small);
                } else {
                    if (model.status == 0) {//未定位
                        binding.carImg.setImageResource(R.mipmap.chache_weidingwei);
                    } else if (model.status == 1) {//定位失败
                        binding.carImg.setImageResource(R.mipmap.chache_dingweishibai);
                    } else if (model.status == 2) {//通讯中断
                        binding.carImg.setImageResource(R.mipmap.chache_tongxunzhongduan);
                    } else if (model.status == 3) {//熄火
                        binding.carImg.setImageResource(R.mipmap.chache_xihuo);
                    } else if (model.status == 4) {//停车
                        binding.carImg.setImageResource(R.mipmap.chache_tingche);
                    } else if (model.status == 5) {//行驶
                        binding.carImg.setImageResource(R.mipmap.chache_xingshi);
                    } else {
                        binding.carImg.setImageResource(R.mipmap.chache_zaixian_small);
                    }
                }
                binding.vehicleNumber.setText(model.vehicleNo);
                binding.recentGPSTime.setText(model.time);
                binding.deviceName.setText(model.companyName);
                binding.vehicleLocation.setText(model.address);
                // Status text uses the same 0 to 5 codes as the icons; any other value reads 未知.
                switch (model.status) {
                    case 0:
                        binding.vehicleStatus.setText("未定位");
                        break;
                    case 1:
                        binding.vehicleStatus.setText("定位失败");
                        break;
                    case 2:
                        binding.vehicleStatus.setText("通讯中断");
                        break;
                    case 3:
                        binding.vehicleStatus.setText("熄火");
                        break;
                    case 4:
                        binding.vehicleStatus.setText("停车");
                        break;
                    case 5:
                        binding.vehicleStatus.setText("行驶");
                        break;
                    default:
                        binding.vehicleStatus.setText("未知");
                        break;
                }
            } else {
                // Builds bounds over every vehicle in the cluster and animates to them with no
                // padding over 1000 ms, so all of them fit on screen.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (ClusterItem clusterItem : clusterItems) {
                    builder.include(clusterItem.getPosition());
                }
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                        builder.build(), 0);
                map.animateCamera(cameraUpdate, 1000, null);
            }
        });
    }


    /**
     * Returns a filled disc of the given color on a transparent 2r by 2r ARGB_8888 bitmap; the
     * full 0 to 360 arc with useCenter true covers the whole oval, so radius 100 px gives a 200 by
     * 200 bitmap.
     */
    private Bitmap drawCircle(int radius, int color) {
        Bitmap bitmap = Bitmap.createBitmap(radius * 2,
                radius * 2, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }


    /**
     * Passing the bundle on lets the MapView restore its state through
     * onCreate(savedInstanceState) in initView.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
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
        binding.mapView.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_search_vehicle;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        return "查车";
    }
}
