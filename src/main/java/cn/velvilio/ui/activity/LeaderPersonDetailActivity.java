/*
 * Shows the detail screen for one marker passed in the start extras, which is either a person
 * (type 2) or a vehicle (type 1), and opens the report, track, photo wall and video screens for
 * it. initData copies the marker entity and icon name from the extras into fields. doBusiness
 * reads those fields to fill the header and status rows, pick the person or vehicle layout, build
 * the camera channel grid through initRv, and attach the photo wall listeners. onViewClicked and
 * onItemClick then build a Bundle from markerData and markerDataType for the next activity.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.BaseClusterEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.platform.network.ApiUrl;
import cn.velvilio.ui.adapter.LeaderPersonDetailAdapter;
import cn.velvilio.utils.RecyclerViewUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.GlideRoundTransform;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * 人车详情页面
 */
public class LeaderPersonDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.title_left_image)
    ImageView titleLeftImage;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_image)
    ImageView titleRightImage;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.iv_detail_icon)
    ImageView ivDetailIcon;
    @Bind(R.id.tv_detail_name)
    TextView tvDetailName;
    @Bind(R.id.tv_detail_time)
    TextView tvDetailTime;
    @Bind(R.id.layout_status_detail)
    RelativeLayout layoutStatusDetail;
    @Bind(R.id.iv_person)
    ImageView ivPerson;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.unit)
    TextView unit;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_type1)
    TextView tvType1;
    @Bind(R.id.mileage)
    TextView mileage;
    @Bind(R.id.tv_driver_mileage)
    TextView tvDriverMileage;
    @Bind(R.id.speed)
    TextView speed;
    @Bind(R.id.tv_work_mile)
    TextView tvWorkMile;
    @Bind(R.id.iv_vehicle)
    ImageView ivVehicle;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_data)
    TextView tvData;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.vehicleTrack)
    TextView vehicleTrack;
    /**
     * markerData is the payload of markerEntity, and markerDataType caches its getType() value for
     * branching. iconUrl holds a mipmap resource name, which doBusiness resolves with
     * getIdentifier.
     */
    private BaseClusterEntity markerEntity;
    private GetOneMapResEntity.DataBeanX.DataBean markerData;
    private String iconUrl;
    private int markerDataType;
    @Bind(R.id.personInfoLayout)
    LinearLayout personInfoLayout;
    @Bind(R.id.vehicleInfoLayout)
    LinearLayout vehicleInfoLayout;
    @Bind(R.id.tv_device_no)
    TextView tvDeviceNo;
    @Bind(R.id.personLayout)
    FrameLayout personLayout;
    @Bind(R.id.vehicleLayout)
    FrameLayout vehicleLayout;
    @Bind(R.id.photoWallPerson)
    TextView photoWallPerson;
    @Bind(R.id.photoWallVehicle)
    TextView photoWallVehicle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leader_person_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout's views to exist, so it comes after super.onCreate. If no
        // content view is set by then, the first required lookup throws.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle extras) {
        // Needs both the bundle and its "marker_entity" entry; otherwise no field is set and
        // markerDataType keeps its default of 0.
        if (extras != null && extras.get("marker_entity") != null) {
            markerEntity = (BaseClusterEntity) extras.get("marker_entity");
            iconUrl = extras.getString("marker_icon");
            // The cast assumes the entity's payload is a GetOneMapResEntity DataBean; any other
            // payload type throws ClassCastException here.
            markerData = (GetOneMapResEntity.DataBeanX.DataBean) markerEntity.getData();
            markerDataType = markerData.getType();
        }
    }

    @Override
    public void doBusiness(Context context) {
        int iconId = mContext.getResources().getIdentifier(iconUrl, "mipmap", mContext.getPackageName());
        Glide.with(mContext).load(iconId).into(ivDetailIcon);
        tvDetailName.setText(markerData.getVehicleNo());
        tvDetailTime.setText(markerData.getGpsDateTime());


        String url = ApiUrl.BASE_PHOTO_URL + markerData.getPicUrl();
        //布局
        if (markerDataType == 2) {//人
            titleCenter.setText("人员信息");
            tvInfo.setText("人员信息");
            tvData.setText("人员数据");
            // INVISIBLE keeps tv4's space in the row. Clearing its listener removes the one the
            // binder attached, so the hidden view cannot open the tv_4 report.
            tv4.setVisibility(View.INVISIBLE);
            tv4.setOnClickListener(null);
            tv1.setText("人员小时在线率");
            tv2.setText("人员在线次数统计");
            tv3.setText("人员工地停留");
            // Persons get a 3-column channel grid and vehicles get 2 columns; both branches pass
            // vehicleCleanType to the adapter.
            initRv(3, markerData.getVehicleCleanType());
            tvType1.setText(markerData.getPersonType());
            personLayout.setVisibility(View.VISIBLE);
            vehicleLayout.setVisibility(View.GONE);
            personInfoLayout.setVisibility(View.VISIBLE);
            tvDeviceNo.setText(markerData.getDeviceNo());
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture).transform(new GlideRoundTransform(context, 6)).into(ivPerson);
        } else if (markerDataType == 1) {//车
            titleCenter.setText("车辆信息");
            tvInfo.setText("车辆信息");
            tvData.setText("车辆数据");
            // The fourth report entry shows only for clean types 10 to 15 inclusive. A value of 12
            // shows it, while 9 or 16 hides it and drops its click listener.
            if (markerData.getVehicleCleanType() <= 15 && markerData.getVehicleCleanType() >= 10) {
                tv4.setVisibility(View.VISIBLE);
            } else {
                tv4.setVisibility(View.INVISIBLE);
                tv4.setOnClickListener(null);
            }
            tv1.setText("车辆小时在线率");
            tv2.setText("车辆在线次数统计");
            tv3.setText("车辆工作台账");
            initRv(2, markerData.getVehicleCleanType());
            tvType.setText(markerData.getVehicleTypeCleanStr());
            personLayout.setVisibility(View.GONE);
            vehicleLayout.setVisibility(View.VISIBLE);
            vehicleInfoLayout.setVisibility(View.VISIBLE);
            tvDriverMileage.setText(markerData.getDriveMile());
            tvWorkMile.setText(markerData.getWorkMile());
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture).transform(new GlideRoundTransform(context, 10)).into(ivVehicle);
        }

        //通道号
        String[] chanelList = markerData.getCameraDirection().split("");
        List<String> arrayList = new ArrayList<>();
        // Each character of the camera direction string becomes one channel entry, and entries
        // equal to "0" are skipped. For "1023", the characters 1, 2 and 3 are kept.
        for (int i = 0; i < chanelList.length; i++) {
            if (!chanelList[i].equals("0")) {
                arrayList.add(chanelList[i]);
            }
        }

        // The adapter is created only by initRv, which only the type 1 and type 2 branches call,
        // so this line relies on one of them having run. It receives an ArrayList, which the cast
        // in onItemClick depends on.
        leaderPersonDetailAdapter.setNewData(arrayList);

        tvStatus.setText(markerData.getVehicleStatus());
        tvArea.setText(markerData.getDistName());
        tvUnit.setText(markerData.getName());
        tvAddress.setText(markerData.getAddress());

        // Both photo wall buttons open the same screen with the same data. They are wired here,
        // not through onViewClicked.
        photoWallPerson.setOnClickListener(view -> toPhotoWall(markerData));
        photoWallVehicle.setOnClickListener(view -> toPhotoWall(markerData));
    }

    private void toPhotoWall(GetOneMapResEntity.DataBeanX.DataBean markerData) {
        Bundle bundle = new Bundle();
        bundle.putString("name", markerData.getVehicleNo());
        bundle.putString("deviceNo", markerData.getDeviceNo());
        // Both flags are fixed for this screen, while name and deviceNo come from the marker.
        bundle.putBoolean("isQiuDevice", false);
        bundle.putBoolean("isPersonAndVehicle", true);
        startActivity(LeaderVideoDetailActivity.class, bundle);
    }

    @OnClick({R.id.vehicleTrack, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.title_left_image, R.id.title_left_text})
    public void onViewClicked(View view) {
        // device_number goes into every bundle before the switch, even for the back buttons, which
        // only finish.
        Bundle bundle = new Bundle();
        bundle.putString("device_number", markerData.getDeviceNo());
        switch (view.getId()) {
            case R.id.title_left_image:
            case R.id.title_left_text:
                finish();
                break;
            case R.id.vehicleTrack:
                bundle.putString("vehicleNo", markerData.getVehicleNo());
                bundle.putString("deviceNo", markerData.getDeviceNo());
                // statusId is fixed at 1, and type passes markerDataType, so the track screen
                // receives 1 for a vehicle and 2 for a person.
                bundle.putInt("statusId", 1);
                bundle.putInt("type", markerDataType);//1车辆 2人员
                startActivity(HistoryTraFrgContentActivity.class, bundle);
                break;
            case R.id.tv_1:
                // tv_1 and tv_2 differ only in report_type (1 and 2). person_vehicle_type copies
                // markerDataType, and for any other type neither key is added.
                if (markerDataType == 2) {
                    bundle.putInt("report_type", 1);
                    bundle.putInt("person_vehicle_type", 2);
                } else if (markerDataType == 1) {
                    bundle.putInt("report_type", 1);
                    bundle.putInt("person_vehicle_type", 1);
                }
                startActivity(ReportListActivity.class, bundle);
                break;
            case R.id.tv_2:
                if (markerDataType == 2) {
                    bundle.putInt("report_type", 2);
                    bundle.putInt("person_vehicle_type", 2);
                } else if (markerDataType == 1) {
                    bundle.putInt("report_type", 2);
                    bundle.putInt("person_vehicle_type", 1);
                }
                startActivity(ReportListActivity.class, bundle);
                break;
            case R.id.tv_3:
                // tv_3 maps to report_type 5 for persons and 3 for vehicles. Only the vehicle case
                // also adds deviceNo and vehicleNo.
                if (markerDataType == 2) {
                    bundle.putInt("report_type", 5);
                } else if (markerDataType == 1) {
                    bundle.putInt("report_type", 3);
                    //人车传设备号
                    bundle.putString("deviceNo", markerData.getDeviceNo());
                    bundle.putString("vehicleNo", markerData.getVehicleNo());
                }
                startActivity(ReportListActivity.class, bundle);
                break;
            case R.id.tv_4:
                // The same report_type 4 is sent for either marker type. doBusiness leaves this
                // click active only for vehicles with clean type 10 to 15.
                bundle.putInt("report_type", 4);
                startActivity(ReportListActivity.class, bundle);
                break;
        }
    }

    private LeaderPersonDetailAdapter leaderPersonDetailAdapter;

    /**
     * Builds a grid with spanCount columns and smooth scrollbars off, plus a new adapter that
     * receives the clean type. It registers this activity for item clicks and hands everything to
     * RecyclerViewUtil.init.
     */
    private void initRv(int spanCount, int vehicleType) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setSmoothScrollbarEnabled(false);
        leaderPersonDetailAdapter = new LeaderPersonDetailAdapter(R.layout.item_reycler_detail_video, vehicleType);
        leaderPersonDetailAdapter.setOnItemClickListener(this);
        RecyclerViewUtil.init(gridLayoutManager, recycler, leaderPersonDetailAdapter, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because doBusiness passes the adapter an ArrayList; the same list is
        // forwarded as chanel_list.
        ArrayList<String> itemData = (ArrayList<String>) adapter.getData();
        // A vehicle with one channel entry or none gets a toast instead of playback. Persons reach
        // the player regardless of the count.
        if (markerDataType == 1 && itemData.size() <= 1) {
            Toasts.showShort("该设备不支持视频查看");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("renche_data_bean", markerData);
        bundle.putInt("position", position);
        bundle.putStringArrayList("chanel_list", itemData);
        // isOffline is true only for status ids 2 and 5: status 5 gives true, and status 3 gives
        // false.
        bundle.putBoolean("isOffline", markerData.getVehicleStatusId() == 2 || markerData.getVehicleStatusId() == 5);
        startActivity(PlayRenCheVideoActivityNew.class, bundle);
    }

}
