/*
 * Shows an enterprise's online-rate summary and a daily bar chart of total versus online vehicles,
 * then lets the user open a detail screen. A caller starts it through
 * startEnterpriseBaseInformationActivity, which packs the id, name, rate, time type and time range
 * into a Bundle. initData reads those keys back into fields, and initView uses companyId to
 * request the company summary and the time type to choose the heading texts. The response fills
 * the text views, grades the rate and feeds dayOnline into the two-series chart. Tapping the
 * detail row or the query button forwards the id, name, time type and range to
 * EnterpriseDetailActivityTwo.
 */
package cn.velvilio.trafficui.checkEnterprise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.GetEnterpriseBaseInformationResponseEntity;
import cn.velvilio.platform.model.CompanyBaseInfo;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.MPChartHelper;

import com.prinenor.commonlibrary.utils.StatusBarUtil;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseBaseInformationActivity extends BaseActivity {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.online_percent)
    TextView onlinePercent;
    @Bind(R.id.online_percent_tv)
    TextView onlinePercentTv;
    @Bind(R.id.percent)
    TextView percent;
    @Bind(R.id.online_appraise_tv)
    TextView onlineAppraiseTv;
    @Bind(R.id.company_name_tv)
    TextView companyNameTv;
    @Bind(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @Bind(R.id.to_enterprise_detail_ll)
    RelativeLayout toEnterpriseDetailLl;
    @Bind(R.id.online_state)
    TextView onlineState;
    BarChart overallScoreBc;
    @Bind(R.id.vehicle_online_count_bc)
    BarChart vehicleOnlineCountBc;
    @Bind(R.id.bt_query_vehicle)
    TextView btQueryVehicle;

    private String enterpriseName;
    private double enterpriseOnlineRate;
    /**
     * 时间类型:2为当日,3为本周,4为本月,5为区间
     */
    private int enterpriseTimeType;
    private String mStartTime;
    private String mEndTime;
    /**
     * Key for the summary request and for the detail screen. It stays null if initData returns
     * early, and that null is still passed to loadData.
     */
    private String companyId;


    /**
     * Each argument goes under a fixed string key that initData and onViewClicked also use.
     * Renaming a key here but not there would break the hand-off without an error, because the
     * readers fall back to defaults.
     */
    public static void startEnterpriseBaseInformationActivity(Activity activity, String enterpriseId, String enterpriseName, double enterpriseOnlineRate, int enterpriseTimeType, String startTime, String endTime) {
        Intent intent = new Intent(activity, EnterpriseBaseInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("enterprise_id", enterpriseId);
        bundle.putString("enterprise_name", enterpriseName);
        bundle.putDouble("enterprise_online_rate", enterpriseOnlineRate);
        bundle.putInt("enterprise_time_type", enterpriseTimeType);
        bundle.putString("enterprise_start_time", startTime);
        bundle.putString("enterprise_end_time", endTime);
        intent.putExtras(bundle);
        // The null options argument starts the activity without any transition options.
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no Bundle, every field keeps its Java default: companyId and the strings stay null
        // and the time type stays 0, so none of the heading branches in initView matches.
        if (savedInstanceState == null) {
            return;
        }
        this.companyId = savedInstanceState.getString("enterprise_id");
        // The second argument is returned when the key is missing or holds null. Name and times
        // therefore default to empty strings and rate and type to 0, while companyId has no
        // fallback.
        this.enterpriseName = savedInstanceState.getString("enterprise_name", "");
        this.enterpriseOnlineRate = savedInstanceState.getDouble("enterprise_online_rate", 0);
        this.enterpriseTimeType = savedInstanceState.getInt("enterprise_time_type", 0);
        this.mStartTime = savedInstanceState.getString("enterprise_start_time", "");
        this.mEndTime = savedInstanceState.getString("enterprise_end_time", "");
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_3a62ac), 0);
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous, so the heading texts below are set before any response
        // arrives. The response only touches other views, so the two never overwrite each other.
        loadData(companyId);

        // Example: a type of 3 sets both headings to this-week wording. Any value outside 2 to 5
        // leaves the layout's own default texts in place.
        if (enterpriseTimeType == 2) {
            onlinePercent.setText("当日上线率");
            onlineState.setText("当日车辆在线情况(辆)");
        } else if (enterpriseTimeType == 3) {
            onlinePercent.setText("本周上线率");
            onlineState.setText("本周车辆在线情况(辆)");
        } else if (enterpriseTimeType == 4) {
            onlinePercent.setText("本月上线率");
            onlineState.setText("本月车辆在线情况(辆)");
        } else if (enterpriseTimeType == 5) {
            onlinePercent.setText("区间上线率");
            onlineState.setText("区间车辆在线情况(辆)");
        }
    }


    /**
     * 请求一些初始化的数据
     */
    private void loadData(String companyId) {

        // HttpResultFunc maps the raw response to the CompanyBaseInfo that onNext receives.
        // Failures reported through onErrorMsg show a fixed no-data toast instead of the server's
        // message.
        NetworkApi.getNewMuckApiService().companyBaseInfo(companyId)
                .map(new HttpResultFunc<CompanyBaseInfo>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CompanyBaseInfo>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        Toasts.showSingleShort("暂无数据");
                    }

                    @Override
                    public void onNext(CompanyBaseInfo model) {
                        if (model == null) return;
                        // rate arrives as a string, and parseDouble throws on null or non-numeric
                        // text, so the server must send a plain number such as "85.5".
                        double rate = Double.parseDouble(model.rate);
                        // String.valueOf prints the double form, so a rate of "85" is displayed as
                        // 85.0.
                        onlinePercentTv.setText(String.valueOf(rate));
                        companyNameTv.setText(model.name);
                        tvCompanyAddress.setText(model.addr);
                        // The grading bands are: below 60, 60 to under 70, 70 to under 90, and 90
                        // to 100 inclusive. For example, 85.0 falls in the third band. A rate
                        // above 100 matches no branch and leaves the label unchanged.
                        if (rate < 60) {
                            onlineAppraiseTv.setText("不合格");
                        } else if (rate >= 60 && rate < 70) {
                            onlineAppraiseTv.setText("表现一般");
                        } else if (rate >= 70 && rate < 90) {
                            onlineAppraiseTv.setText("表现较好");
                        } else if (rate >= 90 && rate <= 100) {
                            onlineAppraiseTv.setText("表现良好");
                        }

                        // dayOnline must be non-null, because initDoubleBarChart calls size on it
                        // straight away.
                        initDoubleBarChart(model.dayOnline);
                    }
                });


    }

    /**
     * 创建双柱状图
     *
     * @param dayOnlineList
     */
    private void initDoubleBarChart(List<GetEnterpriseBaseInformationResponseEntity.DataBean.EnterpriseDayOnLineBean> dayOnlineList) {
        // Builds three parallel lists so that index i in each list describes the same day. An
        // empty dayOnline produces three empty lists.
        List<String> dateList = new ArrayList<>();
        List<Float> totalVehList = new ArrayList<>();
        List<Float> totalOnVehList = new ArrayList<>();
        int size = dayOnlineList.size();
        for (int i = 0; i < size; i++) {
            dateList.add(dayOnlineList.get(i).getDay());
        }
        for (int i = 0; i < size; i++) {
            totalVehList.add(Float.valueOf(dayOnlineList.get(i).getTotalVeh()));
        }
        for (int i = 0; i < size; i++) {
            totalOnVehList.add(Float.valueOf(dayOnlineList.get(i).getTotalOnLineVeh()));
        }

        // The two series labels follow the same order as the two value lists: all vehicles first,
        // then online vehicles.
        MPChartHelper.setEnterpriseTwoBarChart(vehicleOnlineCountBc, dateList, totalVehList, totalOnVehList, "全部车辆", "在线车辆");
        vehicleOnlineCountBc.setNoDataText("车辆在线情况暂无数据");
        vehicleOnlineCountBc.setNoDataTextColor(getResources().getColor(R.color.color_5490eb));
    }

    /**
     * Uses the same parallel-list construction as initDoubleBarChart, but with a single series of
     * overall ratings drawn into overallScoreBc.
     */
    private void initSingleBarChart(List<GetEnterpriseBaseInformationResponseEntity.DataBean.EnterpriseDayRatingsBean> ratingsList) {
        List<String> strList = new ArrayList<>();
        List<Float> floList = new ArrayList<>();
        int size = ratingsList.size();
        for (int i = 0; i < size; i++) {
            strList.add(ratingsList.get(i).getDay());
        }
        for (int i = 0; i < size; i++) {
            floList.add(Float.valueOf(ratingsList.get(i).getOverallRatings()));
        }
        MPChartHelper.setBarChart(overallScoreBc, strList, floList, "", 12f, getResources().getColor(R.color.color_98BCF3));
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_base_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills every @Bind field through the ViewBinder and attaches
        // the debounced click handlers.
        ButterKnife.bind(this);
    }

    /**
     * Both views open the same screen. enterpriseOnlineRate is the only launch value not
     * forwarded, and of the forwarded keys EnterpriseDetailActivityTwo reads only enterprise_id.
     */
    @OnClick({R.id.to_enterprise_detail_ll, R.id.bt_query_vehicle})
    public void onViewClicked() {
        Intent intent = new Intent(this, EnterpriseDetailActivityTwo.class);
        Bundle bundle = new Bundle();
        bundle.putString("enterprise_id", companyId);
        bundle.putString("enterprise_name", enterpriseName);
        bundle.putInt("enterprise_time_type", enterpriseTimeType);
        bundle.putString("enterprise_start_time", mStartTime);
        bundle.putString("enterprise_end_time", mEndTime);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
