/*
 * Shows the online rate of vehicles for one region. The request entity travels through the
 * fragment arguments into initData. When the page becomes visible, the fragment sets up its
 * header, state view and list, then asks the presenter for data. The presenter answers through
 * getRegionOnlineSuc or getRegionOnlineFailed. On success, the average rate is shown and the
 * breakdown is drawn either as a horizontal bar chart or as a list, depending on whether the
 * department name contains "市". The isGetData flag is cleared when new parameters arrive and set
 * again on success.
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
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.entity.responseEntity.ReginOnlineResponseEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticVpFg;
import cn.velvilio.trafficui.statisticalReport.area.adapter.AreaRvAdapter;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineChildView;
import cn.velvilio.utils.MPChartHelper;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.HorizontalBarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区统计——》上线率统计
 */
public class AreaOnlineChildFragment extends BaseStatisticVpFg implements AreaOnlineChildView {
    private static final String TAG = "AreaOnlineChildFragment";
    private static final String KEY_ENTITY = "ENTITY";
    @Bind(R.id.online_av_tv)
    TextView onlineAvTv;
    @Bind(R.id.area_hChart)
    HorizontalBarChart areaHChart;
    @Bind(R.id.area_rv)
    RecyclerView areaRv;
    @Bind(R.id.area_appbar)
    AppBarLayout areaAppbar;
    @Bind(R.id.coor_ly)
    CoordinatorLayout coorLy;
    @Bind(R.id.online_tv)
    TextView onLineTv;
    @Bind(R.id.online_cp_tv)
    TextView onLineCpTv;
    @Bind(R.id.date_tv)
    TextView dateTv;
    @Bind(R.id.state_view)
    StateView stateView;
    private RegionOnlineRequestEntity requestEntity;
    private AreaRvAdapter adapter;
    /**
     * One day in milliseconds, 86,400,000, which still fits in int arithmetic before widening to
     * long.
     */
    private long DAY_MILLIS = 1 * 24 * 60 * 60 * 1000;

    /**
     * Stores the request entity in the arguments under KEY_ENTITY so initData can read it back.
     */
    public static AreaOnlineChildFragment newInstance(RegionOnlineRequestEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ENTITY, entity);
        AreaOnlineChildFragment childFragment = new AreaOnlineChildFragment();
        childFragment.setArguments(bundle);
        return childFragment;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        requestEntity = (RegionOnlineRequestEntity) bundle.getSerializable(KEY_ENTITY);
    }

    /**
     * Copies only type and date range into the entity already loaded by initData, so that must
     * have run first. Clearing isGetData marks the shown data as stale.
     */
    public void setRequestEntity(RegionOnlineRequestEntity entity) {
        requestEntity.setType(entity.getType());
        requestEntity.setBeginDate(entity.getBeginDate());
        requestEntity.setEndDate(entity.getEndDate());
        isGetData = false;
    }

    @Override
    public void visibleToPerform() {
        initSateView();
        initRv();
        getHttpData();
    }

    private void initSateView() {
        String date = "";
        // The chained ternaries let a later match override an earlier one: type 2 gives today as
        // MM-dd, type 1 gives yesterday, type 5 gives "begin-end", and any other type gives an
        // empty string.
        date = requestEntity.getType() == 2 ? DateUtils.format(System.currentTimeMillis(), "MM-dd") : "";
        date = requestEntity.getType() == 1 ? DateUtils.format(System.currentTimeMillis() - DAY_MILLIS, "MM-dd") : date;
        date = requestEntity.getType() == 5 ? requestEntity.getBeginDate() + "-" + requestEntity.getEndDate() : date;
        dateTv.setText(date);
        if (null != requestEntity) {
            onLineTv.setText(requestEntity.getDepartmentName() + "上线率");
        }
        if (null != requestEntity) {
            // A name containing "市" means sub-areas are compared; otherwise individual companies
            // are listed.
            if (!requestEntity.getDepartmentName().contains("市")) {
                onLineCpTv.setText("各企业上线率");
            } else {
                onLineCpTv.setText("各区平均上线率对比");
            }
        }
        // Refresh and retry both simply rerun the whole request.
        stateView.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
        stateView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        adapter = new AreaRvAdapter(R.layout.item_area_cp);
        RecyclerViewUtil.init(manager, areaRv, adapter, false);
        areaRv.setNestedScrollingEnabled(true);
    }

    /**
     * Makes the state view visible and stops early with the no-network state. Otherwise it shows
     * loading and hands the request to the presenter, whose answer arrives in the callbacks below.
     */
    private void getHttpData() {
        stateView.setVisibility(View.VISIBLE);
        if (!NetworkUtils.isConnected(getContext())) {
            stateView.showNoNet();
            return;
        } else {
            stateView.showLoading();
        }
        if (null == requestEntity) {
            Toasts.showSingleShort("请求参数不能为空");
            return;
        }
        mPresenter.getRegionOnline(requestEntity);
    }

    private void handleData(ReginOnlineResponseEntity.DataBean dataBean, RegionOnlineRequestEntity requestEntity) {
        // A double NaN concatenated with "" becomes "NaN", so a rate that could not be computed is
        // shown as 0%.
        if ("NaN".equals(dataBean.getAvgOnLineRate() + ""))
            onlineAvTv.setText(appUtil.getMultTextSize("0", "%", R.color.white, 12));
        else
            onlineAvTv.setText(appUtil.getMultTextSize(dataBean.getAvgOnLineRate() + "", "%", R.color.white, 12));
        // Uses the same "市" test as the header labels, so the chart and the caption stay
        // consistent.
        if (requestEntity.getDepartmentName().contains("市")) {
            areaHChart.setVisibility(View.VISIBLE);
            areaRv.setVisibility(View.GONE);
            chartOperate(dataBean);
        } else {
            areaHChart.setVisibility(View.GONE);
            areaRv.setVisibility(View.VISIBLE);
            rvOperate(dataBean);
        }
    }

    private void chartOperate(ReginOnlineResponseEntity.DataBean dataBean) {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) areaHChart.getLayoutParams();
        // Fills the screen below the status bar and a 198dp header area: for example, 1920 px − 72
        // px − 594 px (198dp at density 3) = 1254 px.
        layoutParams.height = DimenUtils.getScreenHeight() - appUtil.getStatusBarHeight(getContext()) - DimenUtils.dpToPxInt(198);
        areaHChart.setLayoutParams(layoutParams);
        areaHChart.setDragEnabled(true);
        List<String> xList = new ArrayList<>();
        List<Float> yList = new ArrayList<>();
        List<ReginOnlineResponseEntity.DataBean.VehicleOnLineBean> onLineBeanList = dataBean.getVehicleOnLine();
        int listSize = onLineBeanList.size();
        // Builds parallel lists, so bar i pairs the i-th name with the i-th rate.
        for (int i = 0; i < listSize; i++) {
            xList.add(onLineBeanList.get(i).getName());
            yList.add((float) onLineBeanList.get(i).getOnLineRate());
        }
        MPChartHelper.setHBarChart(areaHChart, xList, yList, "平均上线率", 10, R.color.color_5490eb);
    }

    private void rvOperate(ReginOnlineResponseEntity.DataBean dataBean) {
        adapter.setNewData(dataBean.getVehicleOnLine());
    }

    @Override
    public void getRegionOnlineSuc(ReginOnlineResponseEntity.DataBean dataBean) {
        // Set even when no data came back, so an empty result also counts as fetched.
        isGetData = true;
        if (null == dataBean) {
            stateView.showEmpty();
            return;
        }
        stateView.showContent();
        handleData(dataBean, requestEntity);
    }

    @Override
    public void getRegionOnlineFailed(String errorMsg) {
        // A failure leaves isGetData unchanged.
        stateView.showError(errorMsg, 0);
    }

    @Override
    protected int getViewStubLayoutResource() {
        // Layout that the base class inflates for this fragment's content.
        return R.layout.fg_area_child;
    }
}
