/*
 * Shows a vehicle's photo records twice: as markers on an AMap map and as a RecyclerView list,
 * with the height of a FrameLayout animated to switch between the two. initView creates the map
 * and registers the load and marker-click listeners, and doBusiness builds the list, the API
 * client, the adapter, the marker overlay and the frame's layout params. When the map finishes
 * loading, onMapLoaded moves the camera to the host activity's peoLatlng and sends the request.
 * onNext parses the JSON reply, fills both the list and the overlay, and fits the camera to the
 * records. Tapping a list row or a marker opens PhotoDetailActivity with the record stored under
 * "photo_info".
 */
package cn.velvilio.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.responseEntity.PhotoWallResponseEntity;
import cn.velvilio.network.api.PhotoWallListApi;
import cn.velvilio.overlay.PhotoWallMarkerOverlay;
import cn.velvilio.ui.activity.DeviceMonitorActivity;
import cn.velvilio.ui.activity.PhotoDetailActivity;
import cn.velvilio.ui.adapter.PhotoWallListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.MapUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoWallFragment extends BaseFragment implements AMap.OnMapLoadedListener, HttpOnNextListener,
    ValueAnimator.AnimatorUpdateListener, AMap.OnMarkerClickListener{
    @Bind(R.id.map_view)            TextureMapView mapView;
    @Bind(R.id.to_list_tv)          TextView       toListTv;
    @Bind(R.id.recycler_view)       RecyclerView   recyclerView;
    @Bind(R.id.to_map_tv)           TextView       toMapTv;
    @Bind(R.id.frame_layout)        FrameLayout    frameLayout;
    private int flHeight;
    private AMap aMap;
    private PhotoWallListAdapter adapter;
    private PhotoWallListApi photoWallListApi;
    /**
     * This is the frame's own params object, changed on every animation frame and then set again
     * so that the new height is applied.
     */
    private LinearLayout.LayoutParams params;
    private PhotoWallResponseEntity responseEntity;
    /**
     * Holds the most recent parsed records; stays null until the first reply. Item clicks index
     * into this list.
     */
    private List<PhotoWallResponseEntity.DataBean> data;
    private View errorView;
    /**
     * Starts as an empty list so the adapter has data before any reply arrives; setNewData later
     * gives the adapter the response list in its place.
     */
    private List<PhotoWallResponseEntity.DataBean> dataList;
    private PhotoWallMarkerOverlay photoWallMarkerOverlay;
    private MarkerOptions markerOptions;

    public static PhotoWallFragment getInstance(Bundle bundle) {
        PhotoWallFragment photoWallFragment = new PhotoWallFragment();
        photoWallFragment.setArguments(bundle);
        return photoWallFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_wall;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mapView.onCreate(savedInstanceState);
        initMap();
    }

    private void initMap() {
        // onDestroyView sets aMap to null, so a recreated view takes the map from its new mapView
        // instead of keeping the old one.
        if (aMap == null) {
            aMap = mapView.getMap();
            AMapHelper aMapHelper = new AMapHelper(aMap);
            aMap = aMapHelper
                .setZoomControlsEnabled(false)
                .setRotateGesturesEnabled(false)
                .setTiltGesturesEnabled(false)
                .create();
            // The first data load waits for this callback, so no request goes out before the map
            // can show markers.
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMarkerClickListener(this);
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        initRv();
        initApi();
        initAdapter();
        photoWallMarkerOverlay = new PhotoWallMarkerOverlay(aMap);
        // The cast requires frameLayout's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

    }

    private void initRv() {
        // The parent is passed only to get layout params, and the view is not attached. It is
        // later given to the adapter as its empty view, and tapping it sends the request again.
        errorView = mActivity.getLayoutInflater()
            .inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        int space = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(space));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new PhotoWallListAdapter(R.layout.item_photo_wall_list, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The rows come from the same list that was passed to setNewData, so position
                // lines up with data.
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("photo_info", data.get(position));
                    startActivity(PhotoDetailActivity.class, bundle);
                }
            }
        });
    }

    private void initApi() {
        photoWallListApi = new PhotoWallListApi(this, mActivity);
        // onNext compares the reply's method against this same path and ignores all other replies.
        photoWallListApi.setMethod("/api/AppVehicleStat/GetDrivingMedias");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void loadData() {
        // The host must be a DeviceMonitorActivity; if no vehicle number is set yet, nothing is
        // requested.
        String car = ((DeviceMonitorActivity) mActivity).vehicleNo;
        if (car != null) {
            photoWallListApi.getPhotoWall(car);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mapView is destroyed here while it is still bound. ButterKnife.unbind then sets it to
        // null, so the null check in onDestroy skips a second destroy.
        mapView.onDestroy();
        aMap = null;
        ButterKnife.unbind(this);
        // Markers are removed from the map before the overlay reference is dropped, so no markers
        // are left drawn on the map.
        photoWallMarkerOverlay.removeMarkerFromMap();
        photoWallMarkerOverlay = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        aMap = null;
    }

    @OnClick({ R.id.to_list_tv, R.id.to_map_tv })
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.to_list_tv:
            animToList();
            break;
        case R.id.to_map_tv:
            animToMap();
            break;
        }
    }

    private void animToList() {
        // Grows the frame's height from 0 to the full screen height over 500 ms; animToMap shrinks
        // it from its current height back to 0. Each tap starts a new animator.
        ValueAnimator anim = ValueAnimator.ofInt(0, DimenUtils.getScreenHeight());
        anim.addUpdateListener(this);
        anim.setDuration(500);
        anim.start();
    }

    private void animToMap() {
        ValueAnimator anim = ValueAnimator.ofInt(frameLayout.getHeight(), 0);
        anim.addUpdateListener(this);
        anim.setDuration(500);
        anim.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast works because ofInt produces Integer values.
        int currentValue = (Integer) animation.getAnimatedValue();
        params.height = currentValue;
        frameLayout.setLayoutParams(params);
    }

    @Override
    public void onMapLoaded() {
        // Centres the camera on the activity's peoLatlng at zoom level 13 over 500 ms, before any
        // records have arrived.
        MapUtils.animMap(aMap, ((DeviceMonitorActivity) mActivity).peoLatlng, 13, 500);
        loadData();
        markerOptions = new MarkerOptions();
    }

    @Override
    public void onNext(String resulet, String mothead) {
        // The dialog is dismissed before the method check, so a reply for any method closes it.
        mActivity.dismissDialog();
        if (!mothead.equals("/api/AppVehicleStat/GetDrivingMedias")) {
            return;
        }
        // A reply that arrives after onDestroyView has cleared the map or the overlay is dropped.
        if (aMap == null || photoWallMarkerOverlay == null) {
            return;
        }
        responseEntity = new Gson().fromJson(resulet, PhotoWallResponseEntity.class);
        data = responseEntity.getData();
        // With no data array at all, the toast and empty view are shown, and the list, the markers
        // and the camera are left unchanged.
        if (data == null) {
            Toasts.showSingleShort(R.string.no_data);
            adapter.setEmptyView(errorView);
            return;
        }
        // An empty array shows the toast only when the activity's current position is 4. In every
        // case the code carries on: the list is cleared, the markers are redrawn from the empty
        // list, and the camera goes back to peoLatlng.
        if (data != null && data.size() == 0) {
            if (((DeviceMonitorActivity) mActivity).getCurrentPosition() == 4) {
                Toasts.showSingleShort(R.string.no_data);
                adapter.setEmptyView(errorView);
            }
        }
        adapter.setNewData(data);
        drawMarkToMap(data);
        //定位到所有标注在当前地图视野
        int size = data.size();
        // Latitudes and longitudes are bounded separately. For example, points (30.1, 120.5) and
        // (30.3, 120.2) give the corners (30.1, 120.2) and (30.3, 120.5), which need not be points
        // themselves.
        if (size > 1) {
            List<Double> latList = new ArrayList<>();
            List<Double> lonList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                PhotoWallResponseEntity.DataBean dataBean = data.get(i);
                latList.add(dataBean.getLat());
                lonList.add(dataBean.getLon());
            }

            Double maxLat = Collections.max(latList);
            Double minLat = Collections.min(latList);
            Double maxLon = Collections.max(lonList);
            Double minLon = Collections.min(lonList);
            LatLng minLatLng = new LatLng(minLat, minLon);
            LatLng maxLatLng = new LatLng(maxLat, maxLon);
            zoomToCurrentVisible(minLatLng, maxLatLng);
        } else if (size == 1){
            PhotoWallResponseEntity.DataBean dataBean = data.get(0);
            LatLng latLng = new LatLng(dataBean.getLat(), dataBean.getLon());
            MapUtils.animMap(aMap, latLng, 13, 1000);
        } else {
            MapUtils.animMap(aMap, ((DeviceMonitorActivity) mActivity).peoLatlng, 13, 500);
        }
    }

    private void drawMarkToMap(List<PhotoWallResponseEntity.DataBean> data) {
        // The overlay first receives the new list, then clears the markers it drew before, then
        // draws the markers again.
        photoWallMarkerOverlay.setData(data);
        photoWallMarkerOverlay.removeMarkerFromMap();
        photoWallMarkerOverlay.addMarkerToMap();
    }

    /**
     * 定位到当前视野
     */
    private void zoomToCurrentVisible(LatLng minLatLng, LatLng maxLatLng) {
        // Builds a box covering both corners and animates the camera over 1000 ms so that the box
        // fits inside 100 dp of padding.
        LatLngBounds bounds = LatLngBounds.builder()
            .include(minLatLng)
            .include(maxLatLng)
            .build();
        CameraUpdate update = CameraUpdateFactory
            .newLatLngBounds(bounds, DimenUtils.dpToPxInt(100));
        aMap.animateCamera(update, 1000, null);
    }

    @Override
    public void onError(ApiException e, String mothead) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every path returns true, which marks the click as consumed for AMap; markers with no
        // attached record open nothing.
        if (aMap == null) {
            return true;
        }
        PhotoWallResponseEntity.DataBean object = (PhotoWallResponseEntity.DataBean) marker
            .getObject();
        if (object == null) {
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("photo_info", object);
        startActivity(PhotoDetailActivity.class, bundle);
        return true;
    }
}
