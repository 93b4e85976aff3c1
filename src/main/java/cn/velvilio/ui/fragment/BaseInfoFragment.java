/*
 * Shows base information for one device or vehicle, first from a single HTTP request and then from
 * live GPS messages. initData takes the device number, vehicle number and status id from the
 * bundle built by getInstance, and initView picks the header labels. doBusiness subscribes to
 * EventBus, issues the request and attaches a five-column icon grid. onNext fills the text views,
 * builds the list of status icons and keeps a copy of it. Each later GpsData message recomputes
 * the state text and rebuilds the icons, but only for icon kinds present in that copy. The
 * check-more button animates a panel open and loads a local HTML page into the web view.
 */
package cn.velvilio.ui.fragment;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.GpsData;
import cn.velvilio.entity.responseEntity.BaseInfoBean;
import cn.velvilio.network.api.DeviceBaseInfoApi;
import cn.velvilio.ui.widget.PullWebView;

import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseInfoFragment extends BaseFragment implements HttpOnNextListener, View.OnClickListener, ValueAnimator.AnimatorUpdateListener, PullWebView.WbAnimListener {

    private String deviceNumber;
    private String vehicleNumber;
    private float movedX;
    private float movedY;
    private float startX;
    private float startY;
    private float offsetX;
    private float offsetY;
    /**
     * First data entry of the most recent successful response, set in onNext.
     */
    private BaseInfoBean.Data datas;
    private DeviceBaseInfoApi deviceBaseInfoApi;
    private TextView deviceNum;
    private TextView deviceName;
    private TextView deviceMil;
    private TextView speed;
    private TextView carrying;
    private TextView lastLocation;
    private TextView lastLocationTime;
    private TextView currentState;
    private TextView vehicleNo;
    private PullWebView webviewBaseInfo;
    private LinearLayout llGroup;
    private float offsetsByX;
    private float offsetsByY;
    private int statusId;
    private LinearLayout baseInfoLl;
    private Drawable drawable2;
    private Drawable drawable1;
    private Button checkMore;
    private LinearLayout llCheckMore;

    /**
     * Drawable resource ids shown by HomeAdapter, one grid cell per entry. It is rebuilt by onNext
     * from the response and by judgeStatus from live status codes.
     */
    private ArrayList<Integer> mipmaps = new ArrayList<>();
    private WebSettings mWebSettings;
    /**
     * Layout params of the check-more panel. onAnimationUpdate writes the animated height into
     * them, so they are fetched in doBusiness before any animation can start.
     */
    private LinearLayout.LayoutParams paramsLl;
    private LinearLayout.LayoutParams paramsTv;
    private TextView textView;
    private HomeAdapter mAdapter;
    /**
     * Snapshot of mipmaps taken at the end of onNext. judgeStatus uses it to decide which icon
     * kinds this device reports, so live updates never add a kind the response lacked. Until
     * onNext completes it is empty, and any GPS message that arrives earlier empties the grid.
     */
    List<Integer> integers = new ArrayList<>();
    @Bind(R.id.realstate)
    LinearLayout realstate;
    @Bind(R.id.realstate_root)
    LinearLayout realstateRoot;
    @Bind(R.id.info_title)
    TextView infoTitle;
    @Bind(R.id.vehicle_info)
    LinearLayout vehicleInfo;
    @Bind(R.id.dashLine)
    LinearLayout dashLine;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.state_title)
    TextView stateTitle;
    @Bind(R.id.webViewBaseInfo)
    PullWebView webViewBaseInfo;
    @Bind(R.id.linear_layout_CM)
    LinearLayout linearLayoutCM;
    @Bind(R.id.veh_num)
    TextView vehNum;
    @Bind(R.id.layout_device)
    LinearLayout layoutDevice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_info;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * The bundle keys must match the ones getInstance writes. With a null bundle the fields keep
     * their defaults: null strings and a statusId of 0, which takes the vehicle branch in
     * initView.
     */
    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            deviceNumber = bundle.getString("mDeviceNo");
            vehicleNumber = bundle.getString("mVehicleNumber");
            statusId = bundle.getInt("mStatusId");
        }
    }

    @Override
    public void initView(Bundle bundle, View v) {
        deviceNum = (TextView) v.findViewById(R.id.device_num);
        vehicleNo = (TextView) v.findViewById(R.id.vehicle_no);
        deviceName = (TextView) v.findViewById(R.id.device_name);
        deviceMil = (TextView) v.findViewById(R.id.device_mil);
        speed = (TextView) v.findViewById(R.id.speed);
        carrying = (TextView) v.findViewById(R.id.carrying);
        lastLocation = (TextView) v.findViewById(R.id.last_location);
        lastLocationTime = (TextView) v.findViewById(R.id.last_location_time);
        currentState = (TextView) v.findViewById(R.id.current_state);
        llGroup = (LinearLayout) v.findViewById(R.id.realstate_root);
        checkMore = (Button) v.findViewById(R.id.check_more);
        // The fragment itself is the click listener. This button is the only view given that
        // listener in this class, so onClick does not check which view was clicked.
        checkMore.setOnClickListener(this);
        webviewBaseInfo = (PullWebView) v.findViewById(R.id.webViewBaseInfo);
        baseInfoLl = (LinearLayout) v.findViewById(R.id.base_info_ll);
        llCheckMore = (LinearLayout) v.findViewById(R.id.linear_layout_CM);
        // A statusId of 4 or 5 hides the state title and the device row and uses the personnel
        // labels. Any other value, including 0, shows both and uses the vehicle labels.
        if (statusId == 4 || statusId == 5) {
            stateTitle.setVisibility(View.GONE);
            infoTitle.setText("人员信息");
            vehNum.setText("人员名称：");
            layoutDevice.setVisibility(View.GONE);
        } else {
            stateTitle.setVisibility(View.VISIBLE);
            infoTitle.setText("车辆信息");
            vehNum.setText("车牌号：");
            layoutDevice.setVisibility(View.VISIBLE);
        }
        // Lets PullWebView call onAnimToWebView, which collapses the panel again.
        webviewBaseInfo.setWbAnimListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        LogUtils.e("doBusiness!!!!!!!!!!!!!!!!!!!!!!!!!");
        // Registering here, before the request goes out, means GpsData can arrive before onNext.
        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initApi(mContext);
        // Captured here so the first animation frame has params to write into. onClick fetches
        // them again before each later animation.
        paramsLl = (LinearLayout.LayoutParams) llCheckMore.getLayoutParams();

        // Five spans per row, matching the one-fifth icon width that MyViewHolder computes.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 5));
        recyclerView.setAdapter(mAdapter = new HomeAdapter());
    }

    /**
     * Builds a fragment whose arguments carry the three values under the keys that initData reads
     * back.
     */
    public static BaseInfoFragment getInstance(String deviceNo, String vehicleNumber, int statusId) {
        BaseInfoFragment sf = new BaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mDeviceNo", deviceNo);
        bundle.putString("mVehicleNumber", vehicleNumber);
        bundle.putInt("mStatusId", statusId);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * The fragment is passed in as the listener, so the reply comes back through onNext or
     * onError. The method path is set first, then base info is requested for deviceNumber.
     */
    private void initApi(Context mContext) {
        LogUtils.e("initApi!!!!!!!!!!!!!!!!!!!!!");
        DeviceBaseInfoApi api = new DeviceBaseInfoApi(this, mActivity);
        api.setMethod("/api/AppVehicleData/GetDevVehicleState");
        api.getBaseInfo(deviceNumber);

    }


    /**
     * Parses the JSON reply with Gson and uses only the first data entry. That get(0) call sits
     * outside the try block, so an empty data list throws out of onNext.
     */
    @Override
    public void onNext(String resultStr, String method) {
        LogUtils.e("onNext!!!!!!!!!!!!!!!!!!!!!");
        mActivity.dismissDialog();
        datas = new Gson().fromJson(resultStr, BaseInfoBean.class).getData().get(0);
        deviceNum.setText(datas.getDeviceNo());
        deviceName.setText(datas.getCompanyName());
        currentState.setText(datas.getDeviceStatusStr());
        deviceMil.setText(datas.getMileage() + " Km");
        speed.setText(datas.getSpeed() + " Km/h");
        lastLocation.setText(datas.getSerAddress());
        lastLocationTime.setText(datas.getLastDWTime());
        // Any exception while reading properties or status entries, such as a null list or a null
        // key, is shown as a toast with the exception text. Text views that were already set keep
        // their values.
        try {
            // Properties are matched by exact key. Unknown keys are ignored, and a repeated key
            // overwrites the earlier value.
            int szieOfProp = datas.getOtherProperty().size();
            for (int i = 0; i < szieOfProp; i++) {
                BaseInfoBean.OtherProperty otherProperty = datas.getOtherProperty().get(i);
                if (otherProperty.getPKey().equals("重量传感器值")) {
                    carrying.setText(otherProperty.getPValue() + "");
                } else if (otherProperty.getPKey().equals("VehicleNo")) {
                    vehicleNo.setText(otherProperty.getPValue());
                } else if (otherProperty.getPKey().equals("DeviceName")) {

                }
            }
            // Cleared first so that a repeat response replaces the icons instead of appending to
            // them.
            mipmaps.clear();
            int szieSstatus = datas.getSsStatus().size();
            LogUtils.e(szieSstatus);
            // Each status entry adds at most one icon, in the order the response lists them. A
            // known option name with isOk 1 adds its on icon, with 0 its off icon, and any other
            // name or value adds nothing. For example, ACC with 1 followed by 刹车 with 0 gives
            // [acc_on, brake_off].
            for (int i = 0; i < szieSstatus; i++) {
                BaseInfoBean.SsStatus ssStatus = datas.getSsStatus().get(i);
                if (ssStatus.getOptionName().equals("ACC") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_acc_on);
                } else if (ssStatus.getOptionName().equals("ACC") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_acc_basicinformation_acc_off);
                } else if (ssStatus.getOptionName().equals("左转") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_left_on);
                } else if (ssStatus.getOptionName().equals("左转") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_left_off);
                } else if (ssStatus.getOptionName().equals("右转") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_right_on);
                } else if (ssStatus.getOptionName().equals("右转") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_right_off);
                } else if (ssStatus.getOptionName().equals("远光灯") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_distancelight_on);
                } else if (ssStatus.getOptionName().equals("远光灯") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_distancelight_off);
                } else if (ssStatus.getOptionName().equals("近光灯") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_passinlight_on);
                } else if (ssStatus.getOptionName().equals("近光灯") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_passinlight_off);
                } else if (ssStatus.getOptionName().equals("油路") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_fuelshutoff_on);
                } else if (ssStatus.getOptionName().equals("油路") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_fuelshutoff_off);
                } else if (ssStatus.getOptionName().equals("刹车") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_brake_on);
                } else if (ssStatus.getOptionName().equals("刹车") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_brake_off);
                } else if (ssStatus.getOptionName().equals("顶棚") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_platfond_on);
                } else if (ssStatus.getOptionName().equals("顶棚") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_platfond_off);
                } else if (ssStatus.getOptionName().equals("电路") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_circuitry_on);
                } else if (ssStatus.getOptionName().equals("电路") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_circuitry_off);
                } else if (ssStatus.getOptionName().equals("清扫状态") && ssStatus.getIsOk() == 1) {
                    mipmaps.add(R.mipmap.basicinformation_brush_on);
                } else if (ssStatus.getOptionName().equals("清扫状态") && ssStatus.getIsOk() == 0) {
                    mipmaps.add(R.mipmap.basicinformation_acc_basicinformation_brush_off);
                }
                // Runs inside the loop, so the adapter refreshes after each entry. An empty status
                // list leaves mipmaps cleared with no refresh call.
                mAdapter.notifyDataSetChanged();
            }
            // The copy lets judgeStatus clear and refill mipmaps while still knowing which icon
            // kinds the response contained. If an exception is thrown before this line, integers
            // keeps its previous contents.
            integers = (List<Integer>) mipmaps.clone();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only dismisses the loading dialog; the views keep whatever they were showing before.
     */
    @Override
    public void onError(ApiException ex, String method) {
        mActivity.dismissDialog();
    }

    @Override
    public void onClick(View view) {
        animToCheckMore();
        //启用支持javascript
        mWebSettings = webviewBaseInfo.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        //设置编码
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        webviewBaseInfo.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webviewBaseInfo.loadUrl("file:///android_asset/html/car_info.html");
        // A WebView holds only one client, so this call replaces the one set just above. After
        // each page finishes, it calls mainBox.handelAjax with the vehicle number. Backslashes are
        // escaped before quotes so the backslashes added for quotes are not doubled; for example
        // O'B\1 becomes O\'B\\1. A null vehicle number is passed as the text null.
        webviewBaseInfo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 转义车牌号中的反斜杠和引号，避免拼接出的脚本被篡改
                String safeVehicleNumber = String.valueOf(vehicleNumber).replace("\\", "\\\\").replace("'", "\\'");
                webviewBaseInfo.loadUrl("javascript:mainBox.handelAjax('" + safeVehicleNumber + "');");
            }
        });
        // Fetched again so onAnimationUpdate writes into the panel's current params object.
        paramsLl = (LinearLayout.LayoutParams) llCheckMore.getLayoutParams();
    }

    /**
     * Grows the panel height from 0 to the full screen height over 500 ms, one onAnimationUpdate
     * call per frame.
     */
    private void animToCheckMore() {
        ValueAnimator va = ValueAnimator.ofInt(0, DimenUtils.getScreenHeight());
        va.addUpdateListener(this);
        va.setDuration(500);
        va.start();
    }

    private void animToCurrentMonitor() {
        // Starts from the panel's current height, so a half-open panel shrinks from where it is
        // rather than jumping.
        ValueAnimator va = ValueAnimator.ofInt(llCheckMore.getHeight(), 0);
        va.addUpdateListener(this);
        va.setDuration(500);
        va.start();
    }

    /**
     * Shared by both animators. Each frame stores the value in paramsLl.height and reapplies the
     * params so the layout is redone. The int cast holds because both animators are built with
     * ofInt.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        int h = (int) va.getAnimatedValue();
        paramsLl.height = h;
        llCheckMore.setLayoutParams(paramsLl);
    }

    /**
     * Delivered on the main thread because it writes to views; the events are posted through
     * EventBus from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(GpsData gpsData) {
        Log.e("BaseInfoFragment==>", gpsData + "");
        int speed = gpsData.getSpeed();
        List<Integer> status = gpsData.getStatus();
        String gpsDateTime = gpsData.getGpsDateTime();
        String trim;
        long nowMilllis = System.currentTimeMillis();
        // Turns the T separator into a space so that date2Milllis's pattern can parse the time.
        // SimpleDateFormat.parse(String) ignores trailing text such as an offset, so the time is
        // read in the default time zone.
        String gpsStr = gpsDateTime.replace("T", " ");
        // If parsing fails, date2Milllis returns 0 and the age becomes the whole span since the
        // epoch, which selects the interrupted text.
        long ssConverSecond = (nowMilllis - date2Milllis(gpsStr)) / 1000;    //得到秒;
        int ssOfMin = (int) (ssConverSecond / 60);  // 得到分钟
        // An age above 10 whole minutes takes priority over every status code; because of integer
        // division, 10 min 59 s still counts as 10. Otherwise code 2 must be present. With it, a
        // speed above 0 gives driving, a speed of 0 with code 1 gives parking, a speed of 0
        // without code 1 gives stalled, and a negative speed gives empty text. Without code 2 the
        // location-error text is shown.
        if (ssOfMin > 10) {  //10分钟后通讯中断
            trim = getString(R.string.communication_interrupted);
        } else if (status.contains(2)) {
            if (speed > 0) {
                trim = getString(R.string.driving);
            } else if (speed == 0) {
                if (status.contains(1)) {
                    trim = getString(R.string.parking);
                } else {
                    trim = getString(R.string.stalled);
                }
            } else {
                trim = "";
            }
        } else {
            trim = getString(R.string.location_error);
        }
        // The icon grid is rebuilt even when the state shows communication interrupted.
        judgeStatus(status);
        currentState.setText(trim);
        // Only a +08:00 suffix is replaced, by a space; any other offset stays in the displayed
        // text.
        String replace = gpsStr.replace("+08:00", " ");
        lastLocationTime.setText(replace);
        // With one integer digit in the pattern, 1234 gives 1.234, shown as "1.23", while 500 gives
        // 0.5, shown as "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        double mi = gpsData.getMileage() / 1000.0;
        deviceMil.setText(df.format(mi) + " Km");
        this.speed.setText(speed + " Km/h");
        // Concatenating with an empty string shows a null address as the text null.
        lastLocation.setText(gpsData.getPoi().getAddress() + "");
    }

    //重要判断
    private void judgeStatus(List<Integer> statusList) {
        // Rebuilds mipmaps in the fixed order below. Each icon kind is included only if integers
        // holds its on or off id, and the on form is chosen when its paired code is in statusList.
        // For example, if integers holds acc_off and brake_on and statusList is [1, 2], the result
        // is [acc_on, brake_off]. Because this order can differ from the response order used in
        // onNext, icons may move on the first update.
        mipmaps.clear();
        if (integers.contains(R.mipmap.basicinformation_acc_on) || integers.contains(R.mipmap.basicinformation_acc_basicinformation_acc_off)) {
            if (statusList.contains(1)) {
                mipmaps.add(R.mipmap.basicinformation_acc_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_acc_basicinformation_acc_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_left_on) || integers.contains(R.mipmap.basicinformation_left_off)) {
            if (statusList.contains(11)) {
                mipmaps.add(R.mipmap.basicinformation_left_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_left_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_right_on) || integers.contains(R.mipmap.basicinformation_right_off)) {
            if (statusList.contains(12)) {
                mipmaps.add(R.mipmap.basicinformation_right_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_right_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_distancelight_on) || integers.contains(R.mipmap.basicinformation_distancelight_off)) {
            if (statusList.contains(13)) {
                mipmaps.add(R.mipmap.basicinformation_distancelight_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_distancelight_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_passinlight_on) || integers.contains(R.mipmap.basicinformation_passinlight_off)) {
            if (statusList.contains(14)) {
                mipmaps.add(R.mipmap.basicinformation_passinlight_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_passinlight_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_fuelshutoff_on) || integers.contains(R.mipmap.basicinformation_fuelshutoff_off)) {
            if (statusList.contains(7)) {
                mipmaps.add(R.mipmap.basicinformation_fuelshutoff_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_fuelshutoff_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_brake_on) || integers.contains(R.mipmap.basicinformation_brake_off)) {
            if (statusList.contains(10)) {
                mipmaps.add(R.mipmap.basicinformation_brake_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_brake_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_circuitry_on) || integers.contains(R.mipmap.basicinformation_circuitry_off)) {
            if (statusList.contains(8)) {
                mipmaps.add(R.mipmap.basicinformation_circuitry_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_circuitry_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_platfond_on) || integers.contains(R.mipmap.basicinformation_platfond_off)) {
            if (statusList.contains(15)) {
                mipmaps.add(R.mipmap.basicinformation_platfond_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_platfond_off);
            }
        }
        if (integers.contains(R.mipmap.basicinformation_brush_on) || integers.contains(R.mipmap.basicinformation_acc_basicinformation_brush_off)) {
            if (statusList.contains(22)) {
                mipmaps.add(R.mipmap.basicinformation_brush_on);
            } else {
                mipmaps.add(R.mipmap.basicinformation_acc_basicinformation_brush_off);
            }
        }
        // One refresh after the whole rebuild.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Parses in the default time zone. On a ParseException it prints the stack trace and returns
     * 0.
     */
    private long date2Milllis(String date) {
        long milliSeconds = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2;
        try {
            date2 = simpleDateFormat.parse(date);
            milliSeconds = date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliSeconds;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the @Bind fields now that the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in doBusiness.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAnimToWebView() {
        // Called by PullWebView through WbAnimListener to collapse the panel.
        animToCurrentMonitor();
    }

    /**
     * Reads the fragment's mipmaps directly, so the item count and images reflect the list as it
     * is at bind time. It shows one ImageView per resource id.
     */
    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

        @Override
        public HomeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new MyViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_grid_mipmap, parent, false));
        }

        @Override
        public void onBindViewHolder(HomeAdapter.MyViewHolder holder, int position) {

            holder.iv.setImageResource(mipmaps.get(position));
        }

        @Override
        public int getItemCount() {
            return mipmaps.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView iv;

            public MyViewHolder(View view) {
                super(view);
                iv = (ImageView) view.findViewById(R.id.iv);

                //按屏幕宽度五等分设置图标宽度
                int ivWidth = (DimenUtils.getScreenWidth() - DimenUtils.dpToPxInt(20)) / 5;
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                params.width = ivWidth;
                iv.setLayoutParams(params);

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs after BaseFragment has built the view, so the @Bind fields are set once
        // this method returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Target of the debounced recycler view click set up by the view binder; its body is empty.
     */
    @OnClick(R.id.recycler_view)
    public void onViewClicked() {
    }
}
