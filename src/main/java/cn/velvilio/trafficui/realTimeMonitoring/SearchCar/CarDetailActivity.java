/*
 * Shows details for one vehicle as tabbed pages in a NoScrollViewPager. initData reads the vehicle
 * number, device number and id from the bundle; initView puts the vehicle number in the title and
 * finds the pager; doBusiness builds the page fragments and the adapter. The tab radio buttons and
 * the left title text route through onViewClicked, which either switches pages without animation
 * or finishes the activity.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.adapter.DeviceVpAdapter;
import cn.velvilio.ui.fragment.AlarmInfosFragment;
import cn.velvilio.ui.fragment.BaseInfoFragment;
import cn.velvilio.ui.widget.NoScrollViewPager;
import cn.velvilio.utils.appUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆详情界面
 */
public class CarDetailActivity extends BaseActivity {
    private String vehicleNo;
    private String deviceNo;
    private String id;

    @Bind(R.id.title_back_iv)
    FrameLayout titleBackIv;
    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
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
    @Bind(R.id.rb_base_info)
    RadioButton rbBaseInfo;
    @Bind(R.id.rb_alarm_information)
    RadioButton rbAlarmInformation;
    @Bind(R.id.rb_illegal_information)
    RadioButton rbIllegalInformation;
    @Bind(R.id.rb_historical_trajectory)
    RadioButton rbHistoricalTrajectory;
    @Bind(R.id.rb_score_detail)
    RadioButton rbScoreDetail;

    /**
     * Not bound by ButterKnife; initView finds it directly and initViewPager dereferences it, so
     * initView must run before doBusiness.
     */
    private NoScrollViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        // With a null bundle all three fields stay null; otherwise missing keys give empty strings
        // for vehicleNo and deviceNo and null for id.
        if (bundle == null) return;
        vehicleNo = bundle.getString("car_information","");
        deviceNo = bundle.getString("phone_number","");
        id = bundle.getString("id");
    }

    @Override
    public void initView() {
        titleLeftText.setVisibility(View.VISIBLE);
        titleCenterText.setText(vehicleNo);

        viewPager = (NoScrollViewPager)findViewById(R.id.no_scroll_view_pager);
    }

    @Override
    public void doBusiness(Context context) {
        initViewPager();
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        // The list holds base info at index 0 and alarm info at index 1; the adapter is also given
        // deviceNo, vehicleNo and id.
        list.add(BaseInfoFragment.getInstance(deviceNo,vehicleNo,0));
        list.add(AlarmInfosFragment.getInstance(vehicleNo));
        DeviceVpAdapter adapter = new DeviceVpAdapter(getSupportFragmentManager(),list,deviceNo,vehicleNo,id);


        // Paging is switched off before the adapter is attached; this class changes pages only
        // through setCurrentItem.
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(0);
        // Every setTextColor call in this class passes the selected tab first and the other four
        // after it; here the base info tab starts selected.
        appUtil.setTextColor(rbBaseInfo,rbAlarmInformation,rbIllegalInformation,rbHistoricalTrajectory,rbScoreDetail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns and assigns every @Bind field and the onViewClicked
        // listeners through the generated CarDetailActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {

    }


    @OnClick({R.id.rb_base_info, R.id.rb_alarm_information, R.id.rb_illegal_information,
            R.id.rb_historical_trajectory, R.id.rb_score_detail, R.id.title_left_text})
    public void onViewClicked(View view) {
        // Example: tapping rb_alarm_information checks that button, jumps to page 1 with no smooth
        // scroll, and passes it first to setTextColor.
        switch (view.getId()) {
            case R.id.rb_base_info:
                rbBaseInfo.setChecked(true);
                viewPager.setCurrentItem(0, false);
                appUtil.setTextColor(rbBaseInfo, rbAlarmInformation, rbIllegalInformation,rbHistoricalTrajectory,rbScoreDetail);
                break;
            case R.id.rb_alarm_information:
                rbAlarmInformation.setChecked(true);
                viewPager.setCurrentItem(1, false);
                appUtil.setTextColor(rbAlarmInformation, rbIllegalInformation, rbBaseInfo,rbHistoricalTrajectory,rbScoreDetail);
                break;

            case R.id.rb_historical_trajectory:  //历史轨迹
                rbHistoricalTrajectory.setChecked(true);
                // Index 3 is passed directly; which fragment sits at that index is up to
                // DeviceVpAdapter, since the list built in initViewPager stops at index 1.
                viewPager.setCurrentItem(3, false);
                appUtil.setTextColor(rbHistoricalTrajectory, rbIllegalInformation, rbAlarmInformation,rbBaseInfo,rbScoreDetail);
                break;
            // The illegal-information and score-detail tabs only recolor: they neither call
            // setChecked nor change the pager page.
            case R.id.rb_illegal_information:
                appUtil.setTextColor(rbIllegalInformation, rbAlarmInformation, rbBaseInfo,rbHistoricalTrajectory,rbScoreDetail);
                break;

            case R.id.rb_score_detail:    //诚信评分
                appUtil.setTextColor(rbScoreDetail, rbIllegalInformation, rbAlarmInformation,rbBaseInfo,rbHistoricalTrajectory);
                break;

            case R.id.title_left_text:
                finish();
                break;
        }
    }


}
