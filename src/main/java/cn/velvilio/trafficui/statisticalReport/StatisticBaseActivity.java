/*
 * Builds a report screen from a ReportSection read from the saved-state bundle. The section's t
 * supplies the title text and a drawable id, and that id picks both the title-bar styling and
 * which report fragment fills the container, along with the type constant passed to it. initView
 * runs initTitleBar before initFg, so settings made by the fragment helpers, such as hiding the
 * separator, override the title-bar defaults. The fragment field is shared: one helper fills it,
 * initFg adds it to the container, and the right-text click listeners read it when tapped. With no
 * ReportSection, the title stays blank and no fragment is added.
 */
package cn.velvilio.trafficui.statisticalReport;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.config.Constants;
import cn.velvilio.trafficui.statisticalReport.area.fragment.AreaOnlineRateFragment;
import cn.velvilio.trafficui.statisticalReport.area.fragment.UnloadFragment;
import cn.velvilio.trafficui.statisticalReport.company.fragment.ComUniversalFg;
import cn.velvilio.trafficui.statisticalReport.specialtopic.fragment.SpecialTopicFg;
import cn.velvilio.trafficui.statisticalReport.universal.UniversalFragment;
import cn.velvilio.trafficui.statisticalReport.vehicle.fragment.VehicleOnlineFg;
import cn.velvilio.trafficui.statisticalReport.vehicle.fragment.VehicleUniversalFg;
import cn.velvilio.ui.fragment.MenuFragment;
import cn.velvilio.utils.ActivityUtils;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.StatusBarUtil;

/**
 * 排名统计基类
 */
public class StatisticBaseActivity extends BaseActivity {

    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.container)
    FrameLayout container;
    @Bind(R.id.title_root)
    RelativeLayout titleRoot;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    /**
     * Null until initData finds it in the bundle; both initTitleBar and initFg test it for null
     * before reading t.
     */
    private ReportSection reportSection;
    /**
     * Bundle key under which initData looks for the Serializable ReportSection.
     */
    public static final String KEY_REPORT = "report";
    /**
     * Assigned at the start of initFg; the init*Fg helpers look up the container through it, so
     * they must run after that assignment.
     */
    private FragmentManager fm;
    /**
     * Set by exactly one helper per initFg call, either to the fragment already in the container
     * or to a new instance, and then added by initFg. The right-text listeners cast it at tap time
     * to the type their helper created.
     */
    BaseFragment fragment = null;

    /**
     * Left empty; no presenter is set up here.
     */
    @Override
    protected void initPresenter() {

    }

    /**
     * The layout must contain all six ids bound above, or the required lookups in the binder fail.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_online_rate;
    }

    /**
     * Only the saved-state bundle is consulted; when it is null, reportSection stays null and the
     * screen shows no report.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if(savedInstanceState != null)
            reportSection = (ReportSection) savedInstanceState.getSerializable(KEY_REPORT);
    }

    @Override
    public void initView() {
        // Order matters: the blue-header helpers called from initFg set the separator to GONE
        // after initTitleBar has made it VISIBLE.
        initTitleBar();
        initFg();
    }

    /**
     * Sets the title from the section name. For the ranking ids listed below, it also turns the
     * right text into a white region selector showing MenuFragment.firstRegionName beside an
     * area-selection icon. Example: rangestatistics_giventheamount_icon is listed, so the region
     * shows; initFg then sends it to initUnloadFg(5), which makes a tap open the fragment's area
     * selection. Ids not listed, such as rangestatistics_enrollmentrate_icon, leave the right text
     * as the layout defines it.
     */
    private void initTitleBar() {
        if(reportSection!=null)
            titleCenterText.setText(reportSection.t.getName());
        // Made visible before the null check, so it shows even without a report; the blue-header
        // helpers in initFg hide it again.
        separateLine.setVisibility(View.VISIBLE);
        if(reportSection==null)
            return;
        // All cases fall through to one shared block. Adding an id here changes only the title
        // bar; the fragment is chosen separately in initFg.
        switch (reportSection.t.getResId()) {
            case R.mipmap.commonreport_thehighest_first_icon: //排名为第一名
            case R.mipmap.enterprisestatistics_excessivespeed_thehighest_icon://最多超速排名
            case R.mipmap.enterprisestatistics_excessivespeed_thelowest_icon://最少超速排名
            case R.mipmap.enterprisestatistics_notclosed_thehighest_icon://最多未闭合
            case R.mipmap.enterprisestatistics_volumeofexcavated_maximum_icon://出土量最高
            case R.mipmap.enterprisestatistics_volumeofexcavated_minimum_icon://出土量最低
            case R.mipmap.enterprisestatistics_enrollmentrate_thehighest_icon://最高车辆信息登记率
            case R.mipmap.enterprisestatistics_enrollmentrate_thelowest_icon://最低车辆信息登记率
            case R.mipmap.sitestatistics_volumeofexcavated_maximum_icon://场地出土量排名
            case R.mipmap.sitestatistics_volumeofexcavated_minimum_icon://场地出土量排名
            case R.mipmap.rangestatistics_giventheamount_icon://内消纳量排名
            case R.mipmap.rangestatistics_volumeofexcavated_icon://内出土量排名
            case R.mipmap.carstatistics_notclosed_thehighest_icon://最多出场未闭合
            case R.mipmap.carstatistics_notclosed_thelowest_icon://最少出场未闭合
            case R.mipmap.carstatistics_excessivespeed_thehighest_icon://最多超速排名
            case R.mipmap.carstatistics_excessivespeed_thelowest_icon://最少超速排名
            case R.mipmap.carstatistics_overload_thehighest_icon://最多超载
            case R.mipmap.carstatistics_overload_thelowest_icon://最少超载
            case R.mipmap.carstatistics_onlinetime_thehighest_icon://车辆上线时长排名
            case R.mipmap.carstatistics_onlinetime_thelowest_icon://车辆上线时长排名
            case R.mipmap.givenstatistical_giventheamount_maximum_icon://地点任务
            case R.mipmap.givenstatistical_giventheamount_minimum_icon://地点任务

                titleRightText.setVisibility(View.VISIBLE);
                titleRightText.setTextColor(Color.WHITE);
                appUtil.setTextDrawable(titleRightText, mContext, R.mipmap.commonreport_areaselection_icon, 1, DimenUtils.dpToPxInt(5));
                titleRightText.setText(MenuFragment.firstRegionName);
                // The size is set in sp, so it scales with the user's font-size setting.
                titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                break;
        }
    }

    /**
     * Maps the section's drawable id to one helper and a type constant, then adds whatever
     * fragment that helper left in the field.
     */
    private void initFg() {
        fm = getSupportFragmentManager();
        if(reportSection != null){
            // Any id not listed falls to default and opens the area online-rate report with
            // AREA_ONLINE, so an unknown id still gets a fragment instead of an empty container.
            switch (reportSection.t.getResId()) {
                case R.mipmap.rangestatistics_enrollmentrate_icon://车辆登记率排名
                    initAreaOnlineFg(Constants.AREA_ONLINE);
                    break;
                case R.mipmap.rangestatistics_suspicioussite_icon://可疑场地消纳排名
                    initAreaOnlineFg(Constants.SUS_SITES);
                    break;
                case R.mipmap.rangestatistics_suspiciousgiven_icon://地点可疑任务排名
                    initAreaOnlineFg(Constants.SUS_CONSUMPTIVE);
                    break;
                // Only these two ids use UnloadFragment; the literal 4 or 5 is passed as its type
                // argument in place of a Constants value.
                case R.mipmap.rangestatistics_volumeofexcavated_icon://内出土量排名
                    initUnloadFg(4);
                    break;
                case R.mipmap.rangestatistics_giventheamount_icon://内消纳量排名
                    initUnloadFg(5);
                    break;
                case R.mipmap.rangestatistics_notclosed_icon://内未闭合排名
                    initUniversalFg(Constants.AREA_NOT_CLOSED_RATE);
                    break;
                case R.mipmap.rangestatistics_excessivespeed_icon://内超速排名
                    initUniversalFg(Constants.AREA_SUPER_SPEED);
                    break;
                case R.mipmap.sitestatistics_volumeofexcavated_maximum_icon://场地出土量最大
                    initUniversalFg(Constants.SITE_EXCAVATION_MAX);
                    break;
                case R.mipmap.sitestatistics_volumeofexcavated_minimum_icon://场地出土量最小
                    initUniversalFg(Constants.SITE_EXCAVATION_MIN);
                    break;
                case R.mipmap.sitestatistics_unearthedinadvance_icon://过度开挖排名
                    initAreaOnlineFg(Constants.INAD_UNEARTH_SITE);
                    break;
                case R.mipmap.sitestatistics_siteconditions_icon://场地车辆状态
                    initAreaOnlineFg(Constants.SITE_UNEARTH);
                    break;
                case R.mipmap.sitestatistics_blacksite_icon://黑场排名
                    initAreaOnlineFg(Constants.BLACK_SITE);
                    break;
                case R.mipmap.carstatistics_vehicle_reporting_icon://企业车辆上报率
                    initAreaOnlineFg(Constants.VEHICLE_INSTALLATED);
                    break;
                case R.mipmap.enterprisestatistics_enrollmentrate_thehighest_icon://最高车辆信息登记率
                    initComUniversalFg(Constants.COM_ONLINE_RATE_MAX);
                    break;
                case R.mipmap.enterprisestatistics_enrollmentrate_thelowest_icon://最低车辆信息登记率
                    initComUniversalFg(Constants.COM_ONLINE_RATE_MIN);
                    break;
                case R.mipmap.enterprisestatistics_volumeofexcavated_maximum_icon://出土量最高
                    initComUniversalFg(Constants.COM_UNEARTH_MAX);
                    break;
                case R.mipmap.enterprisestatistics_volumeofexcavated_minimum_icon://出土量最低
                    initComUniversalFg(Constants.COM_UNEARTH_MIN);
                    break;
                case R.mipmap.enterprisestatistics_notclosed_thehighest_icon://最多未闭合
                    initComUniversalFg(Constants.COM_NO_CLOSED_RATE_MAX);
                    break;
                case R.mipmap.enterprisestatistics_notclosed_thelowest_icon://最少未闭合
                    initComUniversalFg(Constants.COM_NO_CLOSED_RATE_MIN);
                    break;
                case R.mipmap.enterprisestatistics_excessivespeed_thehighest_icon://最多超速排名
                    initComUniversalFg(Constants.COM_SUPER_SPEED_MAX);
                    break;
                case R.mipmap.enterprisestatistics_excessivespeed_thelowest_icon://最少超速排名
                    initComUniversalFg(Constants.COM_SUPER_SPEED_MIN);
                    break;
                // Uses the same fragment class as the enterprise cases, but initComUniversalFg
                // recognises this id and passes true as the second argument.
                case R.mipmap.commonreport_thehighest_first_icon://排名曲线
                    initComUniversalFg(Constants.COM_ONLINE_RATE);
                    break;
                case R.mipmap.carstatistics_onlinetime_thehighest_icon://车辆上线时长排名
                    initVehicleOnlineFg(Constants.VEHICLE_ONLINE_MAX);
                    break;
                case R.mipmap.carstatistics_onlinetime_thelowest_icon://车辆上线时长排名
                    initVehicleOnlineFg(Constants.VEHICLE_ONLINE_MIN);
                    break;
                case R.mipmap.carstatistics_notclosed_thehighest_icon://最多出场未闭合
                    initVehicleUniversalFg(Constants.VEHICLE_NO_CLOSE_MAX);
                    break;
                case R.mipmap.carstatistics_notclosed_thelowest_icon://最少出场未闭合
                    initVehicleUniversalFg(Constants.VEHICLE_NO_CLOSE_MIN);
                    break;
                case R.mipmap.carstatistics_excessivespeed_thehighest_icon://最多超速排名
                    initVehicleUniversalFg(Constants.VEHICLE_SUPER_SPEED_MAX);
                    break;
                case R.mipmap.carstatistics_excessivespeed_thelowest_icon://最少超速排名
                    initVehicleUniversalFg(Constants.VEHICLE_SUPER_SPEED_MIN);
                    break;
                case R.mipmap.specialstatistics_baishazhoutraffick_icon://专题统计
                    initSpecialTopicFg();
                    break;
                case R.mipmap.givenstatistical_giventheamount_maximum_icon://消纳量最高
                    initUniversalFg(Constants.CONSUMPTIONPOINT_MAX);
                    break;
                case R.mipmap.givenstatistical_giventheamount_minimum_icon://消纳量最低
                    initUniversalFg(Constants.CONSUMPTIONPOINT_MIN);
                    break;
                case R.mipmap.carstatistics_overload_thehighest_icon://最多超载
                    initVehicleUniversalFg(Constants.VEHICLE_OVERLOAD_MAX);
                    break;
                case R.mipmap.carstatistics_overload_thelowest_icon://最少超载
                    initVehicleUniversalFg(Constants.VEHICLE_OVERLOAD_MIN);
                    break;
                default:
                    initAreaOnlineFg(Constants.AREA_ONLINE);
                    break;
            }
            // Placed after the switch so one call covers every branch, whether the fragment was
            // reused or newly created.
            ActivityUtils.addFragmentToActivity(fm,fragment, R.id.container);
        }

    }

    /**
     * Plain-header variant: no title recolouring and no right-text listener. A fragment already in
     * the container is reused and cast to AreaOnlineRateFragment; otherwise a new one is built
     * with the given type.
     */
    private void initAreaOnlineFg(int type) {
        fragment = (AreaOnlineRateFragment) fm.findFragmentById(R.id.container);
        if(fragment==null){
            fragment = AreaOnlineRateFragment.newInstance(type);
        }
    }

    /**
     * Blue-header variant, repeated in the next four helpers: white back text with its icon, white
     * title, color_3a62ac background and status bar, and the separator hidden. It then reuses or
     * creates the fragment and wires the right text to that fragment's openAreaSelectionView.
     */
    private void initUnloadFg(int type) {
        titleLeftText.setTextColor(getResources().getColor(R.color.white));
        appUtil.setTextDrawable(titleLeftText, this, R.mipmap.commonreport_back_icon, 1, DimenUtils.dpToPxInt(3));
        titleCenterText.setTextColor(getResources().getColor(R.color.white));
        titleRoot.setBackgroundResource(R.color.color_3a62ac);
        separateLine.setVisibility(View.GONE);
        setStatusBar(R.color.color_3a62ac);
        fragment = (UnloadFragment) fm.findFragmentById(R.id.container);
        if(fragment==null){
            fragment = UnloadFragment.newInstance(type);
        }
        // The listener reads the fragment field when tapped, not when it is set, so it casts
        // whatever the field holds at that moment.
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UnloadFragment)fragment).openAreaSelectionView();
            }
        });
    }

    /**
     * Same blue header as initUnloadFg; used for the range, site and consumption-point rankings,
     * each shown in a UniversalFragment.
     */
    private void initUniversalFg(int type) {
        titleLeftText.setTextColor(getResources().getColor(R.color.white));
        appUtil.setTextDrawable(titleLeftText, this, R.mipmap.commonreport_back_icon, 1, DimenUtils.dpToPxInt(3));
        titleCenterText.setTextColor(getResources().getColor(R.color.white));
        titleRoot.setBackgroundResource(R.color.color_3a62ac);
        separateLine.setVisibility(View.GONE);
        setStatusBar(R.color.color_3a62ac);
        fragment = (UniversalFragment) fm.findFragmentById(R.id.container);
        if(fragment==null){
            fragment = UniversalFragment.newInstance(type);
        }
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UniversalFragment)fragment).openAreaSelectionView();
            }
        });
    }

    /**
     * Same blue header; serves the two online-time rankings, the highest and the lowest.
     */
    private void initVehicleOnlineFg(int type) {
        titleLeftText.setTextColor(getResources().getColor(R.color.white));
        appUtil.setTextDrawable(titleLeftText, this, R.mipmap.commonreport_back_icon, 1, DimenUtils.dpToPxInt(3));
        titleCenterText.setTextColor(getResources().getColor(R.color.white));
        titleRoot.setBackgroundResource(R.color.color_3a62ac);
        separateLine.setVisibility(View.GONE);
        setStatusBar(R.color.color_3a62ac);
        fragment = (VehicleOnlineFg) fm.findFragmentById(R.id.container);
        if(fragment==null){
            fragment = VehicleOnlineFg.newInstance(type);
        }
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VehicleOnlineFg)fragment).openAreaSelectionView();
            }
        });
    }
    /**
     * Same blue header. It reads reportSection.t without a null check, which is sound because
     * initFg calls it only inside its non-null branch. Example: commonreport_thehighest_first_icon
     * arrives with COM_ONLINE_RATE and gets true, while
     * enterprisestatistics_volumeofexcavated_maximum_icon arrives with COM_UNEARTH_MAX and gets
     * false.
     */
    private void initComUniversalFg(int type) {
        titleLeftText.setTextColor(getResources().getColor(R.color.white));
        appUtil.setTextDrawable(titleLeftText, this, R.mipmap.commonreport_back_icon, 1, DimenUtils.dpToPxInt(3));
        titleCenterText.setTextColor(getResources().getColor(R.color.white));
        titleRoot.setBackgroundResource(R.color.color_3a62ac);
        separateLine.setVisibility(View.GONE);
        setStatusBar(R.color.color_3a62ac);
        fragment = (ComUniversalFg) fm.findFragmentById(R.id.container);
        if(fragment==null){
            // The flag is decided only when a new fragment is created; a reused one keeps whatever
            // it was built with.
            if(reportSection.t.getResId() == R.mipmap.commonreport_thehighest_first_icon){//第一名，曲线
                fragment =ComUniversalFg.newInstance(type,true);
            }else{
                fragment =ComUniversalFg.newInstance(type,false);
            }
        }
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ComUniversalFg)fragment).openAreaSelectionView();
            }
        });
    }
    /**
     * Same blue header; covers the vehicle not-closed, speeding and overload rankings, each in a
     * highest and a lowest form.
     */
    private void initVehicleUniversalFg(int type) {
        titleLeftText.setTextColor(getResources().getColor(R.color.white));
        appUtil.setTextDrawable(titleLeftText, this, R.mipmap.commonreport_back_icon, 1, DimenUtils.dpToPxInt(3));
        titleCenterText.setTextColor(getResources().getColor(R.color.white));
        titleRoot.setBackgroundResource(R.color.color_3a62ac);
        separateLine.setVisibility(View.GONE);
        setStatusBar(R.color.color_3a62ac);
        fragment = (VehicleUniversalFg) fm.findFragmentById(R.id.container);
        if(fragment==null){
            fragment = VehicleUniversalFg.newInstance(type);
        }
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VehicleUniversalFg)fragment).openAreaSelectionView();
            }
        });
    }

    /**
     * Plain header like initAreaOnlineFg; newInstance takes no type because only one id leads
     * here.
     */
    private void initSpecialTopicFg() {
        fragment = (SpecialTopicFg) fm.findFragmentById(R.id.container);
        if(fragment==null){
            fragment = SpecialTopicFg.newInstance();
        }
    }

    /**
     * Left empty; no work is done here.
     */
    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Reached through the binder's debounced listener. Only the back-text id is handled, and it
     * finishes the activity.
     */
    @OnClick({R.id.title_left_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
        }
    }
    /**
     * Replaces the right text, which initTitleBar sets to the first region name for ranking
     * reports.
     */
    public void setTitleRightText(String content){
        titleRightText.setText(content);
    }

    /**
     * resId is a color resource; it is resolved to a color int before StatusBarUtil applies it to
     * this activity.
     */
    public void setStatusBar(int resId) {
        StatusBarUtil.setColor(this, getResources().getColor(resId), 0);
    }
}
