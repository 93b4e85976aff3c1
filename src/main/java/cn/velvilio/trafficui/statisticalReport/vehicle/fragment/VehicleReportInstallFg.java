/*
 * Shows a vehicle equipment-installation report for one department over a chosen date range. Each
 * time the page becomes visible, visibleToPerform works out the range, rebuilds the state view and
 * the list, and then requests data. The region list must be cached before the report is requested:
 * if the cache is empty, regions are fetched first and getRegionSuc calls getHttpData again. The
 * presenter's success callbacks always draw a daily bar chart. They then show either a horizontal
 * chart of child units or a list of companies, depending on the department name.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.fragment;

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
import cn.velvilio.entity.responseEntity.VehicleInstallResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticVpFg;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.vehicle.adapter.VehicleInstallAdapter;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleReportInstallView;
import cn.velvilio.utils.MPChartHelper;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;

import java.util.ArrayList;
import java.util.List;

public class VehicleReportInstallFg extends BaseStatisticVpFg  implements VehicleReportInstallView, AreaOnlineView {

    @Bind(R.id.equipment_installed_tv)
    TextView equipmentInstalledTv;
    @Bind(R.id.vehicle_chart_r)
    BarChart vehicleChartR;
    @Bind(R.id.equipment_installed_tv2)
    TextView equipmentInstalledTv2;
    @Bind(R.id.vehicle_hChart)
    HorizontalBarChart vehicleHChart;
    @Bind(R.id.vehicle_rv)
    RecyclerView vehicleRv;
    @Bind(R.id.vehicle_install_sv)
    StateView vehicleInstallSv;

    /**
     * Request sent to the presenter. It comes from the fragment arguments, so initData must run
     * before setRequestEntity or initReq touch it.
     */
    private RegionOnlineRequestEntity reqEntity;
    private VehicleInstallAdapter mAdapter;
    private String beginTime;
    private String endTime;
    private List<GetRegionResponseEntity.DataBean> allRegions;
    /**
     * Selected range type: 3 is the current week, 5 a custom range and 6 last week. The default of
     * 3 picks the current week.
     */
    private int reqType = 3;
    private static final String KEY_REQ_ENTITY = "REQ_ENTITY";
    /**
     * Custom range dates, used only when reqType is 5. A null date in setRequestEntity leaves the
     * previous value in place.
     */
    private String sDate;
    private String eDate;

    /**
     * The entity goes into the arguments bundle, and initData reads it back under the same key.
     */
    public static VehicleReportInstallFg newInstance(RegionOnlineRequestEntity entity){
        Bundle args = new Bundle();
        args.putSerializable(KEY_REQ_ENTITY,entity);
        VehicleReportInstallFg fragment = new VehicleReportInstallFg();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        reqEntity = (RegionOnlineRequestEntity) bundle.getSerializable(KEY_REQ_ENTITY);

    }

    /**
     * Only the type and the custom dates really take effect. initReq later overwrites the begin
     * and end dates on reqEntity with the range that updateSelectTv computes. Clearing isGetData
     * undoes the flag that getVehicleReportInstallSuc sets.
     */
    public void setRequestEntity(RegionOnlineRequestEntity entity) {
        reqType = entity.getType();
        if (entity.getBeginDate()!=null){
            sDate= entity.getBeginDate();
        }
        if (entity.getEndDate()!=null){
            eDate= entity.getEndDate();
        }
        reqEntity.setType(entity.getType());
        reqEntity.setBeginDate(entity.getBeginDate());
        reqEntity.setEndDate(entity.getEndDate());
        isGetData=false;
    }

    /**
     * Order matters here. initReq sets beginTime and endTime before initRv hands them to the new
     * adapter, and initSv sets up the state view before getHttpData shows loading on it.
     */
    @Override
    public void visibleToPerform() {
        initReq();
        initSv();
        initRv();
        getHttpData();
    }

    private void initReq() {
        updateSelectTv(reqType);
        reqEntity.setBeginDate(beginTime);
        reqEntity.setEndDate(endTime);
    }

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms in one day.
     */
    public static final Long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * For any type other than 3, 5 or 6, beginTime and endTime keep their previous values.
     */
    private void updateSelectTv(int selectedPosition) {
        long timeMillis = System.currentTimeMillis();
        switch (selectedPosition) {
            case 3://本周
                // The range runs from the Monday of this week up to today. Both ends are formatted
                // as yyyy/MM/dd.
                int dayOffset = DateUtils.getWeekDay() - 1;
                if (dayOffset < 1) {
                    dayOffset = 7;
                }
                // After this decrement the offset counts the days since Monday. If getWeekDay()
                // returns 4, the offset is 2 and the range starts two days before today. If it
                // returns 1 (Sunday), the offset is 6 and the range starts on the Monday before.
                dayOffset--;
                beginTime = DateUtils.format(timeMillis - DAY_MILLIS * dayOffset, "yyyy/MM/dd");
                endTime = DateUtils.format(timeMillis, "yyyy/MM/dd");
                break;
            case 5://自定义
                beginTime = sDate;
                endTime = eDate;
                break;
            case 6://上一周
                beginTime = DateUtils.getLastWeekFirstDay();
                endTime = DateUtils.getLastWeekLastDay();
                break;
        }
    }

    private void initSv() {
        vehicleInstallSv.setVisibility(View.VISIBLE);
        vehicleInstallSv.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
        vehicleInstallSv.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mAdapter = new VehicleInstallAdapter(R.layout.item_vehicle_install, beginTime, endTime);
        RecyclerViewUtil.init(linearLayoutManager, vehicleRv, mAdapter, false);
        vehicleRv.setNestedScrollingEnabled(true);
    }

    /**
     * Shows the no-network state and stops if the device is offline. Otherwise it shows loading,
     * then requests regions when the cache is empty and the report when it is filled.
     */
    private void getHttpData() {
        if (!NetworkUtils.isConnected(getContext())){
            vehicleInstallSv.showNoNet();
            return;
        }
        vehicleInstallSv.showLoading();
        allRegions = mDataCache.getAllRegions();
        if (allRegions==null){
            GetRegionRequestEntity entity=new GetRegionRequestEntity();
            entity.setApp_Key(appKey);
            mPresenter.getRegion(entity);
        } else {
            mPresenter.getReportInstallVehicle(reqEntity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_vehicle_report_install;
    }

    @Override
    public void getVehicleReportInstallSuc(VehicleInstallResEntity.DataBean dataBean) {
        isGetData = true;
        vehicleInstallSv.showContent();
        drawBChart(dataBean.getDayData());
        if (reqEntity.getDepartmentName().contains("市")) {
            equipmentInstalledTv.setText(reqEntity.getDepartmentName() + "已装设备数(台)");
            drawVbChart(dataBean.getChildData());
            vehicleHChart.setVisibility(View.VISIBLE);
            vehicleRv.setVisibility(View.GONE);
        } else {
            equipmentInstalledTv.setText(reqEntity.getDepartmentName() + "已装设备数(台)");
            equipmentInstalledTv2.setText(reqEntity.getDepartmentName() + "已装设备企业列表");
            vehicleRv.setVisibility(View.VISIBLE);
            vehicleHChart.setVisibility(View.GONE);
            List<VehicleInstallResEntity.DataBean.ChildDataBean> childData = dataBean.getChildData();
            // When the child list is empty, only the empty state is shown and the adapter keeps
            // whatever data it had before.
            if (childData.isEmpty()) {
                vehicleInstallSv.showEmpty();
            } else {
                mAdapter.setNewData(childData);
            }
        }
    }

    @Override
    public void getVehicleReportInstallFailed(String errMessage) {
        vehicleInstallSv.showError(errMessage,0);
    }

    /**
     * 画竖柱图
     * @param dayData
     **/
    private void drawBChart(List<VehicleInstallResEntity.DataBean.DayDataBean> dayData) {
        List<String> xs = new ArrayList<>();
        List<Float> ys = new ArrayList<>();
        int size = dayData.size();
        for (int i = 0; i < size; i++) {
            xs.add(dayData.get(i).getDayTime());
            ys.add(Float.valueOf(dayData.get(i).getOneDayVhesCount()));
        }
        MPChartHelper.setHBarChart(vehicleChartR, xs, ys, "台", 12,getContext().getResources().getColor(R.color.color_3a3d44));
    }

    /**
     * 画横桩图
     * @param childData
     **/
    private void drawVbChart(List<VehicleInstallResEntity.DataBean.ChildDataBean> childData) {
        // The cast requires the chart's parent to be an AppBarLayout. The height is the screen
        // height minus the status bar and 198dp. For example, a 1920px screen with a 72px status
        // bar at density 3 gives 1920 − 72 − 594 = 1254px.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) vehicleHChart.getLayoutParams();
        params.height=DimenUtils.getScreenHeight() - appUtil.getStatusBarHeight(getContext()) - DimenUtils.dpToPxInt(198);
        vehicleHChart.setLayoutParams(params);
        vehicleHChart.setDragEnabled(true);
        List<String> xs = new ArrayList<>();
        List<Float> ys = new ArrayList<>();
        int size = childData.size();
        // Each child unit becomes one bar: its name is the label and its vehicle count is the
        // value.
        for (int i = 0; i < size; i++) {
            xs.add(childData.get(i).getName());
            ys.add(Float.valueOf(childData.get(i).getVehCount()));
        }
        MPChartHelper.setHBarChart(vehicleHChart, xs, ys, "台", 10, getContext().getResources().getColor(R.color.color_5490eb));
    }

    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> list) {
       // An empty region list shows the empty state and is not cached, so getHttpData is not
       // called again and no loop can start.
       if (list.isEmpty()){
           vehicleInstallSv.showEmpty();
       }else {
           mDataCache.saveAllRegions(list);
           getHttpData();
       }
    }

    @Override
    public void getRegionFailed(String errMessage) {
        vehicleInstallSv.showError(errMessage,0);
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fg_vehicle_report_install;
    }
}
