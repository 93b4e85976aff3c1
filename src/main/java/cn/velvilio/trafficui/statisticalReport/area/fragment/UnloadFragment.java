/*
 * Shows statistics for either work sites (page type 4) or consumption points (page type 5): a
 * period, a date range and a region go into a request through mPresenter, and the reply fills a
 * line chart of daily volume and a ranked list. getHttpData first makes sure the region list is
 * cached, fetching it and retrying once getRegionSuc has saved it, then picks the day or period
 * request by page type and entity type. The tab clicks, date dialog and region dialog each change
 * the shared entity and dayReq and request again; getUnloadSuc and getUnloadFailed receive the
 * reply and switch the state view.
 */
package cn.velvilio.trafficui.statisticalReport.area.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.UnloadResponseEntity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.ConsumptivePointDetailActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.WorkSiteDetailActivity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;
import cn.velvilio.trafficui.statisticalReport.StatisticBaseActivity;
import cn.velvilio.trafficui.statisticalReport.area.adapter.UnloadRvAdapter;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.area.view.UnloadView;
import cn.velvilio.trafficui.statisticalReport.util.DateSelectDialog;
import cn.velvilio.trafficui.statisticalReport.util.FullDialog;
import cn.velvilio.ui.fragment.MenuFragment;
import cn.velvilio.utils.MPChartHelper;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：消纳&&工地-首页
 */
public class UnloadFragment extends BaseStatisticFg implements
        UnloadView, AreaOnlineView {

    /**
     * One day in milliseconds: 24 × 60 × 60 = 86,400 seconds, × 1000 = 86,400,000; the 1000L
     * factor makes the product a long.
     */
    public static final Long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Bundle key under which newInstance stores the page type and initData reads it back, with 0
     * when absent.
     */
    private static final String KEY_PAGE_TYPE = "PAGE_TYPE";
    @Bind(R.id.day_rb)
    RadioButton dayRb;
    @Bind(R.id.week_rb)
    RadioButton weekRb;
    @Bind(R.id.month_rb)
    RadioButton monthRb;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.line_char)
    LineChart lineChar;
    @Bind(R.id.area_name_tv)
    TextView areaNameTv;
    @Bind(R.id.spe_name_tv)
    TextView speNameTv;
    @Bind(R.id.res_show_tv)
    TextView resShowTv;
    @Bind(R.id.universal_rv)
    RecyclerView unloadRv;
    @Bind(R.id.unload_sv)
    StateView unloadSv;
    @Bind(R.id.recent_unearth_tv)
    TextView recentUnearthTv;

    private UnloadRvAdapter mAdapter;

    /**
     * 4 工地
     * 5 消纳点
     */
    private int pageType;

    /**
     * Period code of the current request: 2 for day (the default), 3 week, 4 month, or the type
     * chosen in the date dialog. updateView treats 5 as a custom range. It is copied into entity
     * before each request and passed to the work site detail screen.
     */
    private int reqType = 2;
    /**
     * entity carries the period, dates and region for every request; dayReq is a second request
     * for today only, sent together with entity while the period is 2. Both are created in
     * initReqEntity and changed in place by the listeners.
     */
    private RegionOnlineRequestEntity entity;
    private RegionOnlineRequestEntity dayReq;
    private String appKey = "wh_ztc";
    private int departmentId = MenuFragment.firstRegionId;
    private String departmentName = MenuFragment.firstRegionName;
    private String selectArea = MenuFragment.firstRegionName;
    private List<GetRegionResponseEntity.DataBean> allRegions;
    /**
     * Range chosen in the date dialog, used only to build the chart caption when reqType is 5.
     */
    String sDate, eDate;
    private String sTime, eTime;
    /**
     * Begin and end values of the last successful reply, passed to the work site detail screen;
     * until a reply arrives they keep these initial values.
     */
    private String startTime = "2000-01-01 00:00:00", endTime = "2000-01-01 00:00:00";

    /**
     * The page type travels in the arguments bundle so that a recreated fragment still gets it
     * through initData.
     */
    public static UnloadFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt(KEY_PAGE_TYPE, pageType);
        UnloadFragment fragment = new UnloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_unload_;
    }

    @Override
    public void initData(Bundle bundle) {
        pageType = bundle.getInt(KEY_PAGE_TYPE, 0);
    }

    /**
     * Order matters: all views must already be bound, initSelectTv must set sTime before
     * initReqEntity copies it into dayReq, and the initSv handlers use entity, which initReqEntity
     * creates.
     */
    @Override
    public void visibleToPerform() {
        initPageType();
        initSv();
        initRV();
        initSelectTv();
        initReqEntity();
        getHttpData();
    }

    /**
     * 根据页面类型显示想要的UI
     */
    private void initPageType() {
        String speName = "";
        String unearthTip = "";
        String resTip = "";
        // Types 4 and 5 keep the chart and set site or consumption point labels; the two Constants
        // rate types hide the chart, name column and chart caption and relabel only the result
        // column; any other type leaves all three texts empty.
        switch (pageType) {
            //工地出入量
            case 4:
                speName = "工地";
                unearthTip = "最近7天出土量(立方)";
                resTip = "出土量(立方)";
                break;
            //消纳点出入量
            case 5:
                speName = "消纳点";
                unearthTip = "最近7天消纳量(立方)";
                resTip = "消纳量(立方)";
                break;
            case Constants.AREA_NOT_CLOSED_RATE:
                lineChar.setVisibility(View.GONE);
                speNameTv.setVisibility(View.GONE);
                recentUnearthTv.setVisibility(View.GONE);
                resTip = "违规比率(时长/里程)";
                break;
            case Constants.AREA_SUPER_SPEED:
                lineChar.setVisibility(View.GONE);
                speNameTv.setVisibility(View.GONE);
                recentUnearthTv.setVisibility(View.GONE);
                resTip = "违规比率(时长/里程)";
                break;
            default:
                break;
        }

        //设置文字
        speNameTv.setText(speName);
        recentUnearthTv.setText(unearthTip);
        resShowTv.setText(resTip);
    }

    private void initSv() {
        unloadSv.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the refresh and the retry button reapply reqType to entity before asking
                // again, so the request repeats the currently selected period.
                entity.setType(reqType);
                getHttpData();
            }
        });

        unloadSv.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entity.setType(reqType);
                getHttpData();
            }
        });
    }

    private void initRV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter gets pageType as well as the row layout.
        mAdapter = new UnloadRvAdapter(R.layout.item_unload_rv, pageType);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are the rank beans handed to setNewData, so the cast matches. Work sites
                // open their detail with the period and the last reply's bounds, consumption
                // points with only the id, and other page types ignore the click.
                UnloadResponseEntity.DataBean.UnearthedDetailRankModelBean dataBean
                        = (UnloadResponseEntity.DataBean.UnearthedDetailRankModelBean) adapter.getData().get(position);
                if (pageType == 4) {
                    WorkSiteDetailActivity.startWorkSiteDetailActivity(mActivity,
                            dataBean.getId(), 1, reqType,startTime,endTime);
                } else if (pageType == 5) {
                    ConsumptivePointDetailActivity.startConsumptivePointDetailActivity(mActivity,
                            dataBean.getId(), 1);
                }
            }
        });
        RecyclerViewUtil.init(linearLayoutManager, unloadRv, mAdapter, true);
        unloadRv.setNestedScrollingEnabled(true);
    }

    private void initSelectTv() {
        // The default text covers today 07:00 to tomorrow 07:00: eTime is now plus DAY_MILLIS, and
        // both dates are formatted as yyyy/MM/dd. sTime is also the day that dayReq asks for.
        long time = System.currentTimeMillis();
        sTime = DateUtils.format(time, "yyyy/MM/dd");
        eTime = DateUtils.format(time + DAY_MILLIS, "yyyy/MM/dd");
        selectTv.setText(sTime + " 07:00 - " +
                eTime + " 07:00");
    }

    private RegionOnlineRequestEntity initReqEntity() {
        entity = new RegionOnlineRequestEntity();
        entity.setApp_Key(appKey);
        entity.setType(reqType);
        entity.setDepartmentName(departmentName);
        entity.setDepartmentId(departmentId);
        dayReq = new RegionOnlineRequestEntity();
        dayReq.setApp_Key(appKey);
        // dayReq always uses type 5, the code updateView treats as a custom range, with begin and
        // end both set to sTime, so it covers a single day.
        dayReq.setType(5);
        dayReq.setDepartmentName(departmentName);
        dayReq.setDepartmentId(departmentId);
        dayReq.setBeginDate(sTime);
        dayReq.setEndDate(sTime);
        return entity;
    }

    private void getHttpData() {
        unloadSv.setVisibility(View.VISIBLE);
        // Without a connection the state view shows its no-network screen and nothing is
        // requested; its refresh and retry buttons lead back here.
        if (!NetworkUtils.isConnected(getContext())) {
            unloadSv.showNoNet();
            return;
        }
        // Every caller in this class passes false for isRefresh.
        getHttpData(false);
    }

    private void getHttpData(boolean isRefresh) {
        unloadSv.showLoading();
        // The region list is needed first. When the cache has none, it is fetched, and
        // getRegionSuc saves it and calls getHttpData again so the page request follows.
        allRegions = mDataCache.getAllRegions();
        if (allRegions == null) {
            GetRegionRequestEntity entity = new GetRegionRequestEntity();
            entity.setApp_Key("wh_ztc");
            mPresenter.getRegion(entity);
        } else {
            // Type 2 (today) sends both entity and dayReq through the Day variants; any other type
            // sends only entity. Page types other than 4 and 5 send no page request here.
            if (pageType == 4) {
                //工地
                if (this.entity.getType() == 2) {
                    //today
                    mPresenter.getUnloadDay(this.entity, dayReq, isRefresh);
                } else {
                    mPresenter.getUnload(this.entity, isRefresh);
                }
            } else if (pageType == 5) {
                //消纳点
                if (this.entity.getType() == 2) {
                    //today
                    mPresenter.getUnearthDay(this.entity, dayReq, isRefresh);
                } else {
                    mPresenter.getUnearth(this.entity, isRefresh);
                }
            }
        }
    }

    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> dataBeans) {
        // An empty or null region list ends in the empty state rather than a new request, since
        // nothing would be saved to the cache.
        if (dataBeans == null || dataBeans.isEmpty()) {
            unloadSv.showEmpty();
            return;
        }
        mDataCache.saveAllRegions(dataBeans);
        getHttpData();
    }

    @Override
    public void getRegionFailed(String errMsg) {
        unloadSv.showError(errMsg, 0);
    }

    @Override
    public void getUnloadSuc(UnloadResponseEntity.DataBean data) {
        // isGetData is set before the empty check, so an empty result also counts as received.
        isGetData = true;
        // The rank list must not be null. When it is empty, the empty state is shown and the
        // chart, list and date text keep their old content.
        if (data.getUnearthedDetailRankModel().isEmpty()) {
            unloadSv.showEmpty();
            return;
        }
        unloadSv.showContent();
        updateView(data);
        List<UnloadResponseEntity.DataBean.UnearthedDetailRankModelBean> unearthedDetailRankModel
                = data.getUnearthedDetailRankModel();
        mAdapter.setNewData(unearthedDetailRankModel);
        List<UnloadResponseEntity.DataBean.UnearthedDetailModelBean> unearthedDetailModel
                = data.getUnearthedDetailModel();
        chartOperate(unearthedDetailModel);
    }

    private void updateView(UnloadResponseEntity.DataBean data) {
        // The date text is replaced by the range the reply reports, overriding the 07:00 default
        // or the dialog choice.
        selectTv.setText(data.getBeginDateValue()
                + " - " + data.getEndDateValue());
        startTime = data.getBeginDateValue();
        endTime = data.getEndDateValue();
        // Only a custom range (type 5) rewrites the chart caption with the dialog's dates; the
        // tabs set their own captions in onViewClicked.
        if (reqType == 5) {
            if (pageType == 4) {
                recentUnearthTv.setText(sDate + "到" + eDate + "出土量(立方)");
            } else if (pageType == 5) {
                recentUnearthTv.setText(sDate + "到" + eDate + "消纳量(立方)");
            }
        }
    }

    private void chartOperate(List<UnloadResponseEntity.DataBean.UnearthedDetailModelBean> unearthedDetailRankModels) {
        List<String> days = new ArrayList<>();
        List<Float> loadNum = new ArrayList<>();
        int size = unearthedDetailRankModels.size();
        for (int i = 0; i < size; i++) {
            UnloadResponseEntity.DataBean.UnearthedDetailModelBean dataBean = unearthedDetailRankModels.get(i);
            String date = dataBean.getDay();
            // Each day string is cut at characters 4 and 6: for a yyyyMMdd value the label becomes
            // MM-dd. A string shorter than 6 characters throws.
            days.add(date.substring(4, 6) + "-" + date.substring(6));
            loadNum.add((float) dataBean.getUnearthed());
        }
        // The chart's series label is read from recentUnearthTv when the chart is drawn, so it
        // shows whatever caption that view holds when the reply arrives.
        MPChartHelper.setLineChart(lineChar, days, loadNum, recentUnearthTv.getText().toString(), true);
    }

    @Override
    public void getUnloadFailed(String errMsg) {
        unloadSv.showError(errMsg, 0);
    }

    /**
     * A dialog choice replaces the period type and dates in entity only; dayReq keeps its single
     * day. sDate and eDate are kept for the caption that updateView builds.
     */
    DateSelectDialog.DateDialogListener dateDialogListener = new DateSelectDialog.DateDialogListener() {
        @Override
        public void onConfirm(int type, String sDate, String eDate) {
            reqType = type;
            UnloadFragment.this.sDate = sDate;
            UnloadFragment.this.eDate = eDate;
            UnloadFragment.this.entity.setType(type);
            UnloadFragment.this.entity.setBeginDate(sDate);
            UnloadFragment.this.entity.setEndDate(eDate);
            getHttpData();
        }

        @Override
        public void onCancel() {

        }
    };


    @OnClick({R.id.day_rb, R.id.month_rb, R.id.select_tv, R.id.week_rb})
    public void onViewClicked(View view) {
        // Each tab calls mPresenter.stopNet, gives itself the first colour and the other two tabs
        // the second through setTvColor, sets the period code (2 day, 3 week, 4 month), requests,
        // then sets the matching caption.
        switch (view.getId()) {
            case R.id.day_rb:
                mPresenter.stopNet();
                appUtil.setTvColor(dayRb, R.color.color_3a62ac, R.color.white, weekRb, monthRb);
                reqType = 2;
                entity.setType(reqType);
                getHttpData();
                if (pageType == 4) {
                    recentUnearthTv.setText("最近7天出土量(立方)");
                } else if (pageType == 5) {
                    recentUnearthTv.setText("最近7天消纳量(立方)");
                }
                break;
            case R.id.week_rb:
                mPresenter.stopNet();
                appUtil.setTvColor(weekRb, R.color.color_3a62ac, R.color.white, dayRb, monthRb);
                reqType = 3;
                entity.setType(reqType);
                getHttpData();
                if (pageType == 4) {
                    recentUnearthTv.setText("本周出土量(立方)");
                } else if (pageType == 5) {
                    recentUnearthTv.setText("本周消纳量(立方)");
                }
                break;
            case R.id.month_rb:
                mPresenter.stopNet();
                appUtil.setTvColor(monthRb, R.color.color_3a62ac, R.color.white, weekRb, dayRb);
                reqType = 4;
                entity.setType(reqType);
                getHttpData();
                if (pageType == 4) {
                    recentUnearthTv.setText("本月出土量(立方)");
                } else if (pageType == 5) {
                    recentUnearthTv.setText("本月消纳量(立方)");
                }
                break;
            case R.id.select_tv:
                // The listener is attached right after showDialog; a confirm in the dialog reaches
                // dateDialogListener.onConfirm.
                DateSelectDialog dateSelectDialog = new DateSelectDialog(mActivity);
                dateSelectDialog.showDialog();
                dateSelectDialog.setDateDialogListener(dateDialogListener);
                break;
        }
    }

    FullDialog.FullDialogListener fullDialogListener = new FullDialog.FullDialogListener() {
        @Override
        public void onConfirm(String department, int departmentId) {
            // A region choice updates both entity and dayReq, so day and period requests target
            // the same department. It also shows the name in the host title, which needs mActivity
            // to be a StatisticBaseActivity or the cast fails.
            selectArea = department;
            ((StatisticBaseActivity) mActivity).setTitleRightText(department);
            entity.setDepartmentName(department);
            entity.setDepartmentId(departmentId);
            dayReq.setDepartmentName(department);
            dayReq.setDepartmentId(departmentId);
            getHttpData();
        }
    };

    /**
     * 选择地区
     */
    public void openAreaSelectionView() {
        // Each new dialog gets the presenter and selectArea, the last confirmed department name.
        FullDialog fullDialog = new FullDialog(getContext(), mPresenter, selectArea);
        fullDialog.showDialog();
        fullDialog.setConfirmListener(fullDialogListener);
    }
}
