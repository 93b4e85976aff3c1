/*
 * Pages a per-company ranking from the presenter into one RecyclerView, with pageType choosing the
 * header text, the request options and which presenter call is made. visibleToPerform sets the
 * headers, rebuilds comUniversalReqEntity and typeTimeReqEntity, makes a fresh adapter and calls
 * getHttpData. getHttpData first makes sure the region list is cached, fetching it and re-entering
 * from getRegionSuc when it is not, and then dispatches by pageType. The presenter answers through
 * the implemented view callbacks: successes hand rows, converted where needed to
 * UniversalResEntity.DataBean, to handleData, and failures show an error state or a load-more
 * failure. pageIndex is the shared cursor: every new query resets it to 1, each page passed to
 * setRvData advances it, and its value separates first-page handling from load-more handling.
 */
package cn.velvilio.trafficui.statisticalReport.company.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.ComUniversalReqEntity;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.TypeTimeReqEntity;
import cn.velvilio.entity.responseEntity.ComOnlineMergeResEntity;
import cn.velvilio.entity.responseEntity.ComOnlineResEntity;
import cn.velvilio.entity.responseEntity.ComUnearthedMergeResEntity;
import cn.velvilio.entity.responseEntity.ComUnearthedResEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.TypeTimeResEntity;
import cn.velvilio.entity.responseEntity.UniversalMergeResEntity;
import cn.velvilio.entity.responseEntity.UniversalResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;
import cn.velvilio.trafficui.statisticalReport.StatisticBaseActivity;
import cn.velvilio.trafficui.statisticalReport.StatisticalCons;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.company.view.ComOnlineMergeView;
import cn.velvilio.trafficui.statisticalReport.company.view.ComOnlineView;
import cn.velvilio.trafficui.statisticalReport.company.view.ComUnearthedMergeView;
import cn.velvilio.trafficui.statisticalReport.company.view.ComUnearthedView;
import cn.velvilio.trafficui.statisticalReport.universal.UniversalMergeView;
import cn.velvilio.trafficui.statisticalReport.universal.UniversalRvAdapter;
import cn.velvilio.trafficui.statisticalReport.universal.UniversalView;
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

/**
 * The presenter reports back through these interfaces. Each data kind has a list callback and a
 * merged callback, and the merged one also carries the server's time range.
 */
public class ComUniversalFg extends BaseStatisticFg implements UniversalView, AreaOnlineView, ComOnlineView,
        ComUnearthedView, UniversalMergeView, ComOnlineMergeView, ComUnearthedMergeView {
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
    @Bind(R.id.company_online_rate_rg)
    RadioGroup companyOnlineRateRg;
    /**
     * initData reads these same keys back from the Bundle it is given. A missing key yields 0 for
     * pageType and false for rateType.
     */
    private static final String KEY_PAGE_TPYE = "PAGE_TPYE";
    private static final String KEY_RATE_TYPE = "RATE_TYPE";
    private int pageType;
    private UniversalRvAdapter mAdapter;
    private boolean rateType;//为true时隐藏时间筛选

    public static ComUniversalFg newInstance(int pageType, boolean rateType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PAGE_TPYE, pageType);
        bundle.putBoolean(KEY_RATE_TYPE, rateType);
        ComUniversalFg mComUniversalFg = new ComUniversalFg();
        mComUniversalFg.setArguments(bundle);
        return mComUniversalFg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        pageType = savedInstanceState.getInt(KEY_PAGE_TPYE, 0);
        rateType = savedInstanceState.getBoolean(KEY_RATE_TYPE, false);
    }

    @Override
    public void visibleToPerform() {
        // Order matters: initReq must run before getHttpData, which reads comUniversalReqEntity.
        // Each run rebuilds the request from departmentId, departmentName and reqType. Custom
        // dates held only in the old request are dropped, while reqType is kept.
        initTimeSelect(rateType);
        // Only the header labels depend on this step. Request building happens separately in
        // initReq.
        initPageType();
        initReq();
        initRv();
        getHttpData(true);
    }

    /**
     * Visibility is only ever set to GONE here. When showType is false, the radio group and date
     * label keep whatever visibility the layout gives them.
     */
    private void initTimeSelect(boolean showType) {
        if (showType) {
            companyOnlineRateRg.setVisibility(View.GONE);
            selectTv.setVisibility(View.GONE);
        }
    }

    /**
     * Every branch sets the first header to "企业", so only resShowTv varies. A pageType that
     * matches no case leaves resShowTv set to the empty string.
     */
    private void initPageType() {
        String typeName = "";
        switch (pageType) {
            case Constants.COM_NO_CLOSED_RATE_MAX://未密闭率
            case Constants.COM_NO_CLOSED_RATE_MIN:
                typeName = "违规比率(未密闭时长/里程)";
                speNameTv.setText("企业");
                resShowTv.setText(typeName);
                return;
            case Constants.COM_ONLINE_RATE_MAX://上线率
            case Constants.COM_ONLINE_RATE_MIN:
            case Constants.COM_ONLINE_RATE:
                typeName = "上线率(上线车辆/总车辆)";
                speNameTv.setText("企业");
                resShowTv.setText(typeName);
                return;
            case Constants.COM_UNEARTH_MAX://出土量
            case Constants.COM_UNEARTH_MIN:
                typeName = "出土量(立方)";
                speNameTv.setText("企业");
                resShowTv.setText(typeName);
                return;
            case Constants.COM_SUPER_SPEED_MAX://超速率
            case Constants.COM_SUPER_SPEED_MIN:
                typeName = "超速率(超速时长/里程)";
                speNameTv.setText("企业");
                resShowTv.setText(typeName);
                return;
            default:
                speNameTv.setText("企业");
                resShowTv.setText(typeName);
                return;
        }

    }

    //各页面请求实体初始化
    private void initReq() {
        // pageIndex is reset before the entity is built, so a rebuilt request always starts at
        // page 1.
        pageIndex = 1;
        // departmentId and departmentName come from fields that the area dialog also updates, so a
        // region picked earlier survives this rebuild. pageSize is read here, before the switch.
        comUniversalReqEntity = new ComUniversalReqEntity(departmentId, departmentName, pageIndex, pageSize, reqType);
        List<Integer> alarmTypes = new ArrayList<>();
        // The default order is ORDER_MIN, and only the MAX cases and the default branch switch it
        // to ORDER_MAX. For example, COM_SUPER_SPEED_MAX gives alarm types [101] with ORDER_MAX,
        // COM_ONLINE_RATE_MIN gives an empty list with ORDER_MIN, and COM_ONLINE_RATE and
        // COM_UNEARTH_MAX reach default and get ORDER_MAX.
        int orderBy_ASE = StatisticalCons.ORDER_MIN;
        switch (pageType) {
            case Constants.COM_NO_CLOSED_RATE_MAX:
                alarmTypes.add(StatisticalCons.VEHICLE_NO_CLOSE);
                orderBy_ASE = StatisticalCons.ORDER_MAX;
                break;
            case Constants.COM_ONLINE_RATE_MIN:
                break;
            case Constants.COM_UNEARTH_MIN:
                // This assignment comes after the entity has taken pageSize, so it reaches only
                // later reads such as the end-of-list check in setRvData.
                pageSize = 10;
                break;
            case Constants.COM_NO_CLOSED_RATE_MIN:
                alarmTypes.add(StatisticalCons.VEHICLE_NO_CLOSE);
                break;
            case Constants.COM_SUPER_SPEED_MAX:
                alarmTypes.add(101);
                orderBy_ASE = StatisticalCons.ORDER_MAX;
                break;
            case Constants.COM_SUPER_SPEED_MIN:
                alarmTypes.add(101);
                break;
            default:
                orderBy_ASE = StatisticalCons.ORDER_MAX;
                break;
        }
        // An empty list is still set, so the alarm type is never left null on the entity.
        comUniversalReqEntity.setAlarmType(alarmTypes);
        comUniversalReqEntity.setOrderBy(orderBy_ASE);
        // The time request carries only reqType. Department and paging live only in
        // comUniversalReqEntity.
        typeTimeReqEntity = new TypeTimeReqEntity(reqType);
    }

    /**
     * Runs on every visibleToPerform, replacing the adapter, so previously loaded rows are dropped
     * and paging restarts with the rebuilt request.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new UniversalRvAdapter(R.layout.item_universal_rv, pageType);
        RecyclerViewUtil.init(layoutManager, unloadRv, mAdapter, true);
        unloadRv.setNestedScrollingEnabled(true);
        // Load-more passes false so the full-screen loading state is not shown. By the time it
        // fires, setRvData has already advanced pageIndex to the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getHttpData(false);
            }
        }, unloadRv);
    }

    //初始化后调动 根据条件判断是否需要reGetAllRegions
    private void getHttpData(boolean needLD) {
        // pageIndex is written into the request first, so a load-more asks for the current page.
        comUniversalReqEntity.setPageIndex(pageIndex);
        // The connectivity check comes before the loading state and any request, so without a
        // network nothing is sent and the no-network view replaces the list.
        if (!NetworkUtils.isConnected(getContext())) {
            universalSv.showNoNet();
            return;
        }
        if (needLD) universalSv.showLoading();
        // With no cached regions, the company request is postponed: getRegion is sent instead, and
        // getRegionSuc stores the result and calls back into this method, which then takes the
        // else branch.
        allRegions = mDataCache.getAllRegions();
        if (allRegions == null) {
            GetRegionRequestEntity getRegionRequestEntity = new GetRegionRequestEntity();
            getRegionRequestEntity.setApp_Key("wh_ztc");
            mPresenter.getRegion(getRegionRequestEntity);
        } else {//首个获取企业数据
            // The three groups share the same request entities and differ only in the presenter
            // method. A pageType outside these cases sends no request.
            switch (pageType) {
                case Constants.COM_NO_CLOSED_RATE_MAX://未密闭率、超速率
                case Constants.COM_NO_CLOSED_RATE_MIN:
                case Constants.COM_SUPER_SPEED_MAX:
                case Constants.COM_SUPER_SPEED_MIN:
                    mPresenter.getComNoCloseRate(comUniversalReqEntity, typeTimeReqEntity);
                    break;
                case Constants.COM_ONLINE_RATE_MAX://上线率
                case Constants.COM_ONLINE_RATE_MIN:
                case Constants.COM_ONLINE_RATE:
                    mPresenter.getComOnlineRate(comUniversalReqEntity, typeTimeReqEntity);
                    break;
                case Constants.COM_UNEARTH_MAX://出土量
                case Constants.COM_UNEARTH_MIN:
                    mPresenter.getComUnearthed(comUniversalReqEntity, typeTimeReqEntity);
                    break;
                default:
                    break;
            }
        }
    }

    private List<GetRegionResponseEntity.DataBean> allRegions;
    private ComUniversalReqEntity comUniversalReqEntity;
    private TypeTimeReqEntity typeTimeReqEntity;
    /**
     * The code uses these values: 2 for day, 3 for week, 4 for month and 5 for a custom range from
     * the date dialog.
     */
    private int reqType = 2;//默认按日，
    private String appKey = "wh_ztc";
    /**
     * These are copied from MenuFragment's static fields when the fragment object is created, so
     * later changes to those statics do not reach an existing instance.
     */
    private int departmentId = MenuFragment.firstRegionId;
    private String departmentName = MenuFragment.firstRegionName;
    /**
     * A reply with fewer rows than this marks the end of the list in setRvData.
     */
    private int pageSize = 10;
    /**
     * One-based. New queries reset it to 1, and it increases only after a reply has been shown, so
     * a failed load-more leaves it on the same page.
     */
    private int pageIndex = 1;
    private String selectArea = MenuFragment.firstRegionName;
    private String startTime = "2000-01-01 00:00:00";
    private String endTime = "2000-01-01 00:00:00";
    /**
     * These hold the last range confirmed in the date dialog and feed case 5 of updateSelectTv.
     */
    String sDate;
    String eDate;

    /**
     * Builds a label from reqType and the current time: day runs from today to tomorrow, week
     * starts weekDay days back, and month starts on the first of this month. Each preset ends
     * tomorrow, and both ends are shown with 07:00.
     */
    private void updateSelectTv() {
        String sT = "";
        String eT = "";
        long currentMillis = System.currentTimeMillis();
        switch (reqType) {
            case 2://按日
                sT = DateUtils.format(currentMillis, "yyyy/MM/dd");
                eT = DateUtils.format(currentMillis + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 3://按周
                // getWeekDay() minus one, clamped at 0, is the number of days to go back. For
                // example, a result of 4 becomes 3, so the start is three DAY_MILLIS before now.
                int weekDay = DateUtils.getWeekDay() - 1;
                if (weekDay < 0) weekDay = 0;
                sT = DateUtils.format(currentMillis - (weekDay * DAY_MILLIS), "yyyy/MM/dd");
                eT = DateUtils.format(currentMillis + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 4://按月
                sT = DateUtils.format(currentMillis, "yyyy/MM") + "/01";
                eT = DateUtils.format(currentMillis + DAY_MILLIS, "yyyy/MM/dd");
                break;
            case 5://筛选
                sT = sDate;
                eT = eDate;
                break;
            default:
                break;
        }
        selectTv.setText(sT + " 07:00 - " + eT + " 07:00");
    }


    @OnClick({R.id.day_rb, R.id.week_rb, R.id.month_rb, R.id.select_tv, R.id.btn_retry, R.id.btn_refresh})
    public void onViewClicked(View view) {
        // The period buttons write reqType before passing it on, so a later initReq rebuild keeps
        // the chosen period. The colour call then marks the tapped button against the other two.
        switch (view.getId()) {
            case R.id.day_rb:
                // Passing null dates makes updateReqAndHttp skip the date setters, so any begin
                // and end dates left on the entities from a custom range stay in place.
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
                // The listener is attached after showDialog. A confirm reaches dateDialogListener,
                // and a cancel changes nothing.
                DateSelectDialog timeSelDialog = new DateSelectDialog(mActivity);
                timeSelDialog.showDialog();
                timeSelDialog.setDateDialogListener(dateDialogListener);
                break;
            // Both buttons reuse the existing request entities without rebuilding them, so the
            // type, dates and department all stay. Only the page goes back to 1.
            case R.id.btn_retry:
            case R.id.btn_refresh:
                pageIndex = 1;
                getHttpData(true);
                break;
            default:
                break;
        }
    }

    /**
     * The reqType parameter shadows the field, so callers must set the field themselves if they
     * want it kept. Type and page are written to both entities, while dates are written only when
     * non-empty, because TextUtils.isEmpty treats null and "" alike.
     */
    private void updateReqAndHttp(int reqType, String startTime, String endTime) {
        pageIndex = 1;
        comUniversalReqEntity.setType(reqType);
        comUniversalReqEntity.setPageIndex(pageIndex);
        //时间需要同步
        typeTimeReqEntity.setType(reqType);
        if (!TextUtils.isEmpty(startTime)) {
            comUniversalReqEntity.setBeginDate(startTime);
            typeTimeReqEntity.setBeginDate(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            comUniversalReqEntity.setEndDate(endTime);
            typeTimeReqEntity.setEndDate(endTime);
        }
        getHttpData(true);
    }

    /**
     * Passes the presenter and the current selectArea to the dialog. The choice comes back through
     * fullDialogListener.
     */
    public void openAreaSelectionView() {//选择地区Dialog
        FullDialog mFullDialog = new FullDialog(getContext(), mPresenter, selectArea);
        mFullDialog.showDialog();
        mFullDialog.setConfirmListener(fullDialogListener);
    }

    FullDialog.FullDialogListener fullDialogListener = new FullDialog.FullDialogListener() {
        @Override
        public void onConfirm(String selectArea, int pid) {
            ComUniversalFg.this.selectArea = selectArea;
            // comUniversalReqEntity and the fields (for its next rebuild) get the new department.
            // typeTimeReqEntity is left unchanged.
            departmentName = selectArea;
            departmentId = pid;
            pageIndex = 1;
            ((StatisticBaseActivity) mActivity).setTitleRightText(selectArea);
            comUniversalReqEntity.setDepartmentName(selectArea);
            comUniversalReqEntity.setDepartmentId(pid);
            comUniversalReqEntity.setPageIndex(pageIndex);
            getHttpData(true);//改变请求体参数，开始请求
        }
    };

    DateSelectDialog.DateDialogListener dateDialogListener = new DateSelectDialog.DateDialogListener() {
        @Override
        public void onConfirm(int type, String startTime, String endTime) {
            reqType = type;
            sDate = startTime;
            eDate = endTime;
            updateReqAndHttp(type, sDate, eDate);
        }

        @Override
        public void onCancel() {

        }
    };

    //接口返回成功
    @Override
    public void getUniversalSuc(List<UniversalResEntity.DataBean> data) {
        // Unlike the merged callbacks, this does not check pageIndex, so an empty reply on any
        // page switches to the empty state.
        if (data == null || data.isEmpty()) {
            universalSv.showEmpty();
            return;
        }

        handleData(data);
    }

    /**
     * pageIndex is read here, before setRvData increments it, to choose between replacing the rows
     * and appending to them.
     */
    private void handleData(List<UniversalResEntity.DataBean> data) {
        if (!universalSv.isShowContent()) universalSv.showContent();
        setRvData(pageIndex == 1, data);
    }

    /**
     * Example with pageSize 10: a first page of 7 rows sets pageIndex to 2, replaces the data and
     * calls loadMoreEnd(true), which hides the footer. A page of 10 rows calls loadMoreComplete,
     * so scrolling can request the next page.
     */
    private void setRvData(boolean isFirst, List<UniversalResEntity.DataBean> data) {
        pageIndex++;
        int num = (data == null ? 0 : data.size());
        if (isFirst) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (num < pageSize) {
            mAdapter.loadMoreEnd(isFirst);
        } else {
            mAdapter.loadMoreComplete();
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    //按企业的上线率
    @Override
    public void getComOnlineSuc(List<ComOnlineResEntity.DataBean> data) {
        // Like the list form of getUniversalSuc, an empty reply on any page shows the empty state.
        if (data.isEmpty()) {
            universalSv.showEmpty();
            return;
        }
        List<UniversalResEntity.DataBean> data1 = ConvertToCommonData(data);
        handleData(data1);
    }

    /**
     * Maps each online-rate row into the common row: distName to regionName, name to
     * enterpriseName, onlineRate to rate, totalCount to totalVeh and onlineCount to totalMins.
     * Order and count are preserved.
     */
    private List<UniversalResEntity.DataBean> ConvertToCommonData(List<ComOnlineResEntity.DataBean> data) {
        List<UniversalResEntity.DataBean> data1 = new ArrayList<>();
        for (ComOnlineResEntity.DataBean bean : data) {
            UniversalResEntity.DataBean bean1 = new UniversalResEntity.DataBean();
            bean1.setId(bean.getId());
            bean1.setRegionName(bean.getDistName());
            bean1.setEnterpriseName(bean.getName());
            bean1.setRate(bean.getOnlineRate());
            bean1.setTotalVeh(bean.getTotalCount());
            bean1.setTotalMins(bean.getOnlineCount());
            data1.add(bean1);
        }
        return data1;
    }

    @Override
    public void getComOnlineSuc(ComOnlineMergeResEntity mComResEntity) {
        // The time label is updated before the empty check, so it changes even when no rows come
        // back.
        updateTimeTv(mComResEntity.getTime());
        List<ComOnlineResEntity.DataBean> data = mComResEntity.getDataBeans();
        // Only an empty first page shows the empty state. An empty later page goes on to
        // handleData, which shows the loaded rows and ends load-more.
        if (data.isEmpty() && pageIndex == 1) {
            universalSv.showEmpty();
            return;
        }
        List<UniversalResEntity.DataBean> data1 = ConvertToCommonData(data);
        handleData(data1);
    }

    @Override
    public void getComOnlieFailed(String msg) {
        // A first-page failure replaces the list with an error view that offers retry. A later
        // failure keeps the loaded rows and marks only the load-more footer as failed, and since
        // pageIndex was not advanced, retrying asks for the same page.
        if (pageIndex == 1) {
            universalSv.showError(msg, 0);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    //按企业出土量
    @Override
    public void getComUnearthedSuc(List<ComUnearthedResEntity.DataBean> data) {
        if (data.isEmpty()) {
            universalSv.showEmpty();
            return;
        }
        List<UniversalResEntity.DataBean> data1 = UnearthedToCommon(data);
        handleData(data1);
    }

    /**
     * Only region, site name and cube (stored as rate) are copied. Id, enterprise name and vehicle
     * totals stay unset on these rows.
     */
    private List<UniversalResEntity.DataBean> UnearthedToCommon(List<ComUnearthedResEntity.DataBean> data) {
        List<UniversalResEntity.DataBean> data1 = new ArrayList<>();
        for (ComUnearthedResEntity.DataBean bean : data) {
            UniversalResEntity.DataBean bean1 = new UniversalResEntity.DataBean();
            bean1.setRegionName(bean.getDistName());
            bean1.setSiteName(bean.getName());
            bean1.setRate(bean.getCube());
            data1.add(bean1);
        }
        return data1;
    }

    @Override
    public void getComUnearthedSuc(ComUnearthedMergeResEntity mComUnearthedMergeResEntity) {
        updateTimeTv(mComUnearthedMergeResEntity.getTime());
        List<ComUnearthedResEntity.DataBean> data = mComUnearthedMergeResEntity.getDataBeans();
        // Only an empty first page shows the empty state. An empty later page goes on to
        // handleData, which shows the loaded rows and ends load-more.
        if (data.isEmpty() && pageIndex == 1) {
            universalSv.showEmpty();
            return;
        }
        List<UniversalResEntity.DataBean> data1 = UnearthedToCommon(data);
        handleData(data1);
    }

    @Override
    public void getComUnearthedFailed(String msg) {
        // Follows the same first-page versus load-more rule as getComOnlieFailed.
        if (pageIndex == 1) {
            universalSv.showError(msg, 0);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    //各页面合并的接口
    @Override
    public void getUniversalSuc(UniversalMergeResEntity mUniversalMergeResEntity) {
        // There is no empty check here: an empty or short list still goes to setRvData, which
        // shows content and ends load-more.
        updateTimeTv(mUniversalMergeResEntity.getTime());
        handleData(mUniversalMergeResEntity.getData());
    }

    /**
     * For display, "T" is swapped for a space. The stored copies also turn 07:00:00 into 00:00:00,
     * so a begin value of the form dateT07:00:00 shows as "date 07:00:00" but is kept as "date
     * 00:00:00". The label changes only when both ends are non-empty.
     */
    private void updateTimeTv(TypeTimeResEntity.DataBean timeData) {
        String sTime = timeData.getBeginDate().replace("T", " ");
        startTime = sTime.replace("07:00:00", "00:00:00");
        String eTime = timeData.getEndDate().replace("T", " ");
        endTime = eTime.replace("07:00:00", "00:00:00");
        if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(eTime))
            selectTv.setText(sTime + " - " + eTime);
    }

    @Override
    public void getUniversalFailed(String msg) {
        if (pageIndex == 1) {
            universalSv.showError(msg, 0);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> data) {
        // An empty or null region list stops here without calling getHttpData, so the
        // fetch-and-retry cycle does not repeat on its own.
        if (data == null || data.isEmpty()) {
            universalSv.showEmpty();
            return;
        }
        mDataCache.saveAllRegions(data);
        getHttpData(true);//加载完地区之后，继续加载首个页面数据
    }

    @Override
    public void getRegionFailed(String msg) {
        // Region failures show the full error view whatever pageIndex is. Retry goes back through
        // getHttpData, which asks for regions again while the cache returns null.
        universalSv.showError(msg, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are bound to views only from here until the unbind in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that the binder looks up, including btn_retry and
        // btn_refresh.
        return R.layout.fg_universal;
    }

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, used by updateSelectTv to step whole days.
     */
    public final static Long DAY_MILLIS = 24 * 60 * 60 * 1000L;
}
