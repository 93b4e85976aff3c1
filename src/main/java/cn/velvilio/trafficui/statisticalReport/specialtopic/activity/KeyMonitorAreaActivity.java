/*
 * Hosts the key monitoring area report screen: a blue title bar whose centre shows the title, and
 * a container that holds one KeyMonitoringAreaFg built for the area id. Callers open it through
 * the static start method, which packs the id and title into the intent extras. The base class
 * drives setup: initData fills areaId and title, then initView styles the title bar and adds the
 * fragment. initData must run first, or the fragment is built before the id is read. Tapping the
 * left title text finishes the activity.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.trafficui.statisticalReport.specialtopic.fragment.KeyMonitoringAreaFg;
import cn.velvilio.utils.ActivityUtils;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.StatusBarUtil;

/**
 * 专题报表--重点监控区域
 */
public class KeyMonitorAreaActivity extends BaseActivity {

    private static final String KEY_MONITOR_AREA_ID = "MONITOR_AREA_ID";
    private static final String KEY_MONITOR_TITLE = "MONITOR_TITLE";

    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.container)
    FrameLayout container;
    private int areaId;
    private String title;
    private KeyMonitoringAreaFg keyMonitoringAreaFg;

    @Bind(R.id.title_root)
    RelativeLayout titleRoot;

    /**
     * Puts the id and title under the two keys above and starts this activity from the caller with
     * no extra options.
     */
    public static void startKeyMonitorAreaActivity(Activity activity, int monitorAreaId, String monitorTitle) {
        Intent intent = new Intent(activity, KeyMonitorAreaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MONITOR_AREA_ID, monitorAreaId);
        bundle.putString(KEY_MONITOR_TITLE, monitorTitle);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_key_monitor_area;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without saved state the fields keep their defaults, areaId 0 and title null.
        if (savedInstanceState == null)
            return;

        areaId = savedInstanceState.getInt(KEY_MONITOR_AREA_ID);
        // An absent title reads as an empty string rather than null.
        title = savedInstanceState.getString(KEY_MONITOR_TITLE, "");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView() {
        initTitleBar();
        initFg();
    }

    private void initFg() {
        // An existing fragment instance is reused; a new one is created only while the field is
        // still null.
        if (keyMonitoringAreaFg == null)
            keyMonitoringAreaFg = KeyMonitoringAreaFg.newInstance(areaId);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), keyMonitoringAreaFg, R.id.container);
    }

    private void initTitleBar() {
        titleCenterText.setText(title);
        titleRightText.setVisibility(View.VISIBLE);
        // -1 is the colour int 0xFFFFFFFF, which is opaque white.
        titleRightText.setTextColor(-1);
        appUtil.setTextDrawable(titleRightText, mContext, R.mipmap.commonreport_areaselection_icon, 1, DimenUtils.dpToPxInt(5));
        titleRightText.setText("武汉市");
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        titleRightText.setVisibility(View.GONE);
        titleLeftText.setTextColor(getResources().getColor(R.color.white));
        appUtil.setTextDrawable(titleLeftText, this, R.mipmap.commonreport_back_icon, 1, DimenUtils.dpToPxInt(3));
        titleCenterText.setTextColor(getResources().getColor(R.color.white));
        titleRoot.setBackgroundResource(R.color.color_3a62ac);
        separateLine.setVisibility(View.GONE);
    }

    @Override
    public void setStatusBar() {
        // Tints the status bar with the same colour resource used for the title root background.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_3a62ac), 0);

    }


    @OnClick(R.id.title_left_text)
    public void onViewClicked() {
        finish();
    }
}
