/*
 * Shows one of four map pages, chosen by the "pageType" intent extra, and fills an AMap view with
 * clustered markers loaded from the levy, law or facility services. The levy and law pages share a
 * header: its type picker and date popup write filters into queryMap and reload the data. The
 * facility and convenience-info pages hide that header and load once. Every load ends in
 * addMarkerToMap, which clears the map, re-adds the own-location marker and builds a fresh
 * ClusterOverlay whose icons and click actions depend on pageType; the map view's lifecycle is
 * forwarded from the activity callbacks at the end.
 */
package cn.velvilio.platform.ui.activity;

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
import cn.velvilio.databinding.ActivityPlatformMapBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.Facility;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.LawOrder;
import cn.velvilio.platform.model.LawOrderListResponse;
import cn.velvilio.platform.model.Levy;
import cn.velvilio.platform.model.LevyType;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.cluster.ClusterItem;
import cn.velvilio.platform.ui.cluster.ClusterOverlay;
import cn.velvilio.platform.ui.popup.DateSelectPopup;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.LocationUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlatformMapActivity extends BaseActivity2<ActivityPlatformMapBinding> {
    /**
     * Set from the intent in initData and read by title, initView and the cluster callbacks. A
     * value outside 0–3 gives an empty title and a page that keeps the levy header visible but
     * loads no data.
     */
    private int pageType;
    public static final int PAGE_TYPE_LEVY_MAP = 0;//征费地图
    public static final int PAGE_TYPE_LAW_MAP = 1;//执法地图
    public static final int PAGE_TYPE_FACILITY_MONITOR = 2;//实时监控
    public static final int PAGE_TYPE_HANDY_INFO = 3;//便民信息


    private CenterPopupView datePopupView;
    private OptionsPickerView typePicker;

    /**
     * On the levy and law pages, index 0 of each list holds the "全部" entry added in initView and
     * loadType appends the server list after it, so a picker row index maps straight into these
     * lists.
     */
    private List<LevyType> levyTypeList = new ArrayList<>();//征费类型
    private List<KeyValue> lawTypeList = new ArrayList<>();//执法类型

    /**
     * Request body shared by both list queries; the picker and date popup add or remove keys here,
     * so each reload carries every filter chosen so far.
     */
    private JSONObject queryMap = new JSONObject();//查询条件


    private ClusterOverlay mClusterOverlay;
    private LatLng myLocation;
    /**
     * Cluster distance in dp, converted to pixels each time an overlay is built.
     */
    private int clusterRadius = 30;
    // 按聚合数量区间缓存的聚合点背景
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();

    @Override
    protected String title() {
        switch (pageType) {
            case PAGE_TYPE_LEVY_MAP:
                return "征费地图";
            case PAGE_TYPE_LAW_MAP:
                return "执法地图";
            case PAGE_TYPE_FACILITY_MONITOR:
                return "实时监控";
            case PAGE_TYPE_HANDY_INFO:
                return "便民信息";
            default:
                return "";
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to the levy map when the extra is missing.
        pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (pageType == PAGE_TYPE_LEVY_MAP || pageType == PAGE_TYPE_LAW_MAP) {
            // Only page 1 with up to 1000 records is ever requested, so records past that count
            // are not plotted.
            queryMap.put("pageIndex", 1);
            queryMap.put("pageSize", 1000);

            // The -1 code (and "-1" value below) marks "no filter" and is checked in the picker
            // callback.
            levyTypeList.add(new LevyType(-1, "全部"));

            lawTypeList.add(new KeyValue("全部", "-1"));

            // options1 is the chosen row and indexes the list passed to setPicker in loadType.
            // Picking "全部" removes the filter key instead of sending -1, then the whole map
            // reloads.
            typePicker = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
                if (pageType == PAGE_TYPE_LEVY_MAP) {
                    binding.levyHeader.typeText.setText(levyTypeList.get(options1).typeName);
                    if (levyTypeList.get(options1).typeCode == -1)
                        queryMap.remove("levyType");
                    else
                        queryMap.put("levyType", levyTypeList.get(options1).typeCode);
                    loadLevyMapData();
                } else {
                    // KeyValue holds the label in key and the code in value, unlike LevyType's
                    // typeName and typeCode.
                    binding.levyHeader.typeText.setText(lawTypeList.get(options1).key);
                    if (lawTypeList.get(options1).value.equals("-1"))
                        queryMap.remove("caseType");
                    else
                        queryMap.put("caseType", lawTypeList.get(options1).value);
                    loadLawMapData();
                }
            }).build();
            binding.levyHeader.typeSelect.setOnClickListener(v -> typePicker.show());

            datePopupView = new DateSelectPopup(context, (start, end) -> {
                binding.levyHeader.paramText.setText(start + "\n" + end);
                if (pageType == PAGE_TYPE_LEVY_MAP) {
                    queryMap.put("startTime", start);
                    queryMap.put("endTime", end);
                    loadLevyMapData();
                } else if (pageType == PAGE_TYPE_LAW_MAP) {
                    // The law service gets date-time strings, while the levy service gets plain
                    // dates; the range runs from the start of the first day to the end of the last.
                    queryMap.put("startTime", start + " 00:00:00");
                    queryMap.put("endTime", end + " 23:59:59");
                    loadLawMapData();
                }
            });
            // The one popup instance built above is shown each time; it cannot be dismissed by the
            // back key or an outside touch, only from inside.
            binding.levyHeader.paramSelect.setOnClickListener(v -> new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(datePopupView).show());
            loadType();
        } else if (pageType == PAGE_TYPE_FACILITY_MONITOR || pageType == PAGE_TYPE_HANDY_INFO) {
            binding.levyHeader.getRoot().setVisibility(View.GONE);
        }

        // AMap's MapView needs onCreate before getMap is used; onResume, onPause, onDestroy and
        // onSaveInstanceState are forwarded at the end of the class.
        binding.mapView.onCreate(savedInstanceState);
        AMap map = binding.mapView.getMap();
        // Starts at a fixed point at zoom level 10, animated over 1000 ms; loading data never
        // moves the camera, only a cluster tap or the location button does.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble("37.87046")
                , Double.parseDouble("112.549717")),10);
        map.animateCamera(cameraUpdate, 1000, null);

        // Re-reads the location and only pans the camera; the own-location marker stays where
        // addMyLocationMarker last put it until the next data load redraws it.
        binding.myLocation.setOnClickListener(view -> {
            myLocation = LocationUtil.getLocation();
            map.animateCamera(CameraUpdateFactory.newLatLng(myLocation), 1000, null);
        });
        addMyLocationMarker();
        if (pageType == PAGE_TYPE_LEVY_MAP)
            loadLevyMapData();
        else if (pageType == PAGE_TYPE_LAW_MAP)
            loadLawMapData();
        else if (pageType == PAGE_TYPE_FACILITY_MONITOR || pageType == PAGE_TYPE_HANDY_INFO)
            loadFacilityMapData();
    }

    /**
     * Inflates the 50 marker layout, sets the own-location image and adds it as a marker built
     * from that view. It must run again after every map.clear(), which removes it.
     */
    private void addMyLocationMarker() {
        myLocation = LocationUtil.getLocation();
        ImageView imageView = (ImageView) LayoutInflater.from(PlatformMapActivity.this).inflate(R.layout.map_marker_50, binding.mapView, false);
        imageView.setImageResource(R.drawable.levy_map_my_location);
        binding.mapView.getMap()
                .addMarker(new MarkerOptions().position(myLocation).icon(BitmapDescriptorFactory.fromView(imageView)));
    }

    /**
     * Called once from initView; the picker gets its rows only when this reply arrives.
     */
    private void loadType() {
        if (pageType == PAGE_TYPE_LEVY_MAP) {
            NetworkApi.getLevyApiService()
                    .levyTypeList()
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseObserver<List<LevyType>>(this, false) {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onNext(List<LevyType> list) {
                            // A null or empty reply leaves just the "全部" row; setPicker still
                            // runs, so the picker is filled either way.
                            if (list != null && list.size() > 0)
                                levyTypeList.addAll(list);
                            typePicker.setPicker(levyTypeList);
                        }
                    });
        } else {
            NetworkApi.getLawApiService()
                    .lawType()
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseObserver<List<KeyValue>>(this, false) {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onNext(List<KeyValue> list) {
                            if (list != null && list.size() > 0)
                                lawTypeList.addAll(list);
                            typePicker.setPicker(lawTypeList);
                        }
                    });
        }
    }

    private void loadLevyMapData() {
        NetworkApi.getLevyApiService()
                .levyMapList(queryMap)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<Levy>>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<Levy> list) {
                        // Single levy items are drawn with the levy pin drawable.
                        addMarkerToMap(list, R.drawable.map_cluster_levy_location);
                    }
                });
    }

    private void loadLawMapData() {
        NetworkApi.getLawApiService()
                .lawQueryList(queryMap)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LawOrderListResponse>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(LawOrderListResponse data) {
                        // Only the rows of the response are plotted.
                        addMarkerToMap(data.rows, R.drawable.map_cluster_law_location);
                    }
                });
    }

    private void loadFacilityMapData() {
        (pageType == PAGE_TYPE_FACILITY_MONITOR ? NetworkApi.getFacilityApiService().facilityMap()
                : NetworkApi.getFacilityApiService().facilityHandyInfoMap())
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<Facility>>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<Facility> list) {
                        addMarkerToMap(list, 0);
                    }
                });
    }

    /**
     * Rebuilds the whole marker layer for one result list. The list holds Levy, LawOrder or
     * Facility items matching pageType, is passed raw to ClusterOverlay, and is captured by the
     * click listener, which searches it by id, so each reload's listener sees only its own list.
     */
    private void addMarkerToMap(List data, int resourceId) {
        AMap map = binding.mapView.getMap();
        map.clear();
        addMyLocationMarker();
        mClusterOverlay = new ClusterOverlay(map, data,
                ConvertUtils.dp2px(clusterRadius),
                this.getApplicationContext());
        mClusterOverlay.setClusterRenderer((integer, clusterView) -> {

            // integer is the number of items in the cluster; only a cluster of one shows an item
            // icon, larger ones get a filled circle.
            if (integer == 1) {
                if (pageType == PAGE_TYPE_FACILITY_MONITOR || pageType == PAGE_TYPE_HANDY_INFO) {
                    // Facility types 0 to 6 each have their own icon; any other type falls back to
                    // the type 0 icon.
                    switch (clusterView.getClusterItems().get(0).getType()) {
                        case 0:
                            return getResources().getDrawable(R.drawable.facility_gongche);
                        case 1:
                            return getResources().getDrawable(R.drawable.facility_zhongzhuangzhan);
                        case 2:
                            return getResources().getDrawable(R.drawable.facility_cangcuchulichang);
                        case 3:
                            return getResources().getDrawable(R.drawable.facility_fengsaofadianchang);
                        case 4:
                            return getResources().getDrawable(R.drawable.facility_lajitianmaichang);
                        case 5:
                            return getResources().getDrawable(R.drawable.facility_xunhuanchangyeyuan);
                        case 6:
                            return getResources().getDrawable(R.drawable.facility_tongzhan);
                        default:
                            return getResources().getDrawable(R.drawable.facility_gongche);
                    }
                } else {
                    // Cached under key 0 with the first resourceId seen; pageType never changes
                    // within the activity, so that resource fits every later reload.
                    Drawable bacAb = mBackDrawAbles.get(0);
                    if (bacAb == null) {
                        bacAb = getResources().getDrawable(resourceId);
                        mBackDrawAbles.put(0, bacAb);
                    }
                    return bacAb;
                }
            } else if (integer < 5) {
                // Keys 1 to 6 cache one circle per count band: 2–4 and 5–29 get 50 dp, 30–49 and
                // 50–99 get 55 dp, 100–199 and 200 or more get 60 dp, all in blue2. For a cluster
                // of 37, integer < 50 picks key 3 and a 55 dp radius, so a 110 dp square bitmap.
                Drawable bacAb = mBackDrawAbles.get(1);
                if (bacAb == null) {
                    bacAb = new BitmapDrawable(null, drawCircle(ConvertUtils.dp2px(50), getResColor(R.color.blue2)));
                    mBackDrawAbles.put(1, bacAb);
                }
                return bacAb;
            } else if (integer < 30) {
                Drawable bacAb = mBackDrawAbles.get(2);
                if (bacAb == null) {
                    bacAb = new BitmapDrawable(null, drawCircle(ConvertUtils.dp2px(50), getResColor(R.color.blue2)));
                    mBackDrawAbles.put(2, bacAb);
                }
                return bacAb;
            } else if (integer < 50) {
                Drawable bacAb = mBackDrawAbles.get(3);
                if (bacAb == null) {
                    bacAb = new BitmapDrawable(null, drawCircle(ConvertUtils.dp2px(55), getResColor(R.color.blue2)));
                    mBackDrawAbles.put(3, bacAb);
                }
                return bacAb;
            } else if (integer < 100) {
                Drawable bacAb = mBackDrawAbles.get(4);
                if (bacAb == null) {
                    bacAb = new BitmapDrawable(null, drawCircle(ConvertUtils.dp2px(55), getResColor(R.color.blue2)));
                    mBackDrawAbles.put(4, bacAb);
                }
                return bacAb;
            } else if (integer < 200) {
                Drawable bacAb = mBackDrawAbles.get(5);
                if (bacAb == null) {
                    bacAb = new BitmapDrawable(null, drawCircle(ConvertUtils.dp2px(60), getResColor(R.color.blue2)));
                    mBackDrawAbles.put(5, bacAb);
                }
                return bacAb;
            } else {
                Drawable bacAb = mBackDrawAbles.get(6);
                if (bacAb == null) {
                    bacAb = new BitmapDrawable(null, drawCircle(ConvertUtils.dp2px(60), getResColor(R.color.blue2)));
                    mBackDrawAbles.put(6, bacAb);
                }
                return bacAb;
            }
        });

        // One listener per overlay; tapping a single item opens its detail screen, tapping a group
        // zooms in.
        mClusterOverlay.setOnClusterClickListener((marker, clusterItems) -> {
            if (clusterItems.size() == 1) {
                // getKey is compared with the model's id; if no item matches, the detail screen
                // still opens with a bundle lacking the data entry.
                String id = clusterItems.get(0).getKey();
                if (pageType == PAGE_TYPE_LEVY_MAP) {
                    Bundle bundle = new Bundle();
                    for (Levy levy : (List<Levy>)data) {
                        if (levy.id.equals(id)) {
                            bundle.putSerializable("data", levy);
                            break;
                        }
                    }
                    toActivity(LevyDetailActivity.class, bundle);
                } else if(pageType == PAGE_TYPE_LAW_MAP) {
                    Bundle bundle = new Bundle();
                    // The law detail screen is opened with pageType 3 and gets the order under
                    // "lawOrder", not the "data" key used by the other two detail screens.
                    bundle.putInt("pageType", 3);
                    for (LawOrder lawOrder : (List<LawOrder>)data) {
                        if (lawOrder.id.equals(id)) {
                            bundle.putSerializable("lawOrder", lawOrder);
                            break;
                        }
                    }
                    toActivity(LawOrderDetailActivity.class, bundle);
                } else if (pageType == PAGE_TYPE_FACILITY_MONITOR || pageType == PAGE_TYPE_HANDY_INFO) {
                    Bundle bundle = new Bundle();
                    for (Facility facility : (List<Facility>)data) {
                        if (facility.id.equals(id)) {
                            bundle.putSerializable("data", facility);
                            break;
                        }
                    }
                    toActivity(FacilityDetailActivity.class, bundle);
                }
            } else {
                // Zooms to the box holding all items of the cluster with zero padding, so edge
                // markers can sit on the screen border.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for(ClusterItem clusterItem : clusterItems){
                    builder.include(clusterItem.getPosition());
                }
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0), 1000, null);
            }
        });

    }

    /**
     * radius is in pixels; the bitmap is 2×radius on each side and drawArc over 360° with
     * useCenter true fills it as a solid disc, e.g. radius 150 px gives a 300×300 ARGB_8888
     * bitmap.
     */
    private Bitmap drawCircle(int radius, int color) {
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint p = new Paint();
        RectF r = new RectF(0, 0, radius * 2, radius * 2);
        p.setColor(color);
        canvas.drawArc(r, 0, 360, true, p);
        return bitmap;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_platform_map;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map's state in the same bundle that initView later hands to mapView.onCreate.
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
}
