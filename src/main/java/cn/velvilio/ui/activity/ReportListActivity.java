/*
 * Shows one of five tabular reports for a device, chosen by reportType, in a single RecyclerView
 * with a grey header row and, for some types, a summary strip above it. initData restores the
 * device, report type and person/vehicle flag from a Bundle. initView creates the one adapter that
 * matches reportType and sets a default range of today. doBusiness sets the title and which extras
 * are visible, then sends the first request. Each get* method subscribes its own observer to a
 * LeaderMenuApiHelper call and fills the matching adapter. The date dialog and the error view both
 * re-run getData with the shared startTime/endTime fields.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.GetMileagesReportsReqEntity;
import cn.velvilio.entity.responseEntity.GetKictionStopRecordResEntity;
import cn.velvilio.entity.responseEntity.GetMileagesReportResEntity;
import cn.velvilio.entity.responseEntity.GetOnlineHourDetailResEntity;
import cn.velvilio.entity.responseEntity.GetVehOnlineDetailResEntity;
import cn.velvilio.entity.responseEntity.GetVehSitePakingDetailResEntity;
import cn.velvilio.trafficmodel.LeaderMenuApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.adapter.GetKictionStopRecordAdapter;
import cn.velvilio.ui.adapter.GetOnlineHourDetailAdapter;
import cn.velvilio.ui.adapter.GetVehOnlineDetailAdapter;
import cn.velvilio.ui.adapter.GetVehSitePakingDetailAdapter;
import cn.velvilio.ui.adapter.ReportListAdapter;
import cn.velvilio.ui.fragment.DateSelectDialogFragment;
import cn.velvilio.utils.RecyclerViewUtil;

import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Implements OnClickListener only so that the fourth header column of the hourly online report can
 * toggle the sort order in onClick.
 */
public class ReportListActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_chose_time)
    TextView tvChoseTime;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.title_once)
    TextView titleOnce;
    @Bind(R.id.tv_once)
    TextView tvOnce;
    @Bind(R.id.title_second)
    TextView titleSecond;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.title_third)
    TextView titleThird;
    @Bind(R.id.tv_third)
    TextView tvThird;
    @Bind(R.id.layout)
    LinearLayout layout;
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
    @Bind(R.id.tv_his_tray)
    TextView tvHisTray;
    /**
     * Adapter for report type 3. Like the four adapters below it, it is only created by initRv
     * when reportType matches, and it stays null otherwise.
     */
    private ReportListAdapter reportListAdapter;
    /**
     * Sent as the device filter on every request. It is "" when the restored bundle has no
     * "device_number" entry.
     */
    private String deviceNumber;
    /**
     * Values 1 to 5 select the report. Any other value creates no adapter, sets no title and sends
     * no request.
     */
    private int reportType;
    /**
     * Holds a date only. endTime gets " 23:59:59" appended, so the range reaches the end of its
     * last day.
     */
    private String startTime;
    private String endTime;
    int gpsMileage = 0;//公里数
    int workMileage = 0;
    int day = 0;
    int hour = 0;
    int min = 0;
    int ms = 0;
    private String cleanTypeStr;
    private GetVehOnlineDetailAdapter getVehOnlineDetailAdapter;
    private GetOnlineHourDetailAdapter getOnlineHourDetailAdapter;
    private GetVehSitePakingDetailAdapter getVehSitePakingDetailAdapter;
    private GetKictionStopRecordAdapter getKictionStopRecordAdapter;
    /**
     * One shared empty/error view for whichever adapter is active. Tapping it repeats the current
     * request.
     */
    private View errorView;
    /**
     * devNo and vehNo are passed to the history track screen. They start from the bundle, and each
     * non-empty mileage report replaces them with its last row's values.
     */
    private String devNo;
    private String vehNo;
    /**
     * True means the next tap on the header's fourth column shows the online-first list. False
     * means it restores the server order.
     */
    private boolean isSort = true;
    /**
     * 2 selects person wording and 1 selects vehicle wording in titles and headers. Other values
     * leave the layout's default text.
     */
    private int personVehilceType;
    /**
     * Copy of the last hourly result, with online entries moved to the front. It is rebuilt on
     * every non-empty response.
     */
    private List<GetOnlineHourDetailResEntity.DataBean> onlineHourSortList = new ArrayList<>();
    /**
     * The last hourly result in server order, used when the sort is toggled back.
     */
    private List<GetOnlineHourDetailResEntity.DataBean> onlineHourList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here fills the @Bind fields that initView and doBusiness use; without it those
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a bundle every field keeps its default, so reportType stays 0 and the screen
        // shows no report.
        if (savedInstanceState != null) {
            deviceNumber = savedInstanceState.getString("device_number", "");
            reportType = savedInstanceState.getInt("report_type");
            devNo = savedInstanceState.getString("deviceNo");
            vehNo = savedInstanceState.getString("vehicleNo");
            personVehilceType = savedInstanceState.getInt("person_vehicle_type");

        }
    }

    @Override
    public void initView() {
        // initRv switches on reportType, so this relies on initData having already set it. The
        // adapter it builds must also exist before doBusiness sends a request, because the
        // observers call it directly.
        initRv();
        tvChoseTime.setText("今日");
        // Default range is today. Types 3 to 5 keep this range, while doBusiness moves types 1 and
        // 2 to yesterday.
        startTime = DateUtils.getCurDateStr();
        endTime = DateUtils.getCurDateStr() + " 23:59:59";


    }


    @Override
    public void doBusiness(Context mContext) {
        // Sets the title text and visibility of the summary strip (layout) and history button for
        // the report type, then sends the first request with the current range.
        switch (reportType) {
            case 1://1->小时在线率
                if (personVehilceType == 2) {
                    titleCenter.setText(" 人员小时在线率");
                } else if (personVehilceType == 1) {
                    titleCenter.setText("车辆小时在线率");
                }
                tvChoseTime.setText("昨日");
                // Hourly online rate and online counts start from yesterday, so the label and both
                // ends of the range change together.
                startTime = DateUtils.getTodayBeforeTime();
                endTime = DateUtils.getTodayBeforeTime() + " 23:59:59";
                layout.setVisibility(View.GONE);
                tvHisTray.setVisibility(View.GONE);
                getOnlineHourDetail(startTime, endTime);
                break;
            case 2://2->车辆在线次数统计
                tvChoseTime.setText("昨日");
                startTime = DateUtils.getTodayBeforeTime();
                endTime = DateUtils.getTodayBeforeTime() + " 23:59:59";
                if (personVehilceType == 2) {
                    titleCenter.setText("人员在线次数统计");
                    titleOnce.setText("人员");
                } else if (personVehilceType == 1) {
                    titleCenter.setText("车辆在线次数统计");
                    titleOnce.setText("车牌号");
                }
                tvHisTray.setVisibility(View.GONE);
                // The summary strip is shown and relabelled here. Its values are filled in once
                // getVehOnlineDetail's response arrives.
                layout.setVisibility(View.VISIBLE);
                titleSecond.setText("上线次数");
                titleThird.setText("上线时长");
                getVehOnlineDetail(startTime, endTime);
                break;
            case 3://工作台账
                titleCenter.setText("车辆工作台账");
                // Only the work ledger shows the history-track button, because only its response
                // fills vehNo and devNo.
                tvHisTray.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                getMileagesReports(startTime, endTime);
                break;
            case 4://餐厨车停留报表
                tvHisTray.setVisibility(View.GONE);
                titleCenter.setText("餐厨车停留报表");
                layout.setVisibility(View.GONE);
                getKictionStopRecord(startTime, endTime);
                break;
            case 5://人员工地停留
                tvHisTray.setVisibility(View.GONE);
                titleCenter.setText("人员工地停留");
                layout.setVisibility(View.GONE);
                getVehSitePakingDetail(startTime, endTime);
                break;

        }

    }

    //餐厨屯留记录
    private void getKictionStopRecord(String startTime, String endTime) {
        GetMileagesReportsReqEntity reqEntity = new GetMileagesReportsReqEntity();
        reqEntity.setDeviceNo(deviceNumber);
        reqEntity.setStartTime(startTime);
        reqEntity.setEndTime(endTime);
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();

        BaseObserver<List<GetKictionStopRecordResEntity.DataBean>> orgSubscriber = new BaseObserver<List<GetKictionStopRecordResEntity.DataBean>>(ReportListActivity.this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                // The old header is removed so that it does not sit above the error view.
                getKictionStopRecordAdapter.removeAllHeaderView();
                getKictionStopRecordAdapter.setEmptyView(errorView);
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(List<GetKictionStopRecordResEntity.DataBean> dataBean) {
                dismissDialog();
                getKictionStopRecordAdapter.removeAllHeaderView();
                // For an empty or null list the adapter is cleared and the error view is shown
                // without a header. A header is added only when rows exist.
                if (dataBean == null || dataBean.size() == 0) {
                    getKictionStopRecordAdapter.setNewData(dataBean);
                    getKictionStopRecordAdapter.setEmptyView(errorView);
                    return;
                }
                getKictionStopRecordAdapter.addHeaderView(getHeaderView());
                getKictionStopRecordAdapter.setNewData(dataBean);
            }
        };

        Subscription subscription = leaderMenuApiHelper.getKictionStopRecord(deviceNumber, startTime, endTime).subscribe(orgSubscriber);

        //作为订阅者存进集合
        rxManager.add(subscription);
    }

    //人工工地停留
    private void getVehSitePakingDetail(String startTime, String endTime) {
        GetMileagesReportsReqEntity reqEntity = new GetMileagesReportsReqEntity();
        reqEntity.setDeviceNo(deviceNumber);
        reqEntity.setStartTime(startTime);
        reqEntity.setEndTime(endTime);
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();

        BaseObserver<List<GetVehSitePakingDetailResEntity.DataBean>> orgSubscriber = new BaseObserver<List<GetVehSitePakingDetailResEntity.DataBean>>(ReportListActivity.this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                getVehSitePakingDetailAdapter.removeAllHeaderView();
                getVehSitePakingDetailAdapter.setEmptyView(errorView);
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(List<GetVehSitePakingDetailResEntity.DataBean> dataBean) {
                dismissDialog();
                // Unlike the other reports, the header is added once and kept, even when the
                // result is empty, because this callback never removes it.
                if (getVehSitePakingDetailAdapter.getHeaderLayoutCount() == 0) {
                    getVehSitePakingDetailAdapter.addHeaderView(getHeaderView());
                }
                if (dataBean == null || dataBean.size() == 0) {
                    getVehSitePakingDetailAdapter.setNewData(dataBean);
                    getVehSitePakingDetailAdapter.setEmptyView(errorView);
                    return;
                }

                getVehSitePakingDetailAdapter.setNewData(dataBean);
            }
        };

        Subscription subscription = leaderMenuApiHelper.getVehSitePakingDetail(deviceNumber, startTime, endTime).subscribe(orgSubscriber);

        //作为订阅者存进集合
        rxManager.add(subscription);
    }


    //1->小时在线率
    private void getOnlineHourDetail(String startTime, String endTime) {
        GetMileagesReportsReqEntity reqEntity = new GetMileagesReportsReqEntity();
        reqEntity.setDeviceNo(deviceNumber);
        reqEntity.setStartTime(startTime);
        reqEntity.setEndTime(endTime);
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();

        BaseObserver<List<GetOnlineHourDetailResEntity.DataBean>> orgSubscriber = new BaseObserver<List<GetOnlineHourDetailResEntity.DataBean>>(ReportListActivity.this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                getOnlineHourDetailAdapter.removeAllHeaderView();
                getOnlineHourDetailAdapter.setEmptyView(errorView);
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(List<GetOnlineHourDetailResEntity.DataBean> dataBean) {
                dismissDialog();
                getOnlineHourDetailAdapter.removeAllHeaderView();
                if (dataBean == null || dataBean.size() == 0) {
                    getOnlineHourDetailAdapter.setNewData(dataBean);
                    getOnlineHourDetailAdapter.setEmptyView(errorView);
                    return;
                }
                // Both lists are refreshed from the same response. isSort is reset so that the
                // first header tap shows the online-first order.
                onlineHourList = dataBean;
                isSort = true;
                onlineHourSortList.clear();
                for (GetOnlineHourDetailResEntity.DataBean bean : dataBean) {
                    if (bean.getOnlineState() == 1) {
                       // Each online entry is inserted at index 0, so online entries end up in
                       // reverse arrival order. For example A(online), B(offline), C(online)
                       // becomes C, A, B.
                       onlineHourSortList.add(0, bean);
                    } else {
                        onlineHourSortList.add(bean);
                    }

                }
                getOnlineHourDetailAdapter.addHeaderView(getHeaderView());
                // The adapter first shows the server order. onClick swaps in the sorted copy.
                getOnlineHourDetailAdapter.setNewData(dataBean);
            }
        };

        Subscription subscription = leaderMenuApiHelper.getOnlineHourDetail(deviceNumber, startTime, endTime).subscribe(orgSubscriber);

        //作为订阅者存进集合
        rxManager.add(subscription);

    }

    //车辆在线次数统计明细
    private void getVehOnlineDetail(String startTime, String endTime) {
        GetMileagesReportsReqEntity reqEntity = new GetMileagesReportsReqEntity();
        reqEntity.setDeviceNo(deviceNumber);
        reqEntity.setStartTime(startTime);
        reqEntity.setEndTime(endTime);
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();

        BaseObserver<GetVehOnlineDetailResEntity.Data> orgSubscriber = new BaseObserver<GetVehOnlineDetailResEntity.Data>(ReportListActivity.this, true) {
            // These fields live on this observer, and each request builds a new observer, so time
            // starts at zero for every query.
            private String vehicleNumber;
            private long time;

            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                getVehOnlineDetailAdapter.removeAllHeaderView();
                getVehOnlineDetailAdapter.setEmptyView(errorView);
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(GetVehOnlineDetailResEntity.Data dataBean) {
                dismissDialog();
                List<GetVehOnlineDetailResEntity.Data.Detail> detail = dataBean == null ? null : dataBean.getDetail();
                getVehOnlineDetailAdapter.removeAllHeaderView();
                if (detail == null || detail.size() == 0) {
                    getVehOnlineDetailAdapter.setNewData(detail);
                    // Clearing the summary text keeps numbers from an earlier range from being
                    // shown next to an empty table.
                    tvOnce.setText("");
                    tvSecond.setText("");
                    tvThird.setText("");
                    getVehOnlineDetailAdapter.setEmptyView(errorView);
                    return;
                }
                // The loop adds up end minus begin for each row, as returned by stringToTime, and
                // keeps the vehicle number of the last row. For example, rows lasting 10 and 20
                // units give time 30.
                for (GetVehOnlineDetailResEntity.Data.Detail vehicleBaseEntity : detail) {
                    vehicleNumber = vehicleBaseEntity.getVehicle_no();
                    Long start = com.prinenor.commonlibrary.utils.DateUtils.stringToTime(vehicleBaseEntity.getBegin_time());
                    Long end = com.prinenor.commonlibrary.utils.DateUtils.stringToTime(vehicleBaseEntity.getEnd_time());
                    long start_end = end - start;
                    time += start_end;
                }
                tvOnce.setText(vehicleNumber);
                // The second summary cell is the row count. Three details show "3".
                tvSecond.setText(java.lang.Integer.toString(detail.size()));
                tvThird.setText(com.prinenor.commonlibrary.utils.DateUtils.formatTime(time));
                getVehOnlineDetailAdapter.addHeaderView(getHeaderView());
                getVehOnlineDetailAdapter.setNewData(detail);
            }
        };

        Subscription subscription = leaderMenuApiHelper.getVehOnlineDetail(deviceNumber, startTime, endTime).subscribe(orgSubscriber);

        //作为订阅者存进集合
        rxManager.add(subscription);

    }

    private void getMileagesReports(String startTime, String endTime) {
        GetMileagesReportsReqEntity reqEntity = new GetMileagesReportsReqEntity();
        reqEntity.setDeviceNo(deviceNumber);
        reqEntity.setStartTime(startTime);
        reqEntity.setEndTime(endTime);
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();


        BaseObserver<GetMileagesReportResEntity.Data> orgSubscriber = new BaseObserver<GetMileagesReportResEntity.Data>(ReportListActivity.this, true) {


            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                reportListAdapter.setEmptyView(errorView);
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(GetMileagesReportResEntity.Data dataBean) {
                dismissDialog();
                // Both counters are reset before each response is handled, so values never carry
                // over from one range to the next.
                workMileage = 0;
                gpsMileage = 0;
                reportListAdapter.removeAllHeaderView();
                List<GetMileagesReportResEntity.Data.Detail> detail = dataBean == null ? null : dataBean.getDetail();
                if (detail == null || detail.size() == 0) {
                    reportListAdapter.setNewData(detail);
                    tvOnce.setText("");
                    tvSecond.setText("");
                    tvThird.setText("");
                    reportListAdapter.setEmptyView(errorView);
                    return;
                }
                // Only the last row's vehicle and device numbers survive the loop. These are what
                // the history-track button sends.
                for (GetMileagesReportResEntity.Data.Detail vehicleBaseEntity : detail) {
                    vehNo = vehicleBaseEntity.getVehNo();
                    devNo = vehicleBaseEntity.getDvo();
                }
                tvOnce.setText(dataBean.getCleanTypeStr());
                // The totals are shown with a "km" suffix. For example, a workSum of 12 is shown
                // as "12km".
                tvSecond.setText(dataBean.getWorkSum() + "km");
                tvThird.setText(dataBean.getDriverSum() + "km");
                reportListAdapter.addHeaderView(getHeaderView());
                reportListAdapter.setNewData(detail);
            }
        };

        Subscription subscription = leaderMenuApiHelper.getMileagesReports(deviceNumber, startTime, endTime).subscribe(orgSubscriber);

        //作为订阅者存进集合
        rxManager.add(subscription);
    }

    private void initRv() {
        // The view is inflated against the list's parent without attaching it, so its layout
        // params resolve while the adapter decides where it is shown.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycler.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Exactly one adapter field is assigned here. All row types use the same item layout as
        // getHeaderView, so the header columns line up with the rows.
        switch (reportType) {
            case 1://1->小时在线率
                getOnlineHourDetailAdapter = new GetOnlineHourDetailAdapter(R.layout.itme_recycler_report_list);
                RecyclerViewUtil.init(manager, recycler, getOnlineHourDetailAdapter, false);
                break;
            case 2://2->车辆在线次数统计
                getVehOnlineDetailAdapter = new GetVehOnlineDetailAdapter(R.layout.itme_recycler_report_list);
                RecyclerViewUtil.init(manager, recycler, getVehOnlineDetailAdapter, false);
                break;
            case 3://工作台账
                reportListAdapter = new ReportListAdapter(R.layout.itme_recycler_report_list);
                RecyclerViewUtil.init(manager, recycler, reportListAdapter, false);
                break;
            case 4://餐厨车停留报表
                getKictionStopRecordAdapter = new GetKictionStopRecordAdapter(R.layout.itme_recycler_report_list);
                RecyclerViewUtil.init(manager, recycler, getKictionStopRecordAdapter, false);
                break;
            case 5://人员项目停留
                getVehSitePakingDetailAdapter = new GetVehSitePakingDetailAdapter(R.layout.itme_recycler_report_list);
                RecyclerViewUtil.init(manager, recycler, getVehSitePakingDetailAdapter, false);
                break;
        }

    }


    @OnClick({R.id.title_left_image, R.id.title_left_text, R.id.tv_chose_time, R.id.tv_his_tray})
    public void onViewClicked(View view) {
        // Both title-bar back controls close the screen. The date chooser opens the range dialog.
        switch (view.getId()) {
            case R.id.title_left_image:
            case R.id.title_left_text:
                finish();
                break;
            case R.id.tv_chose_time:
                showDateSelectFragment();
                break;
            case R.id.tv_his_tray:
                Bundle bundle = new Bundle();
                // The history screen receives the vehicle and device from the latest mileage
                // report, with statusId fixed at 1.
                bundle.putString("vehicleNo", vehNo);
                bundle.putString("deviceNo", devNo);
                bundle.putInt("statusId", 1);
                startActivity(HistoryTraFrgContentActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds a new header on each call from the same item layout as the rows, relabels the columns
     * for reportType and greys them out. Callers remove the old header before adding this one,
     * except in the site-stay report, which adds one only when none exists.
     */
    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.itme_recycler_report_list, (ViewGroup) recycler.getParent(), false);
        TextView titleOnce = (TextView) view.findViewById(R.id.tv_once);
        TextView titleSecond = (TextView) view.findViewById(R.id.tv_second);
        TextView titleThird = (TextView) view.findViewById(R.id.tv_third);
        TextView titleForth = (TextView) view.findViewById(R.id.tv_force);
        switch (reportType) {
            case 1://1->小时在线率
                if (personVehilceType == 2) {
                    titleOnce.setText("人员");
                } else if (personVehilceType == 1) {
                    titleOnce.setText("车牌号");
                }
                titleOnce.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleSecond.setText("所属区域");
                titleSecond.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleThird.setText("统计时间");
                titleThird.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleForth.setText("是否在线");
                titleForth.setTextColor(getResources().getColor(R.color.color_898e9a));
                // For the hourly report only, tapping "是否在线" calls this activity's onClick, which
                // toggles between the sorted and the server order.
                titleForth.setOnClickListener(this);
                break;
            case 2://2->车辆在线次数统计
                if (personVehilceType == 2) {
                    titleOnce.setText("人员");
                } else if (personVehilceType == 1) {
                    titleOnce.setText("车牌号");
                }
                titleOnce.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleSecond.setText("开始时间");
                titleSecond.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleThird.setText("结束时间");
                titleThird.setTextColor(getResources().getColor(R.color.color_898e9a));
                // The online-count report has three columns, so the fourth header cell is hidden.
                titleForth.setVisibility(View.GONE);
                break;
            case 3://工作台账
                titleOnce.setText("车牌号");
                titleOnce.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleSecond.setText("里程");
                titleSecond.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleThird.setText("开始时间");
                titleThird.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleForth.setText("结束时间");
                titleForth.setTextColor(getResources().getColor(R.color.color_898e9a));

                break;
            case 4://餐厨车停留报表
                titleOnce.setText("车牌号");
                titleOnce.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleSecond.setText("停留点");
                titleSecond.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleThird.setText("停留开始");
                titleThird.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleForth.setText("停留结束");
                titleForth.setTextColor(getResources().getColor(R.color.color_898e9a));

                break;
            case 5://人员项目停留
                titleOnce.setText("人员");
                titleOnce.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleSecond.setText("工地名称");
                titleSecond.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleThird.setText("开始时间");
                titleThird.setTextColor(getResources().getColor(R.color.color_898e9a));
                titleForth.setText("结束时间");
                titleForth.setTextColor(getResources().getColor(R.color.color_898e9a));

                break;
        }
        return view;
    }

    private void showDateSelectFragment() {
        DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment();
        dateSelectDialogFragment.show(getSupportFragmentManager());
        dateSelectDialogFragment.setCallback((startTime, endTime) -> {
            // "今日" is shown only when both ends are today. Any other choice shows "start至end".
            if (startTime.equals(DateUtils.getCurDateStr()) && endTime.equals(DateUtils.getCurDateStr())) {
                tvChoseTime.setText("今日");
            } else {
                tvChoseTime.setText(startTime + "至" + endTime);
            }
            this.startTime = startTime;
            // The dialog returns dates only, so the end is stretched to the end of its day, giving
            // for example "E 23:59:59".
            this.endTime = endTime + " 23:59:59";
            // Reloads the current report with the new range, which replaces the rows and header.
            getData();
        });
        dateSelectDialogFragment.dismissListener(() -> {
        });
    }

    /**
     * Repeats the request for reportType using the current startTime/endTime. It is used by the
     * date dialog and by the error view.
     */
    private void getData() {
        switch (reportType) {
            case 1://1->小时在线率
                getOnlineHourDetail(startTime, endTime);
                break;
            case 2://2->车辆在线次数统计
                getVehOnlineDetail(startTime, endTime);
                break;
            case 3://工作台账
                getMileagesReports(startTime, endTime);
                break;
            case 4://餐厨车停留报表
                getKictionStopRecord(startTime, endTime);
                break;
            case 5://人员项目停留
                getVehSitePakingDetail(startTime, endTime);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Swaps the hourly adapter between the two lists on each tap. Before any data loads, both
        // lists are empty.
        if (isSort) {
            getOnlineHourDetailAdapter.setNewData(onlineHourSortList);
            getOnlineHourDetailAdapter.notifyDataSetChanged();
            isSort = false;
        } else {
            getOnlineHourDetailAdapter.setNewData(onlineHourList);
            getOnlineHourDetailAdapter.notifyDataSetChanged();
            isSort = true;
        }
    }
}
