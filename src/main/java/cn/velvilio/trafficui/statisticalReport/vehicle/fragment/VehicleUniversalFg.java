/*
 * Shows a paged, ranked list of vehicles for one alarm-duration page type, with company, plate and
 * minutes per row. Each time the fragment becomes visible it rebuilds the adapter and both request
 * entities, then getHttpData makes sure the region cache is filled before asking the presenter for
 * data. The presenter's callbacks fill the list and drive the adapter's load-more state. The day,
 * week, month and custom-range buttons and the area dialog rewrite the request entities and
 * restart from page 1. pageIndex is the shared paging cursor: it is reset to 1 before a fresh
 * query and advanced once per delivered page.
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
import cn.velvilio.entity.requestEntity.VehicleUniversalReqEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.TypeTimeResEntity;
import cn.velvilio.entity.responseEntity.UniversalResEntity;
import cn.velvilio.entity.responseEntity.VehicleUniversalMergeResEntity;
import cn.velvilio.entity.responseEntity.VehicleUniversalResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;
import cn.velvilio.trafficui.statisticalReport.StatisticBaseActivity;
import cn.velvilio.trafficui.statisticalReport.StatisticalCons;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.universal.UniversalRvAdapter;
import cn.velvilio.trafficui.statisticalReport.util.DateSelectDialog;
import cn.velvilio.trafficui.statisticalReport.util.FullDialog;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleUniversalMergeView;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleUniversalView;
import cn.velvilio.ui.fragment.MenuFragment;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenter contracts: the paged vehicle list, the region lookup and
 * the merged list-plus-time response.
 */
public class VehicleUniversalFg extends BaseStatisticFg implements
VehicleUniversalView, AreaOnlineView, VehicleUniversalMergeView{
    private static final String KEY_PAGE_TPYE = "PAGE_TPYE";
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    public static final Long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    @Bind(R.id.day_rb)
    RadioButton dayRb;
    @Bind(R.id.week_rb)
    RadioButton weekRb;
    @Bind(R.id.month_rb)
    RadioButton monthRb;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.area_name_tv)
    TextView areaNameTv;
    @Bind(R.id.spe_name_tv)
    TextView speNameTv;
    @Bind(R.id.res_show_tv)
    TextView resShowTv;
    @Bind(R.id.universal_rv)
    RecyclerView unloadRv;
    @Bind(R.id.universal_sv)
    StateView universalSv;
    private UniversalRvAdapter mAdapter;
    private int pageType;
    private List<GetRegionResponseEntity.DataBean> allRegions;
    private VehicleUniversalReqEntity reqEntity;
    private TypeTimeReqEntity typeTimeReqEntity;
    /**
     * Request type code, where the click handler maps 2 to day, 3 to week, 4 to month and 5 to a
     * custom date range; day is the starting value.
     */
    private int reqType = 2;
    private String appKey = "YOUR_APP_KEY";
    /**
     * Copied from MenuFragment's static fields when the fragment instance is created, so later
     * changes there do not reach an existing fragment.
     */
    private int departmentId = MenuFragment.firstRegionId;
    private String departmentName = MenuFragment.firstRegionName;
    /**
     * Next page to request; 1 means no page of the current query has been shown yet, which the
     * failure and empty callbacks rely on.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String sDate;
    private String eDate;
    private String selectArea = MenuFragment.firstRegionName;

    /**
     * Stores the page type in the arguments bundle instead of a field, so it is read back in
     * initData from the bundle given there.
     */
    public static VehicleUniversalFg newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PAGE_TPYE, pageType);
        VehicleUniversalFg fg = new VehicleUniversalFg();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        pageType = bundle.getInt(KEY_PAGE_TPYE, 0);
    }

    @Override
    public void visibleToPerform() {
        pageIndex = 1;
        initPageType();
        initRv();
        initReqEntity();
        getHttpData();
    }

    private void initPageType() {
        // Page types not covered by a case leave the value column header blank.
        String unitStr = "";
        switch (pageType) {
            //未密闭时长
            case Constants.VEHICLE_NO_CLOSE_MAX:
            case Constants.VEHICLE_NO_CLOSE_MIN:
                unitStr = "\u672a\u5bc6\u95ed\u65f6\u957f(\u5206)";
                break;
            //超速时长
            case Constants.VEHICLE_SUPER_SPEED_MAX:
            case Constants.VEHICLE_SUPER_SPEED_MIN:
                unitStr = "\u8d85\u901f\u65f6\u957f(\u5206)";
                break;
            //超载时长
            case Constants.VEHICLE_OVERLOAD_MAX:
            case Constants.VEHICLE_OVERLOAD_MIN:
                unitStr = "\u8d85\u8f7d\u65f6\u957f(\u5206)";
                break;
        }
        resShowTv.setText(unitStr);
        speNameTv.setText("\u8f66\u724c\u53f7");
        areaNameTv.setText("\u4f01\u4e1a");
    }

    private void initRv() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        //初始化RecyclerView
        mAdapter = new UniversalRvAdapter(R.layout.item_universal_rv, pageType);
        // The load-more listener below is registered after RecyclerViewUtil.init has attached
        // mAdapter to unloadRv.
        RecyclerViewUtil.init(lm, unloadRv, mAdapter, true);
        unloadRv.setNestedScrollingEnabled(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex was already advanced by setRvData after the previous page, so this
                // requests the page after the last one shown.
                reqEntity.setPageIndex(pageIndex);
                loadMore(false);
            }
        },unloadRv);
    }

    private void initReqEntity() {
        // Built from the current reqType and department fields, so a choice made through update or
        // the area dialog survives a rebuild; dates set earlier through update are not copied into
        // the new entities.
        List<Integer> alarmTypes = new ArrayList<>();
        reqEntity = new VehicleUniversalReqEntity(reqType, departmentId, departmentName,
                pageIndex, pageSize);
        // alarm type code and sort order (1 or 2) per page type
        int orderBy = 0;
        switch (pageType) {
            //未密闭时长
            case Constants.VEHICLE_NO_CLOSE_MAX:
                alarmTypes.add(StatisticalCons.VEHICLE_NO_CLOSE);
                orderBy = StatisticalCons.ORDER_MAX;
                break;
            case Constants.VEHICLE_NO_CLOSE_MIN:
                alarmTypes.add(StatisticalCons.VEHICLE_NO_CLOSE);
                orderBy = StatisticalCons.ORDER_MIN;
                break;
            //超速时长
            case Constants.VEHICLE_SUPER_SPEED_MAX:
                alarmTypes.add(StatisticalCons.VEHICLE_SUPER_SPEED);
                orderBy = StatisticalCons.ORDER_MAX;
                break;
            case Constants.VEHICLE_SUPER_SPEED_MIN:
                alarmTypes.add(StatisticalCons.VEHICLE_SUPER_SPEED);
                orderBy = StatisticalCons.ORDER_MIN;
                break;
            //超载时长
            case Constants.VEHICLE_OVERLOAD_MAX:
                alarmTypes.add(StatisticalCons.VEHICLE_OVERLOAD);
                orderBy = StatisticalCons.ORDER_MAX;
                break;
            case Constants.VEHICLE_OVERLOAD_MIN:
                alarmTypes.add(StatisticalCons.VEHICLE_OVERLOAD);
                orderBy = StatisticalCons.ORDER_MIN;
                break;
        }
        reqEntity.setOrderBy(orderBy);
        reqEntity.setAlarmType(alarmTypes);
        // A second entity with the same type, sent alongside reqEntity on first loads.
        typeTimeReqEntity = new TypeTimeReqEntity(reqType);
    }

    private void getHttpData() {
        // Without a connection the state view switches to its no-network screen and nothing is
        // requested.
        if (!NetworkUtils.isConnected(getContext())) {
            universalSv.showNoNet();
            return;
        }
        universalSv.showLoading();
        // A missing region cache triggers a region request first; getRegionSuc saves the result
        // and calls this method again, which then takes the data path.
        allRegions = mDataCache.getAllRegions();
        if (allRegions == null) {
            GetRegionRequestEntity regionReq = new GetRegionRequestEntity();
            regionReq.setApp_Key(appKey);
            mPresenter.getRegion(regionReq);
            return;
        }
        // The first-page request sends both entities, so it also returns the time range shown in
        // selectTv.
        mPresenter.getVehicleUniversal(reqEntity, typeTimeReqEntity);
    }

    private void loadMore(boolean showLoadingView) {
        // Load-more sends only reqEntity, so its result lists rows without a new time range.
        mPresenter.getVehicleUniversal(reqEntity);
    }


    private void updateSelectTv() {
        String bTime = "";
        String eTime = "";
        long curLong = System.currentTimeMillis();
        switch (reqType) {
            case 2:
                bTime = DateUtils.format(curLong, "yyyy/MM/dd");
                eTime = DateUtils.format(curLong + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 3:
                int weekDay = DateUtils.getWeekDay();
                weekDay -= 1;
                if (weekDay < 0)
                    weekDay = 0;
                bTime = DateUtils.format(curLong - DAY_MILLIS * weekDay, "yyyy/MM/dd");
                eTime = DateUtils.format(curLong + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 4:
                bTime = DateUtils.format(curLong, "yyyy/MM") + "/01";
                eTime = DateUtils.format(curLong + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 5:
                bTime = sDate;
                eTime = eDate;
                break;
        }
        selectTv.setText(bTime + " 07:00 - " + eTime + " 07:00");

    }

    /************************************************************************************/
    @Override
    public void getVehicleUniversalSuc(List<VehicleUniversalResEntity.DataBean> beanList) {
        // An empty page beyond the first falls through to handleData, where a size of 0 adds
        // nothing and ends load-more.
        if (beanList.isEmpty() && pageIndex == 1) {
            universalSv.showEmpty();
            return;
        }
        handleData(beanList);
    }

    private void handleData(List<VehicleUniversalResEntity.DataBean> beanList) {
        if (!universalSv.isShowContent())
            universalSv.showContent();
        // Whether this is the first page is decided before setRvData advances pageIndex.
        setRvData(pageIndex == 1, beanList);
    }

    private void setRvData(boolean b, List<VehicleUniversalResEntity.DataBean> beanList) {
        List<UniversalResEntity.DataBean> dataBeans = ConvertToCommonData(beanList);
        // pageIndex moves forward even for an empty or short page; with pageSize 10, a first page
        // of 10 rows sets it to 2 and keeps load-more open, while 7 rows end it.
        pageIndex++;
        int size = beanList == null ? 0 : beanList.size();
        // A first page replaces the adapter data, and later pages are appended only when they
        // contain rows.
        if (b) {
            mAdapter.setNewData(dataBeans);
        } else {
            if (size > 0) {
                mAdapter.addData(dataBeans);
            }
        }
        if (size < pageSize) {
            // Passes whether this was the first page, so a short first page ends load-more
            // differently from a short later page.
            mAdapter.loadMoreEnd(b);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Maps vehicle rows onto the shared list row type: company name goes in the region column,
     * plate number in the site column and minutes in the rate column.
     */
    private List<UniversalResEntity.DataBean> ConvertToCommonData(List<VehicleUniversalResEntity.DataBean> beanList) {
        List<UniversalResEntity.DataBean> universalBeans = new ArrayList<>();
        for (VehicleUniversalResEntity.DataBean item : beanList) {
            UniversalResEntity.DataBean universalBean = new UniversalResEntity.DataBean();
            universalBean.setRegionName(item.getCmpName());
            universalBean.setSiteName(item.getVehicleNo());
            universalBean.setRate(item.getMins());
            universalBeans.add(universalBean);
        }
        return universalBeans;
    }

    @Override
    public void getVehicleUniversalSuc(VehicleUniversalMergeResEntity entity) {
        // The time range is shown even when the row list turns out to be empty.
        updateTimeTv(entity.getTime());
        List<VehicleUniversalResEntity.DataBean> beanList = entity.getData();
        // This response always covers a first page, so an empty list shows the empty screen
        // without checking pageIndex.
        if (beanList.isEmpty()) {
            universalSv.showEmpty();
            return;
        }
        handleData(beanList);
    }

    private void updateTimeTv(TypeTimeResEntity.DataBean data) {
        String bTimeTemp = data.getBeginDate();
        // The "T" between date and time is replaced with a space, turning a value shaped
        // "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd HH:mm:ss".
        bTimeTemp = bTimeTemp.replace("T", " ");
        String eTimeTemp = data.getEndDate();
        eTimeTemp = eTimeTemp.replace("T", " ");
        if (TextUtils.isEmpty(bTimeTemp) || TextUtils.isEmpty(eTimeTemp))
            return;
        selectTv.setText(bTimeTemp + " - " + eTimeTemp);
    }

    @Override
    public void getVehicleUniversalFailed(String msg) {
        // pageIndex still at 1 means no page of this query arrived, so the whole state view shows
        // the error; otherwise only the load-more footer reports failure.
        if (pageIndex == 1)
            universalSv.showError(msg,0);
        else
            mAdapter.loadMoreFail();
    }

    /************************************************************************************/
    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> dataBeans) {
        // An empty region list shows the empty screen and stops, so the data request is not made.
        if (dataBeans.isEmpty()) {
            universalSv.showEmpty();
            return;
        }
        mDataCache.saveAllRegions(dataBeans);
        getHttpData();
    }

    @Override
    public void getRegionFailed(String msg) {
        // The retry button on that error screen leads back to getHttpData, which asks for regions
        // again while the cache is still empty.
        universalSv.showError(msg,0);
    }

    /************************************************************************************/
    @OnClick({R.id.day_rb, R.id.week_rb, R.id.month_rb, R.id.select_tv,
            R.id.btn_retry, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.day_rb:
                update(1, 2, null, null);
                // The clicked button is passed first and the other two after it.
                appUtil.setTvColor(dayRb, R.color.color_3a62ac, R.color.white, weekRb, monthRb);
                break;
            case R.id.week_rb:
                update(1, 3, null, null);
                appUtil.setTvColor(weekRb, R.color.color_3a62ac, R.color.white, monthRb, dayRb);
                break;
            case R.id.month_rb:
                update(1, 4, null, null);
                appUtil.setTvColor(monthRb, R.color.color_3a62ac, R.color.white, weekRb, dayRb);
                break;
            case R.id.select_tv:
                DateSelectDialog dateSelectDialog = new DateSelectDialog(getContext());
                dateSelectDialog.showDialog();
                // The listener is set after showDialog, and a confirmed range reaches update as
                // type 5.
                dateSelectDialog.setDateDialogListener(dateDialogListener);
                break;
            case R.id.btn_retry:
            case R.id.btn_refresh:
                // Resends the current query from its first page.
                pageIndex = 1;
                reqEntity.setPageIndex(pageIndex);
                getHttpData();
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same name, which is why each is copied explicitly
     * with this.
     */
    private void update(int pageIndex, int reqType, String sDate, String eDate) {
        this.pageIndex = pageIndex;
        this.reqType = reqType;
        // Pending requests are stopped before the entities change so a late reply from the old
        // query does not land in the restarted list.
        mPresenter.stopNet();
        reqEntity.setPageIndex(pageIndex);
        reqEntity.setType(reqType);
        typeTimeReqEntity.setType(reqType);
        // Day, week and month pass null dates, so any custom dates set earlier stay on both
        // entities and only the type changes.
        if (!TextUtils.isEmpty(sDate)) {
            reqEntity.setBeginDate(sDate);
            typeTimeReqEntity.setBeginDate(sDate);
        }
        if (!TextUtils.isEmpty(eDate)) {
            reqEntity.setEndDate(eDate);
            typeTimeReqEntity.setEndDate(eDate);
        }
        getHttpData();
    }

    DateSelectDialog.DateDialogListener dateDialogListener = new DateSelectDialog.DateDialogListener() {
        @Override
        public void onConfirm(int type, String sTime, String eTime) {
            // The chosen range is kept in the fields as well as passed on to update.
            sDate = sTime;
            eDate = eTime;
            update(1, 5, sTime, eTime);
        }

        @Override
        public void onCancel() {

        }
    };

    FullDialog.FullDialogListener fullDialogListener = new FullDialog.FullDialogListener() {
        @Override
        public void onConfirm(String areaName, int departmentId) {
            // selectArea is passed to the next FullDialog as its current choice.
            selectArea = areaName;
            // Changing the area restarts paging but keeps the current type and dates. The fields
            // keep the department for the next rebuild of reqEntity.
            VehicleUniversalFg.this.departmentId = departmentId;
            departmentName = areaName;
            pageIndex = 1;
            mPresenter.stopNet();
            ((StatisticBaseActivity) mActivity).setTitleRightText(areaName);
            reqEntity.setDepartmentName(areaName);
            reqEntity.setDepartmentId(departmentId);
            reqEntity.setPageIndex(pageIndex);
            getHttpData();
        }
    };

    /************************************************************************************/
    @Override
    protected int getLayoutId() {
        // Layout that must contain every id bound by the view binder.
        return R.layout.fg_universal;
    }

    public void openAreaSelectionView() {
        // The dialog gets the presenter along with the current area, and a confirmed choice
        // arrives through fullDialogListener.
        FullDialog fullDialog = new FullDialog(getContext(), mPresenter, selectArea);
        fullDialog.showDialog();
        fullDialog.setConfirmListener(fullDialogListener);
    }
}
