/*
 * Shows one statistical ranking list, chosen by a page type, for a day, week, month or custom date
 * range and a selected region. When the fragment becomes visible it sets the column headings,
 * builds the list adapter, fills four shared request objects and calls getHttpData. getHttpData
 * first makes sure the region list is cached, then asks the presenter for the data that belongs to
 * the page type. The presenter answers through the view callbacks: region results loop back into
 * getHttpData, and ranking results go through handleData into the adapter. Period buttons, the
 * date dialog and the region dialog change the request objects in place and request again.
 */
package cn.velvilio.trafficui.statisticalReport.universal;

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
import cn.velvilio.entity.requestEntity.AreaNoCloseReqEntity;
import cn.velvilio.entity.requestEntity.ComUniversalReqEntity;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.SiteExcavaReqEntity;
import cn.velvilio.entity.requestEntity.TypeTimeReqEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.UniversalMergeResEntity;
import cn.velvilio.entity.responseEntity.UniversalResEntity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.ConsumptivePointDetailActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.WorkSiteDetailActivity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;
import cn.velvilio.trafficui.statisticalReport.StatisticBaseActivity;
import cn.velvilio.trafficui.statisticalReport.StatisticalCons;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.util.DateSelectDialog;
import cn.velvilio.trafficui.statisticalReport.util.FullDialog;
import cn.velvilio.ui.fragment.MenuFragment;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;

import java.util.ArrayList;
import java.util.List;

public class UniversalFragment extends BaseStatisticFg implements UniversalView, AreaOnlineView, UniversalMergeView {
    private static final String KEY_PAGE_TPYE = "PAGE_TPYE";
    /**
     * Read from the argument bundle; decides the headings, the adapter layout, which presenter
     * call is made and what a row click opens.
     */
    private int pageType;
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
    /**
     * Period code sent in every request: 2 day, 3 week, 4 month, 5 custom range, as set by
     * onViewClicked and the date dialog.
     */
    private int reqType = 2;
    private String appKey = "wh_ztc";
    /**
     * Starts from MenuFragment's first region, copied when the fragment object is created.
     */
    private int departmentId = MenuFragment.firstRegionId;
    private String departmentName = MenuFragment.firstRegionName;
    /**
     * Rows asked for per page; setRvData also compares result size against it to decide whether
     * more pages exist.
     */
    private int pageSize = 50;
    /**
     * 1 means the next result replaces the list instead of being appended.
     */
    private int pageIndex = 1;

    /**
     * Built once per visibleToPerform in initReqEntity, then changed in place by the period
     * buttons and both dialogs.
     */
    private ComUniversalReqEntity comUniversalReqEntity;
    private AreaNoCloseReqEntity areaNoCloseReqEntity;
    private SiteExcavaReqEntity siteExcavaReqEntity;
    private TypeTimeReqEntity typeTimeReqEntity;
    private List<GetRegionResponseEntity.DataBean> allRegions;

    /**
     * Puts the page type into the argument bundle under KEY_PAGE_TPYE.
     */
    public static UniversalFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt(KEY_PAGE_TPYE, pageType);
        UniversalFragment fg = new UniversalFragment();
        fg.setArguments(args);
        return fg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Uses 0 as the page type when the bundle has no KEY_PAGE_TPYE entry.
        pageType = savedInstanceState.getInt(KEY_PAGE_TPYE, 0);
    }


    @Override
    public void visibleToPerform() {
        // initRv needs pageType for the adapter, and initReqEntity must fill the request objects
        // before getHttpData reads them.
        initPageType();
        initRv();
        initReqEntity();
        getHttpData(true);
    }

    /**
     * Passed to FullDialog as the current choice and replaced when a region is confirmed.
     */
    private String selectArea = MenuFragment.firstRegionName;

    /**
     * Area page types hide the name column; company, site and consumption types rename it. Page
     * types without a case keep tv empty, so the value heading is cleared.
     */
    private void initPageType() {
        String tv = "";
        switch (pageType) {
            case Constants.AREA_NOT_CLOSED_RATE:
                tv = "违规比率(未密闭时长/里程)";
                speNameTv.setVisibility(View.GONE);
                break;
            case Constants.AREA_SUPER_SPEED:
                tv = "违规比率(超速时长/里程)";
                speNameTv.setVisibility(View.GONE);
                break;
            case Constants.COM_NO_CLOSED_RATE_MAX:
                tv = "违规比率(未密闭时长/里程)";
                speNameTv.setText("企业");
                break;
            case Constants.SITE_EXCAVATION_MAX:
            case Constants.SITE_EXCAVATION_MIN:
                tv = "出土量(立方米)";
                speNameTv.setText("工地");
                break;
            case Constants.COM_NO_CLOSED_RATE_MIN:
                tv = "违规比率(未密闭时长/里程)";
                speNameTv.setText("企业");
                break;
            case Constants.CONSUMPTIONPOINT_MAX:
            case Constants.CONSUMPTIONPOINT_MIN:
                tv = "消纳量(立方米)";
                speNameTv.setText("消纳点");
                break;
        }
        resShowTv.setText(tv);
    }

    /**
     * The row click only opens a detail screen for site and consumption page types; other page
     * types ignore clicks.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new UniversalRvAdapter(R.layout.item_universal_rv, pageType);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UniversalResEntity.DataBean dataBean = (UniversalResEntity.DataBean) adapter.getData().get(position);
                // Site rankings (9, 10) and consumption point rankings (25, 26) open a detail
                // screen. startTime and endTime come from the last updateTimeTv call, or the
                // 2000-01-01 defaults before any response.
                if (pageType == Constants.SITE_EXCAVATION_MAX || pageType == Constants.SITE_EXCAVATION_MIN) {
                    WorkSiteDetailActivity.startWorkSiteDetailActivity(mActivity, dataBean.getId(), 1,
                            reqType, startTime, endTime);
                } else if (pageType == Constants.CONSUMPTIONPOINT_MAX || pageType == Constants.CONSUMPTIONPOINT_MIN) {
                    ConsumptivePointDetailActivity.startConsumptivePointDetailActivity(mActivity, dataBean.getId(), 1);
                }
            }
        });

        RecyclerViewUtil.init(layoutManager, unloadRv, mAdapter, true);
        unloadRv.setNestedScrollingEnabled(true);
    }

    /**
     * The area request's alarm types always start with 1, and area pages add their own type; for
     * example AREA_SUPER_SPEED gives [1, VEHICLE_SUPER_SPEED]. Begin and end dates start empty and
     * are only filled by a custom range.
     */
    private void initReqEntity() {
        initComUniversalReq();
        areaNoCloseReqEntity = new AreaNoCloseReqEntity("", "", pageSize, reqType);
        List<Integer> alarmTypeList = new ArrayList<>();
        alarmTypeList.add(1);
        if (pageType == Constants.AREA_NOT_CLOSED_RATE) {
            alarmTypeList.add(StatisticalCons.VEHICLE_NO_CLOSE);
        } else if (pageType == Constants.AREA_SUPER_SPEED) {
            alarmTypeList.add(StatisticalCons.VEHICLE_SUPER_SPEED);
        }
        areaNoCloseReqEntity.setAlarmType(alarmTypeList);

        siteExcavaReqEntity = new SiteExcavaReqEntity(reqType, appKey, departmentId, departmentName, "", "");
        // Page types other than these four leave the site request's order at whatever
        // SiteExcavaReqEntity holds by default.
        if (pageType == Constants.SITE_EXCAVATION_MAX || pageType == Constants.CONSUMPTIONPOINT_MAX) {
            siteExcavaReqEntity.setOrderBy(StatisticalCons.ORDER_MAX);
        } else if (pageType == Constants.SITE_EXCAVATION_MIN || pageType == Constants.CONSUMPTIONPOINT_MIN) {
            siteExcavaReqEntity.setOrderBy(StatisticalCons.ORDER_MIN);
        }
        typeTimeReqEntity = new TypeTimeReqEntity(reqType);
    }

    /**
     * The entity is built with the current pageSize (50 on a first run), then the switch may lower
     * it to 10 and setPageSize applies that. For example COM_SUPER_SPEED_MIN gives pageSize 10,
     * alarm types [101] and ORDER_MIN. Because pageSize is a field and initReqEntity calls this
     * first, the area request built afterwards and the load-more check in setRvData use the
     * lowered size too. Other page types keep an empty alarm list and ORDER_MAX.
     */
    private void initComUniversalReq() {
        comUniversalReqEntity = new ComUniversalReqEntity(departmentId, departmentName, pageIndex, pageSize, reqType);


        List<Integer> alarmTypeList = new ArrayList<>();
        int orderBy = StatisticalCons.ORDER_MAX;
        switch (pageType) {
            case Constants.COM_NO_CLOSED_RATE_MAX:
                pageSize = 10;
                alarmTypeList.add(StatisticalCons.VEHICLE_NO_CLOSE);
                break;
            case Constants.COM_UNEARTH_MAX:
                pageSize = 10;
                break;
            case Constants.COM_UNEARTH_MIN:
                pageSize = 10;
                orderBy = StatisticalCons.ORDER_MIN;
                break;
            case Constants.COM_NO_CLOSED_RATE_MIN:
                pageSize = 10;
                alarmTypeList.add(StatisticalCons.VEHICLE_NO_CLOSE);
                orderBy = StatisticalCons.ORDER_MIN;
                break;
            case Constants.COM_SUPER_SPEED_MAX:
                pageSize = 10;
                alarmTypeList.add(101);
                break;
            case Constants.COM_SUPER_SPEED_MIN:
                pageSize = 10;
                alarmTypeList.add(101);
                orderBy = StatisticalCons.ORDER_MIN;
                break;
        }

        comUniversalReqEntity.setPageSize(pageSize);
        comUniversalReqEntity.setPageIndex(pageIndex);
        comUniversalReqEntity.setAlarmType(alarmTypeList);
        comUniversalReqEntity.setOrderBy(orderBy);
    }

    /**
     * Order of checks: with no network it shows the no-network state and stops; without cached
     * regions it asks for them and stops, and getRegionSuc calls back here; only then is the page
     * type's data requested.
     */
    private void getHttpData(boolean showLoading) {
        if (!NetworkUtils.isConnected(getContext())) {
            universalSv.showNoNet();
            return;
        }
        if (showLoading) {
            universalSv.showLoading();
        }
        // A null cache entry means the regions have not been loaded yet.
        allRegions = mDataCache.getAllRegions();
        if (allRegions == null) {
            GetRegionRequestEntity entity = new GetRegionRequestEntity();
            entity.setApp_Key("wh_ztc");
            mPresenter.getRegion(entity);
            return;
        }

        // Area types share one presenter call, and site and consumption types share
        // siteExcavaReqEntity but call different presenter methods.
        switch (pageType) {
            case Constants.AREA_NOT_CLOSED_RATE:
            case Constants.AREA_SUPER_SPEED:
                mPresenter.getAreaNoCloseRate(areaNoCloseReqEntity, typeTimeReqEntity);
                break;
            case Constants.SITE_EXCAVATION_MAX:
            case Constants.SITE_EXCAVATION_MIN:
                mPresenter.getSiteExcava(siteExcavaReqEntity, typeTimeReqEntity);
                break;
            case Constants.CONSUMPTIONPOINT_MAX:
            case Constants.CONSUMPTIONPOINT_MIN:
                mPresenter.getConsumptionP(siteExcavaReqEntity, typeTimeReqEntity);
                break;
        }
    }

    /**
     * Builds the "start 07:00 - end 07:00" label from the period code. The day range runs from
     * today to tomorrow and the month range starts on the first of the month. For the week,
     * getWeekDay() - 1 is clamped at 0 and that many days are subtracted; a week day of 3 gives
     * index 2, two days back. Code 5 uses the dates stored by the date dialog.
     */
    private void updateSelectTv() {
        String startTime = "";
        String endTime = "";
        long now = System.currentTimeMillis();
        switch (reqType) {
            case 2:
                startTime = DateUtils.format(now, "yyyy/MM/dd");
                endTime = DateUtils.format(now + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 3:
                int index = DateUtils.getWeekDay() - 1;
                if (index < 0) index = 0;
                startTime = DateUtils.format(now - index * DAY_MILLIS, "yyyy/MM/dd");
                endTime = DateUtils.format(now + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 4:
                startTime = DateUtils.format(now, "yyyy/MM") + "/01";
                endTime = DateUtils.format(now + DAY_MILLIS, "yyyy/MM/dd");
                break;

            case 5:
                startTime = sDate;
                endTime = eDate;
                break;
        }

        selectTv.setText(startTime + " 07:00 - " + endTime + " 07:00");
    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; as a boxed Long it is unboxed in the long arithmetic
     * above.
     */
    public static final Long DAY_MILLIS = 24 * 60 * 60 * 1000L;


    @OnClick({R.id.btn_refresh, R.id.day_rb, R.id.week_rb, R.id.month_rb, R.id.select_tv, R.id.btn_retry})
    public void onViewClicked(View view) {
        // Each period button sets reqType and calls stopNet on the presenter before re-requesting.
        // It then passes itself first to setTvColor and the other two buttons after it.
        switch (view.getId()) {
            case R.id.btn_retry:
            case R.id.btn_refresh:
                getHttpData(true);
                break;
            case R.id.day_rb:
                reqType = 2;
                mPresenter.stopNet();
                updateReqAndHttp(reqType, null, null);
                appUtil.setTvColor(dayRb, R.color.color_3a62ac, R.color.white, weekRb, monthRb);
                break;
            case R.id.week_rb:
                reqType = 3;
                mPresenter.stopNet();
                updateReqAndHttp(reqType, null, null);
                appUtil.setTvColor(weekRb, R.color.color_3a62ac, R.color.white, dayRb, monthRb);
                break;
            case R.id.month_rb:
                reqType = 4;
                mPresenter.stopNet();
                updateReqAndHttp(reqType, null, null);
                appUtil.setTvColor(monthRb, R.color.color_3a62ac, R.color.white, weekRb, dayRb);
                break;
            case R.id.select_tv:
                // The listener is attached after showDialog, and only a confirm changes the
                // requests.
                DateSelectDialog dialog = new DateSelectDialog(mActivity);
                dialog.showDialog();
                dialog.setDateDialogListener(dateDialogListener);
                break;
        }
    }

    /**
     * A confirmed range sets reqType to 5 and stores the dates in sDate and eDate. The area and
     * time requests get type 5, while the company and site requests get the dialog's own type
     * argument. onCancel leaves everything unchanged.
     */
    DateSelectDialog.DateDialogListener dateDialogListener = new DateSelectDialog.DateDialogListener() {
        @Override
        public void onConfirm(int type, String startDate, String endDate) {
            reqType = 5;
            sDate = startDate;
            eDate = endDate;
            areaNoCloseReqEntity.setType(reqType);
            areaNoCloseReqEntity.setBeginDate(sDate);
            areaNoCloseReqEntity.setEndDate(eDate);
            comUniversalReqEntity.setType(type);
            comUniversalReqEntity.setBeginDate(startDate);
            comUniversalReqEntity.setEndDate(endDate);
            siteExcavaReqEntity.setType(type);
            siteExcavaReqEntity.setBeginDate(startDate);
            siteExcavaReqEntity.setEndDate(endDate);
            typeTimeReqEntity.setType(reqType);
            typeTimeReqEntity.setBeginDate(sDate);
            typeTimeReqEntity.setEndDate(eDate);
            getHttpData(true);
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Last confirmed custom range, read by updateSelectTv for code 5.
     */
    String sDate, eDate;

    /**
     * Null or empty dates leave each request's existing dates in place. The period buttons pass
     * null, so only the type changes and any earlier custom dates stay in the objects.
     */
    private void updateReqAndHttp(int type, String beginDate, String endDate) {
        comUniversalReqEntity.setType(type);
        areaNoCloseReqEntity.setType(type);
        siteExcavaReqEntity.setType(type);
        typeTimeReqEntity.setType(type);
        if (!TextUtils.isEmpty(beginDate)) {
            comUniversalReqEntity.setBeginDate(beginDate);
            areaNoCloseReqEntity.setBeginDate(beginDate);
            siteExcavaReqEntity.setBeginDate(beginDate);
            typeTimeReqEntity.setBeginDate(beginDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            comUniversalReqEntity.setEndDate(endDate);
            areaNoCloseReqEntity.setEndDate(endDate);
            siteExcavaReqEntity.setEndDate(endDate);
            typeTimeReqEntity.setEndDate(endDate);
        }
        getHttpData(true);
    }

    // 从外部弹出区域选择的页面
    public void openAreaSelectionView() {
        // FullDialog receives the presenter and the current region name, and reports the choice
        // through fullDialogListener.
        FullDialog dialog = new FullDialog(getContext(), mPresenter, selectArea);
        dialog.showDialog();
        dialog.setConfirmListener(fullDialogListener);
    }

    /**
     * On confirm it retitles the host activity, which must be a StatisticBaseActivity or the cast
     * fails. It then updates the company and site requests; the area request's region is not
     * changed.
     */
    FullDialog.FullDialogListener fullDialogListener = new FullDialog.FullDialogListener() {
        @Override
        public void onConfirm(String departmentNameSelected, int departmentIdSelected) {
            selectArea = departmentNameSelected;

            ((StatisticBaseActivity) mActivity).setTitleRightText(departmentNameSelected);

            comUniversalReqEntity.setDepartmentName(departmentNameSelected);
            comUniversalReqEntity.setDepartmentId(departmentIdSelected);

            siteExcavaReqEntity.setDepartmentName(departmentNameSelected);
            siteExcavaReqEntity.setDepartmentId(departmentIdSelected);
            getHttpData(true);
        }
    };

    @Override
    public void getUniversalSuc(List<UniversalResEntity.DataBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            handleData(dataList);
        } else {
            universalSv.showEmpty();
        }
    }

    /**
     * 处理请求数据，修改数据显示
     *
     * @param data
     */
    private void handleData(List<UniversalResEntity.DataBean> data) {
        // Switches to content only when another state (loading, error or empty) is showing.
        if (!universalSv.isShowContent()) {
            universalSv.showContent();
        }
        // pageIndex still 1 means this result replaces the list.
        setRvData(pageIndex == 1, data);
    }

    /**
     * Company page types advance pageIndex on each result before the rows are set, so after the
     * first page later results are appended. When fewer rows than pageSize arrive, loading more
     * ends; with pageSize 10, 7 rows end it and 10 rows only complete this load.
     */
    private void setRvData(boolean isRefresh, List<UniversalResEntity.DataBean> data) {
        switch (pageType) {
            case Constants.COM_NO_CLOSED_RATE_MAX:
            case Constants.COM_NO_CLOSED_RATE_MIN:
            case Constants.COM_SUPER_SPEED_MAX:
            case Constants.COM_SUPER_SPEED_MIN:
                pageIndex++;
                break;
        }

        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (size < pageSize) {
            mAdapter.loadMoreEnd(isRefresh);//true为隐藏
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getUniversalSuc(UniversalMergeResEntity entity) {
        updateTimeTv(entity);
        List<UniversalResEntity.DataBean> dataBeanList = entity.getData();
        if (dataBeanList.isEmpty()) {
            universalSv.showEmpty();
        } else {
            handleData(dataBeanList);
        }
    }

    /**
     * Placeholder range that the site detail screen receives until a merged response arrives.
     */
    private String startTime = "2000-01-01 00:00:00";
    private String endTime = "2000-01-01 00:00:00";

    /**
     * The "T" separator becomes a space, and startTime and endTime swap 07:00:00 for 00:00:00. A
     * value "<day>T07:00:00" is shown as "<day> 07:00:00" and stored as "<day> 00:00:00". Both
     * times are stored even when the label is skipped because one date is empty.
     */
    private void updateTimeTv(UniversalMergeResEntity entity) {
        String beginDate = entity.getTime().getBeginDate().replace("T", " ");
        startTime = beginDate.replace("07:00:00", "00:00:00");
        String endDate = entity.getTime().getEndDate().replace("T", " ");
        endTime = endDate.replace("07:00:00", "00:00:00");
        if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate))
            selectTv.setText(beginDate + " - " + endDate);
    }

    @Override
    public void getUniversalFailed(String msg) {
        universalSv.showError(msg, 0);
    }


    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> data) {
        if (data == null || data.isEmpty()) {
            universalSv.showEmpty();
        } else {
            mDataCache.saveAllRegions(data);
            getHttpData(true);
        }
    }

    @Override
    public void getRegionFailed(String msg) {
        universalSv.showError(msg, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_universal;
    }
}
