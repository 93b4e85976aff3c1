/*
 * Shows the live state and the site and company details of one vehicle. doBusiness sets up a
 * four-column icon grid and requests vehicle data by id and device number. The response fills the
 * state label, speed, last location and the site and company rows. After that, GpsData events from
 * EventBus recompute the state from how old the fix is and from its status codes, then rebuild the
 * grid. The grid adapter reads the mipmaps list directly, so every change to that list is followed
 * by notifyDataSetChanged. The EventBus registration opened in doBusiness is closed in onDestroy.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.requestEntity.GetVehicleSiteEnterpriseRequestEntity;
import cn.velvilio.entity.responseEntity.BaseInfoBean;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.entity.responseEntity.GetVehicleSiteEnterpriseResponseEntity;
import cn.velvilio.entity.responseEntity.GpsData;
import cn.velvilio.platform.model.VehicleInfo;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.activity.MuckTrackDetailActivity;
import cn.velvilio.trafficmodel.CheckCarApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe：基本信息
 */
public class BaseInfoFragment extends BaseFragment implements View.OnClickListener, ValueAnimator.AnimatorUpdateListener {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private LinearLayout llGroup;
    private HomeAdapter mAdapter;
    /**
     * Drawable resource ids, one per grid cell, in display order; HomeAdapter reads this list
     * live.
     */
    private ArrayList<Integer> mipmaps = new ArrayList<>();
    private TextView speed;
    private TextView lastLocation;
    private TextView lastLocationTime;
    private LinearLayout llCheckMore;
    private LinearLayout.LayoutParams paramsLl;
    private LinearLayout.LayoutParams paramsTv;
    private float startX;
    private float startY;
    private float movedX;
    private float movedY;
    private float offsetX;
    private float offsetY;
    private float offsetsByX;
    private float offsetsByY;
    private TextView currentState;
    private Button checkMore;
    /**
     * These identifiers come from initData. id and deviceNumber key the first request;
     * deviceNumber and vehicleNumber are passed on to the track screen.
     */
    private String vehicleNumber;
    private String deviceNumber;
    private String id;

    private WebSettings mWebSettings;

    @Bind(R.id.img_new_out_soil_site)
    ImageView imgNewOutSoilSite;
    @Bind(R.id.new_out_soil_site)
    RelativeLayout newOutSoilSite;
    @Bind(R.id.site_name)
    TextView siteName;
    @Bind(R.id.out_soil_time)
    TextView outSoilTime;
    @Bind(R.id.site_location)
    TextView siteLocation;
    @Bind(R.id.img_company_information)
    ImageView imgCompanyInformation;
    @Bind(R.id.company_information)
    RelativeLayout companyInformation;
    @Bind(R.id.belong_company)
    TextView belongCompany;
    @Bind(R.id.corporate_representative)
    TextView corporateRepresentative;
    @Bind(R.id.connect_phone)
    TextView connectPhone;
    @Bind(R.id.company_location)
    TextView companyLocation;
    @Bind(R.id.new_out_soil_site_ll)
    LinearLayout newOutSoilSiteLl;
    @Bind(R.id.company_information_ll)
    LinearLayout companyInformationLl;
    @Bind(R.id.historyTrack)
    Button historyTrack;

    private LinearLayout baseInfoLl;
    private Drawable drawable1;
    private Drawable drawable2;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_info;
    }

    @Override
    protected void initPresenter() {


    }

    /**
     * Reads the same three keys that getInstance writes. If the bundle is null, the fields stay
     * null and loadData is called with nulls.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            deviceNumber = savedInstanceState.getString("mDeviceNo");
            vehicleNumber = savedInstanceState.getString("mVehicleNumber");
            id = savedInstanceState.getString("id");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        speed = (TextView) view.findViewById(R.id.speed);
        lastLocation = (TextView) view.findViewById(R.id.last_location);
        lastLocationTime = (TextView) view.findViewById(R.id.last_location_time);
        currentState = (TextView) view.findViewById(R.id.current_state);
        llGroup = (LinearLayout) view.findViewById(R.id.realstate_root);
        baseInfoLl = (LinearLayout) view.findViewById(R.id.base_info_ll);

        historyTrack.setOnClickListener(v -> {
            //查看历史轨迹
            Bundle bundles2 = new Bundle();
            bundles2.putInt("pageType", 1);
            // The track screen receives an empty DataBean as its model, plus the device and
            // vehicle numbers read at click time.
            bundles2.putSerializable("model", new GetHistoryVehicleResponseEntity.DataBean());
            bundles2.putString("deviceNo", deviceNumber);
            bundles2.putString("vehicleNo", vehicleNumber);
            startActivity(MuckTrackDetailActivity.class, bundles2);
        });
    }

    @Override
    public void doBusiness(Context mContext) {


        LogUtils.e("doBusiness!!!!!!!!!!!!!!!!!!!!!!!!!");
        // Registering before the request lets GPS events update this fragment from the start. A
        // second register without onDestroy in between makes EventBus throw.
        EventBus.getDefault().register(this);
        // Four columns matches the divisor used for the cell width in MyViewHolder.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // The adapter is set before any data arrives, because both onNext callbacks and onMessage
        // call notifyDataSetChanged on mAdapter.
        recyclerView.setAdapter(mAdapter = new HomeAdapter());


        loadData(id, deviceNumber);

    }

    /**
     * Builds the vehicle-info request and passes each response through HttpResultFunc. onNext
     * writes to views, which Android allows only on the main thread, so the composed scheduling
     * transformer must deliver results there.
     */
    private void loadData(String vehicleId, String deviceNo) {
        NetworkApi.getNewMuckApiService()
                .vehicleInfo(vehicleId, deviceNo)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<VehicleInfo>(getActivity(), true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        Toasts.showSingleShort(msg);
                    }

                    @Override
                    public void onNext(VehicleInfo info) {
                        // A null payload leaves every field showing its previous text.
                        if (info == null)
                            return;
                        // Status codes 0 to 5 map to fixed labels; any other value shows the
                        // fallback label.
                        switch (info.status) {
                            case 0:
                                currentState.setText("未定位");
                                break;
                            case 1:
                                currentState.setText("定位失败");
                                break;
                            case 2:
                                currentState.setText("通讯中断");
                                break;
                            case 3:
                                currentState.setText("熄火");
                                break;
                            case 4:
                                currentState.setText("停车");
                                break;
                            case 5:
                                currentState.setText("行驶");
                                break;
                            default:
                                currentState.setText("未知状态");
                                break;
                        }
                        speed.setText(info.speed + "km/h");
                        lastLocation.setText(info.addr);
                        lastLocationTime.setText(info.time);
                        belongCompany.setText(info.companyName);
                        corporateRepresentative.setText(info.personName);
                        connectPhone.setText(info.compPhone);
                        companyLocation.setText(info.compAddr);

                        // The site rows are filled from the same response as the company rows, so
                        // both collapsible sections have content before they are opened.
                        siteName.setText(info.siteName);
                        outSoilTime.setText(info.siteTime);
                        siteLocation.setText(info.siteAddr);
                    }
                });


    }


    /**
     * 获取车辆所属工地及公司信息
     */
    private void getVehicleSiteEnterprise() {
        // The loading dialog is dismissed in both the error and success callbacks, so it never
        // outlives the request. The device number is sent as the phone number field.
        showDialog(R.string.loading, 1);
        CheckCarApiHelper checkCarApiHelper = new CheckCarApiHelper();
        GetVehicleSiteEnterpriseRequestEntity requestEntity = new GetVehicleSiteEnterpriseRequestEntity();
        requestEntity.setPhoneNum(deviceNumber);


        rxManager.add(checkCarApiHelper.getVehicleSiteEnterprise(requestEntity).subscribe(new BaseObserver<GetVehicleSiteEnterpriseResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String msg) {
                BaseInfoFragment.this.dismissDialog();
            }

            @Override
            public void onNext(GetVehicleSiteEnterpriseResponseEntity.DataBean dataBean) {
                BaseInfoFragment.this.dismissDialog();
                // Each null check keeps the row's previous text when the server omits that value.
                if (dataBean.getSiteName() != null) {
                    siteName.setText(dataBean.getSiteName());
                }
                // The fixed minimum timestamp means there is no time, so the row is blanked.
                // Otherwise "T" becomes a space, turning yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd
                // HH:mm:ss.
                if ("0001-01-01T00:00:00".equals(dataBean.getSiteTime())) {
                    outSoilTime.setText("");
                } else {
                    outSoilTime.setText(dataBean.getSiteTime().replace("T", " "));
                }
                if (dataBean.getSiteAddress() != null) {
                    siteLocation.setText(dataBean.getSiteAddress());
                }
                if (dataBean.getEnterpriseName() != null) {
                    belongCompany.setText(dataBean.getEnterpriseName());
                }
                if (dataBean.getLegalName() != null) {
                    corporateRepresentative.setText(dataBean.getLegalName().toString());
                }
                if (dataBean.getLegalPhone() != null) {
                    connectPhone.setText(dataBean.getLegalPhone().toString());
                }
                if (dataBean.getEnterpriseAdd() != null) {
                    companyLocation.setText(dataBean.getEnterpriseAdd().toString());
                }


            }
        }));

    }

    /**
     * Snapshot of the icon list built by getCarDetailInformation; judgeStatus uses it to decide
     * which icons this vehicle has at all. While it is empty, every GPS event leaves the grid
     * empty.
     */
    List<Integer> integers = new ArrayList<>();

    /**
     * 获取车辆详细信息(调接口)
     */
    private void getCarDetailInformation() {
        // Only the first record of the returned list is used; it is kept in datas.
        showDialog(R.string.loading, 1);
        CheckCarApiHelper checkCarApiHelper = new CheckCarApiHelper();
        String phoneNumber = deviceNumber;
        rxManager.add(checkCarApiHelper.getCarDetailInformation(phoneNumber).subscribe(new BaseObserver<List<BaseInfoBean.Data>>() {
            @Override
            protected void onErrorMsg(String msg) {
                BaseInfoFragment.this.dismissDialog();
            }

            @Override
            public void onNext(List<BaseInfoBean.Data> dataBean) {
                BaseInfoFragment.this.dismissDialog();
                datas = dataBean.get(0);
                currentState.setText(datas.getDeviceStatusStr());

                speed.setText(datas.getSpeed() + " Km/h");
                lastLocation.setText(datas.getSerAddress());
                // The fixed suffix marker is stripped from the last-fix time before display; any
                // other time is shown as is.
                if (datas.getLastDWTime().contains("(3天以前)")) {
                    lastLocationTime.setText(datas.getLastDWTime().replace("(3天以前)", ""));
                } else {
                    lastLocationTime.setText(datas.getLastDWTime());
                }

                try {
                    // The returned size is discarded; the call's only effect is to throw if
                    // getOtherProperty is null, which jumps to the catch before the grid is
                    // touched.
                    datas.getOtherProperty().size();
                    mipmaps.clear();
                    int size = datas.getSsStatus().size();
                    LogUtils.e(size);
                    for (int i = 0; i < size; i++) {
                        BaseInfoBean.SsStatus status = datas.getSsStatus().get(i);
                        // Each option name, combined with isOk 1 or 0, adds the matching on or off
                        // icon; unknown names or other isOk values add nothing. Example: ACC with
                        // isOk 1, then 刹车 with isOk 0, gives [acc_on, brake_off].
                        if (status.getOptionName().equals("ACC") && status.getIsOk() == 1) {
                            mipmaps.add(R.mipmap.basicinformation_acc_on);
                        } else if (status.getOptionName().equals("ACC") && status.getIsOk() == 0) {
                            mipmaps.add(R.mipmap.basicinformation_acc_basicinformation_acc_off);
                        } else if (status.getOptionName().equals("左转") && status.getIsOk() == 1) {
                            mipmaps.add(R.mipmap.basicinformation_left_on);
                        } else if (status.getOptionName().equals("左转") && status.getIsOk() == 0) {
                            mipmaps.add(R.mipmap.basicinformation_left_off);
                        } else if (status.getOptionName().equals("右转") && status.getIsOk() == 1) {
                            mipmaps.add(R.mipmap.basicinformation_right_on);
                        } else if (status.getOptionName().equals("右转") && status.getIsOk() == 0) {
                            mipmaps.add(R.mipmap.basicinformation_right_off);
                        } else if (status.getOptionName().equals("远光灯") && status.getIsOk() == 1) {
                            mipmaps.add(R.mipmap.basicinformation_distancelight_on);
                        } else if (status.getOptionName().equals("远光灯") && status.getIsOk() == 0) {
                            mipmaps.add(R.mipmap.basicinformation_distancelight_off);
                        } else if (status.getOptionName().equals("近光灯") && status.getIsOk() == 1) {
                            mipmaps.add(R.mipmap.basicinformation_passinlight_on);
                        } else if (status.getOptionName().equals("近光灯") && status.getIsOk() == 0) {
                            mipmaps.add(R.mipmap.basicinformation_passinlight_off);
                        } else if (status.getOptionName().equals("油路") && status.getIsOk() == 1) {
                            mipmaps.add(R.mipmap.basicinformation_fuelshutoff_on);
                        } else if (status.getOptionName().equals("油路") && status.getIsOk() == 0) {
                            mipmaps.add(R.mipmap.basicinformation_fuelshutoff_off);
                        } else if (status.getOptionName().equals("刹车") && status.getIsOk() == 1) {
                            mipmaps.add(R.mipmap.basicinformation_brake_on);
                        } else if (status.getOptionName().equals("刹车") && status.getIsOk() == 0) {
                            mipmaps.add(R.mipmap.basicinformation_brake_off);
                        }

                        mAdapter.notifyDataSetChanged();

                    }
                    // The copy is independent, so judgeStatus can clear and refill mipmaps without
                    // emptying this snapshot.
                    integers = (List<Integer>) mipmaps.clone();


                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(BaseInfoFragment.this.getContext(), e.toString(), Toast.LENGTH_SHORT).show();
                }


            }
        }));
    }

    private BaseInfoBean.Data datas;

    @OnClick({R.id.company_information, R.id.new_out_soil_site})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_out_soil_site:
                if (newOutSoilSiteLl.getVisibility() == View.GONE) {
                    newOutSoilSiteLl.setVisibility(View.VISIBLE);
                    imgNewOutSoilSite.setImageResource(R.mipmap.cheliangxinxi_shangshou);
                } else {
                    newOutSoilSiteLl.setVisibility(View.GONE);
                    imgNewOutSoilSite.setImageResource(R.mipmap.cheliangxinxi_xiala);
                }
                break;

            case R.id.company_information:
                if (companyInformationLl.getVisibility() == View.GONE) {
                    companyInformationLl.setVisibility(View.VISIBLE);
                    imgCompanyInformation.setImageResource(R.mipmap.cheliangxinxi_shangshou);
                } else {
                    companyInformationLl.setVisibility(View.GONE);
                    imgCompanyInformation.setImageResource(R.mipmap.cheliangxinxi_xiala);
                }
                break;


        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Stores the identifiers under the exact keys that initData reads back.
     */
    public static BaseInfoFragment getInstance(String mDeviceNo, String mCarNumber, String id) {
        BaseInfoFragment trackFragment = new BaseInfoFragment();
        Bundle bundles2 = new Bundle();
        bundles2.putString("mDeviceNo", mDeviceNo);
        bundles2.putString("mVehicleNumber", mCarNumber);
        bundles2.putString("id", id);
        trackFragment.setArguments(bundles2);
        return trackFragment;
    }

    /**
     * Expands from 0 to the screen height over 500 ms. Each frame passes through
     * onAnimationUpdate, so llCheckMore and paramsLl must be non-null before this starts.
     */
    private void animToCheckMore() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DimenUtils.getScreenHeight());
        valueAnimator.addUpdateListener(this);
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    private void animToCurrentMonitor() {
        // Collapses from the current measured height down to 0 over the same duration.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(llCheckMore.getHeight(), 0);
        valueAnimator.addUpdateListener(this);
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // ofInt animators yield Integer values, so this cast matches both animators above.
        int layoutHeight = (Integer) animation.getAnimatedValue();
        // Reusing one params object and setting it again each frame triggers a relayout at the new
        // height.
        paramsLl.height = layoutHeight;
        llCheckMore.setLayoutParams(paramsLl);
    }

    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            return new MyViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_grid_mipmap, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // position is always below mipmaps.size(), because getItemCount reports that same
            // list.
            holder.iv.setImageResource(mipmaps.get(position));
        }

        @Override
        public int getItemCount() {
            return mipmaps.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView iv;

            public MyViewHolder(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                // Example: a 1080 px screen where 20 dp is 60 px gives (1080 - 60) / 4 = 255 px
                // per cell. Integer division drops any remainder.
                int itemWidth = (DimenUtils.getScreenWidth() - DimenUtils.dpToPxInt(20)) / 4;
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                layoutParams.width = itemWidth;
                iv.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Runs on the main thread so it can write to views directly. The state is chosen in order: a
     * fix older than 10 minutes means communication interrupted. Otherwise, status 2 with speed
     * above 0 means driving; speed 0 means parking if status also has 1, else stalled. Without
     * status 2 the state is location error. A negative speed leaves the label empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(GpsData info) {
        Log.e("BaseInfoFragment==>", "" + info);
        int speed = info.getSpeed();
        List<Integer> status = info.getStatus();
        String gpsDateTime = info.getGpsDateTime();

        long time = System.currentTimeMillis();
        // The format in date2Milllis expects a space separator. parse reads from the start of the
        // string and ignores trailing text such as an offset, so the time is read in the device's
        // default zone.
        gpsDateTime = gpsDateTime.replace("T", " ");
        // If parsing fails this returns 0, which makes the age huge, so the state becomes
        // communication interrupted.
        long l = date2Milllis(gpsDateTime);

        long diff = time - l;
        //从毫秒转换到分钟
        diff = diff / 1000 / 60;
        int nm = (int) (diff);
        String carState = "";
        if (nm > 10) {
            carState = getString(R.string.communication_interrupted);
        //判断是否有定位
        } else if (status.contains(2)) {
            if (speed > 0) {
                carState = getString(R.string.driving);
            } else if (speed == 0) {
                boolean contains = status.contains(1);
                if (contains) {
                    carState = getString(R.string.parking);
                } else {
                    carState = getString(R.string.stalled);
                }
            }
        } else {
            carState = getString(R.string.location_error);
        }
        // The grid is rebuilt from this event's status codes before the text fields change.
        judgeStatus(status);
        currentState.setText(carState);
        lastLocationTime.setText(gpsDateTime.replace("+08:00", " "));
        new DecimalFormat(".00");
        info.getMileage();
        this.speed.setText(speed + " Km/h");
        // Concatenating with an empty string shows the text "null" when the address is missing,
        // instead of throwing.
        lastLocation.setText("" + info.getPoi().getAddress());
    }

    /**
     * Rebuilds the grid in a fixed order: ACC, left, right, distancelight, passinlight,
     * fuelshutoff, brake. Only kinds present in the integers snapshot are included. Each icon's on
     * or off state depends on whether its code is in lis. Example: snapshot [acc_on, brake_off]
     * with lis [1, 10] gives [acc_on, brake_on].
     */
    private void judgeStatus(List<Integer> lis) {
        mipmaps.clear();
        if (integers.contains(R.mipmap.basicinformation_acc_on) || integers.contains(R.mipmap.basicinformation_acc_basicinformation_acc_off)) {
            if (lis.contains(1)) {
                mipmaps.add(R.mipmap.basicinformation_acc_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_acc_basicinformation_acc_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_left_on) || integers.contains(R.mipmap.basicinformation_left_off)) {
            if (lis.contains(11)) {
                mipmaps.add(R.mipmap.basicinformation_left_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_left_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_right_on) || integers.contains(R.mipmap.basicinformation_right_off)) {
            if (lis.contains(12)) {
                mipmaps.add(R.mipmap.basicinformation_right_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_right_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_distancelight_on) || integers.contains(R.mipmap.basicinformation_distancelight_off)) {
            if (lis.contains(13)) {
                mipmaps.add(R.mipmap.basicinformation_distancelight_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_distancelight_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_passinlight_on) || integers.contains(R.mipmap.basicinformation_passinlight_off)) {
            if (lis.contains(14)) {
                mipmaps.add(R.mipmap.basicinformation_passinlight_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_passinlight_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_fuelshutoff_on) || integers.contains(R.mipmap.basicinformation_fuelshutoff_off)) {
            if (lis.contains(7)) {
                mipmaps.add(R.mipmap.basicinformation_fuelshutoff_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_fuelshutoff_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_brake_on) || integers.contains(R.mipmap.basicinformation_brake_off)) {
            if (lis.contains(10)) {
                mipmaps.add(R.mipmap.basicinformation_brake_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_brake_off);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 时间转毫秒
     *
     * @param time
     * @return
     */
    private long date2Milllis(String time) {
        SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;//毫秒
        try {
            millionSeconds = sm.parse(time).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the registration made in doBusiness; without it EventBus keeps this fragment and
        // would keep delivering events to its destroyed views.
        EventBus.getDefault().unregister(this);


    }
}
