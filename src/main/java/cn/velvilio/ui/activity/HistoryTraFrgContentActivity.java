/*
 * Shows a history trajectory list for one vehicle inside a fragment container under a title bar.
 * initData takes the vehicle number, device number and type from the bundle, initView puts the
 * vehicle number in the title, and doBusiness adds a HistoryTrajectoryListFragment built from
 * those values. Both back views and the back key close the screen.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.fragment.HistoryTrajectoryListFragment;

public class HistoryTraFrgContentActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_fra_content;
    }

    @Override
    protected void initPresenter() {

    }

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
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;
    private String deviceNo;
    private String vehicleNo;
    /**
     * Read from the bundle but not passed to the fragment.
     */
    private int statusId;
    /**
     * Bundle.getInt gives 0 when the caller omits "type", as HeatMapDetailActivity does.
     */
    private int type;

    /**
     * With no bundle, both strings stay null and both ints stay 0, and those defaults are what the
     * title and fragment receive.
     */
    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            vehicleNo = bundle.getString("vehicleNo");
            deviceNo = bundle.getString("deviceNo");
            statusId = bundle.getInt("statusId");
            type =bundle.getInt("type");
        }
    }

    @Override
    public void initView() {
        titleCenter.setText(vehicleNo);
    }

    @Override
    public void doBusiness(Context mContext) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already in the container, for example one the FragmentManager restored after
        // the activity was recreated, is kept and no second copy is added.
        if (fragmentManager.findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        // Built from fields set in initData, so it must run after them.
        HistoryTrajectoryListFragment traFragment = HistoryTrajectoryListFragment.getInstance(deviceNo, vehicleNo,type);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, traFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.title_left_image, R.id.title_left_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_image:
            case R.id.title_left_text:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
