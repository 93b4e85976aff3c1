/*
 * Shows a searchable list of vehicles for video monitoring and opens the channel screen for the
 * vehicle tapped. doBusiness sets up the RecyclerView, the adapter and a tap-to-retry error view,
 * then loads the list. Each edit of the search box reloads the list with the current text,
 * cancelling any request still in flight. The voice button asks for record-audio permission; once
 * it is held, strings posted on an RxBus tag are written into the search box, which triggers the
 * same reload. That bus registration is kept in observable and released in onDestroy.
 */
package cn.velvilio.trafficui.VideoMonitoring;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.responseEntity.VideoVehicleListResEntity;
import cn.velvilio.trafficmodel.VideoApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.VideoMonitoring.adapter.VideoVehicleListAdapter;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Subscription;

/**
 * 视频监控车辆列表activity
 */
public class VideoMonitoringVehicleListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.title_back_iv)
    FrameLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.right_image)
    ImageView rightImage;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.title_root)
    RelativeLayout titleRoot;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;
    @Bind(R.id.rl_keyword)
    RelativeLayout rlKeyword;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Never reassigned here, so the first load and every tap on the error view request with an
     * empty keyword, not the typed text.
     */
    private String mVehicleNumber = "";
    /**
     * The list the adapter was created with; each response replaces this reference.
     */
    private List<VideoVehicleListResEntity.DataBean> vehicleListBeen;
    private VideoVehicleListAdapter adapter;
    private VideoVehicleListResEntity.DataBean vehicleBean;
    /**
     * Non-null once the voice tag is registered; recordPermission and onPermissionsGranted both
     * check it so the tag is registered at most once.
     */
    private Observable<String> observable;
    private View errorView;
    /**
     * The latest list request, kept so the next search can unsubscribe it first.
     */
    private Subscription vehicleListSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vedio_monitoring_vehicle_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        titleCenterText.setText("视频监控");
        searchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getVideoVehicleList(s.toString());
            }
        });

    }

    /**
     * The back text closes the screen; the voice button starts the permission check for voice
     * search.
     */
    @OnClick({R.id.title_left_text, R.id.search_voice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.search_voice_btn:
                recordPermission();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bus registration made by recordPermission or onPermissionsGranted, matched
        // by the same tag and observable.
        RxBus.$().unregister("tag_text_for_voice", observable);
    }

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        vehicleListBeen = new ArrayList<>();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it as its empty view on an error or an empty result.
        errorView = getLayoutInflater().inflate(
                R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVideoVehicleList(mVehicleNumber);
            }
        });
        initAdapter();
        getVideoVehicleList(mVehicleNumber);

    }

    private void initAdapter() {
        adapter = new VideoVehicleListAdapter(R.layout.item_video_vehicle_list, vehicleListBeen);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, not vehicleListBeen, so position indexes
                // the rows actually shown.
                List<VideoVehicleListResEntity.DataBean> datas = adapter.getData();
                vehicleBean = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("monitoring_device_number",vehicleBean.getDeviceNo());
                bundle.putInt("monitoring_chanel_count",vehicleBean.getCameraNum());
                bundle.putString("monitoring_vehicle_number",vehicleBean.getVehicleNo());
                // Hands the device number, camera count and plate number to VideoChanelActivity
                // under these three keys.
                startActivity(VideoChanelActivity.class,bundle);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取车辆列表
     *
     * @param vehicleNo 车牌号关键字
     */
    private void getVideoVehicleList(String vehicleNo) {

        VideoApiHelper videoApiHelper = new VideoApiHelper();
        // Cancelling first stops an older, slower response from overwriting newer results: typing
        // "A" then "AB" drops the "A" request when "AB" starts.
        if (vehicleListSubscription != null) {
            vehicleListSubscription.unsubscribe();
        }
        vehicleListSubscription = videoApiHelper.getVideoVehicleList(vehicleNo).subscribe(new BaseObserver<List<VideoVehicleListResEntity.DataBean>>() {
            @Override
            protected void onErrorMsg(String msg) {
                // Any failure shows errorView in place of the rows; tapping it retries with
                // mVehicleNumber.
                adapter.setEmptyView(errorView);
            }

            @Override
            public void onNext(List<VideoVehicleListResEntity.DataBean> dataBeen) {
                vehicleListBeen = dataBeen;
                // An empty result still goes through setNewData so stale rows are cleared, then
                // errorView is shown as the empty state.
                if (vehicleListBeen.size() == 0) {
                    adapter.setNewData(vehicleListBeen);
                    adapter.setEmptyView(errorView);
                } else {
                    adapter.setNewData(vehicleListBeen);
                }
            }
        });
        rxManager.add(vehicleListSubscription);

    }


    /**
     * 录音权限
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission() {
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            //注册voiceTag,接收传过来的文字并填入搜索框
            if (observable != null) return;
            // Strings are moved to the main thread before setText, which must run on the UI
            // thread; setting the text fires afterTextChanged and so a new search.
            observable = RxBus.$().register("tag_text_for_voice");
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    searchBtn.setText(s);
                }
            });
        } else {
            // The user's answer arrives through onRequestPermissionsResult, which routes it to
            // onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this,
                    "需要录音权限才可以进行语音搜索",
                    Constants.RECORD_REQUEST_CODE, permissions);
        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            // Only the record request is forwarded to EasyPermissions; other request codes go no
            // further than the superclass.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            //注册voiceTag,接收传过来的文字并填入搜索框
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    searchBtn.setText(s);
                }
            });
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            String permissionTitle = "";
            // permissionTitle stays "" unless the diagnosis check reports recording as
            // unavailable; only then does it name recording and show a toast.
            if(!ErrorDiagnosisUtil.recordPermissionCheck(VideoMonitoringVehicleListActivity.this)){
                permissionTitle = "录音";
                Toasts.showSingleShort("录音权限获取失败");
            }
            // Saves the record request code under this preference key before showing the
            // missing-permission dialog with permissionTitle.
            BaseApplication.mPref.putInt("record_request_code_permission", Constants.RECORD_REQUEST_CODE);
            PermissionUtil.showMissingPermissionDialog(VideoMonitoringVehicleListActivity.this, permissionTitle);
        }

    }
}
