/*
 * Lets the user pick a case location on an AMap map and hands the chosen coordinates and address
 * back over EventBus. After the map loads it animates to a stored position. Each time the camera
 * comes to rest, the code drops a marker, shows a loading dialog and reverse-geocodes the centre
 * within 50 m. New addresses are added to caseAddressList without duplicates and listed; tapping
 * one checks it and unlocks saving. Typed or voice-appended search text fetches input tips, which
 * are shown in poiRv. The right title button posts the current centre and formatAddress, then
 * finishes.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.App;
import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.CaseAddressEntity;
import cn.velvilio.model.EventBusObject;
import cn.velvilio.trafficui.publishcase.adapter.AddressPoiRvAdapter;
import cn.velvilio.trafficui.publishcase.adapter.CaseAddressRvAdapter;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.MapUtils;
import cn.velvilio.utils.PermissionUtil;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.TextWatcherHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 案件位置选择
 */
public class CaseAddressActivity extends BaseActivity
        implements AMap.OnMapLoadedListener, AMap.OnCameraChangeListener,
        GeocodeSearch.OnGeocodeSearchListener,
        Inputtips.InputtipsListener,
        EasyPermissions.PermissionCallbacks {
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.voice_search_img)
    ImageView voiceSearchImg;
    @Bind(R.id.map)
    MapView map;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.error_tv)
    TextView errorTv;
    @Bind(R.id.poi_rv)
    RecyclerView poiRv;
    @Bind(R.id.title_right_text)
    TextView titleRightText;

    /**
     * Taken from the MapView once, then replaced by the object the AMapHelper chain returns after
     * gestures and controls are configured.
     */
    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    private MarkerOptions markerOptions;
    private Marker marker;
    /**
     * Receives every successful reverse-geocode address, repeats included; only its emptiness is
     * read, to decide whether the error text replaces the list.
     */
    private List<String> addressList;
    /**
     * One list instance reused for every tips response: cleared, refilled and handed back to
     * poiAdapter.
     */
    private List<String> poiList;
    //地点查询
    private String city = "宜昌";
    private CaseAddressRvAdapter mAdapter;
    private AddressPoiRvAdapter poiAdapter;
    private List<CaseAddressEntity> data;
    /**
     * Written both by each reverse-geocode result and by an item tap; whichever ran last is the
     * address posted on save.
     */
    private String formatAddress;
    /**
     * Trimmed search text; voice results are appended to it.
     */
    private String searchDesc = "";
    /**
     * Backs recyclerView; it only grows and holds each address string once.
     */
    private List<CaseAddressEntity> caseAddressList = new ArrayList<>();
    private Observable<String> observable;
    private Subscription voiceSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_address;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        map.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * initRv runs before initMapView registers the camera listener, so the adapters and
     * addressList exist before any reverse-geocode result can arrive.
     */
    @Override
    public void initView() {
        initTitle();
        initRv();
        initEt();
        initMapView();
    }

    private void initTitle() {
        titleCenterText.setText("案件位置");
        separateLine.setVisibility(View.VISIBLE);
        titleRightText.setText("保存");
        titleRightText.setTextColor(getResources().getColor(R.color.color_3a62ac));
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleRightText.setVisibility(View.VISIBLE);
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAdapter = new CaseAddressRvAdapter(R.layout.item_case_address);
        RecyclerViewUtil.init(layoutManager, recyclerView, mAdapter, true);
        addressList = new ArrayList<>();
        poiList = new ArrayList<>();
        poiAdapter = new AddressPoiRvAdapter(R.layout.item_case_address, poiList);
        RecyclerViewUtil.init(new LinearLayoutManager(this), poiRv, poiAdapter, true);
        // Single choice: every entry is unchecked, then the tapped one is checked, and isStart
        // becomes true so save is allowed.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isStart = true;
                data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChecked(false);
                }
                data.get(position).setChecked(true);
                formatAddress = data.get(position).getAddress();
                adapter.notifyDataSetChanged();

            }
        });
    }

    private void initEt() {
        searchEt.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString().trim();
                searchDesc = newText;
                // Each non-empty change starts a new asynchronous tips request limited to the
                // city; clearing the field hides the tips list instead of querying.
                if (!TextUtils.isEmpty(newText)) {
                    InputtipsQuery inputquery = new InputtipsQuery(newText, "");
                    inputquery.setCityLimit(true);
                    Inputtips inputTips = new Inputtips(CaseAddressActivity.this, inputquery);
                    inputTips.setInputtipsListener(CaseAddressActivity.this);
                    inputTips.requestInputtipsAsyn();
                } else {
                    poiRv.setVisibility(View.GONE);
                }
            }
        });

    }


    private void initMapView() {
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnCameraChangeListener(this);
            aMap = new AMapHelper(aMap).setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false).setTiltGesturesEnabled(false).setTrafficEnabled(false).create();
        }
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }


    @OnClick({R.id.title_left_text, R.id.title_right_text, R.id.voice_search_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.title_right_text:
                // Saving stays blocked until an address item has been tapped at least once.
                if (!isStart) {
                    Toasts.showShort("请选择按键位置");
                    return;
                }
                // Two separate events are posted, coordinates first and then the address, both
                // taken from the current field values.
                EventBus.getDefault().post(new EventBusObject.CaseLatlng(target.latitude, target.longitude));
                EventBusObject.Address address = new EventBusObject.Address();
                address.setAddress(formatAddress);
                EventBus.getDefault().post(address);
                finish();
                break;
            case R.id.voice_search_img:
                recordVoicePerRequest();
                break;
        }
    }

    /**
     * With this annotation, EasyPermissions calls the method again once RECORD_AUDIO is granted
     * for this request code, which then reaches startRecordVoice.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordVoicePerRequest() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(CaseAddressActivity.this, perms)) {
            startRecordVoice();
        } else {
            EasyPermissions.requestPermissions(this, "此操作需要录音权限", Constants.RECORD_REQUEST_CODE, perms);
        }
    }

    private void startRecordVoice() {
        // The "tag_text_for_voice" channel is registered and subscribed once; later calls keep
        // that subscription. Both are released at destroy.
        if (voiceSubscription != null) {
            return;
        }
        observable =
                RxBus.$().register("tag_text_for_voice");
        // Results are observed on the main thread because the callback writes to searchEt. For
        // example, with searchDesc "ab" and a voice string "cd ", the text becomes "abcd"; setText
        // then triggers afterTextChanged, which trims it again and starts a tips query.
        voiceSubscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        String current = s.toString().trim();
                        String text = searchDesc + current;
                        searchDesc = text;
                        searchEt.setText(searchDesc);

                    }
                });
    }

    /**
     * Current map centre. It is set on load, on every camera stop and by a forward-geocode hit;
     * save posts its latitude and longitude.
     */
    private LatLng target;
    /**
     * Zoom level from the last camera stop, reused when animating to a forward-geocode result; it
     * stays 0 until the first stop.
     */
    private float zoom;

    @Override
    public void onMapLoaded() {
        // Stored coordinate strings are parsed with Double.valueOf, so a non-numeric stored value
        // throws here; the given defaults apply only when the keys are absent.
        String lat = BaseApplication.mPref.get("location_lat", "37.87046");
        String longitude = BaseApplication.mPref.get("location_long", "112.549717");
        target = new LatLng(Double.valueOf(lat), Double.valueOf(longitude));
        // Animates to zoom 10 over 1000 ms; when the camera stops, onCameraChangeFinish
        // reverse-geocodes this centre.
        MapUtils.animMap(aMap, target, 10f, 1000L);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }


    /**
     * Adds a new marker at the centre, then queries the address within a 50 m radius with AMAP
     * coordinates; the answer arrives asynchronously in onRegeocodeSearched.
     */
    private void getAddress(final LatLonPoint latLonPoint, LatLng latLng) {
        markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.caselocation_location_icon));
        marker = aMap.addMarker(markerOptions);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 根据经纬度查询地址回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Dismissed before any branch, so the loading dialog opened in onCameraChangeFinish closes
        // on success, on an empty result and on an error code alike.
        dismissDialog();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                formatAddress = result.getRegeocodeAddress().getFormatAddress();
                // Added before the duplicate check, so addressList counts every hit even when the
                // list below is left unchanged.
                addressList.add(formatAddress);

                CaseAddressEntity caseAddressEntity = new CaseAddressEntity();
                caseAddressEntity.setAddress(formatAddress);
                // If two camera stops resolve to the same address string, the second returns here
                // and the list and its visibility stay as they are.
                for (CaseAddressEntity addressEntity : caseAddressList) {
                    if (addressEntity.getAddress().equals(formatAddress)) {
                        return;
                    }
                }
                caseAddressList.add(caseAddressEntity);
                mAdapter.setNewData(caseAddressList);
                recyclerView.setVisibility(View.VISIBLE);
                errorTv.setVisibility(View.GONE);
            } else {
                Toasts.showSingleShort("对不起，没有搜索到相关数据");
                // The error text replaces the list only if no address has ever been found; earlier
                // results stay visible after a later failure.
                if (addressList.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    errorTv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Toasts.showSingleShort("查询失败:" + rCode);
            if (addressList.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                errorTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                // Only the first match is used; the camera move it starts ends in
                // onCameraChangeFinish, which reverse-geocodes the new centre.
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                target = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                MapUtils.animMap(aMap, target, zoom, 300L);
            } else {
                Toasts.showSingleShort("对不起，没有搜索到相关数据");
            }
        } else {
            Toasts.showSingleShort("查询失败:" + rCode);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Centre and zoom are saved first because getAddress and save both read target.
        target = cameraPosition.target;
        zoom = cameraPosition.zoom;
        // The previous marker is removed so that only the one getAddress is about to add remains
        // on the map.
        if (marker != null) {
            marker.remove();
            marker.setPosition(target);
        }
        LatLonPoint latLonPoint = new LatLonPoint(target.latitude, target.longitude);
        showDialog("加载中...", 1);
        getAddress(latLonPoint, target);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            poiList.clear();
            // Each tip is shown as name and district joined by "--", for example "Park--East
            // District".
            for (int i = 0; i < list.size(); i++) {
                poiList.add(list.get(i).getName() + "--" + list.get(i).getDistrict());
            }
            poiAdapter.setNewData(poiList);
            poiRv.setVisibility(View.VISIBLE);
        } else {
            Toasts.showSingleShort("查询失败:" + rCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the record-audio request is forwarded to EasyPermissions, which then calls
        // onPermissionsGranted or onPermissionsDenied.
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            EasyPermissions.onRequestPermissionsResult(Constants.RECORD_REQUEST_CODE, permissions, grantResults, this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            // The request code is stored as a long in preferences before the missing-permission
            // dialog opens.
            App.mPref.put("request_code_permission", (long) Constants.RECORD_REQUEST_CODE);
            PermissionUtil.showMissingPermissionDialog(this, "录音");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than RESULT_OK is ignored; for the record code the permission check runs
        // again, and it records at once if the permission is now held.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            recordVoicePerRequest();
        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open tips list and only leaves the screen when the list is already
        // hidden.
        if (poiRv.getVisibility() == View.VISIBLE) {
            poiRv.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Releases the MapView, the executor if one is set, the voice subscription and the RxBus
        // registration for the voice tag.
        super.onDestroy();
        if (map != null)
            map.onDestroy();
        if (mExecutorService != null)
            mExecutorService.shutdownNow();
        if (voiceSubscription != null)
            voiceSubscription.unsubscribe();
        RxBus.$().unregister("tag_text_for_voice", observable);
    }

    private ExecutorService mExecutorService;
    /**
     * Becomes true on the first tap of an address item and is never reset; the save branch checks
     * it.
     */
    boolean isStart = false;
}
