/*
 * Shows the vehicles that have cameras, filtered by a vehicle number, and opens the channel screen
 * for the one the user taps. Every request goes through getVideoVehicleList, which shows a loading
 * dialog and calls VideoPlayApi with this activity as listener. The reply lands in onNext or
 * onError, and both dismiss the dialog. Edits to the search field start a new request, whether the
 * text is typed or set from voice text received over RxBus after the record permission is granted.
 * doBusiness has to create the list, error view and adapter before the first request, because the
 * callbacks write to them.
 */
package cn.velvilio.ui.activity;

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
import cn.velvilio.network.api.VideoPlayApi;
import cn.velvilio.ui.adapter.VideoVehicleListAdapter;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * des:视屏监控车辆列表
 */
public class VideoMonitoringVehicleListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks,
        HttpOnNextListener {

    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;
    @Bind(R.id.rl_keyword)
    RelativeLayout rlKeyword;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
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
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Receives recognized voice text from RxBus under "tag_text_for_voice". It is registered once
     * and released at destroy.
     */
    private Observable<String> observable;
    /**
     * Query for the first load and for taps on the error view; it starts empty.
     */
    private String mVehicleNumber = "";
    /**
     * Retry view used as the adapter's empty view; tapping it repeats the request.
     */
    private View errorView;
    /**
     * Replaced by each response's data list, which is then handed to the adapter.
     */
    private List<VideoVehicleListResEntity.DataBean> vehicleListBeen;
    private VideoVehicleListAdapter adapter;
    /**
     * Row most recently tapped; its fields fill the Bundle for the channel screen.
     */
    private VideoVehicleListResEntity.DataBean vehicleBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vedio_monitoring_vehicle_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {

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
                // Runs on every edit, so each keystroke, and each setText from voice input, sends
                // a fresh request with the whole current text.
                getVideoVehicleList(s.toString());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        vehicleListBeen = new ArrayList<>();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Inflated with the list's parent so its layout params resolve, but not attached; the
        // adapter shows it later.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVideoVehicleList(mVehicleNumber);
            }
        });
        // The adapter must exist before getVideoVehicleList, since onNext and onError call it.
        initAdapter();
        getVideoVehicleList(mVehicleNumber);
    }

    private void initAdapter() {
        adapter = new VideoVehicleListAdapter(R.layout.item_video_vehicle_list, vehicleListBeen);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's own data, the list last passed to setNewData,
                // so the position matches what is displayed.
                vehicleBean = (VideoVehicleListResEntity.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("monitoring_device_number", vehicleBean.getDeviceNo());
                // Passes the camera count; the channel screen offers one entry per camera.
                bundle.putInt("monitoring_chanel_count", vehicleBean.getCameraNum());
                bundle.putString("monitoring_vehicle_number",vehicleBean.getVehicleNo());
                bundle.putInt("monitoring_id",BaseApplication.mPref.getInt("id",0));
                startActivity(VideoChanelActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Creates a new VideoPlayApi per call, passing this activity for both constructor arguments so
     * it receives the reply; the method path set next identifies the endpoint.
     */
    private void getVideoVehicleList(String targetVehicleNumber) {
        showDialog(R.string.loading, 1);
        VideoPlayApi api = new VideoPlayApi(this, this);
        api.setMethod("/api/AppVehicleData/GetCameraVehicleList");
        api.getVideoVehicleList(targetVehicleNumber);
    }

    @OnClick({R.id.title_left_text, R.id.search_voice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.search_voice_btn:
                // Voice search first checks or requests RECORD_AUDIO.
                recordPermission();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice-text subscription registered in recordPermission or
        // onPermissionsGranted.
        RxBus.$().unregister("tag_text_for_voice", observable);
    }

    /**
     * 录音
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission() {
        // EasyPermissions calls this method again once RECORD_REQUEST_CODE is granted, and
        // onPermissionsGranted also registers, so both paths check observable first and subscribe
        // only once.
        String[] perms = {Manifest.permission.RECORD_AUDIO};

        if (EasyPermissions.hasPermissions(this, perms)) {
            // Returns early when already subscribed, keeping a single subscription.
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            // Voice text is delivered on the main thread and written into the search field, which
            // fires the TextWatcher and so a search.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String loctionAddress) {
                    searchBtn.setText(loctionAddress);
                }
            });
        } else {
            // Asks for the permission with a rationale message; the answer comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "需要录音权限才可以进行语音搜索",
                    Constants.RECORD_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the record request is forwarded to EasyPermissions, which then calls
        // onPermissionsGranted or onPermissionsDenied and reruns recordPermission on success.
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String loctionAddress) {
                    searchBtn.setText(loctionAddress);
                }
            });
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            //没有录音权限
            String permissionName = "";
            // Shows the toast and names the permission only when the diagnostic check reports
            // recording unavailable; otherwise the dialog gets an empty name.
            boolean isRecordAudioOpen = ErrorDiagnosisUtil.recordPermissionCheck(VideoMonitoringVehicleListActivity.this);
            if (!isRecordAudioOpen) {
                Toasts.showSingleShort("录音权限获取失败");
                permissionName = "录音";
            }
            //弹出对话框跳转到应用设置
            BaseApplication.mPref.putInt("record_request_code_permission", Constants.RECORD_REQUEST_CODE);
            PermissionUtil.showMissingPermissionDialog(this, permissionName);
        }
    }

    @Override
    public void onNext(String result, String method) {
        dismissDialog();
            // Parses the raw JSON reply with Gson; the method argument is not consulted, as this
            // screen makes one kind of request.
            VideoVehicleListResEntity entity = new Gson().fromJson(result, VideoVehicleListResEntity.class);
            vehicleListBeen = entity.getData();
            // An empty result clears the rows and shows the retry view.
            if (vehicleListBeen.size() == 0) {
                adapter.setNewData(vehicleListBeen);
                adapter.setEmptyView(errorView);
            } else {
                adapter.setNewData(vehicleListBeen);
            }
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        // Keeps whatever rows are already in the adapter and sets the retry view as its empty
        // view.
        adapter.setEmptyView(errorView);
    }
}
