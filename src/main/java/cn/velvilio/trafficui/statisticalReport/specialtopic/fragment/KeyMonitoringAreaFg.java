/*
 * Shows a paged list of monitoring-area details for one area id, together with a total count and a
 * date-range label. When the fragment becomes visible it builds the request, sets up the list and
 * asks mPresenter for data. Results come back through getMonitorAreaSuc or getMonitorAreaFailed,
 * which move the StateView between loading, no-network, empty, content and error. The date dialog,
 * refresh and retry reset pageIndex to 1 and fetch again. The dialog listener writes into
 * reqEntity, so initReq must have run first.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.entity.requestEntity.MonitorAreaReqEntity;
import cn.velvilio.entity.responseEntity.MonitorAreaResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;
import cn.velvilio.trafficui.statisticalReport.specialtopic.adapter.MonitorAreaAdapter;
import cn.velvilio.trafficui.statisticalReport.specialtopic.view.MonitorAreaDetailView;
import cn.velvilio.trafficui.statisticalReport.util.DateSelectDialog;
import cn.velvilio.utils.RecyclerViewUtil;

import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;

import java.util.List;

/**
 * 重点监管区域
 */
public class KeyMonitoringAreaFg extends BaseStatisticFg implements MonitorAreaDetailView {

    /**
     * Bundle key under which newInstance stores the area id and initData reads it back.
     */
    private static final String KEY_AREA_ID = "AREA_ID";
    @Bind(R.id.vehicle_num_tv)
    TextView vehicleNumTv;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.area_name_tv)
    TextView areaNameTv;
    @Bind(R.id.spe_name_tv)
    TextView speNameTv;
    @Bind(R.id.res_show_tv)
    TextView resShowTv;

    @Bind(R.id.bsz_vehicle_sv)
    StateView bszVehicleSv;
    @Bind(R.id.universal_rv)
    RecyclerView universalRv;
    @Bind(R.id.cumulative_number_tv)
    TextView cunulativeNumTv;
    private String sDate;
    private String eDate;
    /**
     * Picks the label format in updateSelectTv and is sent as the request type; it starts at 2
     * (today 07:00 to tomorrow 07:00) and is replaced by the type chosen in the date dialog.
     */
    private int reqType = 2;
    private int areaId;
    private MonitorAreaReqEntity reqEntity;

    //上拉加载更多
    private int pageIndex = 1;
    /**
     * Page length sent with the request, and also the threshold in setRvData: a page with fewer
     * than 10 items is treated as the last one.
     */
    private int pageSize = 10;
    private MonitorAreaAdapter mAdapter;
    /**
     * 86,400,000 ms, used to step whole days forward or back from the current instant.
     */
    public static final Long DAY_MILLIS = 24 * 60 * 60 * 1000L;


    public static KeyMonitoringAreaFg newInstance(int areaId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_AREA_ID, areaId);
        KeyMonitoringAreaFg fg = new KeyMonitoringAreaFg();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Falls back to 0 when the bundle holds no area id.
        areaId = bundle.getInt(KEY_AREA_ID, 0);
    }

    @Override
    public void visibleToPerform() {
        // initReq must precede getHttpData, which sends reqEntity, and initRv must precede any
        // result, since setRvData uses mAdapter; each call builds a fresh request from the current
        // reqType and pageIndex and a fresh adapter.
        initReq();
        initRv();
        getHttpData();
    }

    private void initReq() {
        reqEntity = new MonitorAreaReqEntity(reqType, pageIndex, pageSize, areaId);
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mAdapter = new MonitorAreaAdapter(R.layout.item_universal_rv);
        RecyclerViewUtil.init(manager, universalRv, mAdapter, true);
        universalRv.setNestedScrollingEnabled(true);
    }

    private void getHttpData() {
        // Loading is shown first; when offline it is replaced by the no-network state and no
        // request is sent, but the label is refreshed either way.
        bszVehicleSv.showLoading();
        updateSelectTv();
        if (!NetworkUtils.isConnected(getContext())) {
            bszVehicleSv.showNoNet();
        } else {
            mPresenter.getMonitroAreaDetail(reqEntity);
        }

    }

    /**
     * Writes the range label as "start 07:00 - end 07:00". Case 4 runs from the first of the
     * current month to today, and case 5 uses the dialog's dates. Case 1 leaves both dates empty,
     * giving " 07:00 -  07:00".
     */
    private void updateSelectTv() {
        String fDate = "";
        String dDate = "";
        long cDate = System.currentTimeMillis();
        int weekDay = 0;
        switch (reqType) {
            case 1:
                break;
            case 2:
                fDate = DateUtils.format(cDate, "yyyy/MM/dd");
                dDate = DateUtils.format(DAY_MILLIS + cDate, "yyyy/MM/dd");
                selectTv.setText(fDate + " 07:00 - " + dDate + " 07:00");
                break;
            case 3:
                // A result below 1 (Sunday) is treated as 7. For example, weekDay 3 puts the start
                // 2 days before today.
                weekDay = DateUtils.getWeekDay() -  1;
                if (weekDay<1){
                    weekDay = 7;
                }
                // Moves back (weekDay - 1) whole days from now, keeping the time of day; only the
                // date part reaches the label.
                long startWeek = cDate - DAY_MILLIS * (weekDay - 1);
                fDate = DateUtils.format(startWeek, "yyyy/MM/dd");
                dDate = DateUtils.format(cDate, "yyyy/MM/dd");
                break;
            case 4:
                fDate = DateUtils.format(cDate, "yyyy/MM") + "/01";
                dDate = DateUtils.format(cDate, "yyyy/MM/dd");
                break;
            case 5:
                fDate = sDate;
                dDate = eDate;
                break;
        }
        // weekDay stays 0 outside case 3, so this branch runs only when case 3 yields 1; start is
        // then today, and the end shows the current time instead of 07:00.
        if (weekDay == 1) {
            String date = DateUtils.format(cDate, "yyyy/MM/dd HH:mm");
            selectTv.setText(fDate + " 07:00 - " + date + "");
        } else {
            selectTv.setText(fDate + " 07:00 - " + dDate + " 07:00");
        }
    }

    /**
     * A single handler serves all three ids; refresh and retry fall through to the same reload
     * from page 1.
     */
    @OnClick({R.id.select_tv, R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_tv:
                DateSelectDialog dialog = new DateSelectDialog(mActivity);
                dialog.showDialog();
                dialog.setDateDialogListener(dateDialogListener);
                break;
            case R.id.btn_refresh:
            case R.id.btn_retry:
                pageIndex = 1;
                getHttpData();
                break;
        }
    }


    /**
     * Copies the chosen range and type into reqEntity, which must already exist, and into the
     * fields that updateSelectTv reads, so the label follows the new type.
     */
    DateSelectDialog.DateDialogListener dateDialogListener = new DateSelectDialog.DateDialogListener() {
        @Override
        public void onConfirm(int type, String beginDate, String endDate) {
            pageIndex = 1;
            sDate = beginDate;
            eDate = endDate;
            reqType = type;
            reqEntity.setBeginDate(sDate);
            reqEntity.setEndDate(eDate);
            reqEntity.setType(type);
            getHttpData();
        }

        // Cancelling keeps the current range and list untouched.
        @Override
        public void onCancel() {

        }
    };

    /**
     * An empty first page shows the empty state with a count of "0". Otherwise the content is
     * shown with the server total, and pageIndex == 1 decides between replacing and appending. On
     * page 1 getDetails must not be null, since isEmpty is called on it.
     */
    @Override
    public void getMonitorAreaSuc(MonitorAreaResEntity.DataBean bean) {
        if (pageIndex == 1 && bean.getDetails().isEmpty()) {
            bszVehicleSv.showEmpty();
            vehicleNumTv.setText("0");
        } else {
            // Switches to content only when another state is showing, so appended pages do not
            // re-trigger the switch.
            if (!bszVehicleSv.isShowContent()) {
                bszVehicleSv.showContent();
            }
            vehicleNumTv.setText("" + bean.getTotal());
            setRvData(pageIndex == 1, bean.getDetails());
        }
    }

    /**
     * Increments pageIndex after each delivered page, so the next result counts as an append. A
     * null list counts as size 0. Example: 10 items give loadMoreComplete and more can load, while
     * 7 items give loadMoreEnd.
     */
    private void setRvData(boolean isRefresh, List<MonitorAreaResEntity.DataBean.DetailsBean> details) {
        pageIndex++;
        int size = details == null ? 0 : details.size();
        if (isRefresh) {
            mAdapter.setNewData(details);
        } else {
            if (size > 0) {
                mAdapter.addData(details);
            }
        }
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getMonitorAreaFailed(String msg) {
        // Any failure switches the StateView to its error state carrying the message.
        bszVehicleSv.showError(msg, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_bsz_vehicle;
    }
}
