/*
 * A statistics page fragment that shows either suspicious construction sites or suspicious
 * disposal sites, chosen by the page type in the request entity. When the page becomes visible,
 * visibleToPerform sets labels and retry handlers on the state view, builds the ranking list
 * adapter, and then fetches data. The fetch first makes sure the region list is cached, loading it
 * through the presenter and calling getHttpData again on success, and then asks the presenter for
 * site or disposal data. On success the fragment fills the total, the date range, the ranking list
 * and a horizontal bar chart of daily counts, and on failure it shows an error in the state view.
 */
package cn.velvilio.trafficui.statisticalReport.area.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.SusSiteResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticVpFg;
import cn.velvilio.trafficui.statisticalReport.area.adapter.SusSiteRvAdapter;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.area.view.SusSiteView;
import cn.velvilio.utils.MPChartHelper;
import cn.velvilio.utils.RecyclerViewUtil;

import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 可疑工地与可疑消纳点
 */
public class SusSiteVpFragment extends BaseStatisticVpFg implements SusSiteView, AreaOnlineView {
    private static final String TAG = "SusSiteVpFragment";
    @Bind(R.id.sites_tv)
    TextView sitesTv;
    @Bind(R.id.sites_tv1)
    TextView sitesTv1;
    @Bind(R.id.sites_date_tv)
    TextView sitesDateTv;
    @Bind(R.id.unearth_chart_r)
    BarChart siteChart;
    @Bind(R.id.site_cp_tv)
    TextView siteCpTv;
    @Bind(R.id.area_appbar)
    AppBarLayout areaAppbar;
    @Bind(R.id.site_rv)
    RecyclerView siteRv;
    @Bind(R.id.coor_ly)
    CoordinatorLayout coorLy;
    @Bind(R.id.sus_site_sv)
    StateView susSiteSv;
    @Bind(R.id.chart_date_tv)
    TextView chartDateTv;


    /**
     * Bundle key that newInstance writes the request entity under and initData reads the saved
     * entity from.
     */
    private final static String KEY_REQ_ENTITY = "REQ_ENTITY";
    private SusSiteRvAdapter mAdapter;

    //--请求的实体类------
    private RegionOnlineRequestEntity reqEntity;
    /**
     * Refilled from mDataCache on every hasRegionsCache call.
     */
    private List<GetRegionResponseEntity.DataBean> allRegions;


    public static SusSiteVpFragment newInstance(RegionOnlineRequestEntity regionOnlineRequestEntity) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_REQ_ENTITY, regionOnlineRequestEntity);
        SusSiteVpFragment fragment = new SusSiteVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // reqEntity is assigned only from a saved state bundle here, and later methods call it
        // directly, so it must be set before setRequestEntity or visibleToPerform runs.
        if (savedInstanceState != null) {
            reqEntity = (RegionOnlineRequestEntity) savedInstanceState.getSerializable(KEY_REQ_ENTITY);
        }
    }

    /**
     * Copies type and date range into the existing reqEntity instead of replacing it, so page type
     * and department name are kept; clearing isGetData, which getSusSiteSuc sets once data
     * arrives, marks the data as stale.
     */
    public void setRequestEntity(RegionOnlineRequestEntity requestEntity) {
        reqEntity.setType(requestEntity.getType());
        reqEntity.setBeginDate(requestEntity.getBeginDate());
        reqEntity.setEndDate(requestEntity.getEndDate());
        isGetData = false;
    }

    @Override
    public void visibleToPerform() {
        // Both init steps must run before getHttpData, because the fetch and its callbacks use
        // susSiteSv and mAdapter.
        initSv();
        initRv();
        getHttpData();
    }

    private void initSv() {
        // A page type other than these two constants leaves the labels unchanged, and getHttpData
        // then sends no data request.
        if (reqEntity.getPageType() == Constants.SUS_SITES) {
            siteCpTv.setText(reqEntity.getDepartmentName() + "可疑工地");
            sitesTv1.setText("可疑工地(个)");
        } else if (reqEntity.getPageType() == Constants.SUS_CONSUMPTIVE) {
            siteCpTv.setText(reqEntity.getDepartmentName() + "可疑消纳点");
            sitesTv1.setText("可疑消纳点(个)");
        }
        // Refresh and retry both rerun the whole fetch, including the region cache check.
        susSiteSv.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
        susSiteSv.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new SusSiteRvAdapter(R.layout.item_area_sus_site, reqEntity.getPageType());
        RecyclerViewUtil.init(layoutManager, siteRv, mAdapter, false);
        // Lets the list dispatch nested scroll events to a nested scrolling parent.
        siteRv.setNestedScrollingEnabled(true);
    }

    private void getHttpData() {
        susSiteSv.setVisibility(View.VISIBLE);
        // With no connection the state view shows the no-network state and no request is sent.
        if (!NetworkUtils.isConnected(getContext())) {
            susSiteSv.showNoNet();
            return;
        }
        susSiteSv.showLoading();
        // Regions are loaded first; getRegionSuc saves them and calls back into this method, which
        // then takes the else branch.
        if (!hasRegionsCache()) {
            GetRegionRequestEntity entity = new GetRegionRequestEntity();
            entity.setApp_Key("YOUR_APP_KEY");
            mPresenter.getRegion(entity);
        } else {
            if (reqEntity.getPageType() == Constants.SUS_SITES) {
                mPresenter.getSusSite(reqEntity);

            } else if (reqEntity.getPageType() == Constants.SUS_CONSUMPTIVE) {
                mPresenter.getSusGivenP(reqEntity);
            }
        }
    }

    private boolean hasRegionsCache() {
        allRegions = mDataCache.getAllRegions();
        // Any non-null list counts as cached, even an empty one.
        return allRegions != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_sus_site_vp;
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fg_sus_site_vp;
    }

    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> list) {
        // A null or empty region list returns without saving or refetching, so the state view
        // stays in its loading state.
        if (list == null || list.isEmpty()) {
            return;
        }
        int regionLength = list.size();
        // Saving before calling getHttpData makes the cache non-null, so the second pass requests
        // page data instead of reloading regions.
        mDataCache.saveAllRegions(list);
        getHttpData();
    }

    @Override
    public void getRegionFailed(String errorMsg) {
        susSiteSv.showError(errorMsg, 0);
    }

    @Override
    public void getSusSiteSuc(SusSiteResEntity.DataBean dataBean) {
        // Content is shown before handleData runs, which may switch the view to the empty state.
        isGetData = true;
        susSiteSv.showContent();
        handleData(dataBean);
    }

    /**
     * Null data or an empty detail list shows the empty state. The header range is built from the first and last detail
     * entries, so days D1 through D7 give "D1 - D7". The detail list must therefore be non-empty
     * here.
     */
    private void handleData(SusSiteResEntity.DataBean dataBean) {
        if (dataBean == null || dataBean.getSusUnearthedDetailModel().isEmpty()) {
            susSiteSv.showEmpty();
            return;
        }
        List<SusSiteResEntity.DataBean.SusUnearthedDetailModelBean> mList = dataBean.getSusUnearthedDetailModel();
        int listLength = mList.size();
        // Concatenating with "" turns the total count into text.
        sitesTv.setText("" + dataBean.getTotalCount());
        String sDate = mList.get(0).getDay();
        String eDate = mList.get(listLength - 1).getDay();
        String dateStr = sDate + " - " + eDate;
        sitesDateTv.setText(dateStr);
        if (reqEntity.getPageType() == Constants.SUS_SITES) {
            chartDateTv.setText(dateStr + "可疑工地");
        } else if (reqEntity.getPageType() == Constants.SUS_CONSUMPTIVE) {
            chartDateTv.setText(dateStr + "可疑消纳点");
        }

        // The list shows the rank model while the chart uses the daily detail model; these are two
        // separate lists from the response.
        mAdapter.setNewData(dataBean.getSusUnearthedDetailRankModel());
        drawChart(dataBean.getSusUnearthedDetailModel());
    }

    /**
     * 画横向柱状图
     *
     * @param mList
     */
    private void drawChart(List<SusSiteResEntity.DataBean.SusUnearthedDetailModelBean> mList) {
        // Index i of both lists refers to the same entry: entries {D1, 3} and {D2, 5} give x
        // values [D1, D2] and y values [3f, 5f].
        List<String> xVals = new ArrayList<>();
        List<Float> yVals = new ArrayList<>();

        int length = mList.size();
        for (int i = 0; i < length; i++) {
            /*--x轴-------------------------------------*/
            xVals.add(mList.get(i).getDay());
            /*--y轴-------------------------------------*/
            yVals.add((float) mList.get(i).getUnLoadCount());
        }
        // The chart, the labels and the counts are passed to MPChartHelper together with the "个数"
        // label, a value of 12f and a colour resolved from resources.
        MPChartHelper.setHBarChart(siteChart, xVals, yVals, "个数", 12f, getContext().getResources().getColor(R.color.color_3a3d44));
    }

    @Override
    public void getSusSiteFailed(String errorMsg) {
        // Handled the same way as a failed region request.
        susSiteSv.showError(errorMsg, 0);
    }
}
