/*
 * Shows black-site statistics for one department: a total, a seven-day bar chart, and a per-region
 * comparison drawn either as a horizontal bar chart or as a list. visibleToPerform prepares the
 * state view and list and calls getHttpData. getHttpData checks the network, then asks the
 * presenter for the region list if mDataCache has none, or otherwise for the black-site data.
 * getRegionSuc stores the regions and calls getHttpData again, so the black-site request always
 * follows a cached region list. Presenter callbacks switch the state view between loading, empty,
 * error and content.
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
import cn.velvilio.entity.responseEntity.BlackSiteResEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticVpFg;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.site.adapter.BlackSiteRvAdapter;
import cn.velvilio.trafficui.statisticalReport.site.view.BlackSiteView;
import cn.velvilio.utils.MPChartHelper;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;

import java.util.ArrayList;
import java.util.List;

public class BlackSiteFg extends BaseStatisticVpFg implements AreaOnlineView, BlackSiteView {

    /**
     * Bundle key under which newInstance stores the request entity and initData reads it back.
     */
    private static final String KEY_REQ_ENTITY = "REQ_ENTITY";

    @Bind(R.id.sites_tv)
    TextView sitesTv;
    @Bind(R.id.sites_tv1)
    TextView sitesTv1;
    @Bind(R.id.sites_date_tv)
    TextView sitesDateTv;
    @Bind(R.id.chart_date_tv)
    TextView chartDateTv;
    @Bind(R.id.unearth_chart_r)
    BarChart unearthChartR;
    @Bind(R.id.site_cp_tv)
    TextView siteCpTv;
    @Bind(R.id.unearth_hChart)
    HorizontalBarChart unearthHChart;
    @Bind(R.id.area_rv)
    RecyclerView areaRv;
    @Bind(R.id.black_site_sv)
    StateView blackSiteSv;

    /**
     * Request parameters for the presenter. setRequestEntity changes its type and dates in place,
     * while page type and department name stay as first read.
     */
    private RegionOnlineRequestEntity reqEntity;
    private BlackSiteRvAdapter mAdapter;
    private List<GetRegionResponseEntity.DataBean> allRegions;

    /**
     * 实例化片段实例
     *
     * @param requestEntity 列表请求实体
     */
    public static BlackSiteFg newInstance(RegionOnlineRequestEntity requestEntity) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_REQ_ENTITY, requestEntity);
        BlackSiteFg fragment = new BlackSiteFg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        super.initData(saveInstanceState);
        // Expects the bundle passed in to hold the entity stored under KEY_REQ_ENTITY. reqEntity
        // must be set before initRv or setRequestEntity run, as both read it.
        reqEntity = (RegionOnlineRequestEntity) saveInstanceState.getSerializable(KEY_REQ_ENTITY);
    }

    /**
     * 设置列表请求参数
     *
     * @param requestEntity 列表请求实体
     */
    public void setRequestEntity(RegionOnlineRequestEntity requestEntity) {
        // Only type and the date range are copied. Page type and department name keep their
        // original values, so the choice between chart and list in handleData does not change.
        reqEntity.setType(requestEntity.getType());
        reqEntity.setBeginDate(requestEntity.getBeginDate());
        reqEntity.setEndDate(requestEntity.getEndDate());

        // Resets isGetData. Only getBlackSiteSuc sets it back to true, so a failed request leaves
        // it false.
        isGetData = false;
    }

    @Override
    public void visibleToPerform() {
        initSv();
        initRv();
        getHttpData();
    }

    private void initSv() {
        sitesTv1.setText("黑工地(个)");
        chartDateTv.setText("最近7天黑工地(个)");
        siteCpTv.setText("各区黑工地对比(个)");

        blackSiteSv.setVisibility(View.VISIBLE);
        // Refresh and retry both repeat the whole getHttpData sequence, including the network
        // check.
        blackSiteSv.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
        blackSiteSv.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Every call to visibleToPerform replaces mAdapter with a fresh, empty adapter.
        mAdapter = new BlackSiteRvAdapter(R.layout.item_area_sus_site, reqEntity.getPageType());
        RecyclerViewUtil.init(layoutManager, areaRv, mAdapter, false);
        areaRv.setNestedScrollingEnabled(true);
    }

    private void getHttpData() {
        blackSiteSv.setVisibility(View.VISIBLE);
        if (!NetworkUtils.isConnected(getContext())) {
            blackSiteSv.showNoNet();
            return;
        }

        blackSiteSv.showLoading();
        // With no cached regions the region list is fetched first. getRegionSuc then saves it and
        // calls back into this method, which now takes the else branch.
        allRegions = mDataCache.getAllRegions();
        if (allRegions == null) {
            GetRegionRequestEntity requestEntity = new GetRegionRequestEntity();
            requestEntity.setApp_Key(appKey);
            mPresenter.getRegion(requestEntity);
        } else {
            mPresenter.getBlackSite(reqEntity);
        }
    }

    @Override
    public void getBlackSiteSuc(BlackSiteResEntity.DataBean dataBean) {
        isGetData = true;
        // A null body still counts as fetched: isGetData is already true before the empty state is
        // shown.
        if (dataBean == null) {
            blackSiteSv.showEmpty();
            return;
        }

        handleData(dataBean);
    }

    private void handleData(BlackSiteResEntity.DataBean dataBean) {
        blackSiteSv.showContent();
        sitesTv.setText(dataBean.getTotalCount() + "");
        sitesDateTv.setText(dataBean.getDayTime());
        //最近七天的柱状图
        drawBChart(dataBean.getBlackSiteStaticDayModel());

        // Department names containing 市 get the chart of all regions; any other name gets the
        // list, filled from the same region model. Each branch hides the view the other one shows.
        if (reqEntity.getDepartmentName().contains("市")) {
            //各区的对比
            drawVbChart(dataBean.getBlackSiteRegionModel());

            unearthHChart.setVisibility(View.VISIBLE);
            areaRv.setVisibility(View.GONE);
            siteCpTv.setText("各区黑工地对比(个)");
        } else {
            mAdapter.setNewData(dataBean.getBlackSiteRegionModel());

            unearthHChart.setVisibility(View.GONE);
            areaRv.setVisibility(View.VISIBLE);
            siteCpTv.setText(dataBean.getDayTime() + reqEntity.getDepartmentName() + "黑工地数");
        }
    }

    private void drawBChart(List<BlackSiteResEntity.DataBean.BlackSiteStaticDayModelBean> list) {
        List<String> xValue = new ArrayList<>();
        List<Float> yValue = new ArrayList<>();

        int size = list.size();
        for (int i = 0; i < size; i++) {
            xValue.add(list.get(i).getDay());
            yValue.add((float) list.get(i).getTotalCount());
        }

        // Days become the x labels and counts the float bar values, in the order the server
        // returned them.
        MPChartHelper.setHBarChart(unearthChartR, xValue, yValue, "黑工地个数", 12f
                , getContext().getResources().getColor(R.color.color_3a3d44));
    }

    private void drawVbChart(List<BlackSiteResEntity.DataBean.BlackSiteRegionModelBean> list) {
        //设置图表高度，使其可以滑动显示剩余的数据
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)
                unearthHChart.getLayoutParams();
        // The height is the screen height less the status bar less the pixels for 198 dp. For
        // example, 1920 - 72 - 594 = 1254 when 198 dp converts to 594 pixels.
        params.height = DimenUtils.getScreenHeight() - appUtil.getStatusBarHeight(getContext())
                - DimenUtils.dpToPxInt(64f + 134f);
        unearthHChart.setLayoutParams(params);
        unearthHChart.setDragEnabled(true);

        List<String> xValue = new ArrayList<>();
        List<Float> yValue = new ArrayList<>();

        int size = list.size();
        for (int i = 0; i < size; i++) {
            xValue.add(list.get(i).getRegionName());
            yValue.add((float) list.get(i).getTotalCount());
        }

        MPChartHelper.setHBarChart(unearthHChart, xValue, yValue, "黑工地个数", 10f
                , getContext().getResources().getColor(R.color.color_5490eb));
    }

    @Override
    public void getBlackSiteFailed(String msg) {
        // The error state shows the presenter's message; isGetData is left as it was.
        blackSiteSv.showError(msg, 0);
    }

    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> beans) {
        // A null or empty region list shows the empty state and is not cached, so the next refresh
        // asks for regions again.
        if (beans == null || beans.isEmpty()) {
            blackSiteSv.showEmpty();
            return;
        }

        mDataCache.saveAllRegions(beans);
        getHttpData();
    }

    @Override
    public void getRegionFailed(String msg) {
        blackSiteSv.showError(msg, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_black_site;
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fg_black_site;
    }

}
