/*
 * Shows a paged list of vehicle online statistics for a chosen period and region inside a
 * StateView. visibleToPerform builds two request entities from the current type, department and
 * paging fields, sets up the list and calls getHttpData. getHttpData first makes sure the region
 * list is cached, fetching it through getRegion when absent. Week, month, custom-date and region
 * choices rewrite those entities, reset pageIndex to 1 and reload, and the presenter answers
 * through the getVehicleOnlineSuc overloads or the failure callbacks. pageIndex is the shared
 * cursor: at 1 the next result replaces the list, and every successful page advances it.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.TypeTimeReqEntity;
import cn.velvilio.entity.requestEntity.VehicleOnLineReqEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.TypeTimeResEntity;
import cn.velvilio.entity.responseEntity.VehicleOnLineMergeResEntity;
import cn.velvilio.entity.responseEntity.VehicleOnLineResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;
import cn.velvilio.trafficui.statisticalReport.StatisticBaseActivity;
import cn.velvilio.trafficui.statisticalReport.StatisticalCons;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.util.DateSelectDialog;
import cn.velvilio.trafficui.statisticalReport.util.FullDialog;
import cn.velvilio.trafficui.statisticalReport.vehicle.adapter.VehicleOnlineRvAdapter;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleOnlineMergeView;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleOnlineView;
import cn.velvilio.ui.fragment.MenuFragment;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;

import java.util.List;

/**
 * 车辆上下线fg
 */
public class VehicleOnlineFg extends BaseStatisticFg implements AreaOnlineView, VehicleOnlineView, VehicleOnlineMergeView {
    private static final String KEY_PAGE_TYPE = "PAGE_TYPE";
    @Bind(R.id.week_rb)
    RadioButton weekRb;
    @Bind(R.id.month_rb)
    RadioButton monthRb;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.universal_rv)
    RecyclerView unloadRv;
    @Bind(R.id.universal_sv)
    StateView universalSv;
    /**
     * One day in milliseconds, 1000*60*60*24 = 86,400,000, used to step dates in updateSelectTv.
     */
    public static final Long DAY_MILLIS = 1000L * 60 * 60 * 24;
    /**
     * type follows the cases in updateSelectTv: 3 for week, 4 for month and 5 for a custom range.
     * The department fields start from MenuFragment's first region.
     */
    private int type = 3, departmentId = MenuFragment.firstRegionId, pageIndex = 1, pageSize = 10, pageType;
    private String departmentName = MenuFragment.firstRegionName, selectArea = MenuFragment.firstRegionName;
    private VehicleOnLineReqEntity reqEntity;
    private TypeTimeReqEntity typeTimeReqEntity;
    private VehicleOnlineRvAdapter mAdapter;
    /**
     * Custom range chosen in the date dialog, kept for type 5.
     */
    private String sDate, eDate;
    private List<GetRegionResponseEntity.DataBean> allRegions;

    public static VehicleOnlineFg newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PAGE_TYPE, pageType);
        VehicleOnlineFg fg = new VehicleOnlineFg();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // pageType defaults to 0 when absent; it decides the sort order and is passed to the
        // adapter.
        pageType = bundle.getInt(KEY_PAGE_TYPE, 0);
    }

    @Override
    public void visibleToPerform() {
        // Resetting here and rebuilding the request from the current type and department keeps
        // selections across visibility changes, while every reload starts from page one.
        pageIndex = 1;
        initReq();
        initRv();
        getHttpData();
    }

    private void initReq() {
        reqEntity = new VehicleOnLineReqEntity(type, departmentId, departmentName, pageIndex, pageSize);
        // Only the VEHICLE_ONLINE_MAX page type sets an order here; other types set none.
        if (pageType == Constants.VEHICLE_ONLINE_MAX) {
            reqEntity.setOrderBy(StatisticalCons.ORDER_MAX);
        }
        typeTimeReqEntity = new TypeTimeReqEntity(type);
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new VehicleOnlineRvAdapter(R.layout.item_vehicle_online, pageType);
        RecyclerViewUtil.init(layoutManager, unloadRv, mAdapter, true);
        unloadRv.setNestedScrollingEnabled(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The single-argument request used by load-more carries only reqEntity, so the
                // page index must be copied into it first.
                reqEntity.setPageIndex(pageIndex);
                loadMore(false);
            }
        }, unloadRv);

    }

    /**
     * 设置顶部tv的时间，类似2018/12/04 07:00 - 2018/12/05 07:00
     */
    private void updateSelectTv() {
        String sTime = "", eTime = "";
        long currentTime = System.currentTimeMillis();
        switch (type) {
            case 3://周
                // Subtracting one and clamping at zero keeps the start from moving past today. The
                // start goes back that many days and the end is tomorrow.
                int day = DateUtils.getWeekDay() - 1;//获得今天是星期几
                day = day < 0 ? 0 : day;
                long timeStart = currentTime - DAY_MILLIS * day;
                sTime = DateUtils.format(timeStart, "yyyy/MM/dd");
                eTime = DateUtils.format(currentTime + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 4://月
                // The month start is built by appending day 01 to the current year and month.
                sTime = DateUtils.format(currentTime, "yyyy/MM") + "/01";
                eTime = DateUtils.format(currentTime + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 5://自定义时间段
                sTime = sDate;
                eTime = eDate;
                break;
        }
        selectTv.setText(sTime + " 07:00 - " + eTime + " 07:00");
    }

    private void getHttpData() {
        universalSv.setVisibility(View.VISIBLE);
        if (!NetworkUtils.isConnected(getContext())) {
            universalSv.showNoNet();
            return;
        }
        universalSv.showLoading();
        // Regions must be cached before the statistics request. getRegionSuc saves them and calls
        // back here, and on that second pass the cache is found and the request proceeds.
        allRegions = mDataCache.getAllRegions();
        if (allRegions == null) {//还未获得部分数据
            GetRegionRequestEntity requestEntity = new GetRegionRequestEntity();
            requestEntity.setApp_Key(appKey);
            mPresenter.getRegion(requestEntity);
            return;
        }
        // Full loads use the two-entity call; load-more uses the single-entity call.
        mPresenter.getVehicleOnline(reqEntity, typeTimeReqEntity);
    }

    private void loadMore(boolean isRefresh) {
        mPresenter.getVehicleOnline(reqEntity);
    }

    @Override
    public void getVehicleOnlineSuc(List<VehicleOnLineResEntity.DataBean> data) {
        // Only an empty first page shows the empty screen; an empty later page reaches setRvData
        // and ends paging.
        if ((data == null || data.isEmpty()) && pageIndex == 1) {
            universalSv.showEmpty();
            return;
        }
        handleData(data);
    }

    private void handleData(List<VehicleOnLineResEntity.DataBean> data) {
        if (!universalSv.isShowContent()) {
            universalSv.showContent();
        }
        setRvData(pageIndex == 1, data);
    }


    private void setRvData(boolean isRefresh, List<VehicleOnLineResEntity.DataBean> dataBeans) {
        // Incremented on every success, so after one full page of 10 the next load-more asks for
        // page 2.
        pageIndex++;
        int size = dataBeans == null ? 0 : dataBeans.size();
        if (isRefresh) {
            mAdapter.setNewData(dataBeans);
        } else {
            if (size > 0) {
                mAdapter.addData(dataBeans);
            }
        }
        // A page shorter than pageSize (say 4 of 10) is treated as the last one; a full page keeps
        // load-more open.
        if (size < pageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getVehicleOnlineSuc(VehicleOnLineMergeResEntity entity) {
        updateTimeTv(entity.getTime());
        List<VehicleOnLineResEntity.DataBean> data = entity.getData();
        // Unlike the list callback, this one shows the empty screen without checking pageIndex.
        if (data == null || data.isEmpty()) {
            universalSv.showEmpty();
            return;
        }
        handleData(data);
    }

    private void updateTimeTv(TypeTimeResEntity.DataBean time) {
        // A value such as yyyy-MM-ddTHH:mm is shown with the T replaced by a space. If either end
        // is missing, the previous text stays.
        String startTime = time.getBeginDate();
        String endTime = time.getEndDate();
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return;
        }
        selectTv.setText(startTime.replace("T", " ") + " - " + endTime.replace("T", " "));
    }

    @Override
    public void getVehicleOnlineFailed(String msg) {
        // A pageIndex above 1 means earlier pages are on screen, so only the load-more footer
        // reports the failure.
        if (pageIndex == 1) {
            universalSv.showError(msg, 0);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> data) {
        // An empty region list stops here without saving anything or reloading.
        if (data == null || data.isEmpty()) {
            universalSv.showEmpty();
            return;
        }
        // Saving before getHttpData matters: the cache lookup there must now succeed, or it would
        // request regions again.
        mDataCache.saveAllRegions(data);
        getHttpData();
    }

    @Override
    public void getRegionFailed(String msg) {
        universalSv.showEmpty(msg, 0);
    }

    @OnClick({R.id.week_rb, R.id.month_rb, R.id.select_tv, R.id.btn_retry, R.id.btn_refresh})
    public void onViewClicked(View view) {
        // These handlers need visibleToPerform to have built reqEntity and typeTimeReqEntity
        // first.
        switch (view.getId()) {
            case R.id.week_rb:
                pageIndex = 1;
                type = 3;
                // Week and month both reset paging and set the type on both entities, so the list
                // and the time range match.
                reqEntity.setPageIndex(pageIndex);
                reqEntity.setType(type);
                typeTimeReqEntity.setType(type);
                appUtil.setTvColor(weekRb, R.color.color_3a62ac, R.color.white, monthRb);
                getHttpData();
                break;
            case R.id.month_rb:
                pageIndex = 1;
                type = 4;
                reqEntity.setPageIndex(pageIndex);
                reqEntity.setType(type);
                typeTimeReqEntity.setType(type);
                appUtil.setTvColor(monthRb, R.color.color_3a62ac, R.color.white, weekRb);
                getHttpData();
                break;
            case R.id.select_tv:
                final DateSelectDialog dateSelectDialog = new DateSelectDialog(getContext());
                dateSelectDialog.showDialog();
                dateSelectDialog.setDateDialogListener(dateDialogListener);
                break;
            case R.id.btn_retry:
            case R.id.btn_refresh:
                // Retry and refresh reload with both entities as they stand.
                getHttpData();
                break;
        }
    }

    DateSelectDialog.DateDialogListener dateDialogListener = new DateSelectDialog.DateDialogListener() {
        @Override
        public void onConfirm(int timeType, String startDate, String endDate) {
            // Choosing a range switches to type 5 and copies the dates into both entities before
            // reloading from page one.
            sDate = startDate;
            eDate = endDate;
            type = 5;
            pageIndex = 1;
            reqEntity.setPageIndex(pageIndex);
            reqEntity.setType(type);
            reqEntity.setBeginDate(sDate);
            reqEntity.setEndDate(eDate);
            typeTimeReqEntity.setType(type);
            typeTimeReqEntity.setBeginDate(sDate);
            typeTimeReqEntity.setEndDate(eDate);
            getHttpData();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * menu的区域选择器
     */
    public void openAreaSelectionView() {
        final FullDialog fullDialog = new FullDialog(getContext(), mPresenter, selectArea);
        fullDialog.showDialog();
        fullDialog.setConfirmListener(fullDialogListener);
    }

    FullDialog.FullDialogListener fullDialogListener = new FullDialog.FullDialogListener() {
        @Override
        public void onConfirm(String name, int id) {
            // Requires the host activity to be a StatisticBaseActivity, whose title then shows the
            // chosen name. Only reqEntity gets the new department; typeTimeReqEntity is left as
            // is.
            selectArea = name;
            departmentName = name;
            departmentId = id;
            pageIndex = 1;
            ((StatisticBaseActivity) mActivity).setTitleRightText(name);
            reqEntity.setDepartmentName(name);
            reqEntity.setDepartmentId(id);
            reqEntity.setPageIndex(pageIndex);
            getHttpData();
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fg_vehicle_online;
    }
}
