/*
 * Shows how many sites were reported versus how many actually unearthed: a pie chart of the two
 * totals, plus either a two-bar-per-entry chart or a list, chosen by the department name.
 * visibleToPerform sets up the state view and list and calls getHttpData. getHttpData checks the
 * network, then requests either the region list or the unearth statistics from the presenter.
 * getRegionSuc caches the regions and calls getHttpData again to reach the statistics request.
 * getSiteUnearthSuc treats a null body or two zero totals as empty; otherwise handleData fills the
 * views.
 */
package cn.velvilio.trafficui.statisticalReport.site.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.SiteUnearthResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticVpFg;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.site.adapter.SiteUnearthRvAdapter;
import cn.velvilio.trafficui.statisticalReport.site.view.SiteUnearthView;
import cn.velvilio.utils.MPChartHelper;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:工地出土情况统计
 */
public class SiteUnearthFg extends BaseStatisticVpFg implements SiteUnearthView, AreaOnlineView {

    private static final String KEY_REQ_ENTITY = "REQ_ENTITY";
    @Bind(R.id.chart_date_tv)
    TextView chartDateTv;
    @Bind(R.id.site_unearth_pchart)
    PieChart siteUnearthPchart;
    @Bind(R.id.site_cp_tv)
    TextView siteCpTv;
    @Bind(R.id.site_unearth_hChart)
    HorizontalBarChart siteUnearthHChart;
    @Bind(R.id.site_rv)
    RecyclerView siteRv;
    @Bind(R.id.site_unearth_sv)
    StateView siteUnearthSv;
    @Bind(R.id.site_view)
    View siteView;

    private SiteUnearthRvAdapter mAdapter;
    private RegionOnlineRequestEntity reqEntity;
    private List<GetRegionResponseEntity.DataBean> allRegions;
    /**
     * App key sent with the region request in getHttpData.
     */
    private String appkey = "YOUR_APP_KEY";

    /**
     * 实例化片段实例
     *
     * @param requestEntity 列表请求实体
     */
    public static SiteUnearthFg newInstance(RegionOnlineRequestEntity requestEntity) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_REQ_ENTITY, requestEntity);
        SiteUnearthFg fragment = new SiteUnearthFg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        // With a null bundle reqEntity stays unset. initRv and setRequestEntity both read it, so
        // the entity must arrive in this bundle.
        if (saveInstanceState != null) {
            reqEntity = (RegionOnlineRequestEntity) saveInstanceState.getSerializable(KEY_REQ_ENTITY);
        }
    }

    /**
     * 设置列表请求参数
     *
     * @param requestEntity 列表请求实体
     */
    public void setRequestEntity(RegionOnlineRequestEntity requestEntity) {
        // Only type and dates change. Page type and department name stay the same, so handleData
        // keeps choosing the same branch.
        reqEntity.setType(requestEntity.getType());
        reqEntity.setBeginDate(requestEntity.getBeginDate());
        reqEntity.setEndDate(requestEntity.getEndDate());

        // Resets isGetData; only getSiteUnearthSuc sets it true again.
        isGetData = false;
    }

    @Override
    public void visibleToPerform() {
        initSv();
        initRv();
        getHttpData();
    }

    /**
     * 初始化sv
     */
    private void initSv() {
        // The state view is made visible before data loads. Refresh and retry both rerun
        // getHttpData from the network check.
        siteUnearthSv.setVisibility(View.VISIBLE);
        siteUnearthSv.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
        siteUnearthSv.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
    }

    /**
     * 初始化rv
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Each visibleToPerform builds a new, empty adapter, so the list contents come only from
        // the latest handleData.
        mAdapter = new SiteUnearthRvAdapter(R.layout.item_area_sus_site, reqEntity.getPageType());
        RecyclerViewUtil.init(layoutManager, siteRv, mAdapter, false);
        siteRv.setNestedScrollingEnabled(true);
    }

    /**
     * 获取网络数据：决定去获取所有区域还是直接获取对应部门的统计数据
     */
    private void getHttpData() {
        siteUnearthSv.setVisibility(View.VISIBLE);
        if (!NetworkUtils.isConnected(getContext())) {
            siteUnearthSv.showNoNet();
            return;
        }

        siteUnearthSv.showLoading();
        allRegions = mDataCache.getAllRegions();
        // Regions are fetched first when the cache has none. After getRegionSuc stores them, the
        // repeated call goes on to getSiteUnearth.
        if (allRegions == null) {
            GetRegionRequestEntity requestEntity = new GetRegionRequestEntity();
            requestEntity.setApp_Key(appkey);
            mPresenter.getRegion(requestEntity);
        } else {
            mPresenter.getSiteUnearth(reqEntity);
        }
    }

    @Override
    public void getSiteUnearthSuc(SiteUnearthResEntity.DataBean dataBean) {
        isGetData = true;
        // Both totals at zero count as empty, e.g. 0 reported and 0 unearthed. A single non-zero
        // total, such as 4 and 0, still draws the charts.
        if (dataBean == null || (dataBean.getTotalUnearthed() == 0 && dataBean.getTotalUpLoadSite() == 0)) {
            siteUnearthSv.showEmpty("没有出土工地", 0);
            return;
        }

        handleData(dataBean);
    }

    private void handleData(SiteUnearthResEntity.DataBean dataBean) {
        siteUnearthSv.showContent();

        drawPieChart(dataBean);
        // Names containing 市 get the two-bar chart sized to the screen. Other names get the list,
        // and siteCpTv's scroll flags are cleared to 0 so it no longer scrolls with the app bar.
        if (reqEntity.getDepartmentName().contains("市")) {
            chartDateTv.setText(reqEntity.getDepartmentName() + "工地出土情况");

            siteView.setVisibility(View.VISIBLE);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) siteView.getLayoutParams();
            // siteView is made as tall as the screen minus the status bar, e.g. 1920 - 72 = 1848
            // pixels.
            params.height = DimenUtils.getScreenHeight() - appUtil.getStatusBarHeight(getContext());
            siteView.setLayoutParams(params);

            siteUnearthHChart.setVisibility(View.VISIBLE);
            siteRv.setVisibility(View.GONE);
            drawHbChart(dataBean);
        } else {
            chartDateTv.setText(reqEntity.getDepartmentName() + "工地出土情况");
            siteCpTv.setText(reqEntity.getDepartmentName() + "出土工地列表");

            siteView.setVisibility(View.GONE);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) siteCpTv.getLayoutParams();
            params.setScrollFlags(0);
            siteCpTv.setLayoutParams(params);

            siteUnearthHChart.setVisibility(View.GONE);
            siteRv.setVisibility(View.VISIBLE);

            mAdapter.setNewData(dataBean.getSiteStaticModel());
        }
    }

    private void drawPieChart(SiteUnearthResEntity.DataBean dataBean) {
        // Keys are slice values and values are labels. A LinkedHashMap keeps the upload slice
        // first. Equal totals would share one key, so the second is nudged up by the smallest step.
        Map dataMap = new LinkedHashMap<>();
        float upLoad = dataBean.getTotalUpLoadSite();
        float unearthed = dataBean.getTotalUnearthed();
        dataMap.put(upLoad, "上报工地" + dataBean.getTotalUpLoadSite() + "个");
        // Example: totals of 5 and 5 give keys 5.0 and Math.nextUp(5.0), just above 5, so both
        // slices survive; 5 and 3 keep 5.0 and 3.0 unchanged. The labels use the original counts,
        // not the nudged key.
        dataMap.put(unearthed == upLoad ? Math.nextUp(unearthed) : unearthed, "实际出土工地" + dataBean.getTotalUnearthed() + "个");
        MPChartHelper.setPieChart(siteUnearthPchart, dataMap, "", false);
    }

    private void drawHbChart(SiteUnearthResEntity.DataBean dataBean) {
        //设置图表高度
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)
                siteUnearthHChart.getLayoutParams();
        // Matches the height given to siteView in handleData.
        params.height = DimenUtils.getScreenHeight() - appUtil.getStatusBarHeight(getContext());
        siteUnearthHChart.setLayoutParams(params);

        List<String> xValue = new ArrayList<>();
        List<Float> y1Value = new ArrayList<>();
        List<Float> y2Value = new ArrayList<>();

        // Each entry adds one label and two values at the same index, unearthed first and uploaded
        // second, matching the order of the two series names passed below.
        List<SiteUnearthResEntity.DataBean.SiteStaticModelBean> siteStaticModel = dataBean.getSiteStaticModel();
        int size = siteStaticModel.size();
        for (int i = 0; i < size; i++) {
            xValue.add(siteStaticModel.get(i).getName());
            y1Value.add((float) siteStaticModel.get(i).getUnearthedCount());
            y2Value.add((float) siteStaticModel.get(i).getUpLoadSiteCount());
        }

        MPChartHelper.setTwoBarChart(siteUnearthHChart, xValue, y1Value, y2Value, "实际出土工地", "上报工地");
    }

    @Override
    public void getSiteUnearthFailed(String msg) {
        // Shows the presenter's message in the error state; isGetData keeps its previous value.
        siteUnearthSv.showError(msg, 0);
    }

    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> beans) {
        // Only a null list is rejected. An empty list is saved to the cache, and getHttpData runs
        // again with it.
        if (beans == null) {
            siteUnearthSv.showEmpty();
            return;
        }

        mDataCache.saveAllRegions(beans);
        getHttpData();
    }

    @Override
    public void getRegionFailed(String msg) {
        siteUnearthSv.showError(msg, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_site_unearth;
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fg_site_unearth;
    }
}
